/*
 * Runs the viewer side of a live room. It picks an RTC engine before joining, drives a
 * CombinePlayerManager for playback, and mirrors pause and loading state onto LiveView widgets. It
 * also reacts to room IM pushes, covering price mode, scope, pay room, screenshots, mic and kicks.
 * It handles join success and failure, the room-password dialog, the mini window, vertical paging
 * between rooms, and timed prompts for rating, inactivity and gift tips. Mutable flags are cleared
 * in joinRoomActions, exitRoomActions and resetOnNewIntent. onPreJoinRoom must run before
 * iRTCEngine yields a real engine. Paging runs exit, reset and then rejoin only once the pager
 * settles.
 */
package com.live.fusi.ui.biz.live.presenter

import com.caldalio.base.BaseBean
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.caldalio.analytics.YzLogReporter
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.SettingManager
import com.caldalio.center.data.UserConfigHelper
import com.caldalio.constants.CommonConfig
import com.caldalio.constants.DialogID
import com.caldalio.entity.eventbus.FollowEvent
import com.caldalio.entity.live.PushChangePriceMode
import com.caldalio.entity.live.PushSwitchLiveScope
import com.caldalio.entity.main.LogIntoRoomFail
import com.caldalio.entity.main.LogIntoRoomSuccess
import com.caldalio.ext.log
import com.caldalio.hot.data.SingletonDataHelper
import com.caldalio.lib.bytedance.beauty.PlayerListener
import com.caldalio.lib.bytedance.beauty.entity.PlayerSeiData
import com.caldalio.lib.ui.dialog.toCommonDialog
import com.caldalio.notification.app.AppNotificationHelper
import com.caldalio.notification.app.AppNotificationLeaveLiveDialog
import com.caldalio.rx.NetRxCallback
import com.caldalio.rx.ObservableWrapper
import com.caldalio.utils.JsonUtils
import com.caldalio.utils.StringUtils
import com.selvanor.apprating.RatingDialogHelper
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.live.common.base.BaseApplication
import com.live.common.helper.SingletonServiceHelper
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.provider.IProviderApp
import com.live.common.ui.widget_m.BroadcastBean
import com.live.common.util.CustomDialogUtils
import com.live.common.util.DateUtils
import com.live.common.util.DialogUtils2
import com.live.common.util.DialogUtilsKt2
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.fusi.R
import com.live.fusi.biz_newer_tips.NewerTipsUtils
import com.live.fusi.databinding.ViewMinilivePlayerBinding
import com.live.fusi.databinding.ViewVerifyLivePasswordBinding
import com.live.fusi.entity.base.BaseRoomResponse
import com.live.fusi.entity.biz.LiveGiftTips
import com.live.fusi.entity.eventbus.CallComingEvent
import com.live.fusi.entity.im.mic.PushMicAnchorReplyGetMic
import com.live.fusi.entity.im.mic.PushMicInviteYouGetMic
import com.live.fusi.entity.im.room.LiveStateChange
import com.live.fusi.entity.im.room.PushFansHomeTaskUpdate
import com.live.fusi.entity.im.room.PushScreenshotStateChange
import com.live.fusi.entity.im.room.PushSomeoneEnterRoom
import com.live.fusi.entity.im.room.PushSwitchPayRoom
import com.live.fusi.entity.im.room.RespEndLive
import com.live.fusi.entity.im.room.RoomTypeChange
import com.live.fusi.entity.im.room.ViewerEndLive
import com.live.fusi.entity.im.room.msg.LiveActivityMsg
import com.live.fusi.entity.im.room.msg.LiveManagerMessage
import com.live.fusi.entity.im.room.msg.TipsMsg
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.entity.net.room.RespPreJoinRoom
import com.live.fusi.helper.HandlerRoomBusiness
import com.live.fusi.helper.RoomImSender
import com.live.fusi.helper.live.LiveManager
import com.live.fusi.helper.live.MiniLivePlayerHelper
import com.live.fusi.helper.live.player.CombinePlayerManager
import com.live.fusi.helper.live.room.RoomSlideHelper
import com.live.fusi.helper.live.streamer.ByteDanceStreamerWithRTC
import com.live.fusi.helper.pk.AgoraRTC
import com.live.fusi.helper.vchat.ILiveRTCEngine
import com.live.fusi.helper.vchat.LogRTCEngine
import com.live.fusi.net.HttpUtils
import com.live.fusi.ui.biz.live.contract.ViewerContract
import com.live.fusi.ui.biz.live.fragment.ViewerFragment
import com.live.fusi.ui.biz.live.widget.live.LiveView
import com.live.fusi.ui.widget.RoomVerticalPagerAdapter
import com.live.fusi.util.YzToastUtils
import com.taltarex.bag.SettingBagHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.TimerTask
import java.util.concurrent.TimeUnit

/**
 * Viewer presenter that also listens for vertical page selection. Paging drives the exit and
 * rejoin sequence through onVerticalPageSelected and onVerticalPageSelectedIDLE.
 */
class ViewerPresentImpl : ViewerContract.ViewerPresent<ViewerContract.ViewerModel, ViewerContract.ViewerView<*>>(), RoomVerticalPagerAdapter.VerticalPageSelectedListener {

    /**
     * Created lazily by getRatingDialogHelper once an activity is available, then reused for the
     * rest of the presenter's life.
     */
    private var ratingDialogHelper: RatingDialogHelper? = null

    /**
     * Assigned only in onPreJoinRoom, so it is unset until the first pre-join response arrives.
     */
    private lateinit var rtcEngine: ILiveRTCEngine

    override val iRTCEngine: ILiveRTCEngine get() {
        LogUtils.logRTC("getIRTCEngine")
        if (::rtcEngine.isInitialized) {
            return rtcEngine
        }
        LogUtils.e("当前无RTC引擎可以用，请检查逻辑是否有错")
        return LogRTCEngine()
    }

    override fun pushRoomTypeChange(roomImObserver: HandlerRoomBusiness.RoomImObserver, roomTypeChange: RoomTypeChange) {
        // roomType 2 is the value JoinRoomSuccess treats as room chat. Switching to it while the
        // mini player is showing closes the mini live before the base class handles the change.
        if (MiniLivePlayerHelper.isOnMiniLivePlayer() && roomTypeChange.roomType == 2) {
            LiveManager.exitMiniLive()
        }
        super.pushRoomTypeChange(roomImObserver, roomTypeChange)
    }

    /**
     * Any exception while building the helper is swallowed and null is returned, so every caller
     * must use the safe-call operator.
     */
    fun getRatingDialogHelper(): RatingDialogHelper? {
        try {
            if(ratingDialogHelper == null && view.getBaseActivity() != null) {
                 ratingDialogHelper = RatingDialogHelper(view.getBaseActivity()!!)
            }
        }catch (e: Exception) {

        }
        return ratingDialogHelper
    }

    /**
     * Entering room chat either finishes the view without the mini window, when the mini player is
     * up, or asks the player to switch its output for room chat.
     */
    override fun roomChatSwitch(isRoomChat: Boolean) {
        super.roomChatSwitch(isRoomChat)
        view.roomChatSwitch(isRoomChat)
        if (isRoomChat) {
            if (MiniLivePlayerHelper.isOnMiniLivePlayer()) {
                view.finishWithMini(false)
            } else {
                combinePlayerManager.viewerSwitchToRoomChat()
            }
        }
    }

    /**
     * Delegates sending to the base class, then applies debug-only text commands and counts
     * messages for the rating prompt.
     */
    override fun sendText(msg: String, danmu: Int, id: String?, atUid: Int, barrageType: Int) {
        super.sendText(msg, danmu, id, atUid, barrageType)

        if (CommonConfig.DEBUG_MODE) {
            //测试
            if (msg.trim() == "blur") {
                combinePlayerManager.setBlur(true)
            }
            if (msg.trim() == "cancel") {
                combinePlayerManager.setBlur(false)
            }
        }

        // The rating hook fires only when the count is exactly 10, so messages 11 and later do not
        // retrigger it. The counter returns to 0 in exitRoom, allowing one prompt per room visit.
        viewerMessageCount ++
        if (viewerMessageCount == 10) {
            getRatingDialogHelper()?.onTenLiveMessage()
        }
    }

