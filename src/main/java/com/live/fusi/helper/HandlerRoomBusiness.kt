/*
 * Routes room push messages, each arriving as a YzMessage, to per-room observers kept in one
 * shared map keyed by the room id that msg.extend1 carries. Most push methods parse the JSON
 * payload into an entity with getBean and sometimes filter it by the account's language area or a
 * close flag. They then hand it to every registered observer when extend1 equals
 * YzMessage.EXTEND1_ROOM_FULL, or else to the single observer under that key, dropping it when
 * none is registered. A room must call registerObserver before its messages can arrive and
 * unregisterObserver when it leaves, and hasObserver mirrors whether any room is registered.
 * pushMsg is the entry for chat envelopes, which dispatchMessage unwraps and sorts by their inner
 * type.
 */
package com.live.fusi.helper

import com.common.lib_web_style.PushHardViewLiveRoom
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.fanshome.RespFansGroup
import com.caldalio.entity.live.PushChangePriceMode
import com.caldalio.entity.live.PushSwitchLiveScope
import com.caldalio.ext.replaceTw
import com.caldalio.ext.toUrlDecodeText
import com.caldalio.resource.list.requestor.ExclusiveLiveGiftResourceListRequestor
import com.caldalio.utils.JsonUtils.getBean
import com.caldalio.utils.URLEncodeUtils
import com.live.common.util.LogUtils
import com.live.fusi.biz_rank_list.entity.HeatRank
import com.live.fusi.constant.RoomCommandID
import com.live.fusi.entity.base.BaseRoomResponse
import com.live.fusi.entity.im.mic.PushMicAnchorRemoveMic
import com.live.fusi.entity.im.mic.PushMicAnchorReplyGetMic
import com.live.fusi.entity.im.mic.PushMicCancelApplyGetMic
import com.live.fusi.entity.im.mic.PushMicCancelMuteMic
import com.live.fusi.entity.im.mic.PushMicConnectFail
import com.live.fusi.entity.im.mic.PushMicConnectSuccess
import com.live.fusi.entity.im.mic.PushMicInviteYouGetMic
import com.live.fusi.entity.im.mic.PushMicMuteMic
import com.live.fusi.entity.im.mic.PushMicStopConnect
import com.live.fusi.entity.im.mic.PushMicUserChange
import com.live.fusi.entity.im.mic.PushMicUserReplyInviteGetMic
import com.live.fusi.entity.im.mic.PushSomeoneWanToGetMic
import com.live.fusi.entity.im.pk.PK2LivePause
import com.live.fusi.entity.im.pk.PushPk2Destory
import com.live.fusi.entity.im.pk.PushPk2End
import com.live.fusi.entity.im.pk.PushPk2GoOn
import com.live.fusi.entity.im.pk.PushPk2MatchResult
import com.live.fusi.entity.im.pk.PushPk2MuteChange
import com.live.fusi.entity.im.pk.PushPk2Punish
import com.live.fusi.entity.im.pk.PushPk2QiChange
import com.live.fusi.entity.im.pk.PushPk2Resume
import com.live.fusi.entity.im.pk.PushPkPunishSelect
import com.live.fusi.entity.im.pk.PushPkSomeoneAcceptYou
import com.live.fusi.entity.im.pk.PushPkSomeoneInviteYou
import com.live.fusi.entity.im.pk.PushPkSomeoneRefuseYou
import com.live.fusi.entity.im.pk.PushPunishChange
import com.live.fusi.entity.im.room.KeyWordPictureResult
import com.live.fusi.entity.im.room.LiveStateChange
import com.live.fusi.entity.im.room.PushBeautyFilterClose
import com.live.fusi.entity.im.room.PushEmptyEffectEnter
import com.live.fusi.entity.im.room.PushFansEnter
import com.live.fusi.entity.im.room.PushFansHomeTaskUpdate
import com.live.fusi.entity.im.room.PushGiftChange
import com.live.fusi.entity.im.room.PushGiftInteractionStateChange
import com.live.fusi.entity.im.room.PushGiftInteractiveChange
import com.live.fusi.entity.im.room.PushGiftInteractiveComplete
import com.live.fusi.entity.im.room.PushGrandPrizeAnim
import com.live.fusi.entity.im.room.PushLike
import com.live.fusi.entity.im.room.PushLimitShowData
import com.live.fusi.entity.im.room.PushLiveGlobalNotice
import com.live.fusi.entity.im.room.PushLiveTheme
import com.live.fusi.entity.im.room.PushLiveTitleTheme
import com.live.fusi.entity.im.room.PushMuteMic
import com.live.fusi.entity.im.room.PushPat
import com.live.fusi.entity.im.room.PushPayRoomData
import com.live.fusi.entity.im.room.PushPunishEnd
import com.live.fusi.entity.im.room.PushPunishRelieved
import com.live.fusi.entity.im.room.PushPunishSync
import com.live.fusi.entity.im.room.PushRecommendStateChange
import com.live.fusi.entity.im.room.PushRenqiHudong
import com.live.fusi.entity.im.room.PushScreenshotStateChange
import com.live.fusi.entity.im.room.PushSendGiftAdapter
import com.live.fusi.entity.im.room.PushSendGiftMulti
import com.live.fusi.entity.im.room.PushSendGiftSingle
import com.live.fusi.entity.im.room.PushSomeOneExitRoom
import com.live.fusi.entity.im.room.PushSomeoneBeGag
import com.live.fusi.entity.im.room.PushSomeoneEnterRoom
import com.live.fusi.entity.im.room.PushSomeoneJoinFansHome
import com.live.fusi.entity.im.room.PushSwitchPayRoom
import com.live.fusi.entity.im.room.PushUpdateLiveGameInterface
import com.live.fusi.entity.im.room.PushUserSendVip
import com.live.fusi.entity.im.room.PushVideoBitrate
import com.live.fusi.entity.im.room.PushZuojiaEnter
import com.live.fusi.entity.im.room.RoomTypeChange
import com.live.fusi.entity.im.room.TextRoomMessage
import com.live.fusi.entity.im.room.ViewerEndLive
import com.live.fusi.entity.im.room.msg.LiveActivityMsg
import com.live.fusi.entity.im.room.msg.LiveManagerMessage
import com.live.fusi.entity.im.room.msg.SystemChatAreaMessage
import com.live.fusi.entity.im.room.msg.TipsMsg
import com.live.fusi.entity.net.room.PushGiftBombChange
import com.live.fusi.socket.YzMessage
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDialogConfuseBean
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkSomeOneInviteBean
import com.live.fusi.ui.biz.live.widget.newPk.entity.PushInviteSuccessBean

import java.io.UnsupportedEncodingException
import java.util.concurrent.ConcurrentHashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * Being an object, this holds one observer map and one set of close flags for the whole process,
 * so every registered room is subject to the same gating switches.
 */
object HandlerRoomBusiness {
    @JvmField
    var closeViewerList = false

    /**
     * When true, pushMsg returns at once, so chat envelopes are dropped before any parsing. That
     * covers chat text, tips and the hotResult heat rank they carry.
     */
    private var closeChat = false
    private var closeViewerCount = false
    /**
     * When true, like returns before logging or parsing, so every like push is dropped.
     */
    private var closePop = false
    /**
     * When true, pushSendGift returns before decoding. Neither the resource download check nor the
     * gift update request runs for dropped gifts.
     */
    private var closeGift = false
    /**
     * The accessors only read or write the private flags. Each push method reads its flag once on
     * entry, so a change affects only messages handled afterwards.
     */
    fun getCloseChat(): Boolean {
        return closeChat
    }

    fun setCloseChat(closeChat: Boolean) {
        this.closeChat = closeChat
    }

