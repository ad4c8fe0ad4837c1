package com.live.fusi.helper

import com.live.common.entity.room.GeTuiTransmitMessageBean
import com.live.fusi.db.manager.ChatMessageManager
import com.live.fusi.db.manager.RecentManger
import com.live.fusi.helper.vchat.CallHelper2
import com.live.fusi.helper.vchat.CallUser
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.socket.YzMessage
import org.json.JSONObject

/**
 * Hands the pushes that are not bound to a room (from the IM socket or GeTui) to the part of the
 * app that keeps them: chat messages to the chat store, notices to the official messages, calls
 * to the call flow, everything else to the event bus.
 */
class PushHelper private constructor() {

    /** A one-to-one chat message (its msgType picks the message class); stored as unread. */
    fun pushSingleMsg(yzMessage: YzMessage) {
        val type = JSONObject(yzMessage.json).optInt("msgType")
        val message = ChatMessageManager.getInstance().fromJson(type, yzMessage.json)
        ChatMessageManager.getInstance().addSingleChatMessage(message, true)
    }

    /** A system notice: listed in the official messages as unread, under its content or title, with what it opens. */
    fun pushSystemMsg(yzMessage: YzMessage) {
        val json = JSONObject(yzMessage.json)
        val text = json.optString("content").ifEmpty { json.optString("title") }
        if (text.isNotEmpty()) {
            RecentManger.recentNotificationMessage(text, json.optLong("time", System.currentTimeMillis()), true, yzMessage.json)
        }
    }

    /** A call of a user of an older version (uid, face, nickname, orderId, price, isVideo). */
    fun pushCall(yzMessage: YzMessage) {
        val json = JSONObject(yzMessage.json)
        val isVideo = json.optInt("isVideo") == 1
        CallHelper2.receivedCall(
            CallUser(
                true, json.optString("uid"), json.optString("face"), json.optString("nickname"),
                json.optString("orderId"), price = json.optInt("price"), isVideoCall = isVideo
            ), isVideo
        )
    }

    /** The server's activity information changed; the screens showing it listen for the message. */
    fun pushActivityInfoNeedRefresh(yzMessage: YzMessage) {
        EventBus.get().post(yzMessage)
    }

    /** A GeTui pass-through message: MainActivity opens its target. */
    fun pushCommand(bean: GeTuiTransmitMessageBean) {
        EventBus.get().post(bean)
    }

    companion object {
        private val INSTANCE = PushHelper()

        @JvmStatic
        fun getInstance(): PushHelper = INSTANCE
    }
}