    /**
     * Status 1 is handled as acceptance for the current user. Any other status triggers the
     * refusal handler only when the reply's micId matches the current uid, so replies addressed to
     * other viewers are ignored here.
     */
    override fun pushMicAnchorReplyGetMic(ob: HandlerRoomBusiness.RoomImObserver, pushMicAnchorReplyGetMic: PushMicAnchorReplyGetMic) {
        super.pushMicAnchorReplyGetMic(ob, pushMicAnchorReplyGetMic)
        if (pushMicAnchorReplyGetMic.status == 1) {
            micConnectionHelper.onAnchorArrowYouGetMicOrIWasAcceptInvite(AccountInfoUtils.getCurrentUid())
        } else {
            if (pushMicAnchorReplyGetMic.micId.toString() == AccountInfoUtils.getCurrentUid()) {
                micConnectionHelper.onManagerRefuseYourApplication()
            }
        }
    }

    /**
     * Leaves the current room without leaving the fragment and without keeping room chat. It then
     * logs an event when the user slides away before the join ever succeeded.
     */
    override fun slideExitRoom() {
        if (!hasExitedRoom()) {
            exitRoom(false, false)
        }

        if(!hasSuccessJoinRoom()){
            YzLogReporter.logNormal("13_2", null, null)
        }
    }

    /**
     * Mode 1 shows a not-paid toast, closes the view and exits the room while keeping nothing of
     * the chat.
     */
    override fun pushChangePriceMode(ob: HandlerRoomBusiness.RoomImObserver, pushChangePriceMode: PushChangePriceMode) {
        super.pushChangePriceMode(ob, pushChangePriceMode)
        if (pushChangePriceMode.mode == 1) {
            ToastUtils.show(ResourceUtils.getString(R.string.抱歉您还未付费))
            view.finish()
            exitRoom(false)
        }
    }

