/*
 * Gives HandlerRoomBusiness.RoomImObserver a base implementation in which every callback either
 * returns Unit at once or forwards to the interface's own default body. A subclass can then
 * override only the callbacks it reacts to. The class has no fields, so instances share no state,
 * and no call order is required: each callback finishes immediately whatever argument it gets.
 * Many callbacks receive a RoomImObserver argument next to the event entity, and every override
 * here ignores it. Kotlin override members stay open unless marked final, so a subclass can
 * replace any of these bodies.
 */
package com.live.fusi.helper.live.room

import com.common.lib_web_style.PushHardViewLiveRoom
import com.caldalio.entity.fanshome.RespFansGroup
import com.caldalio.entity.live.PushChangePriceMode
import com.caldalio.entity.live.PushSwitchLiveScope
import com.live.fusi.biz_rank_list.entity.HeatRank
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
import com.live.fusi.entity.im.room.PushScreenshotStateChange
import com.live.fusi.entity.im.room.PushSendGiftAdapter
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
import com.live.fusi.helper.HandlerRoomBusiness
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDialogConfuseBean
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkSomeOneInviteBean
import com.live.fusi.ui.biz.live.widget.newPk.entity.PushInviteSuccessBean

/**
 * No-op room IM observer; callbacks with an interface default keep that default.
 */
open class DefaltRoomImObserver : HandlerRoomBusiness.RoomImObserver {

    /**
     * Each override written as "= Unit" is an expression body that reads no field of its argument,
     * so the call has no effect apart from returning.
     */
    override fun YouBeGag(someoneBeGag: PushSomeoneBeGag) = Unit
    override fun endLive(endLive: ViewerEndLive) = Unit
    /**
     * Both the observer reference and the entity are ignored. A subclass that needs either one
     * must override this callback, because nothing here passes them on.
     */
    override fun enterEffectWithoutMotoring(
        observer: HandlerRoomBusiness.RoomImObserver,
        emptyEffectEnter: PushEmptyEffectEnter
    ) = Unit

    override fun fansEnter(observer: HandlerRoomBusiness.RoomImObserver, fansEnter: PushFansEnter) =
        Unit

    /**
     * Parameterless callbacks such as this one, reConnectService, pushReceiveGemBox and
     * pushShowBagVerifyCar have nothing to ignore; overriding them is the only way to attach
     * behaviour.
     */
    override fun forceToOffline() = Unit
    override fun giftChange(pushGiftChange: PushGiftChange) = Unit
    /**
     * heatChange has two overloads, and they are separate members. A subclass that overrides only
     * this one-argument form still gets an empty body whenever the two-argument form is called,
     * and the reverse also holds.
     */
    override fun heatChange(heatRank: HeatRank) = Unit
    /**
     * The Int type is not read, so zero, negative and any other value all give the same empty
     * result.
     */
    override fun heatChange(heatRank: HeatRank, type: Int) = Unit
    /**
     * Only the method called identifies the event here. For example, kickYouOut receives a
     * LiveManagerMessage, while the manager callbacks near the end receive a BaseRoomResponse.
     */
    override fun kickYouOut(baseRoomMessage: LiveManagerMessage) = Unit
    override fun like(pushLike: PushLike) = Unit
    override fun liveStateChange(liveStateChange: LiveStateChange) = Unit
    /**
     * This callback and pushPk2MatchResult below both take a PushPk2MatchResult. Overriding one
     * does not hook the other, and only this one also receives an observer.
     */
    override fun pkConnectSuccess(
        observer: HandlerRoomBusiness.RoomImObserver,
        connectBean: PushPk2MatchResult
    ) = Unit

    override fun pkInviteCancel(observer: HandlerRoomBusiness.RoomImObserver) = Unit
    override fun pkInviteSuccess(
        observer: HandlerRoomBusiness.RoomImObserver,
        confuseBean: PushInviteSuccessBean
    ) = Unit

    override fun pkRefuse(
        observer: HandlerRoomBusiness.RoomImObserver,
        confuseBean: PkDialogConfuseBean
    ) = Unit

    override fun pkSomeoneAcceptYou(
        observer: HandlerRoomBusiness.RoomImObserver,
        acceptYou: PushPkSomeoneAcceptYou
    ) = Unit

    override fun pkSomeoneInviteYouPk(
        observer: HandlerRoomBusiness.RoomImObserver,
        inviteYou: PushPkSomeoneInviteYou
    ) = Unit

