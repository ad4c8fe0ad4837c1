package com.live.fusi.ui.biz.chat.ChatHelper

import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.ChatInfo
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.lib.ui.dialog.YzDialogInterface
import com.caldalio.resource.entity.GiftBean
import com.live.common.base.BaseView
import com.live.common.util.YzToastUtils
import com.live.fusi.R
import com.live.fusi.db.manager.BlacklistManager
import com.live.fusi.db.manager.ChatMessageManager
import com.live.fusi.entity.biz.im.singlechat.BaseSingleMessage
import com.live.fusi.entity.biz.im.singlechat.SingleGiftMessage
import com.live.fusi.entity.biz.im.singlechat.SinglePictureMessage
import com.live.fusi.entity.biz.im.singlechat.SingleTextMessage
import com.live.fusi.entity.biz.im.singlechat.SingleVoiceMessage
import com.live.fusi.entity.net.RespAddSendChatBean
import com.live.fusi.entity.net.RespGetMsgOrderResultBean
import com.live.fusi.helper.SingleMessageBuildHelper

/**
 * The one-to-one chat's sending and loading: each message is first ordered through the app's API
 * (addSendChat, which the server refuses when the receiver blocked the sender or takes no messages
 * from strangers), then stored as sent (sendState 4) or failed (3); the view hears of it through
 * [listener]. Received messages get their order state (dew cost shown, order expired) when loaded.
 */
class SingleChatViewPresenter(var baseView: BaseView?, var chatInfo: ChatInfo) {
    interface AddNewChatListener {
        fun onSuccess(bean: RespAddSendChatBean)
        fun onFail()
        fun onSuccess()
    }

    interface Listener {
        fun refreshMsgRecord()
        fun showDewChargeDiaglog()
        fun hideAllMode()
    }

    var listener: Listener? = null
    var twoItemDialog: YzDialogInterface? = null
    var threeItemDialog: YzDialogInterface? = null
    var respAddSendChatBean: RespAddSendChatBean? = null

    /** The current user blocked the other side. */
    var isDeFirend = BlacklistManager.isBlackUser(chatInfo.uid.orEmpty())

    /** The other side blocked the current user (the server answered -3008). */
    var beenDeFriend = false

    /** Sends to friends marked for deletion are held back with a tip. */
    var isDelect = true

    fun sendText(content: String) {
        val message = SingleMessageBuildHelper.buildTextMessage(chatInfo.uid, AccountInfoUtils.getCurrentUid(), content) ?: return
        requestAddSendChat(message, content, AddSendChatCallback(SendTxtMsgCallback(message, this, content), this))
    }

    fun sendPicture(url: String) {
        val message = fill(SinglePictureMessage().apply { this.url = url })
        requestAddSendChat(message, url, AddSendChatCallback(object : AddNewChatListener {
            override fun onSuccess(bean: RespAddSendChatBean) {
                bean.attachToMessage(message)
                if (bean.toUserIsStrangerMsg == 1 && bean.followIntimacy == 0) {
                    YzToastUtils.show(R.string.not_accept_stranger_msg)
                    messageSendFail(message)
                } else {
                    message.sendState = 4
                    sendMessageState(message)
                }
            }

            override fun onFail() = messageSendFail(message)

            override fun onSuccess() {}
        }, this))
    }

    fun sendVoice(path: String, seconds: Int) {
        val message = fill(SingleVoiceMessage().apply {
            voicePath = path
            length = seconds
            isReal = true
        })
        chatParams(message, path).let { YzNetUtils.submitRequest(it, RespAddSendChatBean::class.java).subscribeUiHttpRequest(SendVoiceMsgCallback(message, this)) }
    }

    /** A gift the server took from the chat's gift panel shows in the chat as sent. */
    fun giftSent(gift: GiftBean) = sendMessageState(fill(SingleGiftMessage().apply {
        giftname = gift.name
        giftface = gift.resource
        sendState = 4
    }))

    /** A failed message goes out again as a new one. */
    fun resend(message: BaseSingleMessage) {
        ChatMessageManager.getInstance().deleteMessage(chatInfo.uid, message.msgid)
        when (message) {
            is SingleTextMessage -> sendText(message.content.orEmpty())
            is SinglePictureMessage -> sendPicture(message.url.orEmpty())
            is SingleVoiceMessage -> sendVoice(message.voicePath.orEmpty(), message.length)
        }
    }

    /** A page of the stored conversation, newest first; received ordered messages get their order state. */
    fun loadMessages(beforeTime: Long, count: Int): List<BaseSingleMessage> {
        val messages = ChatMessageManager.getInstance().getMessages(chatInfo.uid, beforeTime, count)
        val ordered = messages.filter { !it.isFromMe && it.serviceId > 0 }
        if (ordered.isNotEmpty()) {
            val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GET_CHAT_ODER_RESULT)
                .add("msgIds", ordered.joinToString(",") { it.serviceId.toString() })
            YzNetUtils.submitRequest(params, RespGetMsgOrderResultBean::class.java).subscribeUiHttpRequest(LoadMessagesOnNextCallback(ordered, this))
        }
        return messages
    }

    fun sendMessageState(message: BaseSingleMessage) {
        ChatMessageManager.getInstance().addSingleChatMessage(message, false)
        listener?.refreshMsgRecord()
    }

    fun messageSendFail(message: BaseSingleMessage) {
        message.sendState = 3
        message.chatInfo = chatInfo
        ChatMessageManager.getInstance().addSingleChatMessage(message, false)
        listener?.refreshMsgRecord()
    }

    fun defriendSendFail() {
        beenDeFriend = true
    }

    fun tipsOfdelectFriendItem() {
        YzToastUtils.show(R.string.chat_friend_deleted)
    }

    private fun <T : BaseSingleMessage> fill(message: T): T = message.also {
        it.msgid = java.util.UUID.randomUUID().toString()
        it.msgTime = System.currentTimeMillis()
        it.fromUid = AccountInfoUtils.getCurrentUid()
        it.toUid = chatInfo.uid
        it.chatInfo = chatInfo
    }

    private fun chatParams(message: BaseSingleMessage, content: String) =
        NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_ADD_SEND_CHAT)
            .add("toUid", chatInfo.uid)
            .add("msgType", message.msgType)
            .add("content", content)

    private fun requestAddSendChat(message: BaseSingleMessage, content: String, callback: AddSendChatCallback) {
        YzNetUtils.submitRequest(chatParams(message, content), RespAddSendChatBean::class.java).subscribeUiHttpRequest(callback)
    }
}
