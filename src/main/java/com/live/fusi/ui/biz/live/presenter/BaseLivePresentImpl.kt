/*
 * Runs one live room, anchor or viewer, as the shared base presenter behind the room screen.
 * joinRoom first registers a default IM observer and the room socket, then sends pre-join and join
 * requests in a room coroutine. On success JoinRoomSuccess stores respJoinRoom and registers this
 * presenter as the full observer. Pushed room events then go either to helpers (PK, mic, punish,
 * rain, paid and time-limited live) or to the view. Most handlers treat a null respJoinRoom as
 * "not joined" and do nothing. exitRoom tears this down in a fixed order and clears respJoinRoom,
 * the coroutine scope and the Rx subscriptions. The companion holds the room-chat flag and live
 * state, which every instance shares.
 */
package com.live.fusi.ui.biz.live.presenter

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.allen.fragmentstack.FragmentIntent
import com.common.lib_web_style.PushHardViewLiveRoom
import com.caldalio.analytics.AnalyticsManager
import com.caldalio.analytics.YzLogReporter
import com.caldalio.analytics.talkingdata.TalkingDataHelper
import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.SettingManager
import com.caldalio.constants.CommonConfig
import com.caldalio.constants.DialogID
import com.caldalio.entity.ViewerUser
import com.caldalio.entity.eventbus.FollowEvent
import com.caldalio.entity.eventbus.NetworkEvent
import com.caldalio.entity.fanshome.RespFansGroup
import com.caldalio.entity.live.PushChangePriceMode
import com.caldalio.entity.live.PushSwitchLiveScope
import com.caldalio.entity.main.RoomEntity
import com.caldalio.ext.toUrlDecodeText
import com.caldalio.gift.dialog.entity.RespTicketsBean
import com.caldalio.gift.dialog.entity.TicketBean
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.http.connection.RxCallbackSubscriber
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.lib.bytedance.beauty.BeautyHelper
import com.caldalio.lib.ui.dialog.ViewDialog
import com.caldalio.lib.ui.dialog.toDialog
import com.caldalio.notification.app.AppNotificationBottomBanner
import com.caldalio.notification.app.AppNotificationBottomBannerDialog
import com.caldalio.notification.app.AppNotificationHelper
import com.caldalio.proxy.IRoomRankDialog
import com.caldalio.rank.RankDialogFragment
import com.caldalio.rank.RankQiDialogFragment
import com.caldalio.resource.download.TicketZipDownloadManager
import com.caldalio.resource.entity.GiftMP4Resource
import com.caldalio.resource.list.requestor.ExclusiveLiveGiftResourceListRequestor
import com.caldalio.resource.list.requestor.MotoringResourceListRequestor
import com.caldalio.resource.list.requestor.ResourceDownloadListRequestor
import com.caldalio.rx.ErrorConsumer
import com.caldalio.rx.ObservableWrapper
import com.caldalio.rx.RxException
import com.caldalio.rx.RxManage
import com.caldalio.utils.ScreenUtils
import com.caldalio.utils.StringUtils
import com.caldalio.utils.SystemTool
import com.live.common.base.BaseApplication
import com.live.common.helper.BuildConfigUtil
import com.live.common.helper.NotificationSettingsDialogHelper
import com.live.common.util.CustomDialogUtils
import com.live.common.util.ImageUtil
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ex.launch
import com.live.common.util.ex.requestSuccess
import com.live.common.util.ex.runJob
import com.live.common.util.ex.runSuspend
import com.live.fusi.R
import com.live.fusi.biz_rank_list.entity.HeatRank
import com.live.fusi.databinding.ViewMinilivePlayerBinding
import com.live.fusi.entity.base.BaseRoomResponse
import com.live.fusi.entity.biz.RespSendText
import com.live.fusi.entity.eventbus.UpdateAccountEvent
import com.live.fusi.entity.eventbus.VipUnheardEvent
import com.live.fusi.entity.im.mic.BaseUpdateMicUSerBean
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
import com.live.fusi.entity.im.room.RespEndLive
import com.live.fusi.entity.im.room.RoomTypeChange
import com.live.fusi.entity.im.room.TextRoomMessage
import com.live.fusi.entity.im.room.ViewerEndLive
import com.live.fusi.entity.im.room.msg.LiveActivityMsg
import com.live.fusi.entity.im.room.msg.LiveManagerMessage
import com.live.fusi.entity.im.room.msg.SystemChatAreaMessage
import com.live.fusi.entity.im.room.msg.TipsMsg
import com.live.fusi.entity.net.LivePurviewLevel
import com.live.fusi.entity.net.RespRoomActivities
import com.live.fusi.entity.net.room.PushGiftBombChange
import com.live.fusi.entity.net.room.RespBarrageCardBean
import com.live.fusi.entity.net.room.RespGameEntrance
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.entity.net.room.RespLiveNewsGift
import com.live.fusi.entity.net.room.RespPreJoinRoom
import com.live.fusi.entity.net.room.RespRoomAllViewer
import com.live.fusi.entity.net.room.RespUserInformationCard
import com.live.fusi.firebase.analytics.FALogEvenHelper
import com.live.fusi.helper.GoWebHelper
import com.live.fusi.helper.HandlerRoomBusiness
import com.live.fusi.helper.HandlerRoomBusiness.RoomImObserver
import com.live.fusi.helper.LiveRTCToken
import com.live.fusi.helper.RainHelper
import com.live.fusi.helper.ScreenShotListenManager
import com.live.fusi.helper.live.LiveActivityWebViewHelper
import com.live.fusi.helper.live.LiveManager
import com.live.fusi.helper.live.MicConnectionHelper
import com.live.fusi.helper.live.PkHelper
import com.live.fusi.helper.live.room.DefaltRoomImObserver
import com.live.fusi.helper.live.room.PunishHelper
import com.live.fusi.helper.live.room.RoomSlideHelper
import com.live.fusi.helper.live.streamer.AudioVolumeHelper
import com.live.fusi.helper.pk.AgoraEngine
import com.live.fusi.helper.vchat.CallBackGiftHelper
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.net.HttpUtils
import com.live.fusi.service.MiniLivePlayerService
import com.live.fusi.socket.MySocketService
import com.live.fusi.ui.biz.live.contract.AnchorContract
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.fragment.EndLiveFragment
import com.live.fusi.ui.biz.live.view.AnchorBaseViewImpl
import com.live.fusi.ui.biz.live.widget.MessageInfoDialog
import com.live.fusi.ui.biz.live.widget.ScreenShotShareDialog
import com.live.fusi.ui.biz.live.widget.gift.WebpGiftAnimation2
import com.live.fusi.ui.biz.live.widget.live.PatView
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDialogConfuseBean
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkSomeOneInviteBean
import com.live.fusi.ui.biz.live.widget.newPk.entity.PushInviteSuccessBean
import com.live.fusi.util.BusinessHelper
import com.live.fusi.util.YzToastUtils
import com.live.fusi.v2.features.paylive.adpter.PaidLiveAdapter
import com.live.fusi.v2.features.paylive.handler.PaidLiveHandler
import com.live.fusi.v2.features.paylive.service.PaidLiveService
import com.live.fusi.v2.features.timelimitedlive.adapter.TimeLimitedLiveAdapter
import com.live.fusi.v2.features.timelimitedlive.handler.TimeLimitedLiveHandler
import com.live.fusi.v2.features.timelimitedlive.service.TimeLimitedLiveService
import com.taltarex.bag.SettingBagHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.UnsupportedEncodingException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

import org.apache.commons.collections.CollectionUtils

/**
 * Abstract base for the anchor and viewer presenters; subclasses must supply onSwitchLiveScope and
 * may override the empty hooks. It also implements RoomImObserver, so joinRoom and
 * reConnectService register the presenter itself with HandlerRoomBusiness.
 */