    override fun pkSomeoneRefuseYou(
        observer: HandlerRoomBusiness.RoomImObserver,
        refuseYou: PushPkSomeoneRefuseYou
    ) = Unit

    /**
     * The ob parameter plays the same part as observer and roomImObserver in the other callbacks;
     * the differing names have no effect on dispatch.
     */
    override fun pushActivityInfo(ob: HandlerRoomBusiness.RoomImObserver, tipsMsg: LiveActivityMsg) = Unit
    override fun pushAnchorBeautyFilterClose(pushBeautyFilterClose: PushBeautyFilterClose) = Unit
    override fun pushAnchorMuteMic(pushMuteMic: PushMuteMic) = Unit
    /**
     * pushBonusCard takes a RespFansGroup under the name joinFansHome. It is separate from
     * pushSomeoneJoinFansHome, which takes a PushSomeoneJoinFansHome.
     */
    override fun pushBonusCard(observer: HandlerRoomBusiness.RoomImObserver, joinFansHome: RespFansGroup) = Unit
    override fun pushCancelMute(
        roomImObserver: HandlerRoomBusiness.RoomImObserver,
        cancelMuteMic: PushMicCancelMuteMic
    ) = Unit

    override fun pushChangePriceMode(
        ob: HandlerRoomBusiness.RoomImObserver,
        pushChangePriceMode: PushChangePriceMode
    ) = Unit

    override fun pushFansHomeTaskUpdate(
        roomImObserver: HandlerRoomBusiness.RoomImObserver,
        pushFansHomeTaskUpdate: PushFansHomeTaskUpdate
    ) = Unit

    /**
     * Unlike its neighbours, this override forwards to the interface default, so its result and
     * behaviour are whatever that default defines. A subclass override drops that behaviour unless
     * it also calls super.
     */
    override fun pushGiftInteractionStateChange(change: PushGiftInteractionStateChange) =
        super.pushGiftInteractionStateChange(change)

    /**
     * The interactive-change and interactive-complete callbacks are empty, while the
     * interaction-state callback just above forwards to super. Check which kind a callback is
     * before relying on super in a subclass.
     */
    override fun pushGiftInteractiveChange(pushGiftInteractiveChange: PushGiftInteractiveChange) =
        Unit

    override fun pushGiftInteractiveComplete(pushGiftInteractiveComplete: PushGiftInteractiveComplete) =
        Unit

    override fun pushGrandPrizeAnim(
        ob: HandlerRoomBusiness.RoomImObserver,
        pushGrandPrizeAnim: PushGrandPrizeAnim
    ) = Unit

    override fun pushKeyWordPicture(keyWordPictureResult: KeyWordPictureResult) = Unit
    override fun pushLiveGlobalNotice(guardian: PushLiveGlobalNotice) = Unit
    /**
     * pushLiveHardDiaolog and pushLiveRoomWebview both take a PushHardViewLiveRoom under the name
     * tipsMsg. Only the method name tells the two apart.
     */
    override fun pushLiveHardDiaolog(
        ob: HandlerRoomBusiness.RoomImObserver,
        tipsMsg: PushHardViewLiveRoom
    ) = Unit

    override fun pushLiveRoomWebview(
        ob: HandlerRoomBusiness.RoomImObserver,
        tipsMsg: PushHardViewLiveRoom
    ) = Unit

    override fun pushLiveTheme(pushLiveTheme: PushLiveTheme) = Unit
    override fun pushLiveTitleTheme(pushLiveTitleTheme: PushLiveTitleTheme) = Unit
    /**
     * pushLimitShowData forwards to the interface default, so its behaviour comes from there and
     * not from this class.
     */
    override fun pushLimitShowData(data: PushLimitShowData) = super.pushLimitShowData(data)
    override fun pushMicAnchorReplyGetMic(
        ob: HandlerRoomBusiness.RoomImObserver,
        pushMicAnchorReplyGetMic: PushMicAnchorReplyGetMic
    ) = Unit

    override fun pushMicCancelApplyGetMic(
        ob: HandlerRoomBusiness.RoomImObserver,
        pushMicCancelApplyGetMic: PushMicCancelApplyGetMic
    ) = Unit

    override fun pushMicConnectFail(
        roomImObserver: HandlerRoomBusiness.RoomImObserver,
        pushMicConnectFail: PushMicConnectFail
    ) = Unit

