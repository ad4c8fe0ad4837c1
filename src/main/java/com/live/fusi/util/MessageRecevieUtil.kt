/*
 * Receives chat read receipts and command messages and applies them to the local store and call
 * handling, through one lazily created shared instance. A read-receipt batch goes to the
 * registered listener first, then each message is marked sent and read in the local database. A
 * command batch loses messages from blacklisted senders. Each remaining message's command type is
 * resolved and passed to VChatEmMessageUtils, and the listener then gets the filtered list.
 */
package com.live.fusi.util

import com.live.fusi.db.manager.BlacklistManager
import com.live.fusi.db.manager.ChatMessageManager
import com.live.fusi.helper.vchat.CallHelper2
import com.live.fusi.helper.vchat.VChatEmMessageUtils
import com.live.fusi.ui.biz.chat.viewmodel.MessageDataBeanUtils
import org.json.JSONException
import org.json.JSONObject

class MessageRecevieUtil private constructor() {
    interface MessageRecevieListener {
        fun onMessageRead(messages: List<MessageDataBeanUtils.CMDMessageDataBean>)
        fun onCmdMessageReceived(messages: List<MessageDataBeanUtils.CMDMessageDataBean>)
    }

    companion object {
        var inst: MessageRecevieUtil? = null
        @JvmStatic
        val instance: MessageRecevieUtil
            get() {
                // The outer check skips the lock once the instance exists, and the inner check
                // stops two threads that both saw null from each creating one.
                if (inst == null) {
                    synchronized(MessageRecevieUtil::class.java) {
                        if (inst == null) {
                            inst = MessageRecevieUtil()
                        }
                    }
                }
                return inst!!
            }
    }

    @JvmField
    var isCalling = false

    /**
     * Reports CallHelper2's call state and neither reads nor writes the isCalling field above.
     */
    fun isCalling(): Boolean = CallHelper2.isCalling()

    var listener: MessageRecevieListener? = null
    var listener_message_call: MessageRecevieListener? = null

    fun setMessageListener(listener: MessageRecevieListener?) {
        this.listener = listener
    }

    fun setMessageListener_call(listener: MessageRecevieListener?) {
        this.listener_message_call = listener
    }

    /**
     * The listener is told before the database rows change, so it sees the batch before those
     * messages are marked read.
     */
    fun onMessageRead(messages: List<MessageDataBeanUtils.CMDMessageDataBean>) {
        if (listener != null) {
            listener!!.onMessageRead(messages)
        }
        for (cmdMessageDataBean in messages) {
            changeMessageTobeRead(cmdMessageDataBean)
        }
    }

    /**
     * Looks the stored message up by the receipt's toUid and its "msgid" entry, then sets
     * sendState 0 and readState 1 and writes it back; a receipt without a msgid, or for a message
     * not stored locally, changes nothing.
     */
    fun changeMessageTobeRead(message: MessageDataBeanUtils.CMDMessageDataBean) {
        val map = message.data
        val msgid = map["msgid"] as String?
        if (msgid != null) {
            val byid =
                ChatMessageManager.getInstance().getByMsgid(message.toUid, msgid)
            if (byid != null) {
                // 如果本地数据库中有
                byid.sendState = 0
                byid.readState = 1
                ChatMessageManager.getInstance()
                    .addOrUpdateMessage(message.toUid, byid)
            }
        }
    }

    fun onCmdMessageReceived(messages: List<MessageDataBeanUtils.CMDMessageDataBean>) {
        // Messages from blacklisted senders are dropped; if every message is dropped, nothing is
        // handled and the listener is not called.
        val allowed = ArrayList<MessageDataBeanUtils.CMDMessageDataBean>()
        for (cmdMessageDataBean in messages) {
            if (BlacklistManager.isBlackUser(cmdMessageDataBean.fromid)) {
                continue
            }
            allowed.add(cmdMessageDataBean)
        }
        // An empty input batch does not return here, so the listener is still called, with an
        // empty list.
        if (allowed.isEmpty() && messages.isNotEmpty()) {
            return
        }
        handlerCmdMessage(allowed)
        if (listener != null) {
            listener!!.onCmdMessageReceived(allowed)
        }
    }

    /**
     * The type comes from cmd_type inside the JSON string under "map", or from the top-level
     * "cmd_type" entry when "map" is absent; every message is dispatched, with an empty type if
     * neither gives one.
     */
    private fun handlerCmdMessage(messages: List<MessageDataBeanUtils.CMDMessageDataBean>) {
        for (cmdMessageDataBean in messages) {
            val map = cmdMessageDataBean.data
            val map_content = map["map"] as? String
            var cmdType = ""
            try {
                val jsonObject =
                    if (map_content != null) JSONObject(map_content) else null
                // getString throws when the key is missing, and malformed JSON throws too; either
                // way the catch leaves cmdType empty, and the top-level "cmd_type" is not tried.
                var temp = jsonObject?.getString("cmd_type")
                if (temp != null) {
                    cmdType = temp
                } else {
                    temp = map["cmd_type"]?.toString()
                    if (temp != null) {
                        cmdType = temp
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            VChatEmMessageUtils.receivedEMCallMessage(
                cmdType, cmdMessageDataBean.fromid,
                map
            )
        }
    }
}
