package com.live.fusi.entity.net

import com.caldalio.base.BaseBean
import com.live.fusi.entity.biz.im.singlechat.BaseSingleContentMessage
import com.live.fusi.entity.biz.im.singlechat.BaseSingleMessage

/**
 * The answer to an add-send-chat request: the server's id of the message, the recipient's app
 * version, and whether the recipient takes messages from strangers (toUserIsStrangerMsg 1 with
 * followIntimacy 0 means the message is not delivered).
 */
class RespAddSendChatBean : BaseBean() {
    var msgId: Long = 0
    var toUserVersion: Int = 0
    var toUserIsStrangerMsg: Int = 0
    var followIntimacy: Int = 0
    var deductWay: String? = null

    /** How the message's dew cost is taken, for recipients whose version knows dew orders. */
    fun attachDewOderInfoToMessage(message: BaseSingleMessage) {
        if (message is BaseSingleContentMessage) {
            message.deductWay = deductWay
        }
    }

    /** Ties the message to the server's record of it. */
    fun attachToMessage(message: BaseSingleMessage) {
        message.serviceId = msgId
    }
}