    override fun pushMicConnectSuccess(
        ob: HandlerRoomBusiness.RoomImObserver,
        pushMicConnectSuccess: PushMicConnectSuccess
    ) = Unit

    override fun pushMicInviteYouGetMic(
        ob: HandlerRoomBusiness.RoomImObserver,
        inviteYouGetMic: PushMicInviteYouGetMic
    ) = Unit

    override fun pushMicMute(
        roomImObserver: HandlerRoomBusiness.RoomImObserver,
        pushMicMuteMic: PushMicMuteMic
    ) = Unit

    override fun pushMicRemoveUser(
        roomImObserver: HandlerRoomBusiness.RoomImObserver,
        cancelMuteMic: PushMicAnchorRemoveMic
    ) = Unit

    override fun pushMicSomeoneWantToGetMic(
        observer: HandlerRoomBusiness.RoomImObserver,
        pushSomeoneWanToGetMic: PushSomeoneWanToGetMic
    ) = Unit

    override fun pushMicStopConnect(
        ob: HandlerRoomBusiness.RoomImObserver,
        pushMicStopConnect: PushMicStopConnect
    ) = Unit

    override fun pushMicUserChange(
        roomImObserver: HandlerRoomBusiness.RoomImObserver,
        pushMicUserChange: PushMicUserChange
    ) = Unit

    override fun pushMicUserReplyInvite(
        ob: HandlerRoomBusiness.RoomImObserver,
        pushMicUserReplyInviteGetMic: PushMicUserReplyInviteGetMic
    ) = Unit

    /**
     * The go-on, mute-change, pay-room-data, destroy, end, punish, resume and switch-pay-room
     * callbacks forward to super. The live-pause, match-result, qi-change, gift-bomb,
     * punish-change and punish-select callbacks are empty.
     */
    override fun pushPK2GoOn(on: PushPk2GoOn) = super.pushPK2GoOn(on)
    override fun pushPK2LivePause(pk2LivePause: PK2LivePause) = Unit
    override fun pushPK2MuteChange(change: PushPk2MuteChange) = super.pushPK2MuteChange(change)
    override fun pushPat(ob: HandlerRoomBusiness.RoomImObserver, pushPat: PushPat) = Unit
    override fun pushPayRoomData(data: PushPayRoomData) = super.pushPayRoomData(data)
    /**
     * pushPk2Destory and pushPk2End both delegate to the interface. A subclass overriding one of
     * them leaves the other's default in place.
     */
    override fun pushPk2Destory(destory: PushPk2Destory) = super.pushPk2Destory(destory)
    override fun pushPk2End(end: PushPk2End) = super.pushPk2End(end)
    /**
     * Overriding this callback does not cover pkConnectSuccess, even though both receive the same
     * entity type.
     */
    override fun pushPk2MatchResult(pk2MatchResult: PushPk2MatchResult) = Unit
    override fun pushPk2Punish(punish: PushPk2Punish) = super.pushPk2Punish(punish)
    override fun pushPk2QiChange(pk2QiChange: PushPk2QiChange) = Unit
    override fun pushPk2Resume(resume: PushPk2Resume) = super.pushPk2Resume(resume)
    override fun pushPkGiftBombChange(pushCHange: PushGiftBombChange) = Unit
    override fun pushPkPunishChange(pushChange: PushPunishChange) = Unit
    override fun pushPkPunishSelect(pushPunishSelect: PushPkPunishSelect) = Unit
    /**
     * pushPunishAvailable and pushPunishSync both take a PushPunishSync and are both empty. A
     * subclass has to override each one separately to see both calls.
     */
    override fun pushPunishAvailable(
        ob: HandlerRoomBusiness.RoomImObserver,
        pushPunishAvailable: PushPunishSync
    ) = Unit

    override fun pushPunishEnd(
        ob: HandlerRoomBusiness.RoomImObserver,
        pushPunishEnd: PushPunishEnd
    ) = Unit

    override fun pushPunishRelieved(
        ob: HandlerRoomBusiness.RoomImObserver,
        pushPunishRelieved: PushPunishRelieved
    ) = Unit

    override fun pushPunishSync(
        ob: HandlerRoomBusiness.RoomImObserver,
        pushPunishAvailable: PushPunishSync
    ) = Unit

