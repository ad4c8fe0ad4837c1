/*
 * Shows a dialog listing stream bitrate options and reports the chosen one to the server. In
 * onCreate the dialog loads the shared room data and rebinds the layout once it arrives. Row taps
 * go through selectedOptions, which stores the choice and redraws the rows, so getTextColor and
 * isSelectedOptions pick up the new highlight. confirm sends the choice to the server, and only a
 * successful reply applies it to LiveManager and invokes onDefinitionSelectCallback.
 */
package com.live.fusi.ui.biz.live.widget

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.caldalio.base.BaseBean
import com.caldalio.entity.hotdata.entity.BitrateOptions
import com.caldalio.entity.hotdata.entity.RespAllData
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.lib.ui.dialog.BaseFireflyDialog
import com.live.common.base.BaseView
import com.live.common.provider.IProviderRoom
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ex.launch
import com.live.fusi.R
import com.live.fusi.databinding.DialogDefinitionBinding
import com.live.common.helper.SyncCommonInfoHelper
import com.live.fusi.helper.live.LiveManager
import com.live.fusi.net.HttpUtils
import com.live.fusi.util.YzToastUtils

class DefinitionDialog : BaseFireflyDialog {

    /**
     * Needs a non-null context, and it must also be a LifecycleOwner, because onCreate casts it.
     */
    private val baseView: BaseView

    /**
     * Passed on to SyncCommonInfoHelper.syncAllData as its force flag.
     */
    private val forceSyncNet: Boolean

    /**
     * Starts empty and is replaced whenever a sync returns non-null data; a null result keeps the
     * previous value.
     */
    var respAllData: RespAllData = RespAllData()

    private val binding: DialogDefinitionBinding

    var onDefinitionSelectCallback: ((bitrateOptions: BitrateOptions) -> Unit)? = null

    /**
     * The option the user last tapped, held here until confirm succeeds; null means nothing is
     * picked yet.
     */
    var currentBitrateOptions: BitrateOptions? = null

    /**
     * Inflated here rather than in onCreate, so the binding exists as soon as the dialog is
     * constructed.
     */
    constructor(baseView: BaseView, forceSyncNet: Boolean = false) : super(baseView.context!!, R.style.style_dialog_fullscreen_dim) {
        this.baseView = baseView
        this.forceSyncNet = forceSyncNet
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_definition, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.lifecycleOwner = baseView as LifecycleOwner
        binding.dialog = this
        setDialogSize()
        baseView.launch {
            SyncCommonInfoHelper.syncAllData(object : IProviderRoom.SyncCommonListener {
                override fun onSyncSuccess(data: RespAllData?) {
                    data?.let { respAllData = it }
                    // Re-runs every layout expression so anything bound to this dialog reads the
                    // freshly assigned respAllData.
                    binding.invalidateAll()
                }
            }, forceSyncNet)
        }
    }

    fun getViewBinder(): RecyclerViewBindingAdapter.ViewBinder = object : RecyclerViewBindingAdapter.ViewBinder {
        override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any?) {
            LogUtils.i("DefinitionDialog==onBindingView=>$position")

            // item layout variables: the bitrate option and this dialog
            binding.setVariable(114, item)
            binding.setVariable(186, this@DefinitionDialog)
            // Hides the divider on the final row only: with three options lastIndex is 2, so row 2
            // gets GONE and rows 0 and 1 stay VISIBLE.
            binding.root.findViewById<View>(R.id.line)?.visibility =
                if (position == this@DefinitionDialog.respAllData.bitrateOptionsList.lastIndex) View.GONE else View.VISIBLE
        }

    }

    fun confirm() {
        reportDefinition(currentBitrateOptions?.bid.toString())
    }

    private fun reportDefinition(optionId: String) {
        // Sends no request at all when no option has been picked.
        currentBitrateOptions ?: return
        HttpUtils.reportDefinition(optionId).subscribeHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                // The selection reaches LiveManager and the callback only after the server accepts
                // it; on failure only a network error toast is shown.
                LiveManager.selectBitrateOption(currentBitrateOptions!!)
                onDefinitionSelectCallback?.invoke(currentBitrateOptions!!)
            }

            override fun onFailed(e: Throwable?) {
                super.onFailed(e)
                YzToastUtils.showNetWorkError(e)
            }
        })
    }

    fun getTextColor(option: BitrateOptions): Int {
        return if (isSelectedOptions(option)) ResourceUtils.getColor(R.color.firefly_text_color2) else Color.BLACK
    }

    fun isSelectedOptions(option: BitrateOptions): Boolean {
        // Compares by bid, so a separate instance with the same bid still counts as selected.
        return (currentBitrateOptions != null) && option.bid == currentBitrateOptions!!.bid
    }

    fun selectedOptions(option: BitrateOptions) {
        currentBitrateOptions = option
        // Setting the same adapter again makes the RecyclerView drop and rebind every row, so each
        // row's color is computed again against the new choice.
        binding.recyclerView.adapter = binding.recyclerView.adapter
    }
}
