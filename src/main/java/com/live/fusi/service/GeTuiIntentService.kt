/*
 * Handles Getui push SDK callbacks. Pass-through payloads are parsed into a
 * GeTuiTransmitMessageBean and stamped with the SDK message id, task id and raw payload text. The
 * bean is forwarded to PushHelper only when the app is not in the foreground. A new client id is
 * forwarded to GeTuiHelper.requestSendGeTuiCid. Notification and online-state callbacks only log,
 * and the pid and command-result callbacks do nothing.
 */
package com.live.fusi.service

import android.content.Context

import com.caldalio.utils.JsonUtils
import com.caldalio.utils.LogUtils
import com.caldalio.utils.SystemTool
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.live.common.base.BaseApplication
import com.live.fusi.helper.PushHelper
import com.live.common.entity.room.GeTuiTransmitMessageBean
import com.live.fusi.pakage.GeTuiHelper

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知<br>
 * onReceiveCommandResult 各种事件处理回执<br>
 */
class GeTuiIntentService : GTIntentService() {
    /**
     * The SDK-reported pid is ignored.
     */
    override fun onReceiveServicePid(context: Context?, pid: Int) {}

    /**
     * 处理透传消息
     */
    override fun onReceiveMessageData(
        context: Context?,
        msg: GTTransmitMessage?,
    ) {
        super.onReceiveMessageData(context, msg)
        val payLoad = msg?.payload
        if (payLoad != null) {
            // Kotlin's String(ByteArray) decodes as UTF-8, the same decoding used for parsing
            // below.
            LogUtils.i("GeTuiHelper-GeTuiIntentService--->onReceiveMessageData:${String(payLoad)} messageid=${msg.messageId}taskId${msg.taskId}")
        }
        // 处理透传消息
        if (payLoad != null) {
            val bean = JsonUtils.getBean(GeTuiTransmitMessageBean::class.java, String(payLoad))
            // If the parsed bean has no data, these ?. assignments are skipped and the bean is
            // still forwarded without the ids.
            bean.data?.messageId = msg.messageId
            bean.data?.taskId = msg.taskId
            bean.data?.payLoad = String(payLoad)
            val isAppOnForeground = SystemTool.isAppOnForeground(BaseApplication.getAppContext())
            // In the foreground the message goes no further than the log line above.
            if (!isAppOnForeground) {
                PushHelper.getInstance().pushCommand(bean)
            }
        }
    }

    /**
     * 接收 cid
     */
    override fun onReceiveClientId(
        context: Context?,
        cid: String?,
    ) {
        // The cid is passed through as received, including null.
        GeTuiHelper.requestSendGeTuiCid(cid)
        LogUtils.i("GeTuiHelper-GeTuiIntentService--->onReceiveClientId:$cid")
    }

    override fun onNotificationMessageArrived(
        context: Context?,
        msg: GTNotificationMessage?,
    ) {
        LogUtils.i("GeTuiHelper-GeTuiIntentService--->onNotificationMessageArrived:")
    }

    override fun onNotificationMessageClicked(
        context: Context?,
        msg: GTNotificationMessage?,
    ) {
        LogUtils.i("GeTuiHelper-GeTuiIntentService--->onNotificationMessageClicked:")
    }

    override fun onReceiveOnlineState(
        context: Context?,
        online: Boolean,
    ) {
        LogUtils.i("GeTuiHelper-GeTuiIntentService--->onReceiveOnlineState:")
    }

    override fun onReceiveCommandResult(
        context: Context?,
        cmdMessage: GTCmdMessage?,
    ) {
    }
}
