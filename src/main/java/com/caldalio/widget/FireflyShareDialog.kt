/*
 * Abstract bottom-sheet share dialog that inflates one data-bound layout and exposes itself to it
 * as the `dialog` variable, so the layout reads the LiveData fields and calls back into `copy` and
 * `onShareClick`. `setContentView` sizes and positions the window, picks the background from
 * `transparentBackground`, and attaches `baseView` as lifecycle owner so LiveData changes reach
 * the views. As item binder for the lists, `onBindingView` gives each item one sixth of the outer
 * list's width and hands it the bean and this dialog. Clicks on an item go to the listener from
 * `setOnItemClickListener`, and closing goes through `baseView` under `DialogID.SHARE`.
 */
package com.caldalio.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.caldalio.constants.DialogID
import com.caldalio.entity.ShareBean
import com.caldalio.lib.ui.dialog.BaseFireflyDialog
import com.caldalio.share.BR
import com.caldalio.share.R
import com.caldalio.share.databinding.DialogShareBinding
import com.caldalio.utils.ScreenUtils
import com.caldalio.utils.SystemTool
import com.live.common.base.BaseView
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.live.common.util.LogUtils
import com.live.common.util.ToastUtils

/**
 * `baseView.context` must be non-null at construction, or `!!` throws, and `baseView` must also be
 * a `LifecycleOwner` for the cast in `setContentView`.
 */
abstract class FireflyShareDialog(
    val baseView: BaseView
) : BaseFireflyDialog(baseView.context!!, R.style.theme_share), RecyclerViewBindingAdapter.ViewBinder2 {

    var itemClick: ((ShareBean) -> Unit)? = null

    /**
     * Only read inside `setContentView`, so it must be set before that runs.
     */
    var transparentBackground = false

    val outShareBeans = MutableLiveData<List<ShareBean>>(mutableListOf())
    val password = MutableLiveData<String>()
    val innerShareBeans = MutableLiveData<List<ShareBean>>(mutableListOf())
    val inviteCode  = MutableLiveData<String>()
    /**
     * Lazy, so `setContentView` and `onBindingView` share the single inflated instance.
     */
    private val binding: DialogShareBinding by lazy {
        DataBindingUtil.inflate<DialogShareBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_share, null, false
        )
    }

    override fun setContentView() {
        super.setContentView()

        window?.setWindowAnimations(android.R.style.Animation_InputMethod)

        window?.attributes?.apply {
            gravity = Gravity.BOTTOM
            width = ScreenUtils.getScreenWidth(context)
        }

        setContentView(binding.root)
        // The dialog theme's window wraps its content once the content is set: the sheet spans the screen again.
        window?.setLayout(ScreenUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT)
        // A tap anywhere on the root view closes the dialog through `cancelDialog` instead of
        // dismissing it directly.
        binding.root.setOnClickListener {
            cancelDialog()
        }
        binding.dialog = this
        if (!transparentBackground) {
            // `ColorDrawable(0)` below is a fully transparent color int.
            window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#83000000")));
        } else {
            window?.setBackgroundDrawable(ColorDrawable(0));
        }

        // Refreshing both lists hangs off the outer list only, since item widths in both come from
        // its width.
        val innerList = binding.recyclerViewOuter;

        // item widths depend on the list width, so rebind once it has been laid out
        innerList.doOnPreDraw {
            binding.recyclerViewOuter.adapter?.notifyDataSetChanged()
            binding.recyclerViewInner.adapter?.notifyDataSetChanged()
        }

        // Without a lifecycle owner, data binding does not observe the LiveData fields, so later
        // `postValue`/`setValue` calls would not update the layout.
        binding.lifecycleOwner = baseView as LifecycleOwner
        setCancelable(true)
    }

    fun copy(text: String) {
        SystemTool.copyToClipboard(context, text);
        ToastUtils.show(R.string.copy_success);
    }

    /**
     * Before the outer list is laid out its width is 0, so items bound then get width 0; the
     * pre-draw rebind in `setContentView` corrects this. Example: a 1080 px outer list gives each
     * item 180 px, in both lists.
     */
    override fun onBindingView(
        binding: ViewDataBinding,
        position: Int,
        item: Any,
        viewParent: ViewGroup?
    ) {
        binding.root.layoutParams.apply {
            width = this@FireflyShareDialog.binding.recyclerViewOuter.width / 6
        }
        LogUtils.i("onBindingView=====>${viewParent?.measuredWidth ?: 0} onbindView=>${viewParent?.width?:0}");
        binding.setVariable(BR.bean, item)
        binding.setVariable(BR.dialog, this)
    }

    fun onShareClick(shareBean: ShareBean) {
        itemClick?.invoke(shareBean)

    }

    /**
     * Does nothing when `baseView` has no activity; otherwise it posts the close to the UI thread,
     * so it can be called from any thread.
     */
    fun cancelDialog() {
        val baseActivity = baseView.baseActivity;
        if (baseActivity != null) {
            baseActivity.runOnUiThread {
                baseView.cancelDialog(DialogID.SHARE)
            }
        }
    }

    fun setOnItemClickListener(itemClick: (ShareBean) ->Unit){
        this.itemClick = itemClick;
    }
}
