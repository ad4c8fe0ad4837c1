/*
 * Presents a list of live types inside a FrameLayout, tracks which one is selected and hands the
 * choice back through callbacks. A row click goes to clickLiveTypeItem, which first asks
 * selectLiveTypeCallback for permission. It then either explains why a disabled type is
 * unavailable or makes the type the current selection and redraws the list. Nothing is reported to
 * the caller until saveLiveType passes currentLiveType to confirmCallback.
 */
package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.caldalio.lib.ui.dialog.DialogTheme
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.live.common.util.DialogUtils2
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.DialogSetLiveTypeBinding
import com.live.fusi.ui.biz.live.widget.start.LiveType

class LiveTypeView : FrameLayout {

    lateinit var confirmCallback: (LiveType) -> Unit

    lateinit var currentLiveType: LiveType

    lateinit var selectLiveTypeCallback: (liveType: LiveType) -> Boolean

    private lateinit var binding: DialogSetLiveTypeBinding

    val types: ArrayList<LiveType> = getLiveTypes()

    /**
     * Inflating from layout XML always ends in an exception after inflation, so the view can only
     * be built with the four-argument constructor, which is also the only place the lateinit
     * fields are set.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DialogSetLiveTypeBinding.inflate(LayoutInflater.from(context), this, true)
        binding.view = this
        throw IllegalArgumentException("只能new出来")
    }

    constructor(context: Context, currentLiveType: LiveType, callback: (LiveType) -> Unit, selectLiveTypeCallback: (LiveType) -> Boolean) : super(context) {
        binding = DialogSetLiveTypeBinding.inflate(LayoutInflater.from(context), this, true)
        binding.view = this
        this.currentLiveType = currentLiveType
        this.selectLiveTypeCallback = selectLiveTypeCallback
        this.confirmCallback = callback
    }

    val viewBinder: RecyclerViewBindingAdapter.ViewBinder
        get() = object : RecyclerViewBindingAdapter.ViewBinder {
            override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any?) {
                // 16: 列表项数据变量，186: 当前 view 变量
                binding.setVariable(16, item)
                binding.setVariable(186, this@LiveTypeView)
            }
        }

    fun clickLiveTypeItem(liveType: LiveType) {
        // A false result from the callback drops the click entirely: no dialog is shown and the
        // selection does not change.
        if (selectLiveTypeCallback(liveType)) {
            if (liveType.disable) {
                //不可用的类型，点击之后弹窗提示
                showSingleDisButton(liveType)
            } else {
                // A disabled type never becomes current; for an enabled one the whole adapter is
                // refreshed, so rows bound earlier are redrawn against the new currentLiveType.
                currentLiveType = liveType
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * 显示无法开播的type的dialog
     */
    fun showSingleDisButton(liveType: LiveType) {
        DialogUtils2.getSingleButtonDialog(
            dialogTheme = DialogTheme.SingleButtonDialogTheme.ROUND_BUTTON,
            context = context,
            title = ResourceUtils.getString(R.string.weidadaokaiqitiaojian),
            content = liveType.subTitle,
            buttonText = ResourceUtils.getString(R.string.zhidaole),
        ).apply {
            isNeedDetachAlpha = false
            show()
        }
    }

    /**
     * Only here is the selection committed; clicks before this change currentLiveType locally
     * without notifying confirmCallback.
     */
    fun saveLiveType() {
        confirmCallback(currentLiveType)
    }

}
