package com.live.common.helper

import android.content.Context
import android.view.View
import com.caldalio.base.BaseBean
import com.caldalio.constants.DialogID
import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.live.common.R
import com.live.common.base.BaseView
import com.live.common.util.CustomDialogUtils
import com.live.common.util.YzToastUtils

/**
 * Moments: liking (a like may cost dew, asked once before the first paid like) and unlocking paid
 * moments, shared by the feed, the detail screen and their like views.
 */
object DynamicHelper {

    /** Runs [like] at once, unless this is a first like that costs [upPrice]: then after the user agrees. */
    fun checkShowDynamicDewLikeHintDialog(
        baseView: BaseView?, isLiked: Boolean, context: Context?, upPrice: Int?, hasUpPaid: Int?, like: () -> Unit
    ) {
        if (isLiked || (upPrice ?: 0) <= 0 || hasUpPaid == 1 || context == null || baseView?.isDestroy == true) {
            like()
            return
        }
        baseView?.showDialog(CustomDialogUtils.showTextTwoButtonDialog(
            context, context.getString(R.string.dynamic_dew_like_hint, upPrice), null,
            View.OnClickListener { baseView?.cancelDialog(DialogID.DYNAMIC_DEW_HINT_DIALOG); like() }
        ), DialogID.DYNAMIC_DEW_HINT_DIALOG)
    }

    /** Likes the moment, or takes the like back when [selfUp] is 1; [success] runs once the server agrees. */
    fun topicUp(topicId: String, selfUp: Int, baseView: BaseView?, success: () -> Unit) {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_DYNAMIC_TOPIC_UP)
        params.add("topicId", topicId)
        params.add("cancel", if (selfUp == 1) 1 else 0)
        submit(params, baseView, success, null)
    }

    /** Asks whether to unlock a paid moment; [unlock] runs on yes, [cancel] on no. */
    fun showUnlockDialog(
        baseView: BaseView?, context: Context?, lock: Number, currency: Int, price: Long, face: String?,
        richLevel: Int, nickname: String?, unlock: () -> Unit, cancel: (() -> Unit)?
    ) {
        if (context == null || baseView?.isDestroy == true) return
        val content = context.getString(R.string.dynamic_unlock_hint, nickname ?: "", price, lock.toLong())
        baseView?.showDialog(CustomDialogUtils.showTextTwoButtonDialog(
            context, content, View.OnClickListener { baseView?.cancelDialog(DialogID.DYNAMIC_UNLOCK_DIALOG); cancel?.invoke() },
            View.OnClickListener { baseView?.cancelDialog(DialogID.DYNAMIC_UNLOCK_DIALOG); unlock() }
        ), DialogID.DYNAMIC_UNLOCK_DIALOG)
    }

    /** Buys the paid moment; [success] runs once it is unlocked, [fail] when the server refuses. */
    fun topicBuy(topicId: String, baseView: BaseView?, success: () -> Unit, fail: (() -> Unit)?) {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_DYNAMIC_TOPIC_BUY)
        params.add("topicId", topicId)
        submit(params, baseView, success, fail)
    }

    private fun submit(params: com.caldalio.http.connection.net.YzNetParams, baseView: BaseView?, success: () -> Unit, fail: (() -> Unit)?) {
        YzNetUtils.submitRequest(params, BaseBean::class.java).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                if (baseView?.isDestroy == true) return
                if (bean.httpRequestSuccess()) {
                    success()
                } else {
                    YzToastUtils.showNetError(bean)
                    fail?.invoke()
                }
            }

            override fun onFailed(e: Throwable) {
                YzToastUtils.showNetWorkError(e)
                fail?.invoke()
            }
        })
    }
}