    fun getCloseViewerCount(): Boolean {
        return closeViewerCount
    }

    fun setCloseViewerCount(closeViewerCount: Boolean) {
        this.closeViewerCount = closeViewerCount
    }

    fun getClosePop(): Boolean {
        return closePop
    }

    fun setClosePop(closePop: Boolean) {
        this.closePop = closePop
    }

    fun getCloseGift(): Boolean {
        return closeGift
    }

    fun setCloseGift(closeGift: Boolean) {
        this.closeGift = closeGift
    }

    /**
     * Entry for chat envelopes, gated by closeChat. A JSONException, for example from a payload
     * that is not valid JSON, is only printed, so that message reaches no observer. Other
     * exception types propagate to the caller.
     */
    fun pushMsg(msg: YzMessage) {
        if (closeChat) {
            return
        }
        try {
            dispatchMessage(msg)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    //看他人房pk邀请
    fun pushPkSomeInviteYou(msg: YzMessage) {
        // getBean runs before the try, so anything it throws is not caught here; only the lookup
        // and the observer call are guarded. There is no broadcast branch, so a message whose
        // extend1 is EXTEND1_ROOM_FULL reaches only an observer registered under that same key.
        val pkInvite =getBean(PkSomeOneInviteBean::class.java, msg.json)
        try {
            val imObserver = imObservers[msg.extend1]
            // The observer is passed to itself as the first argument, the pattern most
            // RoomImObserver methods with an observer parameter follow.
            imObserver?.receivePkInvite(imObserver, pkInvite)
        } catch (e: Exception) {
            e.printStackTrace()
            e.printStackTrace()
            LogUtils.debug("包房消息类型转换成实体出错!")
        }
        LogUtils.debug("包房消息类型转换成实体出错!")
    }

    //包房消息暂停pk
    fun pushPK2LivePause(yzMessage: YzMessage) {
        val pkInvite = getBean(PK2LivePause::class.java, yzMessage.json)
        // This is the routing rule most push methods share. EXTEND1_ROOM_FULL sends the entity to
        // every registered observer in the map's iteration order, and any other value selects one
        // room; a missing room drops the message silently. Every observer gets the same parsed
        // instance, so changes one observer makes to it are visible to the next.
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushPK2LivePause(pkInvite)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushPK2LivePause(pkInvite)
        }
    }

    //包房气值变动
    fun pushPK2QiChange(yzMessage: YzMessage) {
        // The bean is parsed once before the branch, so if getBean throws, no room receives this
        // change, on broadcast or otherwise.
        val bean = getBean(PushPk2QiChange::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushPk2QiChange(bean)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushPk2QiChange(bean)
        }
    }

    //包房pk恢复
    fun pushPK2GoOn(yzMessage: YzMessage) {
        // GoOn and Resume (next method) parse different entities and call different observer
        // methods. Both observer methods have empty default bodies, so a room that does not
        // override them ignores these pushes.
        val bean = getBean(PushPk2GoOn::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushPK2GoOn(bean)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushPK2GoOn(bean)
        }
    }

    //包房pk恢复
    fun pushPK2Resume(yzMessage: YzMessage) {
        val bean = getBean(PushPk2Resume::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushPk2Resume(bean)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushPk2Resume(bean)
        }
    }

    //包房静音变动
    fun pushPK2MuteChange(yzMessage: YzMessage) {
        // pushPK2MuteChange has an empty default in RoomImObserver, so delivery has an effect only
        // on observers that override it.
        val bean = getBean(PushPk2MuteChange::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushPK2MuteChange(bean)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushPK2MuteChange(bean)
        }
    }

    //包房开始惩罚
    fun pushPK2Punish(yzMessage: YzMessage) {
        // Same broadcast-or-single-room rule; pushPk2Punish also defaults to doing nothing.
        val bean = getBean(PushPk2Punish::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushPk2Punish(bean)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushPk2Punish(bean)
        }
    }

    //包房pk结束
    fun pushPK2End(yzMessage: YzMessage) {
        // End and Destroy (next method) are separate pushes with separate entities; each observer
        // method defaults to an empty body.
        val bean = getBean(PushPk2End::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushPk2End(bean)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushPk2End(bean)
        }
    }

    //包房pk结束
    fun pushPK2Destroy(yzMessage: YzMessage) {
        // The observer method keeps the spelling pushPk2Destory, as RoomImObserver declares it,
        // while this entry point is named pushPK2Destroy.
        val bean = getBean(PushPk2Destory::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushPk2Destory(bean)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushPk2Destory(bean)
        }
    }

    //看他人房邀请pk被取消
    fun pushPkSomeInviteCancel(msg: YzMessage) {
        // Carries no payload: msg.json is never parsed. Only the observer for extend1 is told,
        // with itself as the argument, and any exception it throws is logged.
        try {
            val imObserver = imObservers[msg.extend1]
            imObserver?.pkInviteCancel(imObserver)
        } catch (e: Exception) {
            e.printStackTrace()
            e.printStackTrace()
            LogUtils.debug("包房消息类型转换成实体出错!")
        }
    }

    //看他人房收到确认邀请！
    fun pushPkInviteConfirm(msg: YzMessage) {
        // As in pushPkSomeInviteYou, parsing sits outside the try. Only the observer lookup and
        // its pkInviteSuccess call are guarded.
        val inviteSuccessBean=getBean(PushInviteSuccessBean::class.java, msg.json)
        try {
            val imObserver = imObservers[msg.extend1]
            imObserver?.pkInviteSuccess(imObserver, inviteSuccessBean)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.debug("包房消息类型转换成实体出错!")
        }
    }

    //看他人房收到拒绝邀请！
    fun pushPkInviteRefuse(msg: YzMessage) {
        // pkRefuse is declared to throw UnsupportedEncodingException. The catch of Exception
        // absorbs that along with anything else the observer throws, logging instead of
        // rethrowing.
        val confuseBean=getBean(PkDialogConfuseBean::class.java, msg.json)
        try {
            val imObserver = imObservers[msg.extend1]
            imObserver?.pkRefuse(imObserver, confuseBean)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.debug("包房消息类型转换成实体出错!")
        }
    }

    /**
     * Reads the same PushPk2MatchResult entity as pushPk2MatchResult. It delivers only to the room
     * named by extend1, through pkConnectSuccess, and has no broadcast branch.
     */
    fun pushPKConnectSuccess(msg: YzMessage) {
        val connectBean = getBean(PushPk2MatchResult::class.java, msg.json)
        try {
            val imObserver = imObservers[msg.extend1]
            imObserver?.pkConnectSuccess(imObserver, connectBean)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.debug("包房消息类型转换成实体出错!")
        }
    }

    /**
     * Punish selection follows the broadcast-or-single-room rule and passes no observer argument.
     */
    fun pushPunishUserSelect(yzMessage: YzMessage) {
        val punishUserSelect = getBean(PushPkPunishSelect::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushPkPunishSelect(punishUserSelect)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushPkPunishSelect(punishUserSelect)
        }
    }

    /**
     * The entity is PushPunishChange, delivered through pushPkPunishChange.
     */
    fun pushUserPunishChange(yzMessage: YzMessage) {
        val punishChange = getBean(PushPunishChange::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushPkPunishChange(punishChange)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushPkPunishChange(punishChange)
        }
    }
    /**
     * Unlike pushPKConnectSuccess, this handles EXTEND1_ROOM_FULL by delivering the same match
     * result to every room.
     */
    fun pushPk2MatchResult(yzMessage: YzMessage) {
        val match = getBean(PushPk2MatchResult::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushPk2MatchResult(match)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushPk2MatchResult(match)
        }
    }


    @Throws(JSONException::class)
    private fun dispatchMessage(msg: YzMessage) {
        // A top-level hotResult object, when present, goes to the room in extend1 as a heat change
        // before the inner message is examined. It therefore arrives even when the inner type is
        // neither 1 nor 12.
        var obj = JSONObject(msg.json).optJSONObject("hotResult")
        if (obj != null) {
            val rank = getBean(HeatRank::class.java, obj.toString())
            pushHeatChange(rank, msg.extend1)
        }
        obj = JSONObject(msg.json)
        obj.optInt("mystic")
        obj.optInt("larea")
        obj.optInt("giftId")
        // socketId and patStatus are read from the outer envelope because they are copied onto the
        // TipsMsg in the type 12 branch; the inner message does not supply them.
        val socketId = obj.optInt("socketId")
        obj.optInt("ownerIsDisplay")
        val patStatus = obj.optInt("patStatus")
        obj.optString("giftName")
        // The payload is parsed again from the untouched text to reach the nested msg object,
        // which holds the real message and its numeric type.
        val messageObj = JSONObject(msg.json)
        val msgObj = messageObj.optJSONObject("msg")
        val type = msgObj.optInt("type")
        LogUtils.debug("zhaoyf, dispatchMessage -> $msgObj")
        // This overwrites the caller's msg.json with the inner object's text. Every getBean below,
        // and any code that reads msg after this call, sees only the inner message, without the
        // outer fields read above.
        msg.json = msgObj.toString()
        // Only types 1 (chat text) and 12 (tips) are delivered, and any other type ends here after
        // the heat change. Example: {"socketId":7,"patStatus":1,"msg":{"type":12}} becomes a
        // TipsMsg with socketId 7 and patStatus 1, handed to roomTips of the room in extend1.
        when (type) {
            //聊天消息
            1 -> {
                val roomMsg: TextRoomMessage = getBean(TextRoomMessage::class.java, msg.json)
                // Chat text outside the area tied to the account's registration language is
                // dropped before the observer lookup.
                if (!roomMsg.checkMessageInCurrentAppLarea(AccountInfoUtils.getLareaForRegisterLanguage())) {
                    return
                }
                // Chat text has no broadcast branch; only the room in extend1 receives it.
                val imObserver = imObservers[msg.extend1]
                imObserver?.roomMessage(roomMsg)
            }
            //提示消息
            12 -> {
                val tipsMsg = getBean(TipsMsg::class.java, msg.json)
                tipsMsg.socketId = socketId
                tipsMsg.patStatus = patStatus
                // The tips check takes no area argument, unlike the chat check above, and runs
                // after socketId and patStatus are set.
                if (!tipsMsg.checkMessageInCurrentAppLarea()) {
                    return
                }
                val imObserver = imObservers[msg.extend1]
                // roomTips receives its own observer as the first argument.
                imObserver?.roomTips(imObserver, tipsMsg)
            }
        }
    }

    private fun checkIsMysteryGift(uid: String?, mystic: Int, larea: Int, giftID: Int): Boolean {
        if(uid== AccountInfoUtils.getCurrentUid()){
            return false//自己发送的礼物不用屏蔽
        }
        return !ExclusiveLiveGiftResourceListRequestor.findHasInLocal(giftID.toString()) && mystic == 1 && AccountInfoUtils.getLareaForRegisterLanguage() != larea
    }

    /**
     * The area filter runs before routing, so a rejected message reaches no room, not even on a
     * broadcast.
     */
    fun pushSystemChatAreaMessage(msg: YzMessage) {
        val systemChatAreaMessage = getBean(SystemChatAreaMessage::class.java, msg.json)
        if (!systemChatAreaMessage.checkMessageInCurrentAppLarea()) {
            return
        }
        if (msg.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.systemChatAreaMessage(systemChatAreaMessage)
            }
        } else {
            val imObserver = imObservers[msg.extend1]
            imObserver?.systemChatAreaMessage(systemChatAreaMessage)
        }
    }

