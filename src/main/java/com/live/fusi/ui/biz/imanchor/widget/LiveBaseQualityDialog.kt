package com.live.fusi.ui.biz.imanchor.widget

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.caldalio.base.BaseBean
import com.caldalio.constants.DialogID
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.caldalio.lib.ui.dialog.CustomDialog
import com.caldalio.net.HttpUtils
import com.live.common.base.BaseView
import com.live.common.entity.setting.QualityDataList
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.live.fusi.BR
import com.live.fusi.R
import com.live.fusi.databinding.DialogLiveBaseQualityBinding
import com.live.fusi.util.YzToastUtils
import kotlinx.coroutines.launch

/**
 * The live room's quality check of one stream (sid): each checked point with its result, and the
 * overall level. Type 1 shows the points; opened from the live room (fromLive) a failed check
 * offers to apply again.
 */
class LiveBaseQualityDialog(
    val baseView: BaseView,
    val sid: String,
    val type: Int,
    val fromLive: Boolean
) : CustomDialog<DialogLiveBaseQualityBinding>(R.layout.dialog_live_base_quality, baseView.context) {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun showDialog(baseView: BaseView, sid: String, type: Int, fromLive: Boolean = false): LiveBaseQualityDialog {
            val dialog = LiveBaseQualityDialog(baseView, sid, type, fromLive)
            baseView.showDialog(dialog, DialogID.SHOW_LIVE_QUALITY)
            return dialog
        }
    }

    /** The requests live as long as the screen that opened the dialog (a LifecycleOwner). */
    private val scope get() = (baseView as LifecycleOwner).lifecycleScope

    /** The answer of the quality request; null until it arrives. */
    var qualityInfo: QualityDataList? = null
        private set

    override fun initView() {
        super.initView()
        binding.setVariable(BR.dialog, this)
        scope.launch {
            when (val result = HttpUtils.getQualityInfo(sid, fromLive)) {
                is HttpResult.Success -> {
                    if (result.data.httpRequestSuccess()) {
                        qualityInfo = result.data
                        binding.invalidateAll()
                    } else {
                        result.data.toastDetail(context)
                    }
                }
                is HttpResult.Failure -> YzToastUtils.showNetWorkError(result.error)
            }
        }
    }

    /** Each row gets its checked point and this dialog. */
    fun qualityBinder(): RecyclerViewBindingAdapter.ViewBinder = object : RecyclerViewBindingAdapter.ViewBinder {
        override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any?) {
            binding.setVariable(BR.view, this@LiveBaseQualityDialog)
            binding.setVariable(BR.qualityBean, item)
        }
    }

    fun confirm() {
        baseView.cancelDialog(DialogID.SHOW_LIVE_QUALITY)
    }

    /** Asks for the quality to be judged again, then closes. */
    fun confirmLiveQualityReaffirm() {
        scope.launch {
            when (val result = HttpUtils.requestReaffirm(sid)) {
                is HttpResult.Success -> {
                    val bean: BaseBean? = result.data
                    if (bean != null && bean.httpRequestSuccess()) {
                        baseView.cancelDialog(DialogID.SHOW_LIVE_QUALITY)
                    } else {
                        bean?.toastDetail(context)
                    }
                }
                is HttpResult.Failure -> YzToastUtils.showNetWorkError(result.error)
            }
        }
    }
}