    override fun pushReceiveGemBox() = Unit
    override fun pushRoomTypeChange(
        roomImObserver: HandlerRoomBusiness.RoomImObserver,
        roomTypeChange: RoomTypeChange
    ) = Unit

    override fun pushScreenshotStateChange(
        ob: HandlerRoomBusiness.RoomImObserver,
        pushScreenshotStateChange: PushScreenshotStateChange
    ) = Unit

    override fun pushShowBagVerifyCar() = Unit
    override fun pushSomeoneJoinFansHome(
        observer: HandlerRoomBusiness.RoomImObserver,
        joinFansHome: PushSomeoneJoinFansHome
    ) = Unit

    override fun pushSwitchLiveScope(
        ob: HandlerRoomBusiness.RoomImObserver,
        pushSwitchLiveScope: PushSwitchLiveScope
    ) = Unit

    /**
     * This forwards to the interface default. The payload object is passed on unchanged, so the
     * default sees the same object the caller passed in.
     */
    override fun pushSwitchPayRoom(room: PushSwitchPayRoom) = super.pushSwitchPayRoom(room)
    override fun pushUpdateLiveGame(pushUpdateLiveGameInterface: PushUpdateLiveGameInterface) = Unit

    override fun pushUserSendVip(
        ob: HandlerRoomBusiness.RoomImObserver,
        userSendVip: PushUserSendVip
    ) = Unit

    override fun pushVideoBitrateTest(
        roomImObserver: HandlerRoomBusiness.RoomImObserver,
        pushVideoBitrate: PushVideoBitrate
    ) = Unit

    override fun reConnectService() = Unit
    /**
     * roomKey is nullable. Null, an empty string and any other value are all ignored in the same
     * way.
     */
    override fun reEnterRoom(roomKey: String?) = Unit
    override fun receivePkInvite(
        observer: HandlerRoomBusiness.RoomImObserver,
        pkInvite: PkSomeOneInviteBean
    ) = Unit

    override fun recommendLiveStateChange(stateChange: PushRecommendStateChange) = Unit
    /**
     * roomMessage and systemDanmuku both take a TextRoomMessage. A subclass that handles only one
     * of them still drops messages delivered through the other.
     */
    override fun roomMessage(roomMessage: TextRoomMessage) = Unit
    /**
     * roomTips and shareSuccess both take a TipsMsg and an observer. They differ only in which
     * method the caller chooses.
     */
    override fun roomTips(
        observer: HandlerRoomBusiness.RoomImObserver,
        tipsMessage: TipsMsg
    ) = Unit

    override fun shareSuccess(
        observer: HandlerRoomBusiness.RoomImObserver,
        tipsMessage: TipsMsg
    ) = Unit

    override fun someOneEnterRoom(
        observer: HandlerRoomBusiness.RoomImObserver,
        enterRoom: PushSomeoneEnterRoom
    ) = Unit

    override fun someoneExitRoom(exitRoom: PushSomeOneExitRoom) = Unit
    /**
     * This parameter is nullable, unlike most entity parameters here. The empty body accepts null,
     * but a subclass override has to handle it.
     */
    override fun systemChatAreaMessage(systemChatAreaMessage: SystemChatAreaMessage?) = Unit
    override fun systemDanmuku(roomMessage: TextRoomMessage) = Unit
    override fun viewerSendGift(gift: PushSendGiftAdapter) = Unit
    /**
     * warningAnchor, youBeAManager and youCanceledBeManager all take a BaseRoomResponse. A
     * subclass tells these events apart by the method called, not by the argument type.
     */
    override fun warningAnchor(baseRoomResponse: BaseRoomResponse) = Unit
    override fun youBeAManager(baseRoomResponse: BaseRoomResponse) = Unit

    override fun youCanceledBeManager(baseRoomResponse: BaseRoomResponse) = Unit

    /**
     * zuojiaEnter receives the observer as well as the entity, like fansEnter and
     * enterEffectWithoutMotoring above. All three are empty here.
     */
    override fun zuojiaEnter(
        observer: HandlerRoomBusiness.RoomImObserver,
        zuojiaEnter: PushZuojiaEnter
    ) = Unit

    /**
     * A block body with no declared return type returns Unit. Calling super inside it has the same
     * effect as the expression-bodied forwards above, and any string, including an empty one, is
     * passed on as is.
     */
    override fun pushAnchorRewardDataChange(s: String) {
        super.pushAnchorRewardDataChange(s)
    }
}
