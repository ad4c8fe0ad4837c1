/*
 * Wraps the GeTui push SDK: it starts the SDK with the application context, sends click feedback
 * for a pushed message, uploads the client id to the app's server, and builds a fixed sample
 * transmit message as JSON.
 */
package com.live.fusi.pakage

import android.content.Context
import com.facebook.stetho.common.LogUtil
import com.caldalio.rx.NetRxCallback
import com.caldalio.utils.JsonUtils
import com.caldalio.utils.LogUtils
import com.igexin.sdk.PushManager
import com.live.common.entity.room.GeTuiTransmitMessageBean
import com.live.fusi.YzApplication
import com.live.fusi.net.HttpUtils

object GeTuiHelper {

    fun initializeGeTuiService() {
        PushManager.getInstance().initialize(YzApplication.getAppContext())
    }

    /**
     * Passes the task and message ids straight to the SDK feedback call with a fixed action code
     * and returns the SDK's own result.
     */
    fun pushGtClick(context: Context?, taskid: String?, messageid: String?): Boolean {
        return PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 60002)
    }

    /**
     * 上传个推CID
     */
    fun requestSendGeTuiCid(cid: String?) {
        LogUtils.i("GeTuiHelper--->$cid")
        // The callback overrides nothing, so the server reply and any error are left to
        // NetRxCallback's default handling.
        HttpUtils.requestSendGeTuiCid(cid).subscribeUiHttpRequest(object : NetRxCallback<Any>() {})
    }

    fun getTempBean(): String {

        val geTuiTransmitMessageBean = GeTuiTransmitMessageBean().apply {
            type = 4
            data = GeTuiTransmitMessageBean.DataBean().apply {
                userId = "129604"
                topicId = "76214129604"
                commentId = "79444"
            }
        }

        // The bean is serialized twice, once for the log and once for the return value.
        LogUtil.i("GeTuiHelper--->" + JsonUtils.formatToJson(geTuiTransmitMessageBean))
        return JsonUtils.formatToJson(geTuiTransmitMessageBean);
    }

    fun setPrivacyPolicyStrategy(context: Context, granted: Boolean? = false) {
    }
}
