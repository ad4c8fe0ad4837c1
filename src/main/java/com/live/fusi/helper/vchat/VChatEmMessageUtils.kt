/*
 * Builds, sends and interprets the Hyphenate command messages that drive one-to-one calls.
 * sendCmdMessage turns a numeric command type into a CMD message with call attributes. It then
 * passes the message through sendMessage and sendBaseMessage, which add the sender's nickname,
 * avatar, app version and push extension before handing it to the EMClient chat manager.
 * receivedEMCallMessage is the inbound side: it reads the same attribute keys from a received data
 * map and sends each type to CallHelper2, to the chat database or, for gifts, to the gift resource
 * list and EventBus. The two sides share only the key names and type numbers.
 */
package com.live.fusi.helper.vchat

import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.Privilege
import com.caldalio.resource.entity.GiftBean
import com.caldalio.resource.list.requestor.SingleLiveGiftResourceListRequestor
import com.caldalio.utils.JsonUtils
import com.caldalio.utils.SystemTool
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.live.common.base.BaseApplication
import com.live.common.entity.room.GeTuiTransmitMessageBean
import com.live.common.util.ResourceUtils
import com.live.common.util.YzToastUtils
import com.live.fusi.R
import com.live.fusi.db.manager.ChatMessageManager
import com.live.fusi.entity.biz.im.singlechat.SingleGiftMessage
import com.live.fusi.entity.eventbus.CallGiftRecevieEvent
import com.live.fusi.entity.eventbus.CallGiftUpdateEvent
import com.live.fusi.helper.CallGiftSenderHelper
import com.live.fusi.helper.SingleMessageBuildHelper
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.util.MessageRecevieUtil
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object VChatEmMessageUtils {

    fun setintimatePrivateMsgSwitch(intimatePrivateMsgSwitch: Int, otherPrivateMsgSwitch: Int) {
    }

    /**
     * Sends the message and returns true only when type matches one of the branches below; any
     * other type sends nothing and returns false. Example: sendCmdMessage(17, uid, id) sets
     * cmd_type "17", sets both order-id keys to id and sets version "1", then sends it, while
     * sendCmdMessage(99, uid) returns false.
     */
    fun sendCmdMessage(type: Int, uid: String, orderId: String = ""): Boolean {
        CallHelper2.log("嘗試發出透傳：type：$type uid=>$uid orderId:$orderId")
        var sendMessageSuccessFlag = false
        var emMessage: EMMessage? = EMMessage.createSendMessage(EMMessage.Type.CMD)
        emMessage!!.addBody(EMCmdMessageBody(""))
        emMessage.setAttribute("cmd_type", type.toString())
        // Both order-id keys carry the same value; the receiver reads the connect-fail key first
        // and falls back to cmd_call_orderId.
        emMessage.setAttribute("cmd_call_connect_fail_hangup_orderid", orderId)
        emMessage.setAttribute("cmd_call_orderId", orderId)
        // The receiver compares this value with 1 to decide the CallUser version flag.
        emMessage.setAttribute("cmd_call_version", "1")
        emMessage.to = uid
        when (type) {
            3, HuanxinCmdID.HUANXIN_CMD_SEND_RTC_MESSAGE_ANSWER
                -> sendMessageSuccessFlag = true

            7, 9, 10,
            13, 14, 15,
            HuanxinCmdID.HUANXIN_CMD_SEND_RTC_MESSAGE_CANCEL, 17,
            18, 19 -> sendMessageSuccessFlag = true

            // Gift command: copies the pending gift's id, income figures, list md5 and privilege
            // from CallGiftSenderHelper, plus the sender's rich level. Receiver case 8 reads these
            // keys back with String casts.
            8 -> {
                emMessage.setAttribute("cmd_gift_sole_id", CallGiftSenderHelper.instance().gid)
                emMessage.setAttribute("gift_combo_count", CallGiftSenderHelper.instance().num)
                emMessage.setAttribute(
                    "cmd_gift_rich_level",
                    AccountInfoUtils.getCurrentUser().level.toString()
                )
                emMessage.setAttribute("cmd_gift_earn_number", CallGiftSenderHelper.instance().income)
                emMessage.setAttribute(
                    "cmd_gift_earn_number_all",
                    CallGiftSenderHelper.instance().totalIncome
                )
                emMessage.setAttribute("cmd_gift_list_md5", CallGiftSenderHelper.instance().md5)
                emMessage.setAttribute(
                    "cmd_gift_privilege",
                    JsonUtils.formatToJson(CallGiftSenderHelper.instance().privilege)
                )

                sendMessageSuccessFlag = true
            }

            HuanxinCmdID.HUANXIN_CMD_SEND_RTC_MESSAGE_CALL_RECEIVED -> {
                emMessage.setAttribute("cmd_type", type.toString())
                sendMessageSuccessFlag = true
            }

            HuanxinCmdID.HUANXIN_CMD_SEND_RTC_MESSAGE -> sendMessageSuccessFlag = true

            // Invitation (11 becomes a voice call and 12 a video call on the receiving side). The
            // receiver takes the displayed name and icon from the cmd_common_user_* keys that
            // sendBaseMessage adds, not from these two.
            11 -> {
                emMessage.setAttribute("cmd_other_icon", AccountInfoUtils.getCurrentUser().face)
                emMessage.setAttribute("cmd_other_nick", AccountInfoUtils.getCurrentUser().nickname)
                sendMessageSuccessFlag = true
            }

            12 -> {
                emMessage.setAttribute("cmd_other_icon", AccountInfoUtils.getCurrentUser().face)
                emMessage.setAttribute("cmd_other_nick", AccountInfoUtils.getCurrentUser().nickname)
                sendMessageSuccessFlag = true
            }

            20 -> {
                emMessage.setAttribute("cmd_type", type.toString())
                sendMessageSuccessFlag = true
            }

            21 -> {
                emMessage.setAttribute("cmd_type", type.toString())
                sendMessageSuccessFlag = true
            }

            22 -> {
                emMessage.setAttribute("cmd_type", type.toString())
                sendMessageSuccessFlag = true
            }

            else -> {
                // Unknown type: the message is dropped and the flag stays false, so the send below
                // is skipped.
                emMessage = null
            }
        }
        if (sendMessageSuccessFlag) {
            sendMessage(emMessage!!, null, false)
        }
        return sendMessageSuccessFlag
    }

    /**
     * Returns true whenever cmdType is one of the handled numbers, even if that branch then does
     * nothing (type 15 outside a call); other numbers return false. cmdType must parse as an Int,
     * or toInt throws.
     */
    fun receivedEMCallMessage(cmdType: String, fromUid: String, data: Map<String, Any>): Boolean {
        CallHelper2.log("收到透傳receivedEMCallMessage->$cmdType fromUid:$fromUid data->$data")
        // Uses the connect-fail order id whenever it is a String, otherwise cmd_call_orderId; the
        // result is null if neither key holds a String.
        val orderId =
            (data["cmd_call_connect_fail_hangup_orderid"] as? String ?: data["cmd_call_orderId"] as String?)
        val nickName:String = data["cmd_common_user_nickname"] as? String ?: ""
        val icon:String = data["cmd_common_user_iconUrl"] as? String ?: ""
        val callVersion:String? = data["cmd_call_version"] as? String
        // True for senders below call version 1. A missing or non-numeric cmd_call_version becomes
        // 0, so 0 < 1 gives true, while "1" gives 1 < 1, which is false.
        val version = (callVersion?.toIntOrNull() ?: 0) < "1".toInt()
        when (cmdType.toInt()) {
            HuanxinCmdID.HUANXIN_CMD_SEND_RTC_MESSAGE_ANSWER -> CallHelper2.onFriendAnswerCall(orderId, fromUid)

            17 -> CallHelper2.onFriendHangUp(orderId, fromUid)

            7 -> CallHelper2.onFriendBusy(orderId, fromUid)

            HuanxinCmdID.HUANXIN_CMD_SEND_RTC_MESSAGE_CANCEL -> CallHelper2.onFriendCancelCall(orderId, fromUid)
            // A connect failure is only passed on while MessageRecevieUtil reports a call in
            // progress.
            15 -> if (MessageRecevieUtil.instance
                    .isCalling()
            ) {
                CallHelper2.onFriendConnectFail(orderId, fromUid)
            }

            3 -> CallHelper2.onFriendOnLiving(orderId, fromUid)
            13 -> CallHelper2.onFriendRefuseCall(orderId, fromUid)
            // orderId!! throws if the invitation carried neither order-id key.
            11 -> CallHelper2.receivedCall(
                CallUser(
                    version,
                    fromUid,
                    icon,
                    nickName,
                    orderId!!,
                    isVideoCall = false
                ), false
            )

            12 -> CallHelper2.receivedCall(
                CallUser(
                    version,
                    fromUid,
                    icon,
                    nickName,
                    orderId!!,
                    isVideoCall = true
                ), true
            )

            14 -> CallHelper2.onFriendRingTimeOut(
                orderId,
                fromUid
            )

            // Types 9 and 10 store an invite-call chat record instead of changing call state; they
            // differ only in the first flag passed to buildInviteCallMessage.
            9 -> {
                ChatMessageManager.getInstance().addSingleChatMessage(
                    SingleMessageBuildHelper.buildInviteCallMessage(
                        false,
                        fromUid,
                        icon,
                        nickName
                    ), true
                )
            }

            10 -> {
                ChatMessageManager.getInstance().addSingleChatMessage(
                    SingleMessageBuildHelper.buildInviteCallMessage(
                        true,
                        fromUid,
                        icon,
                        nickName
                    ), true
                )
            }

            // Types 18 and 19 pass true and false, respectively, as the friend's camera state.
            18 -> CallHelper2.onFriendCameraStateChange(
                true,
                fromUid
            )

            19 -> CallHelper2.onFriendCameraStateChange(
                false,
                fromUid
            )

            20, 21 -> CallHelper2.onFriendCameraBusy(orderId, fromUid)

            // Each gift value is cast with "as String", so a missing key or a non-String value
            // makes the cast throw, and the three numeric values must also parse with toInt.
            8 -> {
                val gid = data["cmd_gift_sole_id"] as String
                val richLevel = (data["cmd_gift_rich_level"] as String).toInt()

                val income = (data["cmd_gift_earn_number"] as String).toInt()
                val totalIncome = (data["cmd_gift_earn_number_all"] as String).toInt()
                val md5 = data["cmd_gift_list_md5"] as String
                val userPrivilegeMsg = JsonUtils.getBean(
                    Privilege::class.java,
                    data["cmd_gift_privilege"] as String?
                )
                // Compares the sender's gift-list md5 with the local list. On a match, the gift is
                // looked up by id (falling back to the mystery gift) and posted as
                // CallGiftRecevieEvent. On a mismatch, the list is refetched, CallGiftUpdateEvent
                // is posted when that finishes, and a toast is shown, but this gift itself is
                // never posted. A null md5Map ends the callback with no event.
                SingleLiveGiftResourceListRequestor.syncIfNeed { md5Map, keyImgMap ->
                    md5Map ?: return@syncIfNeed
                    if (md5Map.md5 == md5) {
                        var giftResource = md5Map.findGiftBeanByGid(gid)
                        if (giftResource == null) {
                            //找不到礼物时使用默认的神秘礼物
                            giftResource = GiftBean.buildMysteryGiftBean()
                        }
                        EventBus.get().post(
                            CallGiftRecevieEvent(
                                giftResource,
                                income,
                                totalIncome,
                                userPrivilegeMsg,
                                richLevel
                            )
                        )
                    } else {
                        //刷新礼物列表并通知更新
                        SingleLiveGiftResourceListRequestor.startSyncFromNet(
                            { recvMd5Map, recvKeyImgMap ->
                                EventBus.get().post(
                                    CallGiftUpdateEvent(
                                        true,
                                        recvMd5Map
                                    )
                                )
                            }, null
                        )
                        //礼物资源列表正在升级，请稍后
                        YzToastUtils.show(ResourceUtils.getString(R.string.room_gift_updating))
                    }
                }
            }

            else -> return false
        }
        return true
    }

    /**
     * sendCmdMessage always calls this with no game JSON and isPushAsSocial false, so command
     * messages go out with pushEventType 2.
     */
    private fun sendMessage(
        emMessage: EMMessage,
        gameMsgJson: String?,
        isPushAsSocial: Boolean
    ) {
        sendBaseMessage(emMessage, gameMsgJson, isPushAsSocial, null)
    }

    private fun sendBaseMessage(
        emMessage: EMMessage,
        gameMsgJson: String?,
        isPushAsSocial: Boolean,
        singleGiftMessage: SingleGiftMessage?
    ) {
        //带上推送透传信息
        emMessage.setAttribute("cmd_common_user_nickname", AccountInfoUtils.getCurrentUser().nickname);
        emMessage.setAttribute("cmd_common_user_iconUrl", AccountInfoUtils.getCurrentUser().face);
        if (gameMsgJson != null) {
            emMessage.setAttribute("cmd_msg_order_info", gameMsgJson)
        }

        //带上发送方的版本号
        val appVersionCode = SystemTool.getAppVersionCode(BaseApplication.appContext)
        // A version code of 0 is left out of the message.
        if (appVersionCode != 0) {
            emMessage.setAttribute("cmd_common_user_send_version", appVersionCode)
        }
        //透传(推送)
        val pushBean = GeTuiTransmitMessageBean.DataBean()
        val geTuiTransmitMessageBean = GeTuiTransmitMessageBean()
        geTuiTransmitMessageBean.data = pushBean
        // The bean can be filled in after it is attached because it is serialized only later, when
        // em_apns_ext is set.
        geTuiTransmitMessageBean.type = 3
        pushBean.userId =
            AccountInfoUtils.getCurrentUid().toString() + ""
        // 1：亲密消息；2：普通消息
        pushBean.pushEventType = if (isPushAsSocial) {
            1
        } else {
            2
        }
        // 消息推送类型
        pushBean.pushType = 3
        val message: String?
        if (singleGiftMessage == null) {
            if (emMessage.body is EMTextMessageBody) {
                val body = emMessage.body as EMTextMessageBody?
                message = body!!.getMessage()
                emMessage.setBaseInfo(message)
            }
        } else { //礼物
            message = ResourceUtils.getString(com.live.fusi.R.string.gift)
            emMessage.setBaseInfo(message)
        }
        emMessage.setAttribute("em_apns_ext", JsonUtils.formatToJson(geTuiTransmitMessageBean))
        emMessage.setAttribute("em_ignore_notification", false)
        // Logs the type and order id attributes just before the message is handed to the chat
        // manager.
        CallHelper2.log("發出透傳：type：" + emMessage.getStringAttribute("cmd_type") + " uid=>" + emMessage.to + " orderId:" + emMessage.getStringAttribute("cmd_call_orderId"))
        EMClient.getInstance().chatManager()
            .sendMessage(emMessage)
    }


    /**
     * 设置离线推送模板
     *
     * @param messageContent 推送信息
     */
    private fun EMMessage.setBaseInfo(messageContent: String) {
        // 创建json对象
        val jsonPushType = JSONObject() // 属性
        //消息标题
        val titleParms = JSONArray() //属性值数组
        //消息内容
        val contentParms = JSONArray() //属性值数组
        // Produces {"name":"Push","title_args":[nickname],"content_args":[messageContent]}. If a
        // put throws, the partly filled object is still attached below.
        try {
            //push模板属性
            jsonPushType.put("name", "Push") //固定值
            //消息标题为当前用户昵称
            titleParms.put(AccountInfoUtils.getCurrentUser().nickname) //模板属性值对应如上内容
            jsonPushType.put("title_args", titleParms)
            contentParms.put(messageContent) //模板属性值对应如上内容
            jsonPushType.put("content_args", contentParms)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        this.setAttribute("em_push_template", jsonPushType) //message: JSONObject
    }

}