    /**
     * Single-room heat update with no type; dispatchMessage calls it with the envelope's hotResult
     * and extend1.
     */
    fun pushHeatChange(heatRank: HeatRank, roomId: Int) {
        val imObserver = imObservers[roomId]
        imObserver?.heatChange(heatRank)
    }

    /**
     * heatRank!! needs a non-null rank whenever an observer is found. When roomId has no observer,
     * the ?. call skips argument evaluation, so the !! is never reached.
     */
    fun pushHeatChange(heatRank: HeatRank?, roomId: Int, type: Int) {
        val imObserver = imObservers[roomId]
        imObserver?.heatChange(heatRank!!, type)
    }

    /**
     * The broadcast branch passes each observer to itself; the single-room branch does the same
     * with the looked-up observer.
     */
    fun pushPunishWasRelieved(msg: YzMessage) {
        val punishRelieved = getBean(PushPunishRelieved::class.java, msg.json)
        if (msg.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushPunishRelieved(value, punishRelieved)
            }
        } else {
            val observer = imObservers.get(msg.extend1)
            observer?.pushPunishRelieved(observer, punishRelieved)
        }
    }

    /**
     * pushPunishAvailable and pushPunishSync parse the same PushPunishSync entity and differ only
     * in which observer method receives it.
     */
    fun pushPunishAvailable(msg: YzMessage) {
        val punishSync = getBean(PushPunishSync::class.java, msg.json)
        if (msg.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushPunishAvailable(value, punishSync)
            }
        } else {
            val observer = imObservers.get(msg.extend1)
            observer?.pushPunishAvailable(observer, punishSync)
        }
    }

    /**
     * Same entity as pushPunishAvailable above, delivered through pushPunishSync instead.
     */
    fun pushPunishSync(msg: YzMessage) {
        val punishSync = getBean(PushPunishSync::class.java, msg.json)
        if (msg.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushPunishSync(value, punishSync)
            }
        } else {
            val observer = imObservers.get(msg.extend1)
            observer?.pushPunishSync(observer, punishSync)
        }
    }

    /**
     * Punish end follows the broadcast-or-single-room rule with the observer passed to itself.
     */
    fun pushPunishEnd(msg: YzMessage) {
        val punishEnd = getBean(PushPunishEnd::class.java, msg.json)
        if (msg.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushPunishEnd(value, punishEnd)
            }
        } else {
            val observer = imObservers.get(msg.extend1)
            observer?.pushPunishEnd(observer, punishEnd)
        }
    }

    /**
     * Screenshot state changes are parsed once and delivered under the same routing rule.
     */
    fun pushScreenshotStateChange(msg: YzMessage) {
        val pushScreenshotStateChange = getBean(PushScreenshotStateChange::class.java, msg.json)
        if (msg.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushScreenshotStateChange(value, pushScreenshotStateChange)
            }
        } else {
            val observer = imObservers.get(msg.extend1)
            observer?.pushScreenshotStateChange(observer, pushScreenshotStateChange)
        }
    }

    /**
     * The closeGift gate comes first, so a closed gift channel costs no URL decoding or parsing.
     */
    fun pushSendGift(msg: YzMessage) {
        if (closeGift) {
            return
        }
        // The gift shape is chosen by msg.cid: RoomCommandID.SEND_GIFT means one recipient,
        // anything else means a recipient list. Both are URL-decoded and then normalised into
        // toUsers, so observers read one field either way; a single gift to user A yields toUsers
        // = [A].
        val gift: PushSendGiftAdapter =
            if (msg.cid == RoomCommandID.SEND_GIFT) {
                val single = getBean(PushSendGiftSingle::class.java, URLEncodeUtils.decodeURL(msg.json))
                single.toUsers = ArrayList()
                single.toUsers.add(single.touser)
                single
            } else {
                val multi = getBean(PushSendGiftMulti::class.java, URLEncodeUtils.decodeURL(msg.json))
                multi.toUsers = multi.toUserList
                multi
            }
        // giftInfo is null-checked before isAResource is read. The download check therefore runs
        // only for a present gift whose isAResource is true.
        if (gift.giftInfo != null && gift.giftInfo.isAResource) {//检测礼物下载状态
            gift.giftInfo.checkGiftIsDownloadSuccess()
        }
        // firstSendGift and sendMark come from the top-level push and are copied to where
        // observers read them. sendMark goes onto the gift info only when giftInfo exists.
        gift.fromuser.firstSendGift = gift.firstSendGift
        if (gift.giftInfo != null) {
            gift.giftInfo.sendMark = gift.sendMark
        }
        // Delivery waits for the callback of updateGiftIfNeed, which receives the sender's room id
        // as text (1024 becomes "1024") plus the two md5 values and the data key. Both callback
        // arguments are ignored, so the gift is delivered whatever the update result. The observer
        // is looked up inside the callback, so a room that unregisters before it runs does not
        // receive the gift.
        if (gift.giftInfo != null) {//仅当giftInfo非空时检测礼物更新
            ExclusiveLiveGiftResourceListRequestor.updateGiftIfNeed(
                gift.fromRoomId.toString() + "",
                gift.giftmd5,
                gift.giftDataMd5,
                gift.giftDataKey
            ) { _, _ ->
                val imObserver = imObservers[msg.extend1]
                imObserver?.viewerSendGift(gift)
            }
        } else {
            // Without giftInfo no update request is made and the gift goes straight to the room in
            // extend1.
            val imObserver = imObservers[msg.extend1]
            imObserver?.viewerSendGift(gift)
        }
    }

    /**
     * Passes the registration-language area explicitly, as the chat branch of dispatchMessage
     * does. Messages outside it are dropped before routing, so they reach no room on broadcast
     * either.
     */
    fun pushSystemDanmaku(msg: YzMessage) {
        val roomMsg = getBean(TextRoomMessage::class.java, msg.json)
        if (!roomMsg.checkMessageInCurrentAppLarea(AccountInfoUtils.getLareaForRegisterLanguage())) {
            return
        }
        if (msg.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.systemDanmuku(roomMsg)
            }
        } else {
            val imObserver = imObservers[msg.extend1]
            imObserver?.systemDanmuku(roomMsg)
        }
    }

    /**
     * Here getBean sits inside the try, so a parse failure is logged rather than propagated,
     * unlike pushPkSomeInviteYou.
     */
    fun pushPkSomeoneAcceptYou(msg: YzMessage) {
        try {
            val acceptYou = getBean(PushPkSomeoneAcceptYou::class.java, msg.json)
                val imObserver = imObservers[msg.extend1]
                imObserver?.pkSomeoneAcceptYou(imObserver, acceptYou)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.debug("包房消息类型转换成实体出错!")
        }
    }

    /**
     * Delivers through the same observer method as liveStateChange below, but exceptions from
     * parsing or from the observer are caught and logged here.
     */
    fun pkAnchorLiveStateChange(msg: YzMessage) {
        try {
            val stateChange =getBean(LiveStateChange::class.java, msg.json)
            val imObserver = imObservers[msg.extend1]
            imObserver?.liveStateChange(stateChange)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.debug("包房消息类型转换成实体出错!")
        }
    }

    /**
     * Parsing and delivery share one try, so any failure is logged and the pat is dropped.
     */
    fun pushPat(msg: YzMessage) {
        try {
            val pat = getBean(PushPat::class.java, msg.json)
            val imObserver = imObservers[msg.extend1]
            imObserver?.pushPat(imObserver, pat)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.debug("包房消息类型转换成实体出错!")
        }
    }

    /**
     * Single-room only, with no try, so exceptions from parsing or the observer reach the caller.
     */
    fun pushKeyWordPicture(msg: YzMessage){
        val keyWordData =getBean(KeyWordPictureResult::class.java, msg.json)
        val imObserver = imObservers[msg.extend1]
        imObserver?.pushKeyWordPicture(keyWordData)
    }

    /**
     * fromRoomId is overwritten with extend1, so the observer sees the room the push was routed
     * to, whatever the payload said.
     */
    fun pushBeManager(msg: YzMessage) {
        val baseRoomResponse = getBean(BaseRoomResponse::class.java, msg.json)
        baseRoomResponse.fromRoomId = msg.extend1
        val ob = imObservers[msg.extend1]
        ob?.youBeAManager(baseRoomResponse)
    }

    /**
     * Popularity data is reshaped into a HeatRank with score from popular and rank from
     * popularRank, then sent with type 2. The room comes from the payload's roomId, not
     * msg.extend1, and an update for a roomId with no observer is dropped.
     */
    fun pushHudongRenqi(msg: YzMessage) {
        val hudong = getBean(PushRenqiHudong::class.java, msg.json)
        val oldHeatRank = HeatRank()
        oldHeatRank.score = hudong.popular
        oldHeatRank.rank = hudong.popularRank
        val newHeatRank = HeatRank()
        newHeatRank.score = hudong.interac
        newHeatRank.rank = hudong.popularRank
        pushHeatChange(oldHeatRank, hudong.roomId, 2)
    }

    /**
     * Unlike pushBeManager, fromRoomId is left exactly as parsed.
     */
    fun pushCancelBeManager(msg: YzMessage) {
        val baseRoomResponse = getBean(BaseRoomResponse::class.java, msg.json)
        val ob = imObservers[msg.extend1]
        ob?.youCanceledBeManager(baseRoomResponse)
    }

    /**
     * Single-room delivery with no try, so a parse or observer exception reaches the caller,
     * unlike pkAnchorLiveStateChange.
     */
    fun liveStateChange(msg: YzMessage) {
        val stateChange = getBean(LiveStateChange::class.java, msg.json)
        val ob = imObservers[msg.extend1]
        ob?.liveStateChange(stateChange)
    }

    /**
     * Single-room only; the observer method is declared as YouBeGag in RoomImObserver.
     */
    fun pushSomeoneBeGag(msg: YzMessage) {
        val someoneBeGag = getBean(PushSomeoneBeGag::class.java, msg.json)
        val ob = imObservers[msg.extend1]
        ob?.YouBeGag(someoneBeGag)
    }

    /**
     * The warning is parsed as a plain BaseRoomResponse and goes only to the room in extend1.
     */
    fun warningAnchor(msg: YzMessage) {
        val warningAnchor = getBean(BaseRoomResponse::class.java, msg.json)
        val ob = imObservers[msg.extend1]
        ob?.warningAnchor(warningAnchor)
    }

    /**
     * Recommendation state changes have no broadcast branch.
     */
    fun RecommendLiveStateChange(msg: YzMessage) {
        val recommendStateChange = getBean(PushRecommendStateChange::class.java, msg.json)
        val ob = imObservers[msg.extend1]
        ob?.recommendLiveStateChange(recommendStateChange)
    }

    /**
     * The end-of-live notice goes only to the room in extend1; an unregistered room drops it.
     */
    fun pushEndLive(msg: YzMessage) {
        val endLive =getBean(ViewerEndLive::class.java, msg.json)
        val ob = imObservers[msg.extend1]
        ob?.endLive(endLive)
    }

    /**
     * The kick notice is parsed as LiveManagerMessage and delivered only to the addressed room.
     */
    fun pushKickYouOut(msg: YzMessage) {
        val kickYouOut = getBean(LiveManagerMessage::class.java, msg.json)
        val ob = imObservers[msg.extend1]
        ob?.kickYouOut(kickYouOut)
    }

    /**
     * The entry effect goes to the addressed room, which receives itself as the first argument.
     */
    fun pushZuojiaEnterMsg(msg: YzMessage) {
        val enterRoom = getBean(PushZuojiaEnter::class.java, msg.json)
        val ob = imObservers[msg.extend1]
        ob?.zuojiaEnter(ob, enterRoom)
    }

    /**
     * Same shape as the entry-effect push above, with PushFansEnter and fansEnter.
     */
    fun pushFansEnterMsg(msg: YzMessage) {
        val fansEnter = getBean(PushFansEnter::class.java, msg.json)
        val ob = imObservers[msg.extend1]
        ob?.fansEnter(ob, fansEnter)
    }

    fun pushEnterEffectWithoutMotoring(msg: YzMessage) {
        val emptyEffectEnter = getBean(PushEmptyEffectEnter::class.java, msg.json)
        val ob = imObservers[msg.extend1]
        // Logs the observer's class name before the call and whether the lookup missed after it.
        // With no observer, the first log shows null and the ?. call is skipped.
        LogUtils.i("enterEffectWithoutMotoring -start ->${ob?.javaClass?.simpleName}" )
        ob?.enterEffectWithoutMotoring(ob, emptyEffectEnter)
        LogUtils.i("enterEffectWithoutMotoring -end ->${ob==null}" )
    }

    fun like(msg: YzMessage) {
        // The closePop gate is checked before the payload is logged or parsed.
        if (closePop) {
            return
        }
        LogUtils.debug("liked-->>" + msg.json)
        val pushLike = getBean(PushLike::class.java, msg.json)
        val ob = imObservers[msg.extend1]
        ob?.like(pushLike)
    }

    /**
     * No payload is parsed; only the addressed room is told to reconnect.
     */
    fun reConnectService(msg: YzMessage) {
        val ob = imObservers[msg.extend1]
        ob?.reConnectService()
    }

    fun someOneExitRoom(msg: YzMessage) {
        val exitRoom = getBean(PushSomeOneExitRoom::class.java, msg.json)
        val ob = imObservers[msg.extend1]
        ob?.someoneExitRoom(exitRoom)
    }

    fun pushSomeoneEnterRoom(msg: YzMessage) {
        // replaceTw rewrites the raw text before parsing, and the result is stored back on msg, so
        // later readers of msg.json see the rewritten text.
        msg.json = replaceTw(msg.json)
        val enterRoom = getBean(PushSomeoneEnterRoom::class.java, msg.json)
        val ob = imObservers[msg.extend1]
        ob?.someOneEnterRoom(ob, enterRoom)
    }

    fun pushGiftChange(msg: YzMessage) {
        val gc = getBean(PushGiftChange::class.java, msg.json)
        val ob = imObservers[msg.extend1]
        // Both calls require a registered observer. When hotResult is present, the heat change is
        // delivered first and then giftChange receives the same PushGiftChange, which still holds
        // hotResult.
        if (ob != null) {
            if (gc.hotResult != null) {
                val heatRank = gc.hotResult
                ob.heatChange(heatRank)
            }
            ob.giftChange(gc)
        }
    }

    /**
     * 刷新指定房间信息
     * @param roomId 房间id
     */
    fun refreshRoomInfo(roomId: Int) {
        // The observer re-enters with a null room key; a roomId with no observer does nothing.
        val ob = imObservers[roomId]
        ob?.reEnterRoom(null)
    }

    /**
     * Unlike dispatchMessage, this reads the inner msg object without changing msg.json and
     * applies no language-area filter. A JSONException is printed and the share tip is dropped.
     */
    fun pushShareSuccess(msg: YzMessage) {
        try {
            val obj = JSONObject(msg.json)
            val messageObj = obj.optJSONObject("msg")
            val tipObj: TipsMsg = getBean(TipsMsg::class.java, messageObj.toString())
            val imObserver = imObservers[msg.extend1]
            imObserver?.shareSuccess(imObserver, tipObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * Set true by every registerObserver and false only when unregisterObserver leaves the map
     * empty, so it tracks whether any room is registered.
     */
    @Volatile
    private var hasObserver = false

    /**
     * Observers are keyed by room id, which is what msg.extend1 carries. There is at most one
     * observer per key. The map is a ConcurrentHashMap, so a broadcast may iterate it while a room
     * registers or unregisters.
     */
    private val imObservers: MutableMap<Int, RoomImObserver> = ConcurrentHashMap<Int, RoomImObserver>()
    /**
     * Only one observer is told to go offline: the first one in the map's iteration order, which is
     * not registration order. With no observers, nothing happens.
     */
    fun forceToOffLine() {
        var imObserver: RoomImObserver? = null
        for ((_, value) in imObservers) {
            imObserver = value
            break
        }
        if (imObserver != null) {
            imObserver.forceToOffline()
        }
    }

    @JvmStatic
    @Synchronized
    fun registerObserver(key: Int, imObserver: RoomImObserver) {
        LogUtils.debug("zhaoyf, afresh -> registerObserver $key")
        // The flag and the put run under the object's lock, as does unregisterObserver, so a
        // register and an unregister cannot interleave.
        hasObserver = true
        imObservers[key] = imObserver
    }

    @JvmStatic
    @Synchronized
    fun unregisterObserver(key: Int) {
        LogUtils.debug("zhaoyf, afresh -> unregisterObserver $key")
        imObservers.remove(key)
        // The flag is cleared only when the last room leaves. With rooms 1 and 2 registered,
        // removing 1 keeps it true and then removing 2 clears it.
        if (imObservers.isEmpty()) {
            hasObserver = false
        }
    }

    /**
     * hasObserver is volatile, so the socket thread sees what registerObserver and
     * unregisterObserver last set.
     */
    fun isHasObserver(): Boolean {
        synchronized(imObservers) {
            return hasObserver
        }
    }

    /**
     * An activity message outside the current area is dropped; otherwise it goes only to the room
     * in extend1, never by broadcast.
     */
    fun pushActivitySuccess(msg:YzMessage) {
        val baseRoomResponse : LiveActivityMsg = getBean(LiveActivityMsg::class.java, msg.json)
        if (!baseRoomResponse.checkMessageInCurrentAppLarea()) {
            return
        }
        val imObserver: RoomImObserver?
        imObserver = imObservers[msg.extend1]
        imObserver?.pushActivityInfo(imObserver, baseRoomResponse)
    }

    /**
     * Uses the notice's own area check, checkGlobalNoticAppArea, instead of
     * checkMessageInCurrentAppLarea. A rejected notice reaches no room.
     */
    fun pushLiveGlobalNotice(msg: YzMessage){
        val entity=getBean(PushLiveGlobalNotice::class.java, msg.json)
        if (!entity.checkGlobalNoticAppArea()) {
            return
        }
        if (msg.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushLiveGlobalNotice(entity)
            }
        } else {
            val imObserver = imObservers[msg.extend1]
            imObserver?.pushLiveGlobalNotice(entity)
        }
    }

    /**
     * pushLiveDialog and pushLiveRoomWebview parse the same PushHardViewLiveRoom and apply the
     * same area filter. They differ only in the observer method called.
     */
    fun pushLiveDialog(msg:YzMessage) {
        val baseRoomResponse : PushHardViewLiveRoom = getBean(PushHardViewLiveRoom::class.java, msg.json)
        if (!baseRoomResponse.checkMessageInCurrentAppLarea()) {
            return
        }
        if (msg.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushLiveHardDiaolog(value, baseRoomResponse)
            }
        } else {
            val observer = imObservers[msg.extend1]
            observer?.pushLiveHardDiaolog(observer, baseRoomResponse)
        }
    }

    /**
     * No area filter applies here; the VIP push follows the broadcast-or-single-room rule
     * directly.
     */
    fun pushUserSendVipToAnchor(msg:YzMessage) {
        val baseRoomResponse : PushUserSendVip = getBean(PushUserSendVip::class.java, msg.json)
        if (msg.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushUserSendVip(value, baseRoomResponse)
            }
        } else {
            val observer = imObservers[msg.extend1]
            observer?.pushUserSendVip(observer, baseRoomResponse)
        }
    }

    /**
     * Same entity and filter as pushLiveDialog, delivered to pushLiveRoomWebview instead.
     */
    fun pushLiveRoomWebview(msg:YzMessage) {
        val baseRoomResponse : PushHardViewLiveRoom = getBean(PushHardViewLiveRoom::class.java, msg.json)
        if (!baseRoomResponse.checkMessageInCurrentAppLarea()) {
            return
        }
        if (msg.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushLiveRoomWebview(value, baseRoomResponse)
            }
        } else {
            val observer = imObservers[msg.extend1]
            observer?.pushLiveRoomWebview(observer, baseRoomResponse)
        }
    }

    /**
     * Grand prize animations are routed without any area or close-flag check.
     */
    fun pushGrandPrizeAnim(msg: YzMessage){
        val baseResponse : PushGrandPrizeAnim = getBean(PushGrandPrizeAnim::class.java, msg.json)
        if (msg.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushGrandPrizeAnim(value, baseResponse)
            }
        } else {
            val observer = imObservers[msg.extend1]
            observer?.pushGrandPrizeAnim(observer, baseResponse)
        }
    }

    /**
     * No payload is parsed. The single-room observer is looked up before the branch but used only
     * when extend1 is not EXTEND1_ROOM_FULL.
     */
    fun pushReceiveGemBox(msg: YzMessage){
        val ob = imObservers[msg.extend1]
        if (msg.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushReceiveGemBox()
            }
        } else {
            ob?.pushReceiveGemBox()
        }
    }

    /**
     * Always delivered to every registered observer. extend1 is not consulted, so a scope switch
     * cannot target one room.
     */
    fun pushSwitchLiveScope(msg:YzMessage){
        val baseRoomResponse : PushSwitchLiveScope = getBean(PushSwitchLiveScope::class.java, msg.json)
        for (value in imObservers.values) {
            value.pushSwitchLiveScope(value, baseRoomResponse)
        }
    }
    /**
     * The mic pushes from here on follow the broadcast-or-single-room rule, and each passes the
     * receiving observer to itself.
     */
    fun pushMicSomeoneWantToGetMic(yzMessage: YzMessage) {
        val response = getBean(PushSomeoneWanToGetMic::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushMicSomeoneWantToGetMic(value, response)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushMicSomeoneWantToGetMic(imObserver, response)
        }
    }

    /**
     * A user's reply to a mic invitation, parsed as PushMicUserReplyInviteGetMic.
     */
    fun pushMicUserReplyInvite(yzMessage: YzMessage) {
        val response = getBean(PushMicUserReplyInviteGetMic::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushMicUserReplyInvite(value, response)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushMicUserReplyInvite(imObserver, response)
        }
    }

    /**
     * The anchor's reply to a mic request, delivered through pushMicAnchorReplyGetMic.
     */
    fun pushMicAnchorReplyGetMic(yzMessage: YzMessage) {
        val response = getBean(PushMicAnchorReplyGetMic::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushMicAnchorReplyGetMic(value, response)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushMicAnchorReplyGetMic(imObserver, response)
        }
    }

    /**
     * Connection failures are parsed once and shared by every receiving observer on broadcast.
     */
    fun pushMicConnectFail(yzMessage: YzMessage) {
        val response = getBean(PushMicConnectFail::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushMicConnectFail(value, response)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushMicConnectFail(imObserver, response)
        }
    }

    /**
     * A stopped mic connection, routed like the other mic pushes.
     */
    fun pushMicStopConnect(yzMessage: YzMessage) {
        val response = getBean(PushMicStopConnect::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushMicStopConnect(value, response)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushMicStopConnect(imObserver, response)
        }
    }

    /**
     * A successful mic connection, delivered through pushMicConnectSuccess.
     */
    fun pushMicConnectSuccess(yzMessage: YzMessage) {
        val response = getBean(PushMicConnectSuccess::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushMicConnectSuccess(value, response)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushMicConnectSuccess(imObserver, response)
        }
    }

    /**
     * The entry point is pushMicUserCancelApply, but the observer method is
     * pushMicCancelApplyGetMic.
     */
    fun pushMicUserCancelApply(yzMessage: YzMessage) {
        val response = getBean(PushMicCancelApplyGetMic::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushMicCancelApplyGetMic(value, response)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushMicCancelApplyGetMic(imObserver, response)
        }
    }

    /**
     * A mic mute is delivered through pushMicMute with a PushMicMuteMic entity.
     */
    fun pushMicMute(yzMessage: YzMessage) {
        val response = getBean(PushMicMuteMic::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushMicMute(value, response)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushMicMute(imObserver, response)
        }
    }
    /**
     * Cancelling a mic mute is delivered through pushCancelMute, not a pushMic-prefixed method.
     */
    fun pushMicCancelMute(yzMessage: YzMessage) {
        val response = getBean(PushMicCancelMuteMic::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushCancelMute(value, response)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushCancelMute(imObserver, response)
        }
    }

    /**
     * A room type change follows the same routing rule as the mic pushes.
     */
    fun pushRoomTypeChange(yzMessage: YzMessage) {
        val response = getBean(RoomTypeChange::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushRoomTypeChange(value, response)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushRoomTypeChange(imObserver, response)
        }
    }
    /**
     * Removal from the mic is parsed as PushMicAnchorRemoveMic and delivered through
     * pushMicRemoveUser.
     */
    fun pushMicRemoveUser(yzMessage: YzMessage) {
        val response = getBean(PushMicAnchorRemoveMic::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushMicRemoveUser(value, response)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushMicRemoveUser(imObserver, response)
        }
    }

    /**
     * The entry point is pushManagerInviteYouGetMic, but the observer method is
     * pushMicInviteYouGetMic.
     */
    fun pushManagerInviteYouGetMic(yzMessage: YzMessage) {
        val response = getBean(PushMicInviteYouGetMic::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushMicInviteYouGetMic(value, response)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushMicInviteYouGetMic(imObserver, response)
        }
    }
    /**
     * Changes to the users on the mic are parsed as PushMicUserChange.
     */
    fun pushMicUserChange(yzMessage: YzMessage) {
        val response = getBean(PushMicUserChange::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushMicUserChange(value, response)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushMicUserChange(imObserver, response)
        }
    }

    /**
     * The bitrate push is delivered through pushVideoBitrateTest.
     */
    fun pushTestVideoBitrate(yzMessage: YzMessage) {
        val response = getBean(PushVideoBitrate::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushVideoBitrateTest(value, response)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushVideoBitrateTest(imObserver, response)
        }
    }

    /**
     * The join is parsed as PushSomeoneJoinFansHome and follows the broadcast-or-single-room rule.
     */
    fun pushSomeoneJoinFansHome(yzMessage: YzMessage){
        val respFansGroup=getBean(PushSomeoneJoinFansHome::class.java,yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushSomeoneJoinFansHome(value, respFansGroup)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushSomeoneJoinFansHome(imObserver, respFansGroup)
        }
    }
    /**
     * Parses RespFansGroup, a different entity from the one pushSomeoneJoinFansHome uses, and
     * hands it to pushBonusCard.
     */
    fun pushBonusCard(yzMessage: YzMessage){
        val respFansGroup=getBean(RespFansGroup::class.java,yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushBonusCard(value, respFansGroup)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushBonusCard(imObserver, respFansGroup)
        }
    }

    /**
     * A price mode change is parsed as PushChangePriceMode and routed like the other pushes.
     */
    fun changePriceMode(msg: YzMessage){
        val mode = getBean(PushChangePriceMode::class.java,msg.json)
        if (msg.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushChangePriceMode(value, mode)
            }
        } else {
            val imObserver = imObservers[msg.extend1]
            imObserver?.pushChangePriceMode(imObserver,mode)
        }
    }

    /**
     * A task update is delivered through pushFansHomeTaskUpdate with the observer passed to
     * itself.
     */
    fun pushRoomFansHomeTaskUpdate(yzMessage: YzMessage) {
        val response = getBean(PushFansHomeTaskUpdate::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushFansHomeTaskUpdate(value, response)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushFansHomeTaskUpdate(imObserver, response)
        }
    }

    /**
     * Delivered through pushPkGiftBombChange with no observer argument.
     */
    fun pushGiftBombChange(yzMessage: YzMessage) {
        val response = getBean(PushGiftBombChange::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushPkGiftBombChange(response)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushPkGiftBombChange(response)
        }
    }

    /**
     * A beauty filter close passes only the entity, with no observer argument.
     */
    fun pushAnchorBeautyFilterClose(yzMessage: YzMessage) {
        val response = getBean(PushBeautyFilterClose::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushAnchorBeautyFilterClose(response)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushAnchorBeautyFilterClose(response)
        }
    }

    /**
     * An anchor mute is delivered through pushAnchorMuteMic with a PushMuteMic entity.
     */
    fun pushAnchorMuteMic(yzMessage: YzMessage) {
        val response = getBean(PushMuteMic::class.java, yzMessage.json)

        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushAnchorMuteMic(response)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushAnchorMuteMic(response)
        }
    }

    /**
     * pushLiveTheme has no default body in RoomImObserver, so every observer implements it;
     * pushLiveTitleTheme (next method) defaults to doing nothing.
     */
    fun pushUpdateLiveTheme(yzMessage: YzMessage) {
        val response = getBean(PushLiveTheme::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushLiveTheme(response)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushLiveTheme(response)
        }
    }

    /**
     * The title theme has a default empty implementation, so only rooms that override it react.
     */
    fun pushUpdateTitleLiveTheme(yzMessage: YzMessage) {
        val response = getBean(PushLiveTitleTheme::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushLiveTitleTheme(response)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushLiveTitleTheme(response)
        }
    }

    /**
     * pushUpdateLiveGame has no default body, so every observer must handle the game entry update.
     */
    fun updateLiveGameInterface(yzMessage: YzMessage) {
        val response = getBean(PushUpdateLiveGameInterface::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushUpdateLiveGame(response)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushUpdateLiveGame(response)
        }
    }

    /**
     * The raw JSON text goes unparsed to every registered observer, whatever extend1 is; the
     * default implementation ignores it.
     */
    fun pushAnchorRewardChange(yzMessage: YzMessage){
        for (value in imObservers.values) {
            value.pushAnchorRewardDataChange(yzMessage.json)
        }
    }
    /**
     * pushGiftInteractionStateChange defaults to an empty body in RoomImObserver.
     */
    fun pushGiftInteractionStateChange(yzMessage: YzMessage){
        val response = getBean(PushGiftInteractionStateChange::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushGiftInteractionStateChange(response)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushGiftInteractionStateChange(response)
        }
    }

    /**
     * Both pay-room methods, this one and pushPayRoomData below, have empty defaults in
     * RoomImObserver.
     */
    fun pushSwitchPayRoom(yzMessage: YzMessage){
        val response = getBean(PushSwitchPayRoom::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushSwitchPayRoom(response)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushSwitchPayRoom(response)
        }
    }

    /**
     * Pay-room data is parsed as PushPayRoomData and follows the broadcast-or-single-room rule.
     */
    fun pushPayRoomData(yzMessage: YzMessage){
        val response = getBean(PushPayRoomData::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushPayRoomData(response)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushPayRoomData(response)
        }
    }

    fun pushLimitShowData(yzMessage: YzMessage){
        // The payload is URL-decoded with toUrlDecodeText before parsing, as the gift payloads are
        // in pushSendGift.
        val response = getBean(PushLimitShowData::class.java, yzMessage.json.toUrlDecodeText())
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushLimitShowData(response)
            }
        } else {
            val imObserver = imObservers[yzMessage.extend1]
            imObserver?.pushLimitShowData(response)
        }
    }
    /**
     * pushGiftInteractiveComplete defaults to Unit, so only observers that override it react.
     */
    fun pushGiftInteractiveComplete(yzMessage: YzMessage){
        val response = getBean(PushGiftInteractiveComplete::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushGiftInteractiveComplete(response)
            }
        } else {
            val ob = imObservers[yzMessage.extend1]
            ob?.pushGiftInteractiveComplete(response)
        }
    }

    /**
     * Same routing as the completion push above, with PushGiftInteractiveChange.
     */
    fun pushGiftInteractiveChange(yzMessage: YzMessage){
        val response = getBean(PushGiftInteractiveChange::class.java, yzMessage.json)
        if (yzMessage.extend1 == YzMessage.EXTEND1_ROOM_FULL) {
            for (value in imObservers.values) {
                value.pushGiftInteractiveChange(response)
            }
        } else {
            val ob = imObservers[yzMessage.extend1]
            ob?.pushGiftInteractiveChange(response)
        }
    }

    /**
     * Callbacks each room implements to receive its pushes. Methods with a body ({} or = Unit) may
     * be left out and then ignore their push; the rest must be implemented. Where a method takes
     * an observer parameter, the dispatchers in this object pass the same observer the method is
     * called on.
     */
    interface RoomImObserver {
        fun systemChatAreaMessage(msg: SystemChatAreaMessage?)
        fun roomMessage(msg: TextRoomMessage)
        fun heatChange(heatRank: HeatRank)
        /**
         * The type argument tells the observer where the rank came from; pushHudongRenqi sends 2.
         */
        fun heatChange(heatRank: HeatRank, type: Int)
        fun shareSuccess(observer: RoomImObserver, msg: TipsMsg)
        /**
         * refreshRoomInfo calls this with a null room key.
         */
        fun reEnterRoom(roomKey: String?)
        fun forceToOffline()
        fun roomTips(observer: RoomImObserver, tipsMessage: TipsMsg)
        fun reConnectService()
        fun systemDanmuku(msg: TextRoomMessage)
        fun viewerSendGift(gift: PushSendGiftAdapter)
        fun liveStateChange(stateChange: LiveStateChange)
        fun pushAnchorBeautyFilterClose(pushBeautyFilterClose: PushBeautyFilterClose)
        fun pushAnchorMuteMic(pushMuteMic: PushMuteMic)
        fun pkSomeoneAcceptYou(observer: RoomImObserver, acceptYou: PushPkSomeoneAcceptYou)
        fun pkSomeoneRefuseYou(observer: RoomImObserver, refuseYou: PushPkSomeoneRefuseYou)
        fun receivePkInvite(observer: RoomImObserver, pkInvite: PkSomeOneInviteBean)
        fun pkSomeoneInviteYouPk(observer: RoomImObserver, inviteYou: PushPkSomeoneInviteYou)
        @Throws(UnsupportedEncodingException::class)
        fun pkRefuse(observer: RoomImObserver, confuseBean: PkDialogConfuseBean)
        fun pkInviteCancel(observer: RoomImObserver)
        fun pkInviteSuccess(observer: RoomImObserver, confuseBean: PushInviteSuccessBean)
        fun pkConnectSuccess(observer: RoomImObserver, connectBean: PushPk2MatchResult)
        fun pushPkPunishSelect(pushPunishSelect: PushPkPunishSelect)
        fun pushPkPunishChange(pushChange: PushPunishChange)
        fun pushPkGiftBombChange(pushCHange: PushGiftBombChange)
        fun pushShowBagVerifyCar()
        fun pushKeyWordPicture(keyWordPictureResult: KeyWordPictureResult)
        fun endLive(endLive: ViewerEndLive)
        fun youBeAManager(baseRoomResponse: BaseRoomResponse)
        fun someOneEnterRoom(observer: RoomImObserver, push: PushSomeoneEnterRoom)
        fun youCanceledBeManager(baseRoomResponse: BaseRoomResponse)
        fun warningAnchor(baseRoomResponse: BaseRoomResponse)
        fun recommendLiveStateChange(stateChange: PushRecommendStateChange)
        fun kickYouOut(baseRoomMessage: LiveManagerMessage)
        fun YouBeGag(someoneBeGag: PushSomeoneBeGag)
        fun zuojiaEnter(observer: RoomImObserver, zuojiaEnter: PushZuojiaEnter)
        fun fansEnter(observer: RoomImObserver, fansEnter: PushFansEnter)
        fun enterEffectWithoutMotoring(observer: RoomImObserver, emptyEffectEnter: PushEmptyEffectEnter)
        fun giftChange(pushGiftChange: PushGiftChange)
        fun like(pushLike: PushLike)
        fun pushPat(observer: RoomImObserver, pushPat: PushPat)
        fun someoneExitRoom(exitRoom: PushSomeOneExitRoom)
        fun pushPunishRelieved(observer: RoomImObserver, pushPunishRelieved: PushPunishRelieved)
        fun pushScreenshotStateChange(observer: RoomImObserver, pushScreenshotStateChange: PushScreenshotStateChange)
        fun pushPunishAvailable(observer: RoomImObserver, pushPunishAvailable: PushPunishSync)
        fun pushPunishSync(observer: RoomImObserver, pushPunishAvailable: PushPunishSync)
        fun pushPunishEnd(observer: RoomImObserver, pushPunishEnd: PushPunishEnd)
        fun pushUserSendVip(observer: RoomImObserver, userSendVip: PushUserSendVip)
        fun pushMicSomeoneWantToGetMic(observer: RoomImObserver, pushSomeoneWanToGetMic: PushSomeoneWanToGetMic)
        fun pushMicUserReplyInvite(observer: RoomImObserver, pushMicUserReplyInviteGetMic: PushMicUserReplyInviteGetMic)
        fun pushMicAnchorReplyGetMic(observer: RoomImObserver, pushMicAnchorReplyGetMic: PushMicAnchorReplyGetMic)
        fun pushMicConnectFail(observer: RoomImObserver, pushMicConnectFail: PushMicConnectFail)
        fun pushMicCancelApplyGetMic(observer: RoomImObserver, pushMicCancelApplyGetMic: PushMicCancelApplyGetMic)
        fun pushMicInviteYouGetMic(observer: RoomImObserver, inviteYouGetMic: PushMicInviteYouGetMic)
        fun pushMicRemoveUser(observer: RoomImObserver, cancelMuteMic: PushMicAnchorRemoveMic)
        fun pushLiveHardDiaolog(observer: RoomImObserver, tipsMsg: PushHardViewLiveRoom)
        fun pushLiveRoomWebview(observer: RoomImObserver, response: PushHardViewLiveRoom)
        fun pushMicStopConnect(observer: RoomImObserver, pushMicStopConnect: PushMicStopConnect)
        fun pushSwitchLiveScope(observer: RoomImObserver, pushSwitchLiveScope: PushSwitchLiveScope)
        fun pushMicConnectSuccess(observer: RoomImObserver, connectSuccess: PushMicConnectSuccess)
        fun pushMicMute(observer: RoomImObserver, pushMicMuteMic: PushMicMuteMic)
        fun pushGrandPrizeAnim(observer: RoomImObserver, pushGrandPrizeAnim: PushGrandPrizeAnim)
        fun pushReceiveGemBox()
        fun pushCancelMute(observer: RoomImObserver, cancelMuteMic: PushMicCancelMuteMic)
        fun pushRoomTypeChange(observer: RoomImObserver, roomTypeChange: RoomTypeChange)
        fun pushVideoBitrateTest(observer: RoomImObserver, pushVideoBitrate: PushVideoBitrate)
        fun pushMicUserChange(observer: RoomImObserver, pushMicUserChange: PushMicUserChange)
        fun pushLiveGlobalNotice(guardian: PushLiveGlobalNotice)
        fun pushSomeoneJoinFansHome(observer: RoomImObserver, joinFansHome: PushSomeoneJoinFansHome)
        fun pushBonusCard(observer: RoomImObserver,bonusCard:RespFansGroup)
        fun pushChangePriceMode(observer: RoomImObserver, pushChangePriceMode: PushChangePriceMode)
        fun pushFansHomeTaskUpdate(observer: RoomImObserver, pushFansHomeTaskUpdate: PushFansHomeTaskUpdate)
        fun pushPK2LivePause(pk2LivePause: PK2LivePause)
        fun pushPk2QiChange(pk2QiChange: PushPk2QiChange)
        /**
         * From here, methods with {} bodies are optional: an observer that does not override them
         * does nothing for that push.
         */
        fun pushPK2GoOn(pushPk2GoOn: PushPk2GoOn) {}
        fun pushPk2Resume(pushPk2Resume: PushPk2Resume) {}
        fun pushPK2MuteChange(pushPk2MuteChange: PushPk2MuteChange) {}
        fun pushPk2Punish(pushPk2Punish: PushPk2Punish) {}
        fun pushPk2End(pushPk2End: PushPk2End) {}
        fun pushPk2Destory(pushPk2Destory: PushPk2Destory) {}
        fun pushPk2MatchResult(pk2MatchResult: PushPk2MatchResult)
        fun pushGiftInteractionStateChange(pushGiftInteractionStateChange: PushGiftInteractionStateChange) {}
        /**
         * Receives the raw JSON text of the push, without parsing, from pushAnchorRewardChange.
         */
        fun pushAnchorRewardDataChange(json:String){}
        fun pushActivityInfo(ob: RoomImObserver, tipsMsg: LiveActivityMsg)
        fun pushSwitchPayRoom(pushSwitchPayRoom: PushSwitchPayRoom){}
        fun pushPayRoomData(pushPayRoomData: PushPayRoomData){}
        //限时活动摘要
        fun pushLimitShowData(pushLimitShowData: PushLimitShowData) = Unit
        //礼物互动通知
        fun pushGiftInteractiveChange(pushGiftInteractiveChange: PushGiftInteractiveChange) = Unit
        //礼物互动通知
        fun pushGiftInteractiveComplete(pushGiftInteractiveComplete: PushGiftInteractiveComplete) = Unit
        //修改房间主题（直播间图片类型）
        fun pushLiveTheme(pushLiveTheme: PushLiveTheme)
        //修改房间主题（直播间标题框类型）
        fun pushLiveTitleTheme(pushLiveTitleTheme: PushLiveTitleTheme) = Unit
        //小游戏入口更换
        fun pushUpdateLiveGame(pushUpdateLiveGameInterface: PushUpdateLiveGameInterface)
    }

}
