package com.live.fusi.helper

import com.caldalio.center.data.AccountInfoUtils
import com.live.fusi.entity.biz.im.singlechat.BaseSingleMessage
import com.live.fusi.entity.biz.im.singlechat.SingleInviteCallMessage
import com.live.fusi.entity.biz.im.singlechat.SingleTextMessage
import java.util.UUID

/**
 * Builds local one-to-one chat messages. targetUid is the other side of the conversation; a
 * message from the current user goes to targetUid, any other comes from fromUid to the current user.
 */
object SingleMessageBuildHelper {

    /** A text received from fromUid. */
    @JvmStatic
    fun buildTextMessage(fromUid: String?, content: String?): SingleTextMessage? =
        buildTextMessage(fromUid, fromUid, content)

    @JvmStatic
    fun buildTextMessage(targetUid: String?, fromUid: String?, content: String?): SingleTextMessage? {
        if (targetUid.isNullOrEmpty()) return null
        return fill(SingleTextMessage().apply { this.content = content }, targetUid, fromUid)
    }

    /** The note that fromUid invited the current user to a video or voice call. */
    @JvmStatic
    fun buildInviteCallMessage(isVideo: Boolean, fromUid: String?, icon: String?, nickname: String?): SingleInviteCallMessage =
        fill(SingleInviteCallMessage().apply {
            this.isVideo = isVideo
            this.icon = icon
            this.nickname = nickname
        }, fromUid, fromUid)

    private fun <T : BaseSingleMessage> fill(message: T, targetUid: String?, fromUid: String?): T {
        val me = AccountInfoUtils.getCurrentUid()
        message.msgid = UUID.randomUUID().toString()
        message.msgTime = System.currentTimeMillis()
        message.fromUid = fromUid
        message.toUid = if (fromUid == me) targetUid else me
        return message
    }
}