abstract class BaseLivePresentImpl<M : BaseLiveContract.BaseLiveModel, V : BaseLiveContract.BaseLiveView>
    : BaseLiveContract.BaseLivePresent<M, V>(), IRoomRankDialog, RoomImObserver {
    /**
     * Backing field for roomScope. It starts null and is built on first access; exitRoom cancels
     * and nulls it, so the next room gets a fresh scope.
     */
    private var _scope: CoroutineScope? = null
    protected var beforeStatus: Int = 0
    /**
     * Holds the most recent hard-dialog bitmap load. A new push disposes the pending load first,
     * so only the latest picture reaches the view.
     */
    private var disposable: Disposable? = null

    /**
     * Guards endLive from running twice. joinRoom resets it to false, and endLive and exitRoom set
     * it to true.
     */
    var isExitRoom: Boolean = false
    /**
     * Set only when the server ends an anchor's live through endLive. exitRoom then skips the
     * anchor's own exit request and loading dialog.
     */
    private var mForceAnchorEndLive: Boolean = false
    /**
     * True from joinRoom until exitRoom or joinRoomFail; hasExitedRoom returns its negation, which
     * close uses to decide whether to ask first.
     */
    private var mHasJoinedRoom: Boolean = false
    protected var mHidden: Boolean = false
    protected var preJoinRoom: RespPreJoinRoom? = null
    /**
     * Join answer for the current room. A null value means not joined, and hasSuccessJoinRoom also
     * requires its room to be non-null. JoinRoomSuccess sets it; exitRoom and forceToOffline clear
     * it.
     */
    override var respJoinRoom: RespJoinRoom? = null
    override val pkHelper: PkHelper = PkHelper(this)
    /**
     * Built lazily on first use with the current view, so the handler must not be touched before
     * the view is attached.
     */
    override val payLiveHandler: PaidLiveHandler by lazy {
        PaidLiveHandler(PaidLiveService(PaidLiveAdapter(this), view))
    }
    override val timeLimitedLiveHandler: TimeLimitedLiveHandler by lazy {
        TimeLimitedLiveHandler(TimeLimitedLiveService(TimeLimitedLiveAdapter(this), view))
    }
    /**
     * Wall-clock milliseconds at which the current watch-time report was scheduled; the runnable
     * subtracts it to learn how many seconds actually passed.
     */
    private var startTime: Long = 0
    private var timeDiff: Long = 0

    var task: Int = 0
    private var winTotal: Int = 0

    protected var face: String? = null
    protected var gameId: String? = null

    /**
     * Cached tickets answer. Once a successful answer is stored, getSticketList serves it for the
     * life of this presenter and never requests again.
     */
    private var ticketsBean: RespTicketsBean? = null

    // 主播是否静音
    var anchorMute: Boolean = false

    /**
     * Running like counter seeded from the room's lookSum on join success; like() advances it to
     * decide which pop is every tenth.
     */
    private var mPopNum: Int = 0
    private var mScreenShotManager: ScreenShotListenManager? = null
    private var userInfoSubs: Disposable? = null

    /**
     * Lazy, so it binds to the mic widgets of whatever view is attached when first read;
     * JoinRoomSuccess reads it to force creation.
     */
    override val micConnectionHelper: MicConnectionHelper by lazy {
        MicConnectionHelper(
            this,
            view.liveContentCenterView.audioConnectionUsersView,
            view.liveContentBottomView.micButton
        )
    }
    private val notificationSettingsDialogHelper: NotificationSettingsDialogHelper by lazy {
        NotificationSettingsDialogHelper(view.baseActivity!!)
    }
    /**
     * Only one screenshot share dialog is kept; a new screenshot dismisses the previous dialog
     * before replacing it.
     */
    private var mShareDialog: Dialog? = null
    override var pkState: Int = -1
    /**
     * Casts livePanelView to ViewGroup, so that view must be a ViewGroup when the helper is first
     * used.
     */
    override val rainHelper: RainHelper by lazy {
        RainHelper(view.livePanelView as ViewGroup, view)
    }
    /**
     * Minimal observer registered in joinRoom before the join answer arrives. Reconnects, entrance
     * effects, fans entry, pay-room switches and PK bomb changes can therefore be handled early.
     * Each override forwards to the presenter. someOneEnterRoom passes this observer rather than
     * the incoming one.
     */
    private val defaltRoomImObserver: DefaltRoomImObserver = object : DefaltRoomImObserver() {
        override fun reConnectService() {
            this@BaseLivePresentImpl.reConnectService()
        }

        override fun someOneEnterRoom(o: RoomImObserver, someoneEnterRoom: PushSomeoneEnterRoom) {
            this@BaseLivePresentImpl.someOneEnterRoom(this, someoneEnterRoom)
        }

        override fun pushPkGiftBombChange(pushChange: PushGiftBombChange) {
            this@BaseLivePresentImpl.pushPkGiftBombChange(pushChange)
        }

        override fun pushSwitchPayRoom(pushSwitchPayRoom: PushSwitchPayRoom) {
            this@BaseLivePresentImpl.pushSwitchPayRoom(pushSwitchPayRoom)
        }

        override fun zuojiaEnter(o: RoomImObserver, zuojiaEnter: PushZuojiaEnter) {
            this@BaseLivePresentImpl.zuojiaEnter(this, zuojiaEnter)
        }

        override fun fansEnter(o: RoomImObserver, fansEnter: PushFansEnter) {
            this@BaseLivePresentImpl.fansEnter(this, fansEnter)
        }

        override fun enterEffectWithoutMotoring(
            o: RoomImObserver,
            pushEnterEffectWithoutMotoring: PushEmptyEffectEnter
        ) {
            this@BaseLivePresentImpl.enterEffectWithoutMotoring(o, pushEnterEffectWithoutMotoring)
        }
    }

    // 按服务端给出的时间点上报观看时长
    private val reportWatchTimeRunnable: Runnable = Runnable {
        // Does nothing if the room was left before the delay expired, since exitRoom nulls
        // respJoinRoom.
        val joinRoom = respJoinRoom
        if (joinRoom != null) {
            // onlineSync holds offsets in seconds counted from the last scheduling. Example: [60,
            // 300] schedules 60 s and leaves [300]; when it fires, liveTime is 60, so the list
            // becomes [240] and the next report is scheduled 240 s later.
            val liveTime = (System.currentTimeMillis() - startTime) / 1000
            val onlineSync = ArrayList<Long>()
            for (l in joinRoom.onlineSync) {
                onlineSync.add(l - liveTime)
            }
            joinRoom.onlineSync = onlineSync
            // Schedules the next report before sending this one, consuming the head of the
            // rewritten list.
            getMinWatchTimeAndStartReport()
            // Fire-and-forget report; the answer is ignored whether or not it succeeds.
            HttpUtils.reportWatchLiveTime(roomId(), respJoinRoom?.room?.channelId).subscribeHttpRequest(
                object : HttpRxCallbackSubscriber<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                    }
                }
            )
        }
    }

    /**
     * While limited live is on, the fold theme is hidden, and it shows again when limited live
     * turns off.
     */
    open fun onChangeLimitedLiveChange(onLimitedLive: Boolean) {
        if (!isViewInitialized) return

        view.liveContentCenterView.onChangeLimitedLiveChange(onLimitedLive)
        view.liveContentCenterView.binding.foldTheme.updateThemeState(isShow = !onLimitedLive)
    }

    /**
     * Double-checked creation: the fast path reads _scope, and the synchronized block re-checks it
     * before creating. The Main dispatcher with a SupervisorJob means one failing child coroutine
     * does not cancel its siblings.
     */
    override val roomScope: CoroutineScope get() {
        return _scope ?: synchronized(this) {
            _scope ?: createNewScope().also {
                _scope = it
            }
        }
    }

    private fun createNewScope(): CoroutineScope {
        return CoroutineScope(Dispatchers.Main + SupervisorJob())
    }

    /**
     * True only for liveScope 2; isPrivateLive checks for 1.
     */
    override fun isCareLive(): Boolean {
        return model.liveScope == 2
    }

    override val liveActivityWebViewHelper: LiveActivityWebViewHelper?
        get() = view.liveActivityWebViewHelper

    override val audioVolumeHelper: AudioVolumeHelper by lazy {
        // Gets a lambda rather than a scope, so the helper always reaches the current roomScope
        // even after exitRoom has replaced it.
        AudioVolumeHelper({ roomScope }, 2000)
    }

    /**
     * Ignored only when both mode and liveScope are 0. Mode 1 maps to scope 4 and any other mode
     * to 0, and a null password is passed on as an empty string.
     */
    override fun pushSwitchLiveScope(o: RoomImObserver, pushSwitchLiveScope: PushSwitchLiveScope) {
        if (pushSwitchLiveScope.mode != 0 || pushSwitchLiveScope.liveScope != 0) {
            onSwitchLiveScope(pushSwitchLiveScope.encryptionData.password ?: "",
                if (pushSwitchLiveScope.mode == 1) 4 else 0)
        }
    }

    abstract fun onSwitchLiveScope(password: String, liveScope: Int)

    override fun useBytedanceRTC(): Boolean {
        return LiveRTCToken.isUseByteDanceRTCEngineType()
    }

    override val punishHelper: PunishHelper by lazy {
        PunishHelper(view.liveContentCenterView.binding, this)
    }

    /**
     * Theme pushes can arrive before the view is ready; they are dropped rather than queued.
     */
    override fun pushLiveTheme(pushLiveTheme: PushLiveTheme) {
        if (!isViewInitialized) return
        view.liveContentCenterView.displayTitleTheme(pushLiveTheme.theme)
    }

    override fun pushLiveTitleTheme(pushLiveTitleTheme: PushLiveTitleTheme) {
        if (!isViewInitialized) return
        val foldTheme = view.liveContentCenterView.binding.foldTheme
        foldTheme.setTargetBaseView(view)
        // The pushed title text is URL-encoded and decoded here before it is displayed.
        foldTheme.updateThemeState(pushLiveTitleTheme.content.toUrlDecodeText())
    }

    override fun pushAnchorRewardDataChange(json: String) {
        view.livePanelView.startRewardFlip.rewardDataChange(json)
    }

    override fun showPunishListDialog() {
        punishHelper.showPunishListDialog()
    }

    fun buildNoBeautyFilterMessage() {
        view.receiveTipsMsg(
            TipsMsg.buildNormalTips(
                ResourceUtils.getString(R.string.dangqianzhuboyiguanbisuoyoumeiyanxiaoguo),
                "#8cfeef"
            ), true
        )
    }

    /**
     * Pushes for other rooms are ignored. Status 1 sets both the presenter flag and the panel's
     * mute state; any other status clears both.
     */
    override fun pushAnchorMuteMic(pushMuteMic: PushMuteMic) {
        if (pushMuteMic.roomId == roomId()) {
            anchorMute = (pushMuteMic.status == 1)
            view.livePanelView.isMuteState = pushMuteMic.status == 1
        }
    }

    /**
     * Ignored before a successful join. Any joiner updates the member count, but establish,
     * selfExp and the joined state change only when the joiner is the current user.
     */
    override fun pushSomeoneJoinFansHome(
        o: RoomImObserver,
        someoneJoinFansHome: PushSomeoneJoinFansHome
    ) {
        if (hasSuccessJoinRoom()) {
            if (respJoinRoom!!.fansGroup != null) {
                respJoinRoom!!.fansGroup.groupMember = someoneJoinFansHome.fansGroup.groupMember
            }
            if (AccountInfoUtils.isMe(someoneJoinFansHome.fansGroup.userId)) {
                if (respJoinRoom!!.fansGroup != null) {
                    respJoinRoom!!.fansGroup.establish = someoneJoinFansHome.fansGroup.establish
                }
                if (respJoinRoom!!.fansGroup != null) {
                    respJoinRoom!!.fansGroup.selfExp = someoneJoinFansHome.fansGroup.selfExp
                }
                view.liveContentTopView.setIsJoinFans(true)
            }
            view.liveContentTopView.updateAnchorFansNum(someoneJoinFansHome.fansGroup, true)
        }
    }

    /**
     * Ignored before join; the view update also needs the top view to be present.
     */
    override fun pushBonusCard(o: RoomImObserver, fansGroup: RespFansGroup) {
        if (hasSuccessJoinRoom()) {
            timeDiff = fansGroup.timeDiff
            if (view.liveContentTopView != null) view.liveContentTopView.setBonusCard(fansGroup)
        }
    }

    /**
     * Works only once the Agora channel is joined: sets the measuring window in seconds and a
     * callback that reports the average. Returns whether measuring started, so false means nothing
     * will be reported.
     */
    override fun startReportVideoBitrate(seconds: Int): Boolean {
        val channelInit = AgoraEngine.isJoinChannel
        if (channelInit) {
            AgoraEngine.totalTime = seconds
            AgoraEngine.bitrateCallback = { avg ->
                reportTestVideoBitrateResult(avg.toDouble(), isAnchor(), "")
            }
        }
        return channelInit
    }

    fun onTestVideoBitrateResult(avg: Double) {
        reportTestVideoBitrateResult(avg, isAnchor(), "")
    }

    /**
     * Same request as reportVideoBitrateResult; a null cid is sent as an empty string and the
     * answer is ignored.
     */
    override fun reportTestVideoBitrateResult(
        bitrate: Double,
        pushBitrate: Boolean,
        cid: String?
    ) {
        YzToastUtils.debugApp("當前碼率-->$bitrate")
        model.reportBitrate(bitrate, pushBitrate, cid ?: "").subscribeUiHttpRequest(
            object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                }
            }
        )
    }

    /**
     * State 1 shows the "game opened" tip and any other value the "closed" tip. The state is also
     * stored on the join answer and posted to the bottom view.
     */
    override fun pushUpdateLiveGame(pushUpdateLiveGameInterface: PushUpdateLiveGameInterface) {
        if (respJoinRoom?.stateSwitch != null) {
            respJoinRoom?.stateSwitch?.liveGameState = pushUpdateLiveGameInterface.switchState
        }
        if (pushUpdateLiveGameInterface.switchState == 1) {//开启
            view.receiveTipsMsg(
                TipsMsg.buildNormalTips(
                    ResourceUtils.getString(R.string.zhubodakaiyouxi),
                    "#8cfeef"
                ), true
            )
        } else {//关闭
            view.receiveTipsMsg(
                TipsMsg.buildNormalTips(
                    ResourceUtils.getString(R.string.zhuboguanbiyouxi),
                    "#8cfeef"
                ), true
            )
        }
        view.liveContentBottomView.gameEnterInterface.postValue(pushUpdateLiveGameInterface.switchState)
    }

    override fun pushAnchorBeautyFilterClose(beautyFilterClose: PushBeautyFilterClose) {
        // Only the current room's anchor counts, and no tip is shown in room-chat mode.
        if (beautyFilterClose.roomId == roomId() && !isRoomChat()) {
            buildNoBeautyFilterMessage()
        }
    }

    override fun pushPkGiftBombChange(pushChange: PushGiftBombChange) {
        pkHelper.updateVsBomb(pushChange)
    }

    /**
     * The switch state is stored on the join answer and mirrored to the view as a boolean, with 1
     * meaning started.
     */
    override fun pushGiftInteractionStateChange(pushGiftInteractionState: PushGiftInteractionStateChange) {
        val isGiveInteractiveStart =
            pushGiftInteractionState.switchState == 1
        respJoinRoom?.stateSwitch?.giftinteractionstate =
            pushGiftInteractionState.switchState
        view.liveContentCenterView.interactiveStateChange(isGiveInteractiveStart)
    }

    /**
     * Works with the view's copy of the join answer, not respJoinRoom.
     */
    override fun pushSwitchPayRoom(pushSwitchPayRoom: PushSwitchPayRoom) {
        payLiveHandler.switchPayRoom(pushSwitchPayRoom, view.respJoinRoom)
    }

    override fun pushPayRoomData(pushPayRoomData: PushPayRoomData) {
        payLiveHandler.pushPayRoomData(pushPayRoomData, view.respJoinRoom)
    }

    override fun pushLimitShowData(pushLimitShowData: PushLimitShowData) {
        timeLimitedLiveHandler.onPushLimitedDataChange(pushLimitShowData)
    }

    override fun pushGiftInteractiveChange(pushGiftInteractive: PushGiftInteractiveChange) {
        // A push with a null data list leaves the interactive viewer unchanged.
        pushGiftInteractive.dataList?.let {
            view.liveContentCenterView.binding.interactiveViewer.setData(it)
        }
    }

    /**
     * Reads the companion flag, which every presenter instance shares.
     */
    override fun isRoomChat(): Boolean = isRootChatLive

    override fun roomId(): Int {
        return model.roomId
    }

    private fun syncPunishStatusInternal() {}

    override fun reportVideoBitrateResult(
        bitrate: Double,
        pushBitrate: Boolean,
        cid: String?
    ) {
        YzToastUtils.debugApp("當前碼率-->$bitrate")
        model.reportBitrate(bitrate, pushBitrate, cid ?: "").subscribeUiHttpRequest(
            object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                }
            }
        )
    }

    override fun changeVoice(state: Int) {}

    override fun showPhoneStatusDialog() {}

    override fun startToMiniLivePlayer(it: ViewMinilivePlayerBinding) {}

    override fun goMiniLivePlayer(miniLiveRoom: Boolean) {}

    override fun exitMiniLivePlayer() {}

    override fun isLoading(): Boolean {
        return false
    }

    override fun like() {}

    override fun liveStateChange(liveStateChange: LiveStateChange) {}

    override fun recommendLiveStateChange(stateChange: PushRecommendStateChange) {}

    /**
     * On success all open dialogs close first, so the gift dialog opens alone.
     */
    override fun getNewsGift(roomId: String) {
        model.getNewsGift(roomId).subscribeUiHttpRequest(
            object : HttpRxCallbackSubscriber<RespLiveNewsGift>() {
                override fun onSuccess(respLiveNewsGift: RespLiveNewsGift) {
                    if (respLiveNewsGift.httpRequestSuccess()) {
                        view.dismissAllDialogsIfExist()
                        view.showGiftDialog(respLiveNewsGift.giftId, 65282, 1)
                    }
                }
            }
        )
    }

    /**
     * The callback fires only on a successful answer; a business failure shows the server's
     * message, and the callback is not invoked.
     */
    override fun showTicketGift(
        roomId: String, ticketBean: TicketBean,
        showTicketCallBack: BaseLiveContract.BaseLivePresent.ShowTicketCallBack?
    ) {
        model.showTickets(roomId, ticketBean.sid).subscribeUiHttpRequest(
            object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    if (bean.httpRequestSuccess()) {
                        showTicketCallBack?.onSuccess(ticketBean)
                    } else {
                        bean.toastDetail(context)
                    }
                }
            }
        )
    }

    override fun userCommunicate() {}

    /**
     * Ignored before join; otherwise the pat dialog is shown and the receipt is logged with the
     * room and current user.
     */
    override fun pushPat(o: RoomImObserver, bean: PushPat) {
        if (hasSuccessJoinRoom()) {
            showPatDialog(bean)
            FALogEvenHelper.userReceivedPat(
                roomId,
                AccountInfoUtils.getCurrentUid()
            )
        }
    }

    override fun pushPunishAvailable(o: RoomImObserver, bean: PushPunishSync) {
        punishHelper.onPunishAvailable(bean)
    }

    override fun pushPunishEnd(o: RoomImObserver, bean: PushPunishEnd) {
        punishHelper.onPunishEnd()
    }

    override fun pushPunishSync(o: RoomImObserver, bean: PushPunishSync) {
        punishHelper.onPunishSync(bean)
    }

    override fun pushPunishRelieved(o: RoomImObserver, bean: PushPunishRelieved) {
        punishHelper.onPunishRelieved(bean)
    }

    /**
     * True only when the join answer, its room and isLike are all present and isLike equals 1.
     */
    override fun isFollowed(): Boolean =
        if (respJoinRoom != null && respJoinRoom!!.room != null &&
            respJoinRoom!!.room.isLike != null &&
            respJoinRoom!!.room.isLike == 1
        ) {
            true
        } else {
            false
        }

    /**
     * No dialog is built or shown when there is no context.
     */
    private fun showPatDialog(bean: PushPat) {
        var dialog: ViewDialog? = null
        val layout = context?.let { PatView(it) }
        layout?.initData(view, bean)
        if (layout != null) dialog = layout.toDialog(Gravity.CENTER, false, true)
        if (dialog != null) {
            view.showDialog(dialog, DialogID.DIALOG_PAT)
        }
    }

    override fun goRecuse() {
        punishHelper.goRecuse()
    }

    override fun getBarrageInfo() {
        HttpUtils.getBarrageCardInfo(model.roomId)
            .subscribeUiHttpRequest(
                object : HttpRxCallbackSubscriber<RespBarrageCardBean>() {
                    override fun onSuccess(bean: RespBarrageCardBean) {
                        view.showBarrageCardBean(bean)
                    }
                }
            )
    }

    /**
     * Only room type 2 is handled, and a repeat push is ignored once the room is already room
     * chat. The anchor and viewers switch the mic helper by different calls, and then an
     * explanatory dialog is shown.
     */
    override fun pushRoomTypeChange(roomImObserver: RoomImObserver, roomTypeChange: RoomTypeChange) {
        if (roomTypeChange.roomType == 2) {
            if (isRootChatLive) return
            respJoinRoom?.room?.roomType = 2
            isRootChatLive = true
            view.liveContentBottomView.roomChat.setValueAndPost(isRootChatLive)
            roomChatSwitch(true)
            if (isAnchor()) {
                micConnectionHelper.anchorSwitchToRoomChat(false)
            } else {
                micConnectionHelper.viewerSwitchToRoomChat()
            }
            view.showSingleButtonDialog(
                ResourceUtils.getString(R.string.switched_to_room_chat),
                ResourceUtils.getString(R.string.room_chat_switch_tips),
                R.mipmap.icon_room_chat_title,
                ResourceUtils.getString(R.string.got_it),
                null
            )
        }
    }

    /**
     * Updates the view first, then the shared flag, then the punish helper.
     */
    override fun roomChatSwitch(isRoomChat: Boolean) {
        view.roomChatSwitch(isRoomChat)
        isRootChatLive = isRoomChat
        punishHelper.roomChatSwitch()
    }

    /**
     * Open hook; subclasses can extend what happens after each mic list change.
     */
    protected open fun onUpdateMicList(baseUpdateMicUSerBean: BaseUpdateMicUSerBean) {
        micConnectionHelper.syncListLocal(baseUpdateMicUSerBean)
    }

    override fun pushLiveGlobalNotice(guardian: PushLiveGlobalNotice) {
        view.showGlobalAnimation(null, guardian)
    }

    override fun pushUserSendVip(o: RoomImObserver, userSendVip: PushUserSendVip) {
        EventBus.get().post(VipUnheardEvent(true))
    }

    override fun pushKeyWordPicture(keyWordPictureResult: KeyWordPictureResult) {
        // Forces showEffects to 1 before starting the rain, whatever the push carried.
        keyWordPictureResult.showEffects = 1
        rainHelper.startRain(keyWordPictureResult)
    }

    /**
     * Downloads the picture on an IO thread, sized to the screen, and shows the dialog on the main
     * thread. A null bitmap is emitted as an error, so no dialog appears.
     */
    override fun pushLiveHardDiaolog(o: RoomImObserver, tipsMsg: PushHardViewLiveRoom) {
        disposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        disposable = ObservableWrapper.create<Bitmap> { emitter ->
            val bitmapFromUrl = ImageUtil.getBitmapFromUrl(
                ResourceUrlGetter.getSrcPic(tipsMsg.pictureUrl),
                ScreenUtils.getScreenWidth(BaseApplication.appContext),
                ScreenUtils.getScreenHeight(BaseApplication.appContext)
            )
            if (bitmapFromUrl == null) {
                com.caldalio.utils.LogUtils.e("")
                emitter.onError(RxException("图片加载失败"))
                emitter.onComplete()
            } else {
                emitter.onNext(bitmapFromUrl)
                emitter.onComplete()
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Bitmap> { bitmap ->
                view.showHardDialog(bitmap, tipsMsg.rType, tipsMsg.popupStyle.iJumpUrl, tipsMsg.display)
            })
    }

    override fun pushLiveRoomWebview(o: RoomImObserver, tipsMsg: PushHardViewLiveRoom) {
        // By operator precedence this reads (anchor and display 0) or viewer: viewers always
        // react, anchors only when display is 0. rType 1 opens a web page, and any other value the
        // in-room webview.
        if (isAnchor() && tipsMsg.display == 0 || !isAnchor()) {
            if (tipsMsg.rType == 1) {
                GoWebHelper.getInstance().goWebDefault(view, tipsMsg.popupStyle.iJumpUrl, true)
            } else {
                view.showLiveRoomWebview(tipsMsg)
            }
        }
    }

    override fun pushReceiveGemBox() {
        view.refreshReceiveGemBoxList()
    }

    override fun pushMicUserReplyInvite(o: RoomImObserver, pushMicUserReplyInviteGetMic: PushMicUserReplyInviteGetMic) {
        micConnectionHelper.userReplyYourInvite(pushMicUserReplyInviteGetMic)
    }

    override fun pushMicAnchorReplyGetMic(o: RoomImObserver, pushMicAnchorReplyGetMic: PushMicAnchorReplyGetMic) {
        // Only status 1 refreshes the mic list; other replies are ignored here.
        if (pushMicAnchorReplyGetMic.status == 1) {
            onUpdateMicList(pushMicAnchorReplyGetMic)
        }
    }

    override fun pushMicConnectFail(o: RoomImObserver, pushMicConnectFail: PushMicConnectFail) {
        micConnectionHelper.connectedFail()
    }

    override fun pushMicStopConnect(o: RoomImObserver, pushMicStopConnect: PushMicStopConnect) {
        // Passes a null message, unlike pushMicRemoveUser, which passes a tip.
        micConnectionHelper.onSomeoneCancelGetMic(pushMicStopConnect.micId, null)
        onUpdateMicList(pushMicStopConnect)
    }

    override fun pushMicConnectSuccess(o: RoomImObserver, pushMicConnectSuccess: PushMicConnectSuccess) {
        micConnectionHelper.onSomeoneGetMic(pushMicConnectSuccess.micId)
        onUpdateMicList(pushMicConnectSuccess)
    }

    override fun pushMicCancelApplyGetMic(o: RoomImObserver, pushMicCancelApplyGetMic: PushMicCancelApplyGetMic) {
        // The micId string is converted with StringUtils.toInt before it is handed to the helper.
        micConnectionHelper.someoneCancelApplyGetMic(StringUtils.toInt(pushMicCancelApplyGetMic.micId))
        micConnectionHelper.updateApplyTotal(pushMicCancelApplyGetMic.applyTotal)
    }

    override fun pushMicMute(o: RoomImObserver, pushMicMuteMic: PushMicMuteMic) {
        micConnectionHelper.onSomeoneBeMute(pushMicMuteMic.micId)
        onUpdateMicList(pushMicMuteMic)
    }

    override fun pushCancelMute(o: RoomImObserver, cancelMuteMic: PushMicCancelMuteMic) {
        micConnectionHelper.onManagerCancelMute(cancelMuteMic.micId)
        onUpdateMicList(cancelMuteMic)
    }

    override fun pushMicRemoveUser(o: RoomImObserver, cancelMuteMic: PushMicAnchorRemoveMic) {
        micConnectionHelper.onSomeoneCancelGetMic(
            cancelMuteMic.micId,
            ResourceUtils.getString(R.string.remove_mic_user_tips)
                .replace("#NAME#", cancelMuteMic.operateNickname)
        )
        onUpdateMicList(cancelMuteMic)
    }

    override fun pushMicSomeoneWantToGetMic(o: RoomImObserver, pushSomeoneWanToGetMic: PushSomeoneWanToGetMic) {
        // Only the anchor (level 2) and room controllers (level 1) see the application count.
        if (roomMangerLevel() >= 1) {
            micConnectionHelper.newMicApplicationMessage(pushSomeoneWanToGetMic.applyTotal)
        }
    }

    override fun pushPk2Destory(pushPk2Destory: PushPk2Destory) {
        pkHelper.onPkDestroy(pushPk2Destory)
    }

    override fun pkConnectSuccess(o: RoomImObserver, connectBean: PushPk2MatchResult) {
        pkHelper.pushPkConnectSuccess(connectBean)
    }

    override fun pushPk2Resume(pushPk2Resume: PushPk2Resume) {
        pkHelper.pushPk2Resume(pushPk2Resume)
    }

    /**
     * Runs at most once per join because of isExitRoom. When the anchor receives it,
     * mForceAnchorEndLive stops exitRoom from sending its own end request.
     */
    override fun endLive(endLive: ViewerEndLive) {
        if (isExitRoom) return
        isExitRoom = true
        if (isAnchor()) {
            mForceAnchorEndLive = true
        }
        LogUtils.debug("jdoe, EndLive -> " + endLive)
        val joinRoom = respJoinRoom
        // Copies the room's id, nickname, face and follow state into the end data when the join
        // answer still exists.
        if (joinRoom != null) {
            endLive.roomId = joinRoom.room.roomId
            endLive.nickname = respJoinRoom?.room?.nickName
            endLive.face = joinRoom.room.face
            endLive.liked = joinRoom.room.isLike != null && joinRoom.room.isLike == 1
        }
        endLive.loadingbitmap = model.loadingBitmap
        endLiveRealActs(endLive, null, true)
    }

    /**
     * Tears down a room. Helpers are released first, then subscriptions, socket and observers,
     * then the server exit request, and finally the view and shared state are reset. leaveFragment
     * also releases audio, unregisters events and resets liveState.
     */
    override fun exitRoom(leaveFragment: Boolean, keepRoomChat: Boolean) {
        LiveManager.releaseLiveView()
        //清除贴纸
        if (isAnchor()) {
            BeautyHelper.clearSticker(false)
        }
        if (leaveFragment) {
            audioVolumeHelper.release()
        }

        timeLimitedLiveHandler.onExitRoom()
        payLiveHandler.onExitRoom()

        pkHelper.exitRoom()
        punishHelper.onExitRoom()
        rainHelper.cancel()
        // Without a context the method returns here; the socket, observers and exit request below
        // are not touched.
        if (view.context == null) return
        view.cancelAllDialogs()
        micConnectionHelper.release()
        LogUtils.i("exitRoom--->startTime=" + System.currentTimeMillis())
        // Marked -1 whenever a room is exited.
        task = -1
        mHasJoinedRoom = false
        if (mScreenShotManager != null) {
            mScreenShotManager!!.stopListen()
        }
        // Cancels every room subscription and installs a fresh container, so subscriptions made
        // for the next room are kept apart.
        manage.unsubscribe()
        manage = RxManage()
        if (!isAnchor() && leaveFragment) {
            view.livePanelView.disablePureModel(true)
        }
        if (view.liveContentBottomView != null) {
            view.liveContentBottomView.clearInput()
        }
        // Cleared before the socket and observers are unregistered, so a push arriving in between
        // fails the join checks.
        respJoinRoom = null
        MySocketService.unregisterRoom(roomId(), view.baseActivity!!)
        HandlerRoomBusiness.unregisterObserver(roomId())
        LogUtils.i("exitRoom--->requestExitRoomStart=" + System.currentTimeMillis())
        // The request is built once, but it is subscribed only in the anchor's normal end path and
        // the viewer path. The keep-chat and forced-end paths never subscribe to it.
        val exit = HttpUtils.requestExitRoom(
            isAnchor(), roomId(),
            model.liveScope, roomKey()
        )
        exitMiniLivePlayer()
        // 主播结束直播或者关闭直播流程
        if (isAnchor()) {
            // Only an anchor presenter whose live was not ended by the server takes this path.
            if (this is AnchorContract.AnchorPresent &&
                !mForceAnchorEndLive) {
                // Keeping the room chat leaves through leaveKeepChatRoom instead of the exit
                // request; loading is hidden on completion whatever the result.
                if (keepRoomChat) {
                    // This local shadows the presenter's view with the anchor implementation for
                    // the calls in this block.
                    val view =
                        this.view as AnchorBaseViewImpl
                    view.showLoading()
                    (model as AnchorContract.AnchorModel).leaveKeepChatRoom().subscribeUiHttpRequest(object :HttpRxCallbackSubscriber<BaseBean>(){
                        override fun onSuccess(bean: BaseBean) {
                            if (bean.httpRequestSuccess()) {
                               LogUtils.i("成功")
                                view.finishRemoveAlwaysKeep()
                            }else {
                                bean.toastDetail(context)
                            }
                        }
                        override fun onComplete() {
                            super.onComplete()
                            view.hideLoading()
                        }

                    })
                } else {
                    view.showDialog(
                        CustomDialogUtils.showCommonLoadingDialog(
                            view.context,
                            ResourceUtils.getString(R.string.ending_live)
                        ), DialogID.LOADING
                    )
                    exit.subscribeUiHttpRequest(
                        object : HttpRxCallbackSubscriber<RespEndLive>() {
                            override fun onSuccess(respEndLive: RespEndLive) {
                                LogUtils.i("exitRoom--->requestExitRoomEnd=" + System.currentTimeMillis())
                                view.cancelDialog(DialogID.LOADING)
                                // A success goes to makeEndLive with the server's end data. Any
                                // failure, network error or error consumer call falls back to
                                // endLiveAnchorOnFail so an end screen still appears.
                                if (respEndLive.httpRequestSuccess()) {
                                    makeEndLive(null, respEndLive, false)
                                } else {
                                    respEndLive.toastDetail(context)
                                    endLiveAnchorOnFail()
                                }
                            }

                            override fun onFailed(e: Throwable) {
                                super.onFailed(e)
                                LogUtils.i("exitRoom--->requestExitRoomEnd=" + System.currentTimeMillis())
                                view.cancelDialog(DialogID.LOADING)
                                YzToastUtils.showNetWorkError(e)
                                endLiveAnchorOnFail()
                            }
                        }, object : ErrorConsumer<Throwable>() {
                            override fun errorDetail(error: String) {
                                view.cancelDialog(DialogID.LOADING)
                                YzToastUtils.showNetWorkError(null as Throwable?)
                                endLiveAnchorOnFail()
                            }
                        }
                    )
                }
            }
        } else {
            // Viewers send the exit request without waiting and ignore its answer.
            respJoinRoom = null
            exit.subscribeHttpRequest(object : HttpRxCallbackSubscriber<RespEndLive>() {
                override fun onSuccess(bean: RespEndLive) {
                }
            })
        }
        view.cancelAllDialogs()
        view.cancelZuojiaEffect()
        view.cancelDewAwardEffect()
        if (leaveFragment) {
            unregisterEvent()
            liveState = STATE_NOTHING
        }
        view.onExitRoom(leaveFragment, false)

        isExitRoom = true

        val fragment = view.fragment
        if (fragment != null) {
            // Gives the hosting fragment an OK result carrying its own intent.
            fragment.setResult(Activity.RESULT_OK, view.fragment?.intent)
        }

        view.reset()

        // Resets scope, password and the shared room-chat flag, then cancels the room scope, which
        // stops every coroutine still running in it.
        model.liveScope = 0
        model.password = ""

        isRootChatLive = false
        _scope?.let {
            it.cancel()
            _scope = null
        }
    }

    /**
     * Empty here; close calls it when an anchor confirms exit, so anchor subclasses must override
     * it.
     */
    open fun exitRoomAnchor(keepChatRoom: Boolean) {

    }

    protected open fun endLiveRealActs(
        finalEndLive: ViewerEndLive?,
        bean: RespEndLive?,
        exitRoom: Boolean
    ) {
        // The face comes from the current user when there is no end data, otherwise from the end
        // data. If still null, the room's face is used and written back into the end data.
        var face = if (finalEndLive == null) AccountInfoUtils.getCurrentUser().face else finalEndLive.face
        if (face == null) {
            val jr = respJoinRoom
            val room = jr?.room
            face = room?.face

            if (finalEndLive != null) {
                finalEndLive.face = face
            }
        }

        // The end screen is shown through the view's suspend runner. The anchor's own end (the exit's
        // answer) gets its summary page; otherwise the end page, the viewer layout for viewers
        // (!isAnchor()).
        view.runSuspend(false) {
            if (bean != null) {
                endLiveRealActsBody(face ?: "", bean, finalEndLive, exitRoom)
                return@runSuspend
            }
            view.showEndLiveFragment(
                EndLiveFragment.newInstance(
                    context, finalEndLive, bean?.punishUrl,
                    bean?.rankRecord, !isAnchor()
                )
            )
        }

    }

    /**
     * Builds empty end data, adding the room id for the anchor, and passes no server answer, so
     * the end page path is taken.
     */
    private fun endLiveAnchorOnFail() {
        val finalEndLive = ViewerEndLive()
        if (isAnchor()) {
            finalEndLive.roomId = model.roomId
        }
        endLiveRealActs(finalEndLive, null, false)
    }

    override fun close(showTips: Boolean) {
        // 需要提示时等待用户确认后再关闭
        if (showTips && !hasExitedRoom()) {
            view.showDialog(
                CustomDialogUtils.showTextTwoButtonDialog(
                    view.context, ResourceUtils.getString(R.string.tips_sure_to_exit_live),
                    { v: View? -> view.cancelDialog(DialogID.EXIT_ROOM) },
                    { v: View? ->
                        view.cancelDialog(DialogID.EXIT_ROOM)
                        // Viewers log the close, run onCloseLiveRoom and finish; anchors go
                        // through exitRoomAnchor instead.
                        if (!isAnchor()) {
                            TalkingDataHelper.getINSTANCE().onEvent(context, "room_closeroom")
                            onCloseLiveRoom()
                            view.finish()
                        } else {
                            exitRoomAnchor(false)
                        }
                    }
                ), DialogID.EXIT_ROOM
            )
        } else {
            TalkingDataHelper.getINSTANCE().onEvent(context, "room_closeroom")
            onCloseLiveRoom()
            view.finish()
            // The keyboard is hidden only on the no-dialog path, after finishing.
            if (view.isKeyboardShow()) {
                view.hideKeyboard()
            }
        }
    }

    /**
     * Failures and unsuccessful answers are ignored; the list simply stays as it was.
     */
    override fun fillViewerList(pageNum: Int) {
        model.getAllOnlineViewer(pageNum).subscribeUiHttpRequest(
            object : RxCallbackSubscriber<RespRoomAllViewer>() {
                override fun onSuccess(respAllViewer: RespRoomAllViewer) {
                    if (respAllViewer.httpRequestSuccess()) {
                        view.fillOnlineMember(respAllViewer.users)
                    }
                }
            }, object : ErrorConsumer<Throwable>() {
                override fun errorDetail(error: String) {
                }
            }
        )
    }

    override fun pushPk2QiChange(pk2QiChange: PushPk2QiChange) {
        pkHelper.pushPk2QiChange(pk2QiChange)
    }

    override fun pushPK2LivePause(pk2LivePause: PK2LivePause) {
        pkHelper.pkLivePause(pk2LivePause)
    }

    /**
     * The punish change goes to the PK helper and also refreshes the punish effect.
     */
    override fun pushPkPunishChange(pushChange: PushPunishChange) {
        pkHelper.onPunishChanged(pushChange)
        pkHelper.selectPunishHelper.updatePunishEffect(pushChange.vsPunish)
    }

    override fun pushPK2MuteChange(pk2MuteChange: PushPk2MuteChange) {
        // Each of these PK overrides runs the RoomImObserver default implementation before handing
        // the push to the PK helper.
        super<RoomImObserver>.pushPK2MuteChange(pk2MuteChange)
        pkHelper.pushPK2MuteChange(pk2MuteChange)
    }

    override fun pushPk2End(pk2End: PushPk2End) {
        super<RoomImObserver>.pushPk2End(pk2End)
        pkHelper.pushPk2End(pk2End)
    }

    override fun pushPk2Punish(pk2Punish: PushPk2Punish) {
        super<RoomImObserver>.pushPk2Punish(pk2Punish)
        pkHelper.pushPk2Punish(pk2Punish)
    }

    override fun pushPK2GoOn(pushPk2GoOn: PushPk2GoOn) {
        super<RoomImObserver>.pushPK2GoOn(pushPk2GoOn)
        pkHelper.pushPK2GoOn(pushPk2GoOn)
    }

    override fun pushPkPunishSelect(pkPushChange: PushPkPunishSelect) {
        view.liveContentBottomView.pkDialogHelper.pushPunishSelect(pkPushChange)
    }

    override fun cancelDewAwardEffect() {
        view.cancelDewAwardEffect()
    }

    /**
     * Always joins as if entering fresh from the fragment.
     */
    override fun JoinRoom() {
        joinRoom(true)
    }

    override fun clickRankUser(viewerUser: ViewerUser) {
        requestRoomInfoAndShowNameCard(viewerUser.uid.toString(), isPrivateLive(), viewerUser.inHide)
    }

    /**
     * Needs a successful join: respJoinRoom is dereferenced with !!.
     */
    override fun goRank(pageType: Int) {
        RankDialogFragment.show(
            this as IRoomRankDialog, view, respJoinRoom!!.room.channelId,
            roomId.toString(), pageType
        )
    }

    override fun goRankPeiBan(pageType: Int, rankType: Int) {
        // Also needs a successful join, and no dialog opens when the round id is empty.
        if (respJoinRoom!!.roundId.isNotEmpty()) {
            RankDialogFragment.show(
                this as IRoomRankDialog, view, respJoinRoom!!.room.channelId,
                roomId.toString(), pageType,
                rankType, respJoinRoom!!.roundId
            )
        }
    }

    override fun goRankQi() {
        // Does nothing before join.
        if (respJoinRoom != null) {
            RankQiDialogFragment.show(
                this as IRoomRankDialog, view, respJoinRoom!!.room.channelId,
                roomId.toString()
            )
        }
    }

    override fun isBeautyFilterOn(): Boolean {
        return false
    }

    override fun isFlashLightOn(): Boolean {
        return false
    }

    override fun setFlashLight(turnOn: Boolean): Boolean {
        return false
    }

    override fun setBeautyFilter(isOpen: Boolean): Boolean {
        return false
    }

    /**
     * Creates the listener only once, but starts listening on every call. Shots taken before join
     * are ignored. Each new shot replaces the previous share dialog, and a missing room id is sent
     * as 0.
     */
    override fun registerScreenShotListenManager() {
        if (mScreenShotManager == null) {
            mScreenShotManager = ScreenShotListenManager.newInstance(
                view.baseActivity
            )
            if (mScreenShotManager != null) {
                mScreenShotManager?.setListener(object : ScreenShotListenManager.OnScreenShotListener {
                    override fun onShot(imagePath: String) {
                        if (respJoinRoom?.room == null) return
                        mShareDialog?.dismiss()

                        mShareDialog = ScreenShotShareDialog(
                            this@BaseLivePresentImpl.view,
                            respJoinRoom?.room?.roomId?:0,
                            respJoinRoom?.room?.nickName, imagePath
                        )
                        mShareDialog!!.show()
                    }
                }
                )
            }
        }
        if (mScreenShotManager != null) {
            mScreenShotManager?.startListen()
        }
    }

    override fun trialPlay(url: String) {}

    override fun cancelMotoringEffect() {
        view.cancelZuojiaEffect()
    }

    /**
     * Registers the full presenter, not the default observer, and re-registers the socket with the
     * current scope and key.
     */
    override fun reConnectService() {
        HandlerRoomBusiness.registerObserver(roomId(), this)
        MySocketService.ReRegisterRoom(
            roomId(), model.liveScope, roomKey(), view.baseActivity!!
        )
    }

    override fun launchRoomScope(
        ifShowLoad: Boolean,
        runU: suspend CoroutineScope.() -> Unit
    ): Job {
        // The flag says whether the view shows loading while the job runs; the job belongs to
        // roomScope and is cancelled by exitRoom.
        return roomScope.runJob(ifShowLoad, runU, view)
    }

    /**
     * Resets exit flags and marks the room joined before any request. The default observer and
     * socket are registered first so early pushes are received. The pre-join and join calls then
     * run in order inside the room scope.
     */
    override fun joinRoom(leaveFragment: Boolean) {
        CallBackGiftHelper.getInstance().exitRoom()
        context?.let {
            MySocketService.onActivityResume(
                it, null, null, null
            )
        }
        context?.startService(Intent(context, MiniLivePlayerService::class.java))
        isExitRoom = false
        mForceAnchorEndLive = false
        mHasJoinedRoom = true

        // 重新进入不需要的事件
        if (leaveFragment) {
            AnalyticsManager.getInstance().logEvent2("entered_room")
            registerEvent()
            liveState = if (isAnchor()) STATE_LIVING else STATE_WATCHING
        }
        view.onJoinRoom(leaveFragment)

        initLocalTips()
        view.initRoomId(model.roomId)
        view.initRoomActivity()

        HandlerRoomBusiness.registerObserver(roomId(), defaltRoomImObserver)
        // 走websocket 流程
        MySocketService.registerRoom(
            roomId(),
            model.liveScope,
            roomKey(),
            view.baseActivity!!
        )

        launchRoomScope {
            val preJoin =
                model.preJoinRoom()
                    .requestSuccess() as RespPreJoinRoom?
            preJoinRoom = preJoin
            // A null pre-join answer shows a network error dialog that exits, and stops joining.
            if (preJoin == null) {
                view.showSingleButtonDialogAndExit(
                    ResourceUtils.getString(
                        R.string.net_error
                    )
                )

                return@launchRoomScope
            }
            // Only a successful pre-join runs the hook and password step. An unsuccessful answer
            // still goes on to the join request.
            if (preJoin.httpRequestSuccess()) {
                onPreJoinRoom(preJoin)
                view.initLocalTips(preJoin)
                val entered = this@BaseLivePresentImpl.enterPassword(preJoin, false)
                // A refused password closes the room without a confirmation dialog.
                if (!entered) {
                    close(false)
                    return@launchRoomScope
                }
            }
            val room =
                model.joinRoom(roomKey())
                    .requestSuccess() as RespJoinRoom?
            if (room == null) {
                joinRoomFail(null, null)
            } else {
                if (room.httpRequestSuccess()) {
                    // Success handling runs in its own coroutine, and the full presenter is
                    // registered right after, alongside the default observer.
                    launchRoomScope {
                        JoinRoomSuccess(room, false)
                    }
                    HandlerRoomBusiness.registerObserver(roomId(), this@BaseLivePresentImpl)
                    if (null != room.room.rich)
                        AccountInfoUtils.getCurrentUser().rich = room.room.rich
                    fillViewerList(0)
                } else {
                    joinRoomFail(null, room)
                }
            }
        }
    }

    /**
     * Default accepts without asking; subclasses can suspend here to ask for a password and return
     * false to abort.
     */
    protected open suspend fun enterPassword(respPreJoinRoom: RespPreJoinRoom, clearPassword: Boolean): Boolean {
        return true
    }

    protected open fun onPreJoinRoom(preJoinRoom: RespPreJoinRoom) {}

    /**
     * Stores the join answer before model and view are told of success, so both can read it.
     * Scope, heat, follow state, activities, watch-time reports and helpers are then set up from
     * the same answer. Called with isRefreshEnterRoom true by reEnterRoom.
     */
    override fun JoinRoomSuccess(room: RespJoinRoom, isRefreshEnterRoom: Boolean) {
        CallBackGiftHelper.getInstance().setTimesInLive(view)
        audioVolumeHelper.start()

        face = room.room.face
        // Room type 2 turns on the shared room-chat flag; any other type turns it off.
        isRootChatLive = room.room.roomType == 2
        if (room.room != null && room.room.liveScope != 0) {
            updateLiveScopeAll(room.room.liveScope)
        }
        timeDiff = room.fansGroup.timeDiff
        ExclusiveLiveGiftResourceListRequestor.forceRequestFromNet("" + model.roomId,
            room.giftKey, null)
        respJoinRoom = room
        model.joinRoomSuccess(room, isRefreshEnterRoom)
        view.joinRoomSuccess(room, isRefreshEnterRoom)
        if (room.room != null) {
            YzLogReporter.logShenHeNormal(
                "10_3", room.room.roomId.toString()
            )
        }
        getGameEntrance(room.room.roomId)

        // 检测是否需要弹出请加座驾弹窗
        SettingBagHelper.getInstance().isShowRequestZuojiaCardDialog(view)

        val rank = HeatRank()
        rank.score = room.popularScore
        // The rank is taken only when the room carries a heat result; otherwise only the score is
        // sent with type 2.
        if (room.room.hotResult != null) {
            rank.rank = room.popularRank
        }
        view.heatChange(rank, 2)
        if (room.room != null) {
            mPopNum = room.room.lookSum
        }
        // Only viewers get a follow state; the anchor is never shown as following.
        if (!isAnchor()) {
            val isFollowed = respJoinRoom != null && respJoinRoom!!.room != null &&
                    respJoinRoom!!.room.isLike != null &&
                    respJoinRoom!!.room.isLike == 1
            view.setFollowed(isFollowed)
        }

        view.launch {
            if (room.room != null) {
                updateLiveActivities()
            }
        }
        getMinWatchTimeAndStartReport()

        pkHelper.onJoinRoomSuccess(room, isRefreshEnterRoom)

        timeLimitedLiveHandler.onJoinRoomSuccess(room, isRefreshEnterRoom)

        // Reading the lazy property runs its initializer, so the mic helper is bound to the
        // current view's widgets here.
        micConnectionHelper
    }

    /**
     * Marks the room as not joined. Answers with either of the two listed codes end silently;
     * others show a network or server error toast.
     */
    override fun joinRoomFail(throwable: Throwable?, room: RespJoinRoom?) {
        mHasJoinedRoom = false
        if ((room != null && room.code == -20065) || (room != null && room.code == -40013)) return
        if (throwable != null) {
            YzToastUtils.showNetWorkError(throwable)
        } else {
            YzToastUtils.showNetError(room)
        }
    }

    /**
     * Subscriptions added here are cancelled together by exitRoom and forceToOffline.
     */
    override fun addSubscriptionInRoom(subscription: Disposable) {
        manage.add(subscription)
    }

    /**
     * Keeps four copies in step: the bottom view's live type, the model, the view's join answer
     * and the model's join result.
     */
    override fun updateLiveScopeAll(liveScope: Int) {
        view.liveContentBottomView.liveType.setValueAndPost(liveScope)
        model.liveScope = liveScope
        view.respJoinRoom?.room?.liveScope = liveScope
        model.joinRoomResult?.room?.liveScope = liveScope
    }

    private fun getGameEntrance(roomid: Int) {
        manage.add(model.getGameEntrance(roomid).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespGameEntrance>() {
            override fun onSuccess(bean: RespGameEntrance) {
                // Code 1 fills the entrance, and any other code shows the empty state.
                if (bean.code == 1) {
                    view.updateGameEntrance(bean)
                } else {
                    view.updateGameEntranceIfNull()
                }
            }

        }))
    }

    /**
     * Removes any pending report first, so at most one is scheduled. removeAt(0) consumes the head
     * offset, and seconds become milliseconds. A null or empty list schedules nothing.
     */
    private fun getMinWatchTimeAndStartReport() {
        BaseApplication.commonHandler.removeCallbacks(reportWatchTimeRunnable)

        if (CollectionUtils.isNotEmpty(respJoinRoom?.onlineSync)) {
            startTime = System.currentTimeMillis()
            BaseApplication.commonHandler.postDelayed(
                reportWatchTimeRunnable, (respJoinRoom?.onlineSync?.removeAt(0) ?: 0L) * 1000
            )
        }
    }


    /**
     * Clears the chat log and, off Wi-Fi, adds the mobile-data tip for the current role.
     */
    private fun initLocalTips() {
        view.clearChatRecorder()
        if (!SystemTool.isWiFi(view.context)) {
            view.receiveTipsMsg(TipsMsg.getNetworkGPRSTips(isAnchor()), true)
        }
    }

    override fun sendText(
        msg: String, danmu: Int, id: String?, atUid: Int,
        barrageType: Int
    ) {
        // In debug mode the text "test" opens the gift dialog instead of sending.
        if (CommonConfig.DEBUG_MODE && "test" == msg) {
            view.showGiftDialog(0, 65282, 1)
            return
        }
        // 事件上报
        CallBackGiftHelper.getInstance().setTextCount(view)
        userCommunicate()
        AnalyticsManager.getInstance().logEvent2("chated_other")
        val sendMsg = HttpUtils.requestSendMsg(
            model.roomId, danmu, msg, id, atUid, barrageType
        )
        sendMsg.subscribeUiHttpRequest(
            object : HttpRxCallbackSubscriber<RespSendText>() {
                override fun onSuccess(respSendText: RespSendText) {
                    if (respSendText.httpRequestSuccess()) {
                        //更新播豆
                        if (respSendText.cv != null) {
                            AccountInfoUtils.updateAccount(respSendText.cv)
                            EventBus.get().post(
                                UpdateAccountEvent(603)
                            )
                        }
                    } else {
                        // Code -100 opens the recharge dialog and logs analytics. Other failures
                        // show the server's message.
                        if (respSendText.code == -100) {
                            view.showRechargeDialog()
                            val maps: MutableMap<String, String> = HashMap()
                            maps["userid"] = AccountInfoUtils.getCurrentUid()
                            maps["roomid"] = "" + roomId()
                            if (BuildConfigUtil.isGooglePlay()) {
                                maps["gotopage"] = "officialrecharge"
                                TalkingDataHelper.getINSTANCE().onEvent(
                                    context,
                                    "room_lackgem_officialrecharge", maps
                                )
                                // The same map is reused, so the second event also carries the
                                // gotopage key set above.
                                maps["pkg"] = "android.footseen"
                                maps["source"] = "others"
                                TalkingDataHelper.getINSTANCE().onEvent(
                                    context,
                                    "officialrecharge", maps
                                )
                            } else {
                                maps["gotopage"] = "otherrecharge"
                                TalkingDataHelper.getINSTANCE().onEvent(
                                    context,
                                    "room_lackgem_officialrecharge", maps
                                )
                            }
                        } else {
                            respSendText.toastDetail(context)
                        }
                    }
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    YzToastUtils.showNetWorkError(e)
                }
            }, object : ErrorConsumer<Throwable>() {
                override fun errorDetail(error: String) {
                    YzToastUtils.showNetWorkError(null as Throwable?)
                }
            }
        )
    }

    /**
     * Before join the counter is not updated. Each like advances a local count, and a count that
     * is a multiple of 10 gets the special pop. Example: count 18 with 3 likes gives pops 0, 0, 1
     * (at 18, 19, 20), and the count becomes 21.
     */
    override fun like(pushLike: PushLike) {
        var num = pushLike.num
        if (hasSuccessJoinRoom()) {
            var popNum = mPopNum
            mPopNum = pushLike.num + popNum
            // 每第 10 个点赞显示特殊效果
            while (num > 0) {
                if (popNum % 10 == 0) {
                    view.showLikedPop(1)
                } else {
                    view.showLikedPop(0)
                }
                popNum++
                num--
            }
        }
    }

    override fun isPrivateLive(): Boolean {
        return model.liveScope == 1
    }

    override fun openGiftPanel(giftTabType: Int) {
        view.openGiftPanel(giftTabType)
    }

    /**
     * Returns 2 for the anchor, 1 when the room marks this user as controller (isControl 1) and 0
     * otherwise. Before join even the anchor gets 0.
     */
    override fun roomMangerLevel(): Int {
        if (respJoinRoom != null) {
            if (isAnchor()) {
                return 2
            }
            if (null != respJoinRoom && null != respJoinRoom!!.room &&
                null != respJoinRoom!!.room.isControl && respJoinRoom!!.room.isControl == 1
            ) {
                return 1
            }
        }
        return 0
    }

    override fun isAnchor(): Boolean {
        return model.isAnchor()
    }

    override val roomId: Int
        get() = model.roomId

    override fun setBeManager(userId: Int): ObservableWrapper<BaseBean> {
        return HttpUtils.requestSetRoomManager(roomId(), userId)
    }

    override fun cancelManager(userId: MutableList<Int>): ObservableWrapper<BaseBean> {
        return HttpUtils.requestCancalManager(roomId(), userId)
    }

    override fun gag(gagUid: Int): ObservableWrapper<LivePurviewLevel> {
        return HttpUtils.requestGag(roomId(), gagUid)
    }

    override fun kickOutUser(kickOutId: Int): ObservableWrapper<LivePurviewLevel> {
        return HttpUtils.requestKitUser(roomId(), kickOutId)
    }

    /**
     * Unlike the two-argument version, this also cancels the pending watch-time report.
     */
    override fun exitRoom(keepChatRoom: Boolean) {
        exitRoom(true, keepChatRoom)
        BaseApplication.commonHandler.removeCallbacks(reportWatchTimeRunnable)
    }

    fun roomKey(): String {
        return model.roomKey
    }

    /**
     * Both the answer and its room must exist; handlers use this as their joined check.
     */
    override fun hasSuccessJoinRoom(): Boolean {
        return respJoinRoom != null && respJoinRoom?.room != null
    }

    override fun canSendDanmu(): Boolean {
        return AccountInfoUtils.getCurrentUser() != null
    }

    override fun viewerSendGift(viewerSendGift: PushSendGiftAdapter) {
        view.viewerSendGift(viewerSendGift)
    }

    override fun giftChange(pushGiftChange: PushGiftChange) {
        if (!hasSuccessJoinRoom()) return
        view.giftChange(pushGiftChange)
    }

    /**
     * The viewer count is stored only after join, but the view is told of the arrival in every
     * case.
     */
    override fun someOneEnterRoom(o: RoomImObserver, enterRoom: PushSomeoneEnterRoom) {
        if (respJoinRoom != null &&
            respJoinRoom!!.room != null
        ) {
            if (respJoinRoom!!.room != null) respJoinRoom!!.room.lookSum = enterRoom.num
        }
        view.viewerComing(enterRoom)
    }

    override fun roomMessage(o: TextRoomMessage) {
        o.fromRoom = roomId()
        view.receiveChatMessage(o, false)
    }

    /**
     * Before join, exits are ignored entirely, including the view update.
     */
    override fun someoneExitRoom(room: PushSomeOneExitRoom) {
        if (hasSuccessJoinRoom()) {
            if (respJoinRoom!!.room != null) respJoinRoom!!.room.lookSum = room.num
            view.viewerExit(room)
        }
    }

    override fun messageDialog(textRoomMessage: TextRoomMessage) {
        // Posted to the main handler, so the dialog is built after the current call returns.
        BaseApplication.commonHandler.post {
            MessageInfoDialog(
                view, textRoomMessage
            ).showDialog()
        }
    }

    /**
     * Subscribes first, then shows a loading dialog tied to the subscription, which closes on
     * success or any failure. The subscription is added to the room container so exitRoom cancels
     * it.
     */
    override fun requestRoomInfoAndShowNameCard(uid: String, isPrivate: Boolean, isHide: Int) {
        LogUtils.i("requestRoomInfoAndShowNameCard================")

        if (userInfoSubs != null) {
            userInfoSubs?.dispose()
            userInfoSubs = null
        }
        val infoSubscription = getRoomUserInfoObservableWrapper(isHide, uid).subscribeUiHttpRequest(
            object : HttpRxCallbackSubscriber<RespUserInformationCard>() {
                override fun onSuccess(respUserInformationCard: RespUserInformationCard) {
                    view.cancelDialog(DialogID.LOADING)
                    respUserInformationCard.isHide = isHide
                    view.showRoomUserInformationCard(
                        respUserInformationCard, view, isAnchor(), model.roomId,
                        roomMangerLevel(), isPrivate, micConnectionHelper,
                        respJoinRoom?.room?.channelId, isHide
                    )
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    view.cancelDialog(DialogID.LOADING)
                }
            }, object : ErrorConsumer<Throwable>() {
                override fun errorDetail(error: String) {
                    view.cancelDialog(DialogID.LOADING)
                }
            }
        )
        view.showDialog(
            CustomDialogUtils.showCommonLoadingDialog(view.context),
            DialogID.LOADING, infoSubscription
        )
        addSubscriptionInRoom(infoSubscription)
    }


    private fun getRoomUserInfoObservableWrapper(
        isHide: Int,
        uid: String
    ): ObservableWrapper<RespUserInformationCard> {
        // isHide 1 uses the mystery endpoint with the room id as a string. Otherwise uid is parsed
        // with toLong, which throws for a non-numeric uid.
        return if (isHide == 1) {
            HttpUtils.getRoomMysteryUserInfo(
                roomId().toString(),
                uid
            )
        } else {
            HttpUtils.getRoomUserInfo(roomId(), uid.toLong())
        }
    }

    override fun roomTips(o: RoomImObserver, tipsMessage: TipsMsg) {
        // Only the anchor logs pat tips (patStatus 1); every tip reaches the view.
        if (isAnchor() &&
            tipsMessage.patStatus == 1
        ) {
            FALogEvenHelper.patMessage(
                roomId,
                tipsMessage.realUid
            )
        }
        view.receiveTipsMsg(tipsMessage, false)
    }

    override fun systemDanmuku(o: TextRoomMessage) {
        o.fromRoom = roomId()
        view.receiveChatMessage(o, false)
    }

    /**
     * The message may be null; the analytics check skips it, but it is still passed to the view.
     */
    override fun systemChatAreaMessage(systemChatAreaMessage: SystemChatAreaMessage?) {
        if (isAnchor() && systemChatAreaMessage != null && systemChatAreaMessage.patStatus == 1
        ) {
            FALogEvenHelper.patMessage(
                roomId,
                systemChatAreaMessage.realUid.toString()
            )
        }
        view.receiveSystemChatAreaMessage(systemChatAreaMessage, false)
    }

    override fun pushActivityInfo(o: RoomImObserver, activity: LiveActivityMsg) {
    }

    override fun shareSuccess(o: RoomImObserver, msg: TipsMsg) {
        view.receiveShareSuccess(msg, false)
    }

    override fun heatChange(heatRank: HeatRank) {
        view.heatChange(heatRank)
    }

    override fun heatChange(uptateHeat: HeatRank, type: Int) {
        // Only type 2 updates are stored on the room's hotResult, and only after join; the view
        // gets every update.
        if (type == 2 && respJoinRoom != null &&
            respJoinRoom!!.room != null
        ) {
            if (respJoinRoom!!.room != null) respJoinRoom!!.room.hotResult = uptateHeat
        }
        view.heatChange(uptateHeat, type)
    }

    override fun updateLiveActivities() {

        addSubscriptionInRoom(
            model.requestLiveActivities().subscribeUiHttpRequest(
                object : HttpRxCallbackSubscriber<RespRoomActivities>() {
                    override fun onSuccess(bean: RespRoomActivities) {
                        if (bean.httpRequestSuccess()) {
                            view.liveContentCenterView.updateViewPagerActivityView(bean)
                        }
                    }
                })
        )
    }

    /**
     * A null key is sent as an empty string. Success re-runs JoinRoomSuccess in refresh mode, and
     * every failure path ends in joinRoomFail.
     */
    override fun reEnterRoom(profileKey: String?) {
        addSubscriptionInRoom(
            model.reJoinRoom(profileKey?:"").subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespJoinRoom>() {
                override fun onSuccess(bean: RespJoinRoom) {
                    if (bean.httpRequestSuccess()) {
                        JoinRoomSuccess(bean, true)
                    } else {
                        joinRoomFail(null, bean)
                    }
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    joinRoomFail(e, null)
                }
            }, object : ErrorConsumer<Throwable>() {
                override fun errorDetail(error: String) {
                    joinRoomFail(null as Throwable?, null as RespJoinRoom?)
                }
            })
        )
    }

    override fun setAllDialogsState(toShowOrHide: Boolean) {
        view.setAllDialogsState(toShowOrHide)
    }

    override fun resetOnNewIntent() {
        view.resetOnNewIntent()
    }

    override fun resetViewPresentModelInViews(
        v: BaseLiveContract.BaseLiveView,
        p: BaseLiveContract.BaseLivePresent<*, *>,
        m: BaseLiveContract.BaseLiveModel
    ) {
        v.resetViewPresetModel(v, p, m)
    }

    /**
     * Hidden hides dialogs and world animations, and shown restores them.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        view.setAllDialogsState(!hidden)
        view.showWorldSurfaceViewAnimation(!hidden)
        mHidden = hidden
    }

    fun networkChange(event: NetworkEvent) {
        LogUtils.debug("jdoe, NetworkEvent -> receiveEvent" + event.networkType)
        // Only network type 2 adds the mobile-data tip; other changes are only logged.
        if (event.networkType == 2) {
            view.receiveTipsMsg(TipsMsg.getNetworkGPRSTips(isAnchor()), true)
        }
    }

    override fun zuojiaEnter(o: RoomImObserver, zuojiaEnter: PushZuojiaEnter) {
        // The motoring list is synced if needed, and the effect shows only when a list is
        // returned.
        MotoringResourceListRequestor.syncIfNeed { list, _ ->
            if (null != list) {
                view.showZuojiaEffect(
                    zuojiaEnter,
                    list.findMotoringByMid("" + zuojiaEnter.vehicle?.mid.toString())
                )
            }
        }
    }

    override fun fansEnter(o: RoomImObserver, zuojiaEnter: PushFansEnter) {
        view.showFansEnter(zuojiaEnter)
    }

    override fun enterEffectWithoutMotoring(o: RoomImObserver, zuojiaEnter: PushEmptyEffectEnter) {
        LogUtils.i("enterEffectWithoutMotoring start-BaseLivePresentImpl ")
        view.showEnterEffectWithoutMotoring(zuojiaEnter)
        LogUtils.i("enterEffectWithoutMotoring end-BaseLivePresentImpl ")
    }

    override fun warningAnchor(warmBean: BaseRoomResponse) {
        // Only the anchor gets a confirm button; viewers see the warning without it.
        val ydi = CustomDialogUtils.showLiveWarningDialog(
            view.context,
            view.getResString(R.string.yz_offcial_note)
            , warmBean.msg,
            if (isAnchor()) ResourceUtils.getString(R.string.confirm) else null
        ) { v: View? -> view.cancelDialog(DialogID.WARN_ANCHOR) }
        view.showDialog(ydi, DialogID.WARN_ANCHOR)
    }

    override fun youBeAManager(warmBean: BaseRoomResponse) {}
    override fun YouBeGag(warmBean: PushSomeoneBeGag) {}
    override fun kickYouOut(warmBean: LiveManagerMessage) {}
    override fun youCanceledBeManager(warmBean: BaseRoomResponse) {}

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResumeInMyTask() {
        if (mScreenShotManager != null) {
            mScreenShotManager?.startListen()
        }
    }

    override fun onPauseInMyTask() {
        if (mScreenShotManager != null) {
            mScreenShotManager?.stopListen()
        }
        view.cancelDialog(DialogID.SCREEN_SHOT_SHARED)
    }

    override fun hasExitedRoom(): Boolean {
        return !mHasJoinedRoom
    }

    override fun makeEndLive(
        endLive: ViewerEndLive?,
        respEndLive: RespEndLive?,
        exitRoom: Boolean
    ) {
        // A liked end screen marks the room as followed, and the loading bitmap is attached when
        // the room and end data both exist.
        if (respJoinRoom != null && endLive != null) {
            if (endLive.liked) {
                if (respJoinRoom != null && respJoinRoom!!.room != null) respJoinRoom!!.room.isLike = 1
            }
            endLive.loadingbitmap = model.loadingBitmap
        }
        LogUtils.debug("jdoe, makeEndLive ->" + endLive)

        endLiveRealActs(endLive, respEndLive, exitRoom)
    }

    /**
     * Only events whose uid equals this room's id apply. Followed sets isLike 1 and shows the
     * follow banner; non-follow sets it to 0; other states change nothing.
     */
    protected fun setFollow(o: FollowEvent) {
        if (respJoinRoom != null &&
            respJoinRoom!!.room != null
        ) {
            if (respJoinRoom!!.room != null) {
                if (StringUtils.toInt(o.uid) == respJoinRoom!!.room.roomId) {
                    if (o.state ==
                        FollowEvent.STATE_FOLLOWED
                    ) {
                        if (respJoinRoom!!.room != null) respJoinRoom!!.room.isLike = 1
                        val banner = AppNotificationBottomBanner(context!!)
                        AppNotificationHelper.onFollowedAnchor(
                            if (respJoinRoom == null || respJoinRoom!!.room == null)
                                ""
                            else
                                respJoinRoom!!.room.face?:"",
                            if (respJoinRoom == null || respJoinRoom!!.room == null)
                                ""
                            else
                                respJoinRoom!!.room.nickName?:"",
                            AppNotificationBottomBannerDialog(view, banner)
                        )
                    } else if (o.state ==
                        FollowEvent.STATE_NON_FOLLOW
                    ) {
                        if (respJoinRoom!!.room != null) respJoinRoom!!.room.isLike = 0
                    }
                }
            }
        }
    }

    override fun hideTimeWidget() {

    }

    override fun getTragger(roomId: String) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // liveState is kept only for a viewer with mini live enabled.
        if (!SettingManager.getInstance().miniLive() || isAnchor()) {
            liveState = STATE_NOTHING
        }
    }

    /**
     * A reduced exitRoom for forced logout: it cancels subscriptions, clears the join answer,
     * unregisters socket and observers and resets liveState. It does nothing when no room is
     * active.
     */
    override fun forceToOffline() {
        if (liveState != STATE_NOTHING) {
            manage.unsubscribe()
            manage = RxManage()
            respJoinRoom = null
            MySocketService.unregisterRoom(roomId(), view.baseActivity!!)
            HandlerRoomBusiness.unregisterObserver(roomId())
            view.onExitRoom(true, false)
            liveState = STATE_NOTHING

        }
    }

    override fun imageCaptureCallBack(bitmap: Bitmap?) {
        bitmap?.let { imageCaptureCallBack?.onCapture(it) }
    }

    override fun sendLiveChatLinkText(msg: String?, uid: String?) {
        view.sendLiveChatLinkText(msg, uid)
    }

    fun showSingleChatDialog(uid: String?) {
        view.showSingleChatDialog(uid)
    }

    fun showSingleChatDialogWithData(intent: FragmentIntent?) {
        view.showSingleChatDialogWithData(intent)
    }

    override fun goNormalRoomWithDialog(
        nickname: String?, uid: Int, source: Int, keyId: String?,
        keySort: String?, isDanmuku: Boolean, isSystemDanmuku: Boolean
    ) {
        // Does nothing when the room id equals the current user's uid.
        if (roomId() == AccountInfoUtils.getCurrentUser().uid) {
            return
        }
        view.showDialog(
            CustomDialogUtils.showGoRoomDialog(
                view.baseActivity,
                { v: View? -> view.cancelDialog(DialogID.GO_NORMAL_ROOM_DIALOG) },
                { v: View? ->
                    view.cancelDialog(DialogID.GO_NORMAL_ROOM_DIALOG)
                    view.launch {
                        if (isSystemDanmuku) {
                            LogUtils.i("goNormalRoom from system danmuku, uid=$uid")
                        }
                    }
                    // Null nickname, key and sort are passed as empty strings.
                    jumpRoom(nickname ?: "", keyId ?: "", uid, source, keySort ?: "")
                },
                StringUtils.formatHttp(context, R.string.go_normal_room_dialog, nickname),
                ResourceUtils.getString(R.string.cancel),
                ResourceUtils.getString(R.string.confirm)
            ), DialogID.GO_NORMAL_ROOM_DIALOG
        )
    }

    private fun jumpRoom(
        nickname: String, keyId: String, touid: Int,
        source: Int, keySort: String
    ) {
        // Navigates with a minimal room entity holding only id and nickname, then reports the flow
        // data and ignores the answer.
        val bean = RoomEntity()
        bean.nickname = nickname
        bean.roomId = touid
        BusinessHelper.goNormalRoom(
            view, bean, nickname,
            null, RoomSlideHelper.getInstance().roomList, 0,
            false
        )
        HttpUtils.sendFlowData(keyId, touid, source, keySort)
            .subscribeHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                }
            })
    }

    override fun pushMicUserChange(o: RoomImObserver, pushMicUserChange: PushMicUserChange) {
        // The mic mode is set before the list sync so the sync sees the new mode.
        micConnectionHelper.getMicMode = pushMicUserChange.getMicWay()
        onUpdateMicList(pushMicUserChange)
    }

    /**
     * Serves the cache when present. Otherwise it requests, caches and calls back only on success.
     * Failures are shown only when ifShowError is set, and the callback is then not invoked.
     */
    override fun getSticketList(callback: (RespTicketsBean) -> Unit, ifShowError: Boolean) {
        if (ticketsBean != null) {
            callback(ticketsBean!!)
        } else {
            model.getTicketsDialog(roomId().toString()).subscribeUiHttpRequest(
                object : HttpRxCallbackSubscriber<RespTicketsBean>() {
                    override fun onSuccess(bean: RespTicketsBean) {
                        if (bean.httpRequestSuccess()) {
                            ticketsBean = bean
                            callback(bean)
                        } else {
                            if (ifShowError) {
                                bean.toastDetail(context)
                            }
                        }
                    }
                })
        }
    }

    override fun pushVideoBitrateTest(o: RoomImObserver, pushVideoBitrate: PushVideoBitrate) {
        if (AccountInfoUtils.isMe(pushVideoBitrate.userId)) {
            startReportVideoBitrate(pushVideoBitrate.frequency)
        }
    }

    override fun openTicketsDialog(roomId: String, download: Boolean) {
        // Download mode queues the ticket zips. Otherwise a copy holding only tickets with inShow
        // 1 goes to the dialog.
        getSticketList({
            if (download) {
                TicketZipDownloadManager.submitDownloadList(it.dataTickets)
            } else {
                val bean = it.copy(it.dataList.toMutableList().filter { ticket ->
                    ticket.inShow == 1
                })
                view.showTicketDialog(bean)
            }
        },true)
    }

    /**
     * Plays only when the gift's resource is found and downloaded and no gift animation is
     * playing; otherwise the request is silently dropped.
     */
    override fun showWebpWithGiftId(giftId: String) {
        var giftMP4Resource: GiftMP4Resource? = null
        val giftlist =
            ResourceDownloadListRequestor.getLocalGiftList()
        if (giftlist != null) giftMP4Resource = giftlist.findResourceByKey(giftId)
        if (giftMP4Resource != null &&
            giftMP4Resource.isHasSuccessDownloadResource() && !view.isGiftAnimationPlaying()
        ) {
            val animation = WebpGiftAnimation2(
                view.livePanelView.giftFrescoAnimationView,
                giftMP4Resource
            )
            animation.show()
        }
    }

    /**
     * A null uid is ignored. Only failures are shown; the follow state itself is updated by
     * setFollow when the follow event arrives.
     */
    override fun followAnchor(uid: String?) {
        if (uid != null) {
            com.live.common.helper.HttpUtils.followRoom(StringUtils.toInt(uid))
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                        if (!bean.httpRequestSuccess()) {
                            bean.toastDetail(context)
                        }
                    }
                })
        }
    }

    override fun cancleGiftLiveTimer() {}

    override fun onCloseLiveRoom() {}

    override fun onJoinRoom(leaveFragment: Boolean) {}

    override fun pkFinish() {}

    override fun pkInviteCancel(observer: RoomImObserver) {}

    override fun pkInviteSuccess(observer: RoomImObserver, confuseBean: PushInviteSuccessBean) {}

    @Throws(UnsupportedEncodingException::class)
    override fun pkRefuse(observer: RoomImObserver, confuseBean: PkDialogConfuseBean) {}

    override fun pkSomeoneAcceptYou(observer: RoomImObserver, acceptYou: PushPkSomeoneAcceptYou) {}

    override fun pkSomeoneInviteYouPk(observer: RoomImObserver, inviteYou: PushPkSomeoneInviteYou) {}

    override fun pkSomeoneRefuseYou(observer: RoomImObserver, refuseYou: PushPkSomeoneRefuseYou) {}

    override fun pushChangePriceMode(ob: RoomImObserver, pushChangePriceMode: PushChangePriceMode) {}

    override fun pushGiftInteractiveComplete(pushGiftInteractiveComplete: PushGiftInteractiveComplete) {}

    override fun pushGrandPrizeAnim(ob: RoomImObserver, pushGrandPrizeAnim: PushGrandPrizeAnim) {}

    override fun pushMicInviteYouGetMic(ob: RoomImObserver, inviteYouGetMic: PushMicInviteYouGetMic) {}

    override fun pushPk2MatchResult(pk2MatchResult: PushPk2MatchResult) {}

    override fun pushScreenshotStateChange(ob: RoomImObserver, pushScreenshotStateChange: PushScreenshotStateChange) {}

    override fun receivePkInvite(observer: RoomImObserver, pkInvite: PkSomeOneInviteBean) {}

    override fun switchCamera() {}

    override fun syncPunishStatus() {}

    /**
     * Companion state is shared by every presenter instance in the process.
     */
    companion object {
        const val EXIST_GAME = -50001
        const val NO_ENOUGH_DEW = -116
        const val STATE_LIVING = 2
        const val STATE_NOTHING = 0
        const val STATE_WATCHING = 1

        /**
         * Shared room-chat flag: set from the join answer and room-type pushes, and cleared by
         * exitRoom.
         */
        var isRootChatLive: Boolean = false

        var liveState: Int = 0
            set(value) {
                field = value
                // Every assignment, even of the same value, notifies BusinessHelper about the
                // media play state.
                BusinessHelper.checkAndPostMediaPlayState()
            }
    }
}
