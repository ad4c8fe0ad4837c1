/*
 * Brings a list of local messages into line with the server's order results. Each result is
 * matched to messages whose serviceId equals its msgId. A matched message that was sent and has
 * not expired gets its cost flag set, and an expired one has deductWay set to "3". Each change is
 * saved through ChatMessageManager, then the presenter listener refreshes the message list.
 */
package com.live.fusi.ui.biz.chat.ChatHelper

import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.utils.StringUtils
import com.live.fusi.db.manager.ChatMessageManager
import com.live.fusi.entity.biz.im.singlechat.BaseSingleContentMessage
import com.live.fusi.entity.biz.im.singlechat.BaseSingleMessage
import com.live.fusi.entity.net.RespGetMsgOrderResultBean

internal class LoadMessagesOnNextCallback(private val messages: List<BaseSingleMessage>, private val presenter: SingleChatViewPresenter)
    : HttpRxCallbackSubscriber<RespGetMsgOrderResultBean>() {

    override fun onSuccess(bean: RespGetMsgOrderResultBean) {
        // This compares every result with every message, so a serviceId shared by several messages
        // updates all of them.
        for (i in bean.orderResult.indices) {
            for (j in messages.indices) {
                if (bean.orderResult[i].msgId == messages[j].serviceId) {
                    // This test needs expiredStatus other than 1, and the next one needs it equal
                    // to 1, so a pair is saved at most once.
                    if (bean.orderResult[i].sendStatus == 1 && bean.orderResult[i].expiredStatus != 1) {
                        messages[j].showDEWCost = true
                        ChatMessageManager.getInstance().addOrUpdateMessage(messages[j].fromUid, messages[j])
                    }
                    // The cast needs every matched message to be a BaseSingleContentMessage.
                    // Skipping rows already at 3 avoids saving them again.
                    if (StringUtils.toInt((messages[j] as BaseSingleContentMessage).deductWay) != 3 && bean.orderResult[i].expiredStatus == 1) {
                        //修改数据库为过期状态-> 3
                        (messages[j] as BaseSingleContentMessage).deductWay = "3"
                        ChatMessageManager.getInstance().addOrUpdateMessage(messages[j].fromUid, messages[j])
                    }
                }
            }
        }
        // The refresh runs even when nothing matched or changed.
        if (presenter.listener != null) {
            presenter.listener!!.refreshMsgRecord()
        }
    }
}