    /**
     * Cancels the pending no-interaction report and removes FLAG_SECURE. This keeps a screenshot
     * block set by pushScreenshotStateChange from carrying over to the next room or screen.
     */
    override fun exitRoom(keepChatRoom: Boolean) {
        super.exitRoom(keepChatRoom)

        BaseApplication.commonHandler.removeCallbacks(userNoCommunicateThreeMins)

        /** 退出房间时取消禁止截屏 */
        view.getBaseActivity()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Publishes this instance through the companion's static field; onDestroy clears it. The
     * scope-update code below calls through that field.
     */
    override fun onCreate(args: Bundle?, savedInstance: Bundle?) {
        super.onCreate(args, savedInstance)
        ViewerPresentImpl.viewerPresentImpl = this
    }

    /**
     * Shows the loading bitmap, then rejoins using the leaveFragment value that the last
     * two-argument exitRoom stored in mIsExecExitTrue.
     */
    override fun slideJoinRoom() {
        view.showRoomTypeLoading(view.getLoadingBitmap(null))
        joinRoom(mIsExecExitTrue)
    }

    override fun joinRoom(leaveFragment: Boolean) {
        super.joinRoom(leaveFragment)
        // The loading indicator shows right after the base join starts; syncLiveViewState later
        // replaces it once player state is known.
        view.baseLiveFragment.binding?.liveView?.showLoading()
        LogUtils.debug("dev, viewer -> joinRoom : $leaveFragment")
        joinRoomActions()
    }

    /**
     * Mode 1 switches every panel to scope 4 and resets the pay handler. Otherwise only a pushed
     * liveScope of 0 resets the scope. The update goes through the static instance, so after
     * onDestroy it is skipped while the panel still refreshes.
     */
    override fun pushSwitchLiveScope(ob: HandlerRoomBusiness.RoomImObserver, pushSwitchLiveScope: PushSwitchLiveScope) {

        if (pushSwitchLiveScope.mode == 1) {
            ViewerPresentImpl.viewerPresentImpl?.updateLiveScopeAll(4)
            view.livePanelView.updateLiveScope()
            this.payLiveHandler.reset()
        } else {
            if (pushSwitchLiveScope.liveScope == 0) {
                ViewerPresentImpl.viewerPresentImpl?.updateLiveScopeAll(0)
                view.livePanelView.updateLiveScope()
            }
        }
    }

    /**
     * Holds the leaveFragment argument of the last two-argument exitRoom, and slideJoinRoom passes
     * it back into joinRoom.
     */
    private var mIsExecExitTrue = false
    private var mChangeNetMode = false
    private var mFirstPlayError = false
    private var mHasShownEndLive = false
    private var mJoinRoomSuccessful = false
    /**
     * Time of the previous like, used by like() to restart the burst count after 10 seconds.
     * exitRoomActions sets it back to 0.
     */
    private var mLlastLikeTimeMillis = 0L
    private var mReconnectTimes = 0
    private var playUrl: String? = null
    /**
     * These reconnect and play-error fields are returned to their start values by
     * resetOnNewIntent.
     */
    private var mLastReconnectTime = -1L

    /**
     * Stores the new password on the model, where enterPassword reads it first when prefilling the
     * dialog. Scope 4 also plays the view's animator.
     */
    override fun onSwitchLiveScope(password: String, liveScope: Int) {
        if (liveScope == 4){
            view.showChuanglianAnimator()
        }
        model.password = password
    }

    /**
     * Runs on every join. It clears the reconnect count and success flag, shows the anchor info,
     * and lets the pager scroll again after SCROLL_ENABLE_MILI (3000 ms). The callback is removed
     * before it is posted, so quick repeated joins leave only one pending runnable.
     */
    private fun joinRoomActions() {
        mReconnectTimes = 0
        mJoinRoomSuccessful = false
        initLocalAnchorMsg()
        BaseApplication.commonHandler.removeCallbacks(setScrollableRunnable)
        BaseApplication.commonHandler.postDelayed(setScrollableRunnable, SCROLL_ENABLE_MILI)
        view.baseLiveFragment.binding?.liveView?.setBlurBitmap(view.getLoadingBitmap(model.loadingBitmap), view.isLoaingBitmapBlued())
    }

    /**
     * Undoes the per-room state from joinRoomActions and like(), and resets the player, so the
     * next room starts with a cleared like burst and no pending scroll enable.
     */
    private fun exitRoomActions() {
        mJoinRoomSuccessful = false
        playUrl = null
        BaseApplication.commonHandler.removeCallbacks(setScrollableRunnable)
        combinePlayerManager.reset()

        mLlastLikeTimeMillis = 0
        sendPopTimes = 0
    }

    override fun startToMiniLivePlayer(it: ViewMinilivePlayerBinding) {
        super.startToMiniLivePlayer(it)
        combinePlayerManager.startToMiniLivePlayer(it)
    }

    /**
     * When not forced by a mini-live room, the user's mini-live setting can veto the switch. After
     * that the server init data must have smallWindowSwitch 1. Room chat finishes with the mini
     * window directly; otherwise the display view is obtained asynchronously and the player moves
     * into it, unless the room has already been exited.
     */
    override fun goMiniLivePlayer(miniLiveRoom: Boolean) {
        super.goMiniLivePlayer(miniLiveRoom)
        if(!miniLiveRoom) {
            if(!SettingManager.getInstance().miniLive()) {
                return
            }
        }
        launchRoomScope {
            val user = SingletonDataHelper.getInitDataKt(false) ?: return@launchRoomScope
            if(user.smallWindowSwitch == 1) {
                if (!isRoomChat()) {
                    if(isExitRoom){
                        return@launchRoomScope
                    }

                    MiniLivePlayerHelper.getDisplayView(view, view.pkView != null, roomId()){
                        startToMiniLivePlayer(it)
                        view.cancelDialog(DialogID.VIEWER_MENU_DIALOG)
                        // Only a viewer leaving a mini-live room finishes the full-screen view
                        // here; other cases keep it and just start the floating player.
                        if(!isAnchor() && miniLiveRoom) {
                            view.finishWithMini(true)
                        }
                    }
                } else {
                    view.finishWithMini(true)
                }
            } else {
                LogUtils.i("后台关闭了小窗功能")
            }
        }
    }

    /**
     * Hides the mini live and moves the player back only when the mini live is actually showing.
     * The app provider is always told to leave mini room chat.
     */
    override fun exitMiniLivePlayer() {
        super.exitMiniLivePlayer()
        if (LiveManager.isOnMiniLive()) {
            LiveManager.hideMiniLive()
            combinePlayerManager.exitMiniLivePlayer()
        }
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.exitMiniRoomChat(true)
    }

    override fun useBytedanceRTC(): Boolean = useByteDanceRTC

    /**
     * Decided per room in onPreJoinRoom. With it, remote video arrives in a combined stream on the
     * local view rather than on a separate remote view.
     */
    private var useByteDanceRTC = false

    /**
     * Picks the RTC engine and the combined-stream display mode from the pre-join response. An
     * encrypted room (encryption 1) is shown blurred until the password is accepted, and the
     * player gets the pre-join data early; other rooms have blur turned off.
     */
    override fun onPreJoinRoom(preJoinRoom: RespPreJoinRoom) {
        super.onPreJoinRoom(preJoinRoom)
        useByteDanceRTC = preJoinRoom.useBytedanceRTC()
        if (useByteDanceRTC) {
            LogUtils.logRTC("决定使用字节RTC")
            rtcEngine = ByteDanceStreamerWithRTC(this)
        } else {
            LogUtils.logRTC("决定使用声网RTC")
            rtcEngine = AgoraRTC(this)
        }
        view.liveFragment.binding!!.liveView.isCombineStreamDisplayView = preJoinRoom.useBytedanceRTC()
        LogUtils.logRTC("初始化RTC引擎，使用${if (useByteDanceRTC) "字节RTC" else "声网RTC"}")

        if (preJoinRoom.roomInfo.encryption == 1) {
            combinePlayerManager.setBlur(true)
            combinePlayerManager.onPreJoinRoom(view.baseLiveFragment.mRoomEntity, preJoinRoom)
        } else {
            combinePlayerManager.setBlur(false)
        }
    }

    /**
     * Uses the room entity's face when present, falling back to the join response's room face.
     * With neither, nothing is shown.
     */
    override fun startLocalBlurLiveView() {
        //高斯模糊
        val avatar = if (model.roomEntity?.face != null) {
            model.roomEntity?.face
        } else {
            respJoinRoom?.room?.face
        }
        if (!TextUtils.isEmpty(avatar)) {
            view.liveFragment.binding!!.liveView.showLoading()
            view.liveFragment.binding!!.liveView.setBlurAvatarUrl(avatar)
        }
    }

    /**
     * Previous page position handed to setOnLoadingBitmap and then replaced by each selected
     * position; this value is only used on the first selection.
     */
    private var prePos = 20000
    /**
     * Like taps in the current burst. like() resets it to 1 after a gap longer than 10 seconds,
     * and exitRoomActions sets it to 0.
     */
    private var sendPopTimes = 0
    /**
     * Emits once, one minute after each subscribe, on the main thread. Every startGiftLiveTimer
     * call therefore starts a new full minute.
     */
    private val giftTipsTimer = ObservableWrapper.just("").delay(1, TimeUnit.MINUTES).observeOn(AndroidSchedulers.mainThread())
    /**
     * Posted ten minutes after a successful join by startTenMinsTimer and removed in the
     * two-argument exitRoom, so it fires only for an uninterrupted ten-minute stay.
     */
    private val tenMinsLiveWatchRunnable = Runnable {
        getRatingDialogHelper()?.onWatchLive10Mins()
    }

    /** 三分钟内没有互动时上报 */
    private val userNoCommunicateThreeMins: Runnable = object : Runnable {
        override fun run() {
            BaseApplication.commonHandler.removeCallbacks(this)
            HttpUtils.userNoCommunicateThreeMins(model.roomId).subscribeHttpRequest(object : NetRxCallback<Any>() {})
        }
    }

    /**
     * Chooses which pair of views to update. The mini player uses its floating local and remote
     * views; otherwise the fragment's main view and, during PK, the PK view.
     */
    override fun syncLiveViewState() { //同步一下界面的状态

        if (MiniLivePlayerHelper.isOnMiniLivePlayer()) {
            val binding = MiniLivePlayerHelper.getDisplayView()
            binding?.let {
                syncLiveViewState(it.floatLocal, it.floatRemote)
            }
        } else {
            val remoteRTCLiveView = view.liveFragment.binding!!.liveView
            val pkRemoteViewerLiveView = view.pkView?.binding?.liveViewLocal

            syncLiveViewState(remoteRTCLiveView, pkRemoteViewerLiveView)
        }
    }

    /**
     * True while the room-password dialog is open. syncLiveViewState then shows only the blurred
     * avatar, without loading or pause overlays.
     */
    var waitingPasswordInput = false

    /**
     * 同步画面loading状态。
     */
    private fun syncLiveViewState(localLiveView: LiveView, remoteLiveView: LiveView?) {
        if (waitingPasswordInput) {
            val avatar = if (model.roomEntity?.face != null) {
                model.roomEntity?.face
            } else {
                respJoinRoom?.room?.face
            }
            if (!TextUtils.isEmpty(avatar)) {
                localLiveView.setBlurAvatarUrl(avatar)
            }
            localLiveView.hideLoadingOnly()
            return
        }

        //高斯模糊背景图
        var avatar = if (model.roomEntity?.face != null) {
            model.roomEntity?.face
        } else {
            respJoinRoom?.room?.face
        }
        if (!TextUtils.isEmpty(avatar)) {
            localLiveView.setBlurAvatarUrl(avatar)
        }

        // During PK the remote view's background is the opponent's face; remoteUser must already
        // hold a value or the non-null assertion throws.
        if (pkHelper.isOnPk()) {
            val headerUrl = pkHelper.remoteUser.value!!.face
            avatar = headerUrl
            if (!TextUtils.isEmpty(avatar))
                remoteLiveView?.setBlurAvatarUrl(avatar)
        }

        // Local is paused when the room's liveState is 1, or when the PK helper reports a local
        // pause during PK.
        val localPause = (
                respJoinRoom?.room?.liveState == 1 || (pkHelper.isOnPk() && pkHelper.localPause.value!!)
                )
        val localPauseChuanglian = (
                respJoinRoom?.room?.liveState == 1
                )
        log("syncLiveViewState：本地是否暫停：1->${localPauseChuanglian} 2->${pkHelper.isOnPk() && pkHelper.localPause.value!!}")
        val remotePause = pkHelper.remotePause.value!!

        // A missing player counts as not loading.
        val localLoading = combinePlayerManager.getPlayer("local")?.isLoading
                ?: false

        // With ByteDance RTC, the remote side comes from the same combined stream, so it shares
        // the local player's loading flag.
        var remoteRTCLoading =
            if (useByteDanceRTC)
                localLoading
            else
                combinePlayerManager.getPlayer("remote")?.isLoading
                    ?: false
        val player = combinePlayerManager.getPlayer("remote")
        log("对方播放器实例：${player} 对方是否loading：${combinePlayerManager.getPlayer("remote")?.isLoading}}")
        // An anchor in PK reads remote loading from the PK helper instead of the viewer's remote
        // player.
        if (pkHelper.isOnPk() && isAnchor()) {
            remoteRTCLoading = pkHelper.anchorRemoteLoading.value!!
            log("syncLiveViewState：我是主播，且正在PK，對方的RTC正在加載")
        }
        val localRTPLoading = if (combinePlayerManager.hasSwitchToRTCPlayer) false else localLoading

        if (remoteRTCLoading) {
            if (useByteDanceRTC) {
                localLiveView.showRemoteLoading()
                log("syncLiveViewState:对方loading,拉合流情况")
            } else {
                remoteLiveView?.showLoading()
                log("syncLiveViewState:对方loading,拉双流情况")
            }
        } else if (remotePause) {
            if (useByteDanceRTC) {
                log("syncLiveViewState:对方暂停,拉合流情况")
                localLiveView.showPauseRemote()
            } else {
                log("syncLiveViewState:对方暂停,拉双流情况")
                remoteLiveView?.showPause()
            }
        } else {
            // Clears the remote wait overlays on both views, since either could be showing one
            // depending on stream mode.
            localLiveView.cancelWaitRemote()
            remoteLiveView?.cancelWait()
            log("syncLiveViewState:对方正在播放")
        }

        if (localRTPLoading) {
            localLiveView.showLoading()
            log("syncLiveViewState:我方正在loading")
        } else if (localPause) {
            localLiveView.showPause()
            log("syncLiveViewState:我方暂停中")
        } else {
            localLiveView.cancelWait()
            log("syncLiveViewState:我方播放")
        }


        log("syncLiveViewState：localPause->$localPause remotePause:$remotePause localLoading->$localRTPLoading remoteLoading->$remoteRTCLoading")
    }

    override fun switchLiveToPassword(
        cancel: Int,
        password: String,
        fromLiveScope: Int,
        toLiveScope: Int,
        success: (() -> Unit)?
    ) {
    }

    override fun switchLiveToPay(
        cancel: Int,
        isPassword: Boolean,
        fromLiveScope: Int,
        toLiveScope: Int,
        success: (() -> Unit)?
    ) {
    }

    /**
     * Created on first access, so the view and micConnectionHelper must already be usable by then.
     */
    override val combinePlayerManager: CombinePlayerManager by lazy {
        CombinePlayerManager(view, micConnectionHelper)
    }

    /**
     * Hands the room entity to the player and installs the main-player listener. The listener is
     * set again on every join.
     */
    override fun onJoinRoom(leaveFragment: Boolean) {
        super.onJoinRoom(leaveFragment)
        combinePlayerManager.onJoinRoom(leaveFragment, (view.baseLiveFragment.mRoomEntity))
        combinePlayerManager.setOnMainPlayerListener(object : PlayerListener {

            // Switches the PK layout and the mini player's PK mode to match what the stream
            // reports.
            override fun onVideoDataSateChange(isOnPk: Boolean, onAudioMicModel: Boolean, multipleStreamVideo: Boolean) {
                super.onVideoDataSateChange(isOnPk, onAudioMicModel, multipleStreamVideo)
                LogUtils.i("combinePlayerManager onVideoDataSateChange isOnPk：${isOnPk} onAudioMicModel:${onAudioMicModel} multipleStreamVideo:${multipleStreamVideo}")
                pkHelper.newRTCViewerPkViewSwitch(isOnPk)
                MiniLivePlayerHelper.setToPkView(isOnPk)
            }

            override fun onSeiDataReceived(playerSeiData: PlayerSeiData) {
                view.liveView.receivedSeiData(playerSeiData)
            }

            // Resizes the mini player first when it is showing, then always the main live view.
            override fun onVideoSizeChange(videoWidth: Int, videoHeight: Int) {
                super.onVideoSizeChange(videoWidth, videoHeight)
                LogUtils.i("combinePlayerManager onVideoSizeChange videoWidth:${videoWidth} videoHeight:${videoHeight} isOnMiniLivePlayer->${MiniLivePlayerHelper.isOnMiniLivePlayer()}")
                if (MiniLivePlayerHelper.isOnMiniLivePlayer()) {
                    MiniLivePlayerHelper.updateVideoSize(videoWidth, videoHeight)
                }
                view.liveView.updateVideoSize(videoWidth, videoHeight)
            }
        })
    }

    /**
     * Suspends until the password dialog resolves. Unencrypted rooms return true at once with blur
     * off. Otherwise the room is marked scope 4, panel controls are hidden, and the field is
     * prefilled with the model's password or the one stored locally for this room id. Dismissing
     * the dialog completes the result with false and ends trial mode.
     */
    override suspend fun enterPassword(respPreJoinRoom: RespPreJoinRoom, clearPassword: Boolean): Boolean {
        super.enterPassword(respPreJoinRoom, false)
        if (respPreJoinRoom.roomInfo.encryption != 1) {
            waitingPasswordInput = false
            combinePlayerManager.setBlur(false)
            return true
        }
        waitingPasswordInput = true
        this.model.liveScope = 4
        view.livePanelView.hideUpdateRewardFlipShow()
        view.livePanelView.desc_container?.visibility = View.GONE
        view.livePanelView.iv_close?.visibility = View.GONE
        val binding = ViewVerifyLivePasswordBinding.inflate(LayoutInflater.from(context))
        // A non-empty model password, set by onSwitchLiveScope, takes precedence over the locally
        // stored one.
        val swordLast = if (this.model.password.isNotEmpty()) {
            this.model.password
        } else {
            LiveManager.getLivePasswordLocal(roomId().toString())
        }
        binding.password.setText(swordLast)
        startLocalBlurLiveView()
        view.enableTrialUi()
        // The help link loads the user config and hands it to EnterPasswordConfigListener with
        // this presenter and the pre-join data.
        binding.wenmima.setOnClickListener {
            UserConfigHelper.getUserConfig(EnterPasswordConfigListener(this, respPreJoinRoom))
        }
        val tag = DialogID.SIXIANGWU_PASSWORD_DIALOG
        val dialog = binding.root.toCommonDialog(context!!)
        return with(DialogUtilsKt2) { dialog.awaitDialogResult<Boolean>(view, tag) { dlg, con ->
            binding.confirm.setOnClickListener {
                launchRoomScope {
                    enterPasswordVerify(binding, con, tag)
                }
            }
            dlg.addDismissListener {
                waitingPasswordInput = false
                view.livePanelView.disableTrialMode(true)
                con.complete(false)
            }
        } }
    }

    /**
     * Starts the no-interaction and ten-minute timers and marks the join as successful. It then
     * lets the player, title, room-chat state and pause display catch up, reports entry telemetry,
     * runs newcomer actions, and finally waits for the mic channel before syncing the main-screen
     * state.
     */
    override fun JoinRoomSuccess(joinRoom: RespJoinRoom, isRefreshEnterRoom: Boolean) {
        super.JoinRoomSuccess(joinRoom, isRefreshEnterRoom)
        reportUserNoCommunicate()
        startTenMinsTimer()
        if (joinRoom.stateSwitch != null) {
            view.liveContentBottomView.gameEnterInterface.postValue(joinRoom.stateSwitch.liveGameState)
        }

        view.cancelDialog(DialogID.COMMON)

        mJoinRoomSuccessful = true

        showFansGiftDialog()
        combinePlayerManager.onJoinRoomSuccess(joinRoom, isRefreshEnterRoom)
        if (!BaseLivePresentImpl.isRootChatLive) {
            view.liveContentCenterView.displayTitleTheme(joinRoom.room.theme)
        } else {
            view.liveContentCenterView.displayTitleTheme(null)
        }

        if (!isRefreshEnterRoom) {
            view.roomChatSwitch(joinRoom.room.roomType == 2)
        }
        // A normal room that is paused on entry enables pager scrolling at once instead of after
        // the 3000 ms delay, and shows the paused state.
        if (joinRoom.room.roomType == 0 && joinRoom.room.liveState == 1) { //正常直播且暂停中
            setCanPagerScrollable()
            combinePlayerManager.localAnchorPause()
        }

        combinePlayerManager.playerManager2.getPlayer("local")?.setMicUserTalkingCallback(ViewerJoinRoomTalkingCallback())

        val room = (view.getFragment() as ViewerFragment?)?.mRoomEntity
        // isFromHome is cleared first so the entry is reported only once. Example: targetPosition
        // 25 is logged as "20+" and 7 as "7".
        if(room?.isFromHome == true) {
            room.isFromHome = false
            val entity = LogIntoRoomSuccess()
            entity.setRoomId(""+room.roomId)
            entity.setAutoPlay(room.autoPlay)
            entity.setPosition(if(room.targetPosition > 19) "20+" else ""+room.targetPosition)
            if(room.intoRoomType == 101) {
                YzLogReporter.logNormal("10_3", JsonUtils.formatToJson(entity), "1");
            } else if(room.intoRoomType == 102) {
                YzLogReporter.logNormal("10_5", JsonUtils.formatToJson(entity), "1");
            } else if(room.intoRoomType == 103) {
                YzLogReporter.logNormal("10_7", JsonUtils.formatToJson(entity), "1")
            }
        }
        // Only for a newly registered user: the one-time care guide, then task 5, 4 or 3 picks the
        // gift dialog, keyboard or share popup. Any other task starts the one-minute gift-tip
        // timer.
        if (NewerTipsUtils.getInstance().isRegister) {
            checkCareAboutGuide()
            if (task == 5) {
                view.showGiftDialog(0, 0)
            } else if (task == 4) {
                view.showKeyboard()
            } else if (task == 3) {
                view.showSharePopupWindow()
            } else {
                startGiftLiveTimer()
            }
        }
        payLiveHandler.onJoinRoomSuccess(joinRoom)
        micConnectionHelper.channelIdAvailable(joinRoom) { channelId, speAdmin, role ->
            launchRoomScope {
                joinRoomSuccessRoomWork(channelId, speAdmin, role)
            }
        }
    }

    /**
     * The anchor's RTC channel changed (the mic helper reports (false, 0, 0) when the anchor leaves
     * it): a main screen that is not live shows as paused, as a live-state push does.
     */
    private fun joinRoomSuccessRoomWork(mainScreenIsLive: Boolean, mainScreenLiveType: Int, roleMainScreen: Int) {
        // Sets liveState to 0 for live and 1 for paused, which are the values syncLiveViewState
        // reads. For example, false yields 1, so the local view shows the pause overlay.
        respJoinRoom?.room?.liveState = if (mainScreenIsLive) 0 else 1
        syncLiveViewState()
    }

    private fun startTenMinsTimer() {
        // Removed before posting so a rejoin restarts the full 600000 ms instead of stacking
        // timers.
        BaseApplication.commonHandler.removeCallbacks(tenMinsLiveWatchRunnable)
        BaseApplication.commonHandler.postDelayed(tenMinsLiveWatchRunnable, 10 * 60 * 1000L)
    }

    override fun pushMicInviteYouGetMic(ob: HandlerRoomBusiness.RoomImObserver, inviteYouGetMic: PushMicInviteYouGetMic) {
        super.pushMicInviteYouGetMic(ob, inviteYouGetMic)
        view.showSomeoneInviteYouGetMicDialog(inviteYouGetMic.nickname)
    }

    /**
     * Applies settings only for the current user's own entry. bitrateClose 1 adds the
     * no-beauty-filter message, and muteClose 1 sets the panel's mute state.
     */
    override fun someOneEnterRoom(observer: HandlerRoomBusiness.RoomImObserver, enterRoom: PushSomeoneEnterRoom) {
        super.someOneEnterRoom(observer, enterRoom)
        if (AccountInfoUtils.isMe(enterRoom.user.realUid)) {
            if (enterRoom.bitrateClose == 1) {
                buildNoBeautyFilterMessage()
            }
            view.livePanelView?.isMuteState = enterRoom.muteClose == 1
        }
    }

    override fun pushFansHomeTaskUpdate(
        roomImObserver: HandlerRoomBusiness.RoomImObserver,
        pushFansHomeTaskUpdate: PushFansHomeTaskUpdate
    ) {
        view.liveContentTopView.showFansTaskRedDot(0)
    }

    /**
     * Mode 1 hides the description and mute icon and sets scope 3. Otherwise the description
     * returns and the mute icon follows the panel's mute state.
     */
    override fun pushSwitchPayRoom(pushSwitchPayRoom: PushSwitchPayRoom) {
        super.pushSwitchPayRoom(pushSwitchPayRoom)
        if (pushSwitchPayRoom.mode == 1) {
            view.livePanelView.desc?.setVisibility(View.GONE)
            view.livePanelView.findChildViewById(R.id.live_mute)?.setVisibility(View.GONE)
            ViewerPresentImpl.viewerPresentImpl?.updateLiveScopeAll(3)
            view.livePanelView.updateLiveScope()
        } else {
            view.livePanelView.desc?.setVisibility(View.VISIBLE)
            view.livePanelView.findChildViewById(R.id.live_mute)?.setVisibility(if (view.livePanelView.isMuteState) View.VISIBLE else View.GONE)
        }
    }

    /**
     * Applies only to the current room: state 1 blocks screenshots and recording with FLAG_SECURE,
     * and any other value lifts the block. exitRoom also lifts it.
     */
    override fun pushScreenshotStateChange(
        ob: HandlerRoomBusiness.RoomImObserver,
        pushScreenshotStateChange: PushScreenshotStateChange
    ) {
        super.pushScreenshotStateChange(ob, pushScreenshotStateChange)
        if(pushScreenshotStateChange.roomId == roomId()){
            view.getBaseActivity()?.let {
                if(pushScreenshotStateChange.screenshotState == 1) {
                    it.window?.setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                    )
                } else {
                    it.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
            }
        }
    }

    override fun pushShowBagVerifyCar() {
        SettingBagHelper.getInstance().requestZuoJiaNotice()
    }

    /**
     * Shown once per user. The preference is written before the guide is shown, so it is never
     * shown a second time, even if showing fails.
     */
    private fun checkCareAboutGuide() {
        if (!YzSharedPreferenceHelper.buildUserDefault(context).getBoolean(KEY_CARE_GUIDE)
                && NewerTipsUtils.getInstance().isRegister) {
            YzSharedPreferenceHelper.buildUserDefault(context).write(KEY_CARE_GUIDE, true)
            showCareAboutGuide()
        }
    }

    /**
     * Shows the share tip at most three times, once per room id. Example: stored showNums 2 with
     * ids [5] in room 7 adds 7, shows the tip and stores 3; no later room passes the check. The
     * record is rewritten either way.
     */
    private fun checkLiveShareTips() {
        val json = YzSharedPreferenceHelper.buildUserDefault(context).getString(KEY_SHARE_TIPS)
        if (!TextUtils.isEmpty(json)) {
            val liveShareTips = JsonUtils.getBean(LiveGiftTips::class.java, json)
            if (liveShareTips.showNums < 3 && (liveShareTips.liveId == null || !liveShareTips.liveId.contains(roomId()))) {
                liveShareTips.liveId.add(roomId())
                liveShareTips.showNums = liveShareTips.showNums + 1
                view.liveContentTopView.anchorFaceView.hideGuide()
                view.liveContentBottomView.showShareTips()
            }
            YzSharedPreferenceHelper.buildUserDefault(context).write(KEY_SHARE_TIPS, JsonUtils.formatToJson(liveShareTips))
        } else {
            val liveShareTips = LiveGiftTips()
            val liveIds = ArrayList<Int>()
            liveIds.add(roomId())
            liveShareTips.showNums = 1
            liveShareTips.liveId = liveIds
            view.liveContentBottomView.showShareTips()
            YzSharedPreferenceHelper.buildUserDefault(context).write(KEY_SHARE_TIPS, JsonUtils.formatToJson(liveShareTips))
        }
    }

    /**
     * Pauses or resumes both the player and the PK helper, and stores liveState 1 or 0 where
     * syncLiveViewState reads it, then redraws.
     */
    override fun liveStateChange(liveStateChange: LiveStateChange) {
        if (liveStateChange.isLocalPause()) {
            combinePlayerManager.localAnchorPause()
            pkHelper.localAnchorPause()
            respJoinRoom?.room?.liveState = 1
        } else {
            combinePlayerManager.anchorResume()
            pkHelper.localAnchorResume()
            respJoinRoom?.room?.liveState = 0
        }
        syncLiveViewState()
    }

    /**
     * Counts taps in a burst and sends every tap over IM, but reports to HTTP only at counts 1,
     * 10, 100 and 500. Example: ten taps, each within 10 s of the last, report 1 and then 10. The
     * first like of a room always restarts at 1, because the last time is 0. Without a join
     * response the count still grows but nothing is sent.
     */
    override fun like() {
        sendPopTimes++
        if (respJoinRoom != null && respJoinRoom?.room != null) {
            RoomImSender.sendLike(roomId())
            val currentTimeMillis = System.currentTimeMillis()
            // 超过10秒未点赞则重新计数
            if (currentTimeMillis - mLlastLikeTimeMillis > 10000L) {
                sendPopTimes = 1
            }
            mLlastLikeTimeMillis = currentTimeMillis
            if (sendPopTimes == 1 || sendPopTimes == 10 || sendPopTimes == 100 || sendPopTimes == 500) {
                HttpUtils.sendLike(respJoinRoom!!.room.roomId, sendPopTimes).subscribeUiHttpRequest(object : NetRxCallback<Any>() {})
            }
        }
    }

    private fun reportUserNoCommunicate() {
        BaseApplication.commonHandler.removeCallbacks(userNoCommunicateThreeMins)
        // 180000 ms; removing first means each join restarts the full three minutes.
        BaseApplication.commonHandler.postDelayed(userNoCommunicateThreeMins, 3 * 60 * 1000L)
    }

    override fun userCommunicate() {
        super.userCommunicate()
        BaseApplication.commonHandler.removeCallbacks(userNoCommunicateThreeMins)
    }

    /**
     * The control flag and the mic helper are updated only after a successful join, and the tip
     * appears in the chat list.
     */
    override fun youBeAManager(baseRoomResponse: BaseRoomResponse) {
        super.youBeAManager(baseRoomResponse)
        if (hasSuccessJoinRoom()) {
            respJoinRoom?.room?.isControl = 1
            micConnectionHelper.youManagerChange()
            view.receiveTipsMsg(TipsMsg.buildNormalTips(baseRoomResponse.msg, null), false)
        }
    }

    /**
     * The mic helper is told of the change and the message is shown even when the join never
     * succeeded; only the control flag waits for a successful join.
     */
    override fun youCanceledBeManager(baseRoomResponse: BaseRoomResponse) {
        if (hasSuccessJoinRoom()) {
            respJoinRoom?.room?.isControl = 0
        }
        view.addSimpleTextMessage(baseRoomResponse)
        micConnectionHelper.youManagerChange()
    }

    /**
     * Exit type 1 goes to the pay handler and type 2, after a join, to the time-limited handler.
     * Anything else closes the room without the mini window and shows the message.
     */
    override fun kickYouOut(baseRoomMessage: LiveManagerMessage) {
        if (baseRoomMessage.getExitType() == 1) {
            payLiveHandler.onKickRoom(view.respJoinRoom)
        } else if (baseRoomMessage.getExitType() == 2 && respJoinRoom != null) {
            timeLimitedLiveHandler.onKickRoom()
        } else {
            view.finishWithMini(false)
            ToastUtils.show(baseRoomMessage.getContent())
        }
    }

    /**
     * Collects the room id and face before leaving the mini player, then reports the failed entry
     * once for rooms opened from home. The pay handler and then the time-limited handler may
     * consume the failure. If neither does, code -20036 shows the end-live page once, other codes
     * show the server message, and a missing response offers a non-cancellable exit-or-retry
     * dialog.
     */
    override fun joinRoomFail(e: Throwable?, joinRoom: RespJoinRoom?) {
        super.joinRoomFail(e, joinRoom)
        val roomIdStr = (view.getFragment() as? ViewerFragment)?.mRoomEntity?.roomId?.toString()
        val face = (view.getFragment() as? ViewerFragment)?.mRoomEntity?.face
        exitMiniLivePlayer()
        val room = (view.getFragment() as ViewerFragment?)?.mRoomEntity
        if (room?.isFromHome == true) {
            room.isFromHome = false
            val entity = LogIntoRoomFail()
            entity.setAutoPlay(0)
            entity.setPosition(if (room.targetPosition > 19) "20+" else "" + room.targetPosition)
            entity.setRoomId("" + room.roomId)
            // String concatenation turns a missing response into the text "null" for the code.
            entity.setCode("" + joinRoom?.code)
            entity.setReason(joinRoom?.msg ?: "")
            when (room.intoRoomType) {
                101 -> YzLogReporter.logNormal("10_3", entity.toString(), "" + joinRoom?.code)
                102 -> YzLogReporter.logNormal("10_5", entity.toString(), "" + joinRoom?.code)
                103 -> YzLogReporter.logNormal("10_7", entity.toString(), "" + joinRoom?.code)
            }
        }
        if (!payLiveHandler.onJoinRoomFail(roomIdStr ?: "", joinRoom, e)
                && !timeLimitedLiveHandler.onJoinRoomFail(roomIdStr ?: "", face, joinRoom, e)) {
            if (joinRoom != null) {
                if (joinRoom.code == -20036) {
                    if (!mHasShownEndLive) {
                        makeEndLive(joinRoom.result.transToEndLive(roomId()), null, true)
                    }
                } else {
                    view.showExitRoomDialog(joinRoom.msg)
                }
            } else if (view.context != null) {
                val dialog = CustomDialogUtils.showTextTwoButtonDialog(
                    view.context,
                    ResourceUtils.getString(R.string.play_vedio_streaming_error),
                    View.OnClickListener {
                        view.cancelDialog(DialogID.LIVE_NETWORD_ERROR_EXIT)
                        view.finish()
                        exitRoom(false)
                    }, View.OnClickListener {
                        joinRoomAgain()
                    })
                dialog.setCancelable(false)
                view.showDialog(dialog, DialogID.LIVE_NETWORD_ERROR_EXIT)
            }
        }
    }

    companion object {
        /**
         * Per-user preference keys. The care and live guide keys store one-time booleans; the gift
         * and share tip keys store LiveGiftTips as JSON.
         */
        const val KEY_CARE_GUIDE = "key_care_guide";
        const val KEY_LIVE_GUIDE = "key_live_guide";

        const val KEY_GIFT_TIPS = "key_gift_tips"
        const val KEY_SHARE_TIPS = "key_share_tips"

        /**
         * Delay in milliseconds before joinRoomActions lets the pager scroll again.
         */
        private const val SCROLL_ENABLE_MILI = 3000L

        /**
         * Set in onCreate and cleared in onDestroy. The scope updates in this class call through
         * it.
         */
        var viewerPresentImpl: ViewerPresentImpl? = null
    }

    /**
     * Messages sent in the current room; sendText checks it for exactly 10, and the two-argument
     * exitRoom resets it.
     */
    private var viewerMessageCount = 0

    /**
     * Highlights the anchor avatar with a rounded rectangle and a tip layout. The layout callback
     * stores the guide controller so hideCareAboutGuide and close can remove it, and offsets the
     * arrow image by the avatar's width so it sits beside it.
     */
    private fun showCareAboutGuide() {
        val anchorFaceView = this.view.liveContentTopView.anchorFaceView.anchorAvatarContainer
        val highLightOptions = HighlightOptions.Builder()
                .setRelativeGuide(object : RelativeGuide(R.layout.tips_live_viewer_care_anchor, 0) {
                    override fun onLayoutInflated(view: View, controller: Controller) {
                        super.onLayoutInflated(view, controller)
                        careAboutAnchorController = controller

                        val ivParams = view.findViewById<ImageView>(R.id.img_tips_care_anchor)
                        val params = ivParams.layoutParams as ViewGroup.MarginLayoutParams
                        params.leftMargin = anchorFaceView.width
                        ivParams.layoutParams = params

                        view.findViewById<TextView>(R.id.tv_tips_care_anchor).setText(StringUtils.formatHttp(context, R.string.tv_tips_care_anchor))
                        view.findViewById<TextView>(R.id.tv_tips_live_anchor_info).setText(StringUtils.formatHttp(context, R.string.tv_tips_live_anchor_info))
                    }
                }).setOnClickListener {
                    hideCareAboutGuide()
                }.build()
        val page = GuidePage.newInstance()
                .addHighLightWithOptions(anchorFaceView, HighLight.Shape.ROUND_RECTANGLE, 60, 0, highLightOptions)
        page.setBackgroundColor(ResourceUtils.getColor(R.color.transparent_40));

        NewbieGuide.with(this.view.getFragment() as Fragment)
                .setLabel("live_care_about_guide")
                .alwaysShow(true)
                .addGuidePage(page)
                .show()
    }

    private var careAboutAnchorController: Controller? = null

    /**
     * Retry path from the network-error dialog: closes it, resets the view and per-room flags, and
     * starts a fresh join.
     */
    fun joinRoomAgain() {
        view.cancelDialog(DialogID.LIVE_NETWORD_ERROR_EXIT)
        view.reset()
        resetOnNewIntent()
        JoinRoom()
    }

    private fun hideCareAboutGuide() {
        careAboutAnchorController?.remove()
    }

    private var giftTipsTimerDisposable: Disposable? = null
    /**
     * Cancels any running timer first so only one subscription is pending; after one minute
     * checkShowGiftTips decides whether to show a tip.
     */
    private fun startGiftLiveTimer() {
        cancleGiftLiveTimer()
        giftTipsTimerDisposable = giftTipsTimer.subscribe {
            checkShowGiftTips()
        }
    }

    private var giftTipsDismissDisposable: Disposable? = null

    /**
     * Disposes both the one-minute start timer and the three-second tip-dismiss timer. A tip that
     * is already visible stays until something else hides it.
     */
    override fun cancleGiftLiveTimer() {
        giftTipsTimerDisposable?.dispose()
        giftTipsDismissDisposable?.dispose()
    }

    /**
     * The return value is inverted: false means the newcomer guide was just shown and the caller
     * should stop, and true means nothing was shown. The guide runs once per user, only after a
     * successful join.
     */
    private fun checkLiveGuide(): Boolean {
        var show = false // 是否显示新手引导
        if (!YzSharedPreferenceHelper.buildUserDefault(context).getBoolean(KEY_LIVE_GUIDE) &&
                mJoinRoomSuccessful && NewerTipsUtils.getInstance().isRegister) {
            view.showLiveGuide()
            YzSharedPreferenceHelper.buildUserDefault(context).write(KEY_LIVE_GUIDE, true)
            show = true
        }
        return !show
    }

    /**
     * Stores leaveFragment for the next slideJoinRoom and clears per-room state, timers, the
     * message count, gift timers and the care guide.
     */
    override fun exitRoom(leaveFragment: Boolean, keepRoomChat: Boolean) {
        super.exitRoom(leaveFragment, keepRoomChat)
        view.baseLiveFragment.showFansHomeGiftDialog = false;
        LogUtils.debug("dev, viewer -> exitRoom : $leaveFragment")
        mIsExecExitTrue = leaveFragment
        exitRoomActions()
        BaseApplication.commonHandler.removeCallbacks(tenMinsLiveWatchRunnable)
        viewerMessageCount = 0

        cancleGiftLiveTimer()
        hideCareAboutGuide()
    }

    override fun muteAll(mute: Boolean) {
        if (mute) {
            combinePlayerManager.muteAll()
        } else {
            combinePlayerManager.cancelMuteAll()
        }
    }

    /**
     * When the base class does not handle the measurement, the player measures instead, and a null
     * bitrate is reported as 0.0. This method returns true in both cases.
     */
    override fun startReportVideoBitrate(frequency: Int): Boolean {
        if (!super.startReportVideoBitrate(frequency)) {
            combinePlayerManager.testVideoBitrate({ log, bitrate ->
                reportVideoBitrateResult(bitrate?.toDouble() ?: 0.0, false, log)
            }, frequency)
        }
        return true;
    }

    override fun reportVideoBitrateResult(bitrate: Double, isPushBitrate: Boolean, log: String?) {
        YzToastUtils.debugApp("當前碼率-->$bitrate")
        model.reportBitrate(bitrate, isPushBitrate, log ?: "").subscribeUiHttpRequest(reportBitrateCallback())
    }

    private fun reportBitrateCallback() = object : HttpRxCallbackSubscriber<BaseBean>() {
        override fun onSuccess(bean: BaseBean) {}
    }

    override fun isLoading(): Boolean {
        return false
    }

    override fun shouldShowAnchorGuide(): Boolean {
        return false
    }

    /**
     * The pager may scroll only when the model's list allows it, no keyboard is showing and the
     * room is not a paid live.
     */
    private fun setCanPagerScrollable() {
        if (model.canListScroll() && !view.isKeyboardShow() && !payLiveHandler.isPaidLive()) {
            view.setPagerScrollable(true)
        }
    }

    override fun withFinish() {
    }


    /**
     * When the mini-live setting is off, the leave-live notification dialog is shown 300 ms later,
     * and only if an activity is still attached then.
     */
    override fun onCloseLiveRoom() {
        super.onCloseLiveRoom()
        LogUtils.i("onCloseLiveRoom1")
        if (!SettingManager.getInstance().miniLive()) {
            BaseApplication.commonHandler.postDelayed({
                this.view.baseActivity?.let {
                    LogUtils.i("onCloseLiveRoom3")
                    AppNotificationHelper.onLeaveLive(AppNotificationLeaveLiveDialog(it, face))
                }
            }, 300)
            LogUtils.i("onCloseLiveRoom2")
        }
    }

    override fun onResume() {
        super.onResume()
        hasExitedRoom()

        if (!mHidden) {
            hasExitedRoom()
        }
    }

    /**
     * Page selection begins the room switch: scrolling is locked, the current room is left and all
     * state reset, and the slide helper moves to the new position. The fragment then gets the new
     * room entity and the loading bitmap changes from the previous position. The join itself waits
     * for onVerticalPageSelectedIDLE.
     */
    override fun onVerticalPageSelected(position: Int) {
        LogUtils.debug("dev, VerticalViewPager -> onVerticalPageSelected:$position ListPos:${model.livePositionInList}")
        view.setPagerScrollable(false)

        slideExitRoom()

        resetOnNewIntent()
        view.reset()
        RoomSlideHelper.getInstance().onPageSelected(position)
        (view.getFragment() as ViewerFragment?)?.updateRoomEntity(this.model.roomEntity)
        view.setOnLoadingBitmap(prePos, position)
        prePos = position
    }

    /**
     * Once the pager settles, scrolling stays locked if the list cannot scroll; otherwise the
     * neighbouring anchors' avatars are preloaded. The new room is joined in either case.
     */
    override fun onVerticalPageSelectedIDLE(position: Int) {
        LogUtils.debug("dev, VerticalViewPager -> onVerticalPageSelectedIDLE:$position ListPos:${model.livePositionInList}")
        if (!model.canListScroll()) {
            view.setPagerScrollable(false)
        } else {
            view.preloadOffscreenAnchorAvatar(model.getPreAnchorFaceUrl() ,model.getNextAnchorFaceUrl())
        }
        slideJoinRoom()
    }

    /**
     * Clears the reconnect, play-error, end-live and join flags before the base reset, so the next
     * room can show its own end-live page.
     */
    override fun resetOnNewIntent() {
        mLastReconnectTime = -1
        mChangeNetMode = false
        mReconnectTimes = 0
        mJoinRoomSuccessful = false
        mHasShownEndLive = false
        playUrl = null
        mFirstPlayError = false
        super.resetOnNewIntent()
    }

    private inner class SetScrollableTask : TimerTask() {
        override fun run() {
            setCanPagerScrollable()
        }
    }

    /**
     * One shared instance, so removeCallbacks in joinRoomActions and exitRoomActions matches the
     * callback that was posted.
     */
    private val setScrollableRunnable = Runnable { setCanPagerScrollable() }

    private fun initLocalAnchorMsg() {
        model.roomEntity?.let { view.initLocalAnchorMsg(it) }
    }

    /**
     * Unlocks pager scrolling before the end-live page appears so the user can swipe to another
     * room.
     */
    override fun makeEndLive(endLive: ViewerEndLive?, respEndLive: RespEndLive?, execExitRoom: Boolean) {
        setCanPagerScrollable()
        super.makeEndLive(endLive, respEndLive, execExitRoom)
    }

    /**
     * Runs at most once per room until resetOnNewIntent clears the flag. The ended anchor is
     * removed from the slide list only when the list is scrollable.
     */
    override fun endLiveRealActs(endLive: ViewerEndLive?, respEndLive: RespEndLive?, execExitRoom: Boolean) {
        if (mHasShownEndLive) {
            return
        }
        mHasShownEndLive = true

        super.endLiveRealActs(endLive, respEndLive, execExitRoom)
        if (model.canListScroll()) {
            RoomSlideHelper.getInstance().deleteEndLiveAnchor()
        }
        view.hideLiveGuide()
    }


    @Subscribe
    fun onCallComingEvent(event: CallComingEvent) {
        // Event type 2 closes the view and hides the root view that stays in place across room
        // changes.
        if (event.type == 2) {
            view.finish()
            view.setNonChangeRootViewVisibility(View.GONE)
        }
    }

    /**
     * Hiding after the room has been exited hides the persistent root view. Becoming visible again
     * shows the fans gift dialog if it is still pending.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.debug("dev, onHiddenChanged -> $hidden")
        if (hidden && hasExitedRoom()) {
            LogUtils.debug("dev, onHiddenChanged -> removeDisplayView")
            view.setNonChangeRootViewVisibility(View.GONE)
        }
        if (!hidden) {
            showFansGiftDialog()
        }
    }

    /**
     * Shows the fans-group gift dialog once when the fragment flag asks for it and the join
     * response has a fans group, then clears the flag.
     */
    fun showFansGiftDialog() {
        if (view.baseLiveFragment.showFansHomeGiftDialog) {
            val fansGroup = respJoinRoom?.fansGroup
            if(fansGroup != null) {
                view.showGiftDialog(respJoinRoom?.fansGroup?.fansGroupInitGiftId ?: 0, 0, 0)
                view.baseLiveFragment.showFansHomeGiftDialog = false
            }
        }
    }

    /**
     * Runs only when no fragment exists or it is visible. There is a lifetime cap of 6 tips and a
     * daily cap of 3. Example: {showNums 3, totalNum 4, time today} shows nothing. The same record
     * dated yesterday becomes showNums 1, totalNum 5 and shows the tip. Each shown tip hides after
     * 3 s.
     */
    override fun checkShowGiftTips() {
        if (view.getFragment() == null || view.getFragment()!!.isVisible) {
            var json = YzSharedPreferenceHelper.buildUserDefault(context).getString(KEY_GIFT_TIPS)
            if (!TextUtils.isEmpty(json)) {
                var liveGiftTips = JsonUtils.getBean(LiveGiftTips::class.java, json)
                var isToday = DateUtils.isToday(liveGiftTips.time)
                if (liveGiftTips.totalNum < 6) {
                    if (isToday) {
                        if (liveGiftTips.showNums < 3) {
                            liveGiftTips.showNums++
                            liveGiftTips.totalNum++
                            liveGiftTips.time = System.currentTimeMillis()
                            view.liveContentTopView.anchorFaceView.hideGuide()
                            cancleGiftLiveTimer();
                            view.liveContentBottomView.showGiftTips()
                            giftTipsDismissDisposable = ObservableWrapper.just("").delay(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                                view.liveContentBottomView.hideGiftTips()
                            }
                        }
                    } else {
                        liveGiftTips.showNums = 1
                        liveGiftTips.totalNum++
                        liveGiftTips.time = System.currentTimeMillis()
                        view.liveContentTopView.anchorFaceView.hideGuide()
                        cancleGiftLiveTimer()
                        view.liveContentBottomView.showGiftTips()
                        giftTipsDismissDisposable = ObservableWrapper.just("").delay(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                            view.liveContentBottomView.hideGiftTips()
                        }
                    }
                    // Written back even when the daily cap blocked the tip, so the record is
                    // rewritten unchanged in that case.
                    YzSharedPreferenceHelper.buildUserDefault(context).write(KEY_GIFT_TIPS, JsonUtils.formatToJson(liveGiftTips))
                }
            } else {
                var liveGiftTips = LiveGiftTips()
                liveGiftTips.showNums = 1
                liveGiftTips.totalNum = 1
                liveGiftTips.time = System.currentTimeMillis()
                cancleGiftLiveTimer()
                view.liveContentBottomView.showGiftTips()
                giftTipsDismissDisposable = ObservableWrapper.just("").delay(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    view.liveContentBottomView.hideGiftTips()
                }
                YzSharedPreferenceHelper.buildUserDefault(context).write(KEY_GIFT_TIPS, JsonUtils.formatToJson(liveGiftTips))
            }
        }
    }

    /**
     * Clears the viewer's per-room state before the base class goes offline, unless the shared
     * live state is 0.
     */
    override fun forceToOffline() {
        if(BaseLivePresentImpl.liveState != 0) {
            exitRoomActions()
        }
        super.forceToOffline()
    }

    /**
     * During a trial this asks for confirmation and returns true so close stops. Confirming
     * cancels the trial and runs the pay handler's kick flow for this room.
     */
    private fun handleTrialClose(): Boolean {
        if (payLiveHandler.isTrialing()) {
            val dialog = DialogUtils2.getMultiButtonDialogKt(
                0,
                view.context!!,
                null,
                ResourceUtils.getString(R.string.jieshushikan),
                null,
                ResourceUtils.getString(R.string.jieshu), View.OnClickListener {
                    view.cancelDialog(DialogID.MULTIPLE_BUTTON_DIALOG)
                }, View.OnClickListener {
                    payLiveHandler.cancelTrial()
                    view.cancelDialog(DialogID.MULTIPLE_BUTTON_DIALOG)
                    payLiveHandler.onKickRoom(roomId().toString())
                })
            view.showDialog(dialog, DialogID.MULTIPLE_BUTTON_DIALOG)
            return true
        }
        return false;
    }

    override fun pushActivityInfo(ob: HandlerRoomBusiness.RoomImObserver, tipsMsg: LiveActivityMsg) {
        view.liveContentCenterView.setLiveActivityView(tipsMsg);
    }

    /**
     * Back handling goes in priority order: a visible care guide is removed first, then a
     * just-shown newcomer guide, then the trial confirmation. Only when none of them applies does
     * the normal close run.
     */
    override fun close(showTips: Boolean) {
        if (careAboutAnchorController != null) {
            if (careAboutAnchorController!!.isShowing) {
                careAboutAnchorController?.remove()
                return
            }
        }
        if (!checkLiveGuide()) { //新手引导优先
            return
        }
        if (handleTrialClose()) {
            return
        }
        super.close(showTips)
    }

    @Subscribe
    fun onFollowEvent(e: FollowEvent) {
        setFollow(e)
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewerPresentImpl.viewerPresentImpl = null
    }

    /**
     * Scrolling is allowed only when no time-limited widget is showing, the list can scroll and
     * the room is not a paid live.
     */
    override fun onChangeLimitedLiveChange(onLimitedLive: Boolean) {
        super.onChangeLimitedLiveChange(onLimitedLive)
        view.setPagerScrollable(!timeLimitedLiveHandler.isTimeLimitedShowing() && model.canListScroll() && !payLiveHandler.isPaidLive())
    }

    /**
     * Switches every panel to scope 3 and hides the description and mute icon, as
     * pushSwitchPayRoom does for mode 1.
     */
    override fun hideTimeWidget() {
        ViewerPresentImpl.viewerPresentImpl?.updateLiveScopeAll(3);
        view.livePanelView.desc?.visibility = View.GONE
        view.livePanelView.findChildViewById(R.id.live_mute)?.setVisibility(View.GONE)
        view.livePanelView.updateLiveScope()
    }

    /**
     * Removes the blur and starts playback of the trial URL inside the room scope.
     */
    override fun trialPlay(url: String) {
        launchRoomScope {
            combinePlayerManager.setBlur(false)
            combinePlayerManager.onTrialJoinRoom(url)
        }
    }

    /**
     * Receives global gift broadcasts posted on the "GlobalGiftAnimationView" tag and plays them
     * on the view.
     */
    @Subscribe(tags = [Tag("GlobalGiftAnimationView")])
    fun onEventMainThread(broadcastBean: BroadcastBean) {
        this.view.showGlobalAnimation(broadcastBean, null)
    }

}
