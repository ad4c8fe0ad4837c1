/*
 * Runs a broadcaster's live session from room creation to exit: startToLive creates the room,
 * shareAndGoStartLive optionally shares it, and createToRoom joins it. The presenter also listens
 * to the streamer, so init, success, error, reconnect and bitrate callbacks come back here and
 * update the view. The first push success after a join runs doAfterOnStreamingSuccess, which tells
 * the server the live is up and copies its reply into the model and the room data. Shared state
 * includes respCreateRoom (stream URLs and vdoid), the isStreaming, mIsExitRoom and mIsReconnected
 * flags, and the share flags. Two handlers run repeating work: a 500 ms live-time ticker, and a
 * live-state report that retries every 5 s on failure.
 */
package com.live.fusi.ui.biz.live.presenter

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.lifecycle.lifecycleScope

import com.allen.fragmentstack.FragmentIntent
import com.caldalio.analytics.YzLogReporter
import com.caldalio.analytics.talkingdata.TalkingDataHelper
import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.UserConfigHelper
import com.caldalio.constants.CommonConfig
import com.caldalio.constants.DialogID
import com.caldalio.entity.eventbus.NetworkEvent
import com.caldalio.entity.hotdata.entity.PkProfile
import com.caldalio.entity.hotdata.entity.RespAllData
import com.caldalio.entity.hotdata.entity.RespUserConfig
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.lib.ui.dialog.DialogTheme
import com.caldalio.permission.manager.PermissionGrantedDialog
import com.caldalio.rx.ErrorConsumer
import com.caldalio.share.ShareContentHelper
import com.caldalio.share.ShareContentWebpage
import com.caldalio.share.ShareManager
import com.caldalio.webview.helper.WebUrlHelper
import com.hwangjr.rxbus.annotation.Subscribe
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.util.CustomDialogUtils
import com.live.common.util.DialogUtils2
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.TimeUtils
import com.live.common.util.ex.launch
import com.live.common.util.ex.whenAllDoneWithErrorToast
import com.live.fusi.R
import com.live.fusi.entity.biz.RespStreamingStarted
import com.live.fusi.entity.im.room.LiveStateChange
import com.live.fusi.entity.im.room.PushFansHomeTaskUpdate
import com.live.fusi.entity.im.room.PushGiftInteractiveComplete
import com.live.fusi.entity.im.room.PushSwitchPayRoom
import com.live.fusi.entity.im.room.RespEndLive
import com.live.fusi.entity.im.room.ViewerEndLive
import com.live.fusi.entity.im.room.msg.LiveActivityMsg
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.entity.net.room.RespLiveStatus
import com.live.fusi.entity.net.startlive_userverify.RespCreateRoom
import com.live.fusi.helper.HandlerRoomBusiness
import com.live.fusi.helper.LocationHelper
import com.live.fusi.helper.StatisticsHelper
import com.live.fusi.helper.live.LiveActivityWebViewHelper
import com.live.fusi.helper.live.LiveManager
import com.live.fusi.helper.live.PhoneStatusHelper
import com.live.fusi.helper.live.streamer.IStreamer
import com.live.fusi.helper.live.streamer.RtmpPusherHelper
import com.live.fusi.helper.live.streamer.StreamManager
import com.live.fusi.helper.pk.AgoraRTC
import com.live.fusi.helper.vchat.ILiveRTCEngine
import com.live.fusi.lib_key_board.keyboardswitch.KeyboardUtil
import com.live.fusi.net.HttpUtils
import com.live.fusi.net.HttpUtilsKt
import com.live.fusi.ui.biz.live.contract.AnchorContract
import com.live.fusi.ui.biz.live.model.AnchorModelImpl
import com.live.fusi.ui.biz.live.view.AnchorViewImpl
import com.live.fusi.ui.biz.live.widget.start.StartLiveBean
import com.live.fusi.ui.biz.settings.fragment.PlayerSettingsFragment
import com.caldalio.zone.fragment.EditInfoFragment
import com.live.fusi.util.BusinessHelper
import com.live.fusi.util.YzToastUtils
import com.live.common.util.ImageUtil
import com.live.common.util.ex.whenAllDone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch as launchCoroutine

import java.util.HashMap

/**
 * Open presenter for the anchor side. The primary constructor starts a fresh live from the start
 * screen. The secondary constructor resumes an existing live from the given config data.
 */
open class AnchorBasePresentImpl(
    var configBean: RespAllData?,
) : AnchorContract.AnchorPresent<AnchorModelImpl, AnchorViewImpl>(), IStreamer.StreamerStateListener {

    companion object {
        /**
         * Delay in milliseconds before ReconnectRunnable retries a live-state report that failed.
         */
        private const val RECONNECT_TIME = 5000L
    }

    /**
     * Built on first use, with this presenter passed to StreamManager; streaming, camera, beauty
     * and flashlight calls all go through it.
     */
    override val streamer: StreamManager by lazy {
        StreamManager(this)
    }

    /**
     * Computed on every read by calling roomId(), so it always reflects the current room rather
     * than a cached value.
     */
    override val roomId: Int get() = roomId()

    override fun getRtmpPusher(): RtmpPusherHelper = rtmpPusherHelper

    /**
     * Lazily created and handed out only through getRtmpPusher, so no pusher exists until
     * something asks for it.
     */
    private val rtmpPusherHelper by lazy {
        RtmpPusherHelper(this)
    }

    /**
     * Lazy because it reads view.liveContentTopView.phoneStatus, so the view must already be
     * attached when this helper is first touched.
     */
    override val phoneStatusHelper: PhoneStatusHelper by lazy {
        PhoneStatusHelper(this, view.liveContentTopView.phoneStatus)
    }

    /**
     * Stays null until requestLiveSuccess returns a successful reply in doAfterOnStreamingSuccess;
     * its vsData then drives the PK resume.
     */
    open var liveStarted: RespStreamingStarted? = null

    /**
     * Priority order for the remote PK view: pause beats loading, and loading beats clearing. If
     * remotePause and anchorRemoteLoading are both true, only the pause state is shown. Nothing
     * happens when there is no PK view.
     */
    override fun syncLiveViewState() {
        super.syncLiveViewState()
        //连麦对方暂停状态
        val liveViewRemote = view.pkView?.binding?.liveViewRemote
        if (pkHelper.remotePause.value) {
            liveViewRemote?.showPause()
        } else if (pkHelper.anchorRemoteLoading.value) {
            liveViewRemote?.showLoading()
        } else {
            liveViewRemote?.cancelWait()
        }
    }

    /**
     * Reports the close event and then calls exitRoom(keepChatRoom). That call sets mIsExitRoom,
     * stops the live-time ticker and notifies the phone status helper.
     */
    override fun exitRoomAnchor(keepChatRoom: Boolean) {//只有主播才会主动关闭房间
        super.exitRoomAnchor(keepChatRoom)
        TalkingDataHelper.getINSTANCE().onEvent(context, "stream_close")
        exitRoom(keepChatRoom)
    }

    override fun showPhoneStatusDialog() {
        super.showPhoneStatusDialog()
        phoneStatusHelper.showPhoneStatusDialog()
    }

    override fun isLoading(): Boolean {
        return super.isLoading()
    }

    private var pkProfile: PkProfile? = null

    /**
     * Holds url, urlNew and vdoid for the stream. It is set by a successful startToLive or by the
     * secondary constructor, and startStreaming needs it and its vdoid to be non-null.
     */
    var respCreateRoom: RespCreateRoom? = null

    /**
     * True only when built through the secondary constructor. onInitSuccess then skips
     * initialising the beauty filter view.
     */
    protected var isContinueLive = false

    /**
     * When true, JoinRoom turns the in-room public chat back on after joining.
     */
    protected var isRoomChatRevert = false

    /**
     * Chosen on every read: the streamer's own RTC engine when useBytedanceRTC() is true,
     * otherwise the lazily built agoraRTC.
     */
    override val iRTCEngine: ILiveRTCEngine get() {
        return if (useBytedanceRTC()) streamer.getRTCEngine() else agoraRTC
    }

    override val liveActivityWebViewHelper: LiveActivityWebViewHelper?
        get() = view.liveActivityWebViewHelper

    override fun exitRoom(leaveFragment: Boolean, keepRoomChat: Boolean) {
        super.exitRoom(leaveFragment, keepRoomChat)
    }

    /**
     * Resume path: marks the session as continued and rebuilds respCreateRoom from livedata
     * without calling the create-room API. Any missing URL or vdoid becomes an empty string rather
     * than null.
     */
    constructor(data: RespAllData?, revertRoomChat: Boolean) : this(data) {
        isContinueLive = true
        isRoomChatRevert = revertRoomChat
        respCreateRoom = RespCreateRoom()
        respCreateRoom?.url = data?.livedata?.url ?: ""
        respCreateRoom?.urlNew = data?.livedata?.urlNew ?: ""
        respCreateRoom?.vdoid = data?.livedata?.vdoid ?: ""
    }

    /**
     * Flow: log the event, hide the keyboard, show loading, store the chosen scope, password and
     * title on the model, and request room creation. On success it shares and joins; on failure it
     * takes the error-code branches below.
     */
    override fun startToLive(startLiveBean: StartLiveBean, viewGroup: ViewGroup, startView: View) {
        TalkingDataHelper.getINSTANCE().onEvent(context, "startstream_start")
        KeyboardUtil.hideKeyboard(view.liveRootView)

        view.showLoading()
        // These model fields must be set before the room exists, because doAfterOnStreamingSuccess
        // later sends model.password and model.liveScope to the server.
        model.liveScope = startLiveBean.liveType.liveType
        val password = startLiveBean.liveType.password
        model.password = password
        model.liveTitle = startLiveBean.title
        // Theme content and id are sent as strings; with no theme, both are sent as empty strings.
        BusinessHelper.createNormalRoom(
            startLiveBean.title,
            0,
            startLiveBean.theme?.let { ""+it.content }?:"",
            startLiveBean.theme?.let { ""+it.id }?:""
        ).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespCreateRoom>() {
            override fun onSuccess(bean: RespCreateRoom) {
                view.hideLoading()
                // Only on success is the start view removed. Every failure branch leaves it on
                // screen so the user can retry.
                if (bean.httpRequestSuccess()) {
                    model.roomKey = bean.vdoid
                    respCreateRoom = bean
                    startLiveBean.theme?.let {
                        view.liveContentCenterView?.displayTitleTheme(it)
                    }
                    shareAndGoStartLive(startLiveBean.shareType, bean)
                    viewGroup.removeView(startView)
                } else {
                    // Each known code sends the user to a specific fix: -60 opens the
                    // phone-binding page, -11013 opens profile editing, -20074 shows a
                    // single-button notice, and -40004 offers to open player settings. Any other
                    // code shows the server's detail as a toast.
                    when (bean.code) {
                        -60 -> {
                            StatisticsHelper.Instance.sendFailure(
                                1,
                                bean.code,
                                view.getResString(R.string.need_binding_phone)
                            )
                            view.goWebVeiewFragment(WebUrlHelper.getInstance().getUrl("/withdraw/phone/readybind.html?"))
                        }
                        -11013 -> {
                            // Tells the user why, then opens EditInfoFragment with IS_FROM_ZONE
                            // set to false.
                            YzToastUtils.show("头像太小，至少500*500")
                            val intent = FragmentIntent(EditInfoFragment::class.java)
                            intent.putBoolean(EditInfoFragment.IS_FROM_ZONE, false)
                            view.startFragment(intent)
                        }
                        -20074 -> {//等级过低 不能创建房间
                            CustomDialogUtils.showTextSingleButtonDialog(
                                (view as AnchorViewImpl).baseActivity as Context,
                                null,
                                bean.msg,
                                Gravity.CENTER,
                                ResourceUtils.getString(R.string.i_know),
                                ResourceUtils.getColor(R.color.blue_text_color),
                                { _ ->
                                    view.cancelDialog(DialogID.RICH_LEVEL_NO_CREATE_ROOM)
                                }
                            ).apply {
                                view.showDialog(
                                    this,
                                    DialogID.RICH_LEVEL_NO_CREATE_ROOM
                                )
                                // Applied after the dialog is handed to the view, so the back key
                                // can also dismiss this notice.
                                setCancelable(true)
                            }
                        }
                        -40004 -> { //神秘人模式 未开启 不能创建房间
                            view.showDialog(
                                CustomDialogUtils.showWithOutTitleTwoBtnDialog(
                                    (view as AnchorViewImpl).baseActivity as Context,
                                    { _ ->
                                        view.cancelDialog(DialogID.MYSTERY_USER_NO_CREATE_ROOM)
                                    },
                                    { _ ->
                                        view.cancelDialog(DialogID.MYSTERY_USER_NO_CREATE_ROOM)
                                        (view as AnchorViewImpl).startFragment(PlayerSettingsFragment::class.java)
                                    },
                                    bean.msg,
                                    ResourceUtils.getString(R.string.cancel),
                                    ResourceUtils.getString(R.string.confirm)
                                ),
                                DialogID.MYSTERY_USER_NO_CREATE_ROOM
                            )
                        }
                        else -> bean.toastDetail(context)
                    }
                }
            }

            // Network failure: the error is toasted and loading is hidden. The start view stays,
            // because only the success branch removes it.
            override fun onFailed(e: Throwable) {
                super.onFailed(e)
                YzToastUtils.showNetWorkError(e)
                view.hideLoading()
            }
        }, object : ErrorConsumer<Throwable>() {
            override fun errorDetail(error: String) {
            }
        })
    }

    override fun switchLiveToPassword(
        cancel: Int,
        password: String,
        fromLiveScope: Int,
        toLiveScope: Int,
        success: (() -> Unit)?
    ) {
        // Runs in the view's coroutine scope. If the call yields null or a non-success bean, the
        // coroutine returns before the success callback or any scope change.
        view.launch {
            val respSwitchLiveToPassword = HttpUtilsKt.switchLiveToPassword(
                cancel,
                password,
                model.roomId.toString(), fromLiveScope, toLiveScope
            ).let { it as com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult<BaseBean> }.whenAllDoneWithErrorToast()?.takeIf { it.httpRequestSuccess() } ?: return@launch
            success?.invoke()
            // Maps the request to a local scope: cancel == 1 switches back to scope 0, any other
            // value to scope 4. For example, cancel=0 with password "x" calls
            // onSwitchLiveScope("x", 4), which also plays the connection animation.
            onSwitchLiveScope(password, if (cancel == 1) 0 else 4)
        }
    }

    override fun switchLiveToPay(
        cancel: Int,
        isPassword: Boolean,
        fromLiveScope: Int,
        toLiveScope: Int,
        success: (() -> Unit)?
    ) {
        // Runs in the room scope and stops early when the call yields null or fails. cancel == 0
        // means switching to pay: the returned roundId is stored on respJoinRoom and the local
        // push uses mode 1, otherwise mode 0.
        launchRoomScope {
            val changePayData = HttpUtilsKt.switchLiveToPay(cancel, roomId().toString(), fromLiveScope, toLiveScope).whenAllDoneWithErrorToast()?.takeIf { it.httpRequestSuccess() }?:return@launchRoomScope
            if (cancel == 0) {
                respJoinRoom?.roundId = changePayData.changePayData?.roundId
            }
            success?.invoke()

            view.respJoinRoom?.let { joinRoom ->
                val room = joinRoom.room

                room?.let {
                    // Builds the same kind of push a server message would carry and applies it
                    // locally. A channelId that does not parse becomes 0L and a null roomId
                    // becomes 0.
                    val data = PushSwitchPayRoom().apply {

                        channelId=room.channelId?.toLongOrNull() ?: 0L
                        roomId=room.roomId ?: 0
                        userId=AccountInfoUtils.getIntUid()
                        mode= if (cancel == 0) 1 else 0
                    }

                    payLiveHandler.switchPayRoom(data, joinRoom)
                }
            }
        }
    }

    /**
     * Scope 4 plays the connection animation. The password is saved on the model, and the live
     * panel scope icon and time ticker are refreshed.
     */
    override fun onSwitchLiveScope(password: String, liveScope: Int) {
        if (liveScope == 4) {
            view.showChuanglianAnimator()
        }
        model.password = password
        startLiveTimeUpdate()
    }

    override fun liveCover(cover: Bitmap) {
        // Shrinks the cover to 100x100, adds alpha and blurs it, then caches the result in
        // mLoadingBitmap. endLiveRealActs later attaches it to the end-of-live screen.
        mLoadingBitmap = ImageUtil.getBlurBitmap(ImageUtil.getAlphaBitmap(ImageUtil.zoomBitmap(cover, 100, 100)), 11)
    }

    override fun getLiveIssue() {
        view.launch {
            val ready = HttpUtilsKt.startLiveReady().whenAllDone(view.baseActivity) ?: return@launch
            // Shows only the first pre-live condition whose state is -1. If none has that state,
            // or its title is null, nothing is shown.
            ready.beforeLiveCond.firstOrNull { it.state == -1 }?.title?.let { YzToastUtils.show(it) }
        }
    }

    override fun setShareTypeAndTitleAndOther(shareType: Int, title: String?, obsLiveType: Int) {
        //    设置分享的类型和标题  公用方法
    }


    override fun onCreate(bundle: Bundle?, savedInstanceState: Bundle?) {
        super.onCreate(bundle, savedInstanceState)
        // Registers the share listener early so that share results reported by shareManager reach
        // statShareSpread.
        shareManager.setThirdShareListener(shareListener)

    }

    override fun JoinRoom() {
        super.JoinRoom()

        //判断是否打开了 房间内公屏
        if (isRoomChatRevert) {
            BaseLivePresentImpl.isRootChatLive = true
            view.roomChatSwitch(true)
        }

        // Makes the window resize for the soft keyboard while in the room.
        view.setSoftKeyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mIsExitRoom = false
        // Both flags are reset on every join. This lets the next onStreamingSuccess run
        // doAfterOnStreamingSuccess again, and lets onPause report state once more.
        mIsReconnected = false// 回到直播时，需要重新回调onStreamingSuccess
    }

    /**
     * 加入房间失败的时候
     */
    override fun joinRoomFail(throwable: Throwable?, joinRoom: RespJoinRoom?) {
        super.joinRoomFail(throwable, joinRoom)
        // Does nothing when the view has no context, so no dialog is shown on a detached screen.
        if (view.context == null) {
            return
        }
        // A throwable means a transport failure and gets a generic re-stream message plus a log
        // entry. Otherwise the server's own message from joinRoom is shown, and the dialog exits
        // the room.
        if (throwable != null) {
            YzLogReporter.logNormal("20_20", "网络出错，请重新开播", null)
            view.showSingleButtonDialogAndExit(
                ResourceUtils.getString(R.string.plz_re_streaming)
            )
        } else {
            view.showSingleButtonDialogAndExit(joinRoom?.msg)
        }
    }

    //变声
    override fun changeVoice(state: Int) {
        // Passes whether a PK is active, so the streamer can apply the voice change in the right
        // mode.
        streamer.changeVoice(state, pkHelper.isOnPk())
    }

    /**
     * Falls back to the streamer's bitrate reporting when the base class does not handle it. The
     * result is true in both cases.
     */
    override fun startReportVideoBitrate(freq: Int): Boolean {
        if (!super.startReportVideoBitrate(freq)) {
            streamer.startReportBitrate(freq)
        }
        return true
    }

    override fun JoinRoomSuccess(bean: RespJoinRoom, isRefreshEnterRoom: Boolean) {
        super.JoinRoomSuccess(bean, isRefreshEnterRoom)
        // The room key comes from the created room's vdoid, or an empty string when no room was
        // created.
        model.roomKey = respCreateRoom?.vdoid ?: ""
        // Scope 4 is the connection mode chosen at start; the animation plays as soon as the join
        // succeeds.
        if (model.liveScope == 4) {//创联开播
            view.showChuanglianAnimator()
        }
        phoneStatusHelper.onJoinRoomSuccess(bean)
    }

    override fun exitRoom(keepChatRoom: Boolean) {
        // Set before super so that an onPause during or after exit skips the streamer pause and
        // the state report. The live-time ticker is removed here to stop its 500 ms
        // self-reposting.
        mIsExitRoom = true
        super.exitRoom(keepChatRoom)
        BaseApplication.commonHandler.removeCallbacks(liveTimeRunnable)
        phoneStatusHelper.onExitRoom()
    }

    /**
     * Set to true on the first push success. No code in this class sets it back, so onResume keeps
     * checking server status from then on.
     */
    protected var isStreaming = false //是否已推流成功
    /**
     * True from exitRoom until the next JoinRoom. It blocks the streamer pause and state report in
     * onPause.
     */
    private var mIsExitRoom = false
    /**
     * Guards doAfterOnStreamingSuccess so it runs once per join. Pushes that succeed again after a
     * reconnect only clear the reconnecting indicator.
     */
    private var mIsReconnected = false // 是否已通知后台推流成功

    override fun startStreaming() {
        // Requires respCreateRoom and its vdoid to be present; the !! throws if they are null.
        streamer.start(
                respCreateRoom?.url,
                respCreateRoom?.urlNew,
                respCreateRoom?.vdoid!!,
                view
        )

    }

    override fun sendText(msg: String, danmu: Int, id: String?, atUid: Int, barrageType: Int) {
        super.sendText(msg, danmu, id, atUid, barrageType)
        // Debug-only shortcut: in debug mode, sending the text "11" triggers the start-reward flip
        // tips.
        if (CommonConfig.DEBUG_MODE && msg == "11") {
            view.livePanelView.startRewardFlip.newTips()
        }
    }

    protected var showAnchorGuide = false

    override fun shouldShowAnchorGuide(): Boolean {
        // Read-once flag: returns the current value and then clears it. After
        // doAfterOnStreamingSuccess sets it from liveStartGuide == 1, the first call returns true
        // and every later call returns false.
        return showAnchorGuide.apply { showAnchorGuide = false }
    }

    protected fun showPkButton(show: Boolean){
        // Uses postValue, so it can be called from any thread.
        view?.liveContentBottomView?.hasPk?.postValue(show)
    }

    protected fun startLiveTimeUpdate() {
        view.livePanelView?.liveScopeImage?.visibility = View.VISIBLE
        view.livePanelView.updateLiveScope()
        // The first tick runs after 500 ms. liveTimeRunnable then reposts itself every 500 ms
        // until exitRoom removes it.
        BaseApplication.commonHandler.postDelayed(liveTimeRunnable, 500)
    }

    /**
     * Exit used when no push ever succeeded: it closes the screen, records a failure with the
     * current stack trace, and tells the streamer to leave the room.
     */
    protected fun exitRoomWithoutStreaming() {
        view.finishRemoveAlwaysKeep()
        TalkingDataHelper.getINSTANCE().onEvent(context, "startstream_close")
        StatisticsHelper.Instance.sendFailure(
                1,
                0,
                "用戶主動返回了" + LogUtils.getStackInfo(Exception())
        )
        if (streamer != null) {
            streamer?.exitRoom()
        }
    }

    override fun pushGiftInteractiveComplete(pushGiftInteractiveComplete: PushGiftInteractiveComplete) {
        // Ignores pushes that carry no task list.
        val giftInteractionTaskItem = pushGiftInteractiveComplete.dataList ?: return
        view.liveContentCenterView.binding.interactiveAnchor.setData(giftInteractionTaskItem)
    }

    /**
     * Picks the exit by isStreaming: a full exitRoom(false) after any push success, otherwise
     * exitRoomWithoutStreaming. It runs on the activity's UI thread and is skipped when there is
     * no activity.
     */
    protected fun exitRoomAction() {
        (view as AnchorViewImpl).baseActivity?.runOnUiThread {
            if (isStreaming) {
                exitRoom(false)
            } else {
                exitRoomWithoutStreaming()
            }
        }
    }

    /**
     * The countdown starts only if the join reply has already arrived. The beauty filter view is
     * set up only for a fresh live, not a resumed one.
     */
    override fun onInitSuccess() {
        streamerInitSuc = true
        if (respJoinRoom != null) {
            view.viewCountdown()
        }
        if (!isContinueLive) {
            view.initBeautyFilterView()
        }
    }

    //是否已经初始化
    protected var streamerInitSuc = false

    /**
     * Main-looper handler used only for ReconnectRunnable. onPause and onResume clear its pending
     * callbacks before posting a new report.
     */
    internal val mReCoonHandler = Handler(Looper.getMainLooper())

    /**
     * Every success clears the reconnecting indicator and marks the session as streaming. The
     * one-time post-push work runs only while mIsReconnected is false.
     */
    override fun onStreamingSuccess() {
        view.setStreamingReconnecting(false)

        isStreaming = true
        if (!mIsReconnected) {
            mIsReconnected = true
            //开播后的主播推流成功操作
            (view as AnchorViewImpl).baseActivity?.runOnUiThread {
                view.setTimeStampLogoVisibility(View.VISIBLE)
            }

            launchRoomScope {
                doAfterOnStreamingSuccess()
            }
        }
    }

    override fun onError(code: Int) {
        // Permission failure: whether the dialog is confirmed or cancelled, the user leaves
        // through exitRoomAction. Any other code is logged and shows a dialog that restarts the
        // live.
        if (126977 == code) { // 权限问题
            val dialog = PermissionGrantedDialog.newInstances(
                context,
                ResourceUtils.getString(R.string.permission_camera_and_recordaudio)
            )
            dialog.setConfirmAction { exitRoomAction() }
            dialog.setCancelAction { exitRoomAction() }
            view.showDialog(dialog, DialogID.PERMISSION_DIALOG)
        } else {
            YzLogReporter.logNormal("20_20", "推流錯誤，请重新开播", "" + code)
            view.showDialog(
                DialogUtils2.getSingleButtonDialog(
                    DialogTheme.SingleButtonDialogTheme.NORMAL,
                    context!!,
                    ResourceUtils.getString(R.string.tips),
                    ResourceUtils.getString(R.string.plz_re_streaming),
                    ResourceUtils.getString(R.string.chongxinkaibo)
                ) { view ->
                    BaseApplication.commonHandler.post {
                        this.view.cancelDialog(DialogID.LIVE_ERROR_DIALOG)
                        // Tears down the current attempt first, then starts a new live 500 ms
                        // later. The activity is captured before the delay, and the !! throws if
                        // it is already gone.
                        exitRoomWithoutStreaming()
                        val baseActivity = (this.view as AnchorViewImpl).baseActivity!!
                        BaseApplication.commonHandler.postDelayed({
                            LiveManager.startLive(baseActivity)
                        }, 500)
                    }
                },
                DialogID.LIVE_ERROR_DIALOG
            )
        }
    }

    //连接网络特别卡的时候
    override fun onNetworkSlowly() {
        YzToastUtils.show(R.string.internet_slow)
    }

    override fun onStreamerRelease() {
        // Shows the reconnecting indicator, as onReconnecting does; the next onStreamingSuccess
        // hides it.
        view.setStreamingReconnecting(true)
    }

    override fun onNetworkStateChange(netValue: Int) {
    }

    override fun onReconnecting() {
        view.setStreamingReconnecting(true)
    }

    override fun onVideoBitrate(bitrate: Int) {
        // Forwards each bitrate sample straight to the view.
        view.showBitrate(bitrate)
    }

    override fun onVideoBitrateCollectOnShot(avgVideoBitrate: Double) {
        // Reports the collected average as anchor data with an empty extra field.
        reportVideoBitrateResult(avgVideoBitrate, isAnchor(), "")
    }

    /**
     * 上报直播状态
     */
    private inner class ReconnectRunnable(private val state: Int) : Runnable {
        /**
         * Sends state to the server: onPause posts 1, and only for AnchorPresentImpl, while
         * onResume posts 0. On failure the same runnable is reposted on mReCoonHandler after
         * RECONNECT_TIME. Retries go on until a request succeeds or the handler's callbacks are
         * cleared.
         */
        override fun run() {
            HttpUtils.requestChangLiveState(roomId(), state)
                .subscribeHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                    }

                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                        // 失败后延时重试
                        mReCoonHandler.postDelayed(this@ReconnectRunnable, RECONNECT_TIME)
                    }
                })
        }
    }


    private val liveTimeRunnable = object : Runnable {
        // Reposts itself before updating, so the 500 ms cadence continues from each tick. The
        // shown time is model.getTotalLiveTime() formatted as minutes and seconds.
        override fun run() {
            BaseApplication.commonHandler.postDelayed(this, 500)
            view.updateLiveTime(
                TimeUtils.mills2MinSecond(
                    model.getTotalLiveTime()
                )
            )
        }
    }


    /**
     * Only built when iRTCEngine selects it, so a session using the streamer's engine never
     * creates it.
     */
    private val agoraRTC by lazy {
        return@lazy AgoraRTC(this)
    }


    /**
     * Marks which share target was opened. onResume clears all three flags.
     */
    private var hasShareToWx: Boolean = false
    private var hasShareToWxMoment: Boolean = false
    private var hasShareToLine: Boolean = false

    /**
     * Tells the server the push is live. It sends the room id, password, scope, vdoid, mute state
     * and the stream config's bid, or 0 when there is no config. The subscription is added to
     * manage. Any failure or non-success reply shows a dialog that exits the room.
     */
    protected suspend fun doAfterOnStreamingSuccess() {
        val streamConfig = LiveManager.getStreamConfig(configBean)

        HttpUtils.requestLiveSuccess(
            roomId(),
            model.password,
            model.liveScope,
            respCreateRoom?.vdoid,
            streamer.isMute(), streamConfig?.bid ?: 0
        ).run {

            subscribeUiHttpRequest(object :
                HttpRxCallbackSubscriber<RespStreamingStarted>() {
                override fun onSuccess(bean: RespStreamingStarted) {
                    // Starts location on any reply, including non-success replies.
                    LocationHelper.startLocation()

                    if (bean.httpRequestSuccess()) {
                        // Everything below copies the server's channelId, roundId, stateSwitch and
                        // scope into the room data, so later room features read the values for
                        // this live.
                        liveStarted = bean
                        view.liveContentCenterView.onLiveStarted(bean)
                        view.launch {
                            punishHelper.onLiveStared()
                            //开播成功，记录频道
                            model.joinRoomResult?.room?.channelId = bean.channelId

                            model.joinRoomResult?.stateSwitch = bean.stateSwitch
                            model.joinRoomResult?.room?.roundId = bean.roundId

                            //修改游戏状态 更改房间里面游戏状态数据
                            updateLiveScopeAll(bean.liveScope)
                            view.liveContentBottomView.gameEnterInterface?.apply {
                                postValue(bean.stateSwitch.liveGameState)
                            }

                            // The start time is set before the ticker starts, so the first tick
                            // already counts from the server's livetime.
                            model.startLive(bean.livetime)
                            startLiveTimeUpdate()
                            heatChange(bean.hotResult)

                            // The PK button is shown only when isShowPk is exactly 1.
                            showPkButton(bean.isShowPk==1)

                            //新逻辑需要channelId 单独处理
                            respJoinRoom?.room?.channelId = bean.channelId
                            // The mic connection helper is only told once a join reply exists to
                            // carry the channelId.
                            respJoinRoom?.let { micConnectionHelper.channelIdAvailable(it, null) }

                            view.livePanelView.onAnchorStreamPushed()
                            showAnchorGuide = bean.liveStartGuide == 1 //主播开播任务
                            if (showAnchorGuide) {
                                view.showLiveTaskDialog(showAnchorGuide,null)
                            }
                            view.lifecycleScope.launchCoroutine(Dispatchers.Main) {
                                payLiveHandler.onStreamPushSuccess()
                            }
                        }

                        // PK resume runs in the room scope, separately from the UI work above, and
                        // only when the reply carries vsData.
                        liveStarted?.vsData?.let { vsData ->
                            launchRoomScope {
                                pkHelper.pkResumeInternal(vsData)
                            }
                        }

                    } else {
                        view.showSingleButtonDialogAndExit(bean.msg)
                    }
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    view.showSingleButtonDialogAndExit(ResourceUtils.getString(R.string.streaming_error))
                }
            }, object : ErrorConsumer<Throwable>() {
                override fun errorDetail(error: String) {
                    view.showSingleButtonDialogAndExit(ResourceUtils.getString(R.string.streaming_error))
                }
            })
        }.let(manage::add)
    }

    /**
     * Every path out of shareAndGoStartLive ends here. It closes the verify dialog, shows the live
     * panel and joins the room.
     */
    fun createToRoom() {
        view.cancelDialog(DialogID.VERIFY_USER_DIALOG)
        view.setLivePanelViewVisibility(View.VISIBLE)

        JoinRoom()
    }


    private val shareListener: ShareManager.IThirdSharePlatformListener = object :
        ShareManager.IThirdSharePlatformListener {
        override fun success(shareType: Int) {
            // Reports the share to the server before the flags are cleared.
            statShareSpread()
            hasShareToWx = false
            hasShareToWxMoment = false
        }

        override fun fail(result: String) {}
    }


    /**
     * 判断是否分享
     */
    fun shareAndGoStartLive(shareType: Int, respCreateRoom: RespCreateRoom) {
        // A shareType of -1 skips sharing and joins at once. Other types log an event when they
        // map to a name; an unmapped type such as 5 logs nothing but still loads the config and
        // tries to share.
        var share = ""
        if (shareType != -1) {
            when (shareType) {
                1 -> share = "com/firefly/third/party/facebook"
                2 -> share = "twitter"
                3 -> share = "wechat"
                4 -> share = "wechat_moment"
                8 -> share = "line"
                else -> {}
            }
            if (!TextUtils.isEmpty(share)) {
                val map: MutableMap<String, String> = HashMap()
                map["startstream_share_name"] = share
                TalkingDataHelper.getINSTANCE().onEvent(context, "startstream_share", map)
            }
            view?.showDialog(
                CustomDialogUtils.showCommonLoadingDialog(context),
                DialogID.LOADING
            )
            // A loading dialog is shown for the config request. The room is joined whether the
            // share content is found, missing, or the request fails.
            UserConfigHelper.getUserConfig(object : UserConfigHelper.ConfigGetterListener {
                override fun onSuccess(config: RespUserConfig) {
                    view.cancelDialog(DialogID.LOADING)
                    var data: ShareContentWebpage? = null
                    if (config.liveshare != null) {
                        // Keeps the last entry whose stype is 1; when there is none, data stays
                        // null and the room is joined without sharing.
                        for (liveshareEntity in config.liveshare!!) {
                            if (liveshareEntity.stype == 1) {
                                data = ShareContentHelper.getAnchorShareContent(
                                    liveshareEntity
                                )
                            }
                        }
                    }
                    if (data != null) {
                        shareManager.setThirdShareListener(shareListener).share(
                            view.fragment as BaseView,
                            data,
                            shareType,
                            AccountInfoUtils.getCurrentUid(),
                            3
                        )
                        // onResume clears these flags on return from the share app. The success
                        // listener clears only the two WeChat flags.
                        hasShareToLine = shareType == 8
                        hasShareToWx = shareType == 3
                        hasShareToWxMoment = shareType == 4
                        createToRoom()
                    } else {
                        createToRoom()
                    }
                }

                override fun onFail() {
                    view.cancelDialog(DialogID.LOADING)
                    createToRoom()
                }
            })
        } else {
            createToRoom()
        }
    }


    /**
     * 上报分享数据
     */
    private fun statShareSpread() {
        // Reports the share for the current user; both the result and any error are ignored.
        HttpUtils.statRoomShareData(AccountInfoUtils.getIntUid())
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                }
            }, object : ErrorConsumer<Throwable>() {
                override fun errorDetail(error: String) {
                }
            })
    }


    /**
     * Event bus subscriber that forwards network change events to networkChange.
     */
    @Subscribe
    fun onEventNetworkEvent(networkEvent: NetworkEvent) {
        networkChange(networkEvent)
    }

    override fun initStreamer() {
        BaseLivePresentImpl.liveState = 2
    }

    override fun chooseStreamingQuality(quality: Int) {
    }

    override fun pushFansHomeTaskUpdate(
            imObserver: HandlerRoomBusiness.RoomImObserver,
            fansHomeTaskUpdate: PushFansHomeTaskUpdate
    ) {
    }

    override fun endLiveRealActs(
            endLive: ViewerEndLive?,
            respEndLive: RespEndLive?,
            execExitRoom: Boolean
    ) {
        // Attaches the cached blurred cover before the base end-of-live handling, then drops the
        // reference so it is not shown again.
        endLive?.loadingbitmap = mLoadingBitmap
        super.endLiveRealActs(endLive, respEndLive, execExitRoom)
        mLoadingBitmap = null
    }

    protected var mLoadingBitmap: Bitmap? = null //  缓存房间最后一帧画面 用于结束直播后展示,默认为空

    override fun pushShowBagVerifyCar() {
    }

    override fun sendLiveChatLinkText(msg: String?, id: String?) {
    }

    override fun onPause() {
        super.onPause()
        if (!mIsExitRoom) {
            // Skipped once exit has begun. Otherwise it pauses the push and clears any pending
            // report before a new state report is posted.
            streamer.onPause()
            mReCoonHandler.removeCallbacksAndMessages(null)
            // Only the AnchorPresentImpl subclass reports the paused state 1; other subclasses
            // just pause the streamer.
            if (this is AnchorPresentImpl) {
                mReCoonHandler.post(ReconnectRunnable(1))
            }
        }
    }

    override fun liveStateChange(liveStateChange: LiveStateChange) {
        super.liveStateChange(liveStateChange)
        // Ignores state changes while no PK view exists.
        view.pkView ?: return// 如果未进入PK态

        view.pkView?.binding?.liveViewRemote?.apply {
            // Status 1 shows the pause overlay on the remote view; any other status clears it.
            if (liveStateChange.status == 1) {
                showPause()
            } else {
                cancelWait()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // After a push has succeeded and while the room is still open, it asks the server whether
        // the live is still on. If not, it shows the live-ended dialog and exits.
        if (isStreaming) {
            if (!isExitRoom) {
                model.syncLiveStatus().subscribeUiHttpRequest(object :
                    HttpRxCallbackSubscriber<RespLiveStatus>() {
                    override fun onSuccess(bean: RespLiveStatus) {
                        if (bean.httpRequestSuccess()) {
                            if (!bean.isLiving) {
                                view.showSingleButtonDialogAndExit(
                                        ResourceUtils.getString(R.string.live_end)
                                )
                            }
                        }
                    }
                }).let(::addSubscriptionInRoom)
            }
        }
        // Unlike onPause, the resume and the state-0 report run for every subclass, even during
        // exit.
        streamer.onResume()

        mReCoonHandler.removeCallbacksAndMessages(null)
        mReCoonHandler.post(ReconnectRunnable(0))

        // Returning here after any share clears all three share flags.
        if (hasShareToLine || hasShareToWx || hasShareToWxMoment) {
            hasShareToLine = false
            hasShareToWx = false
            hasShareToWxMoment = false
        }
    }

    override fun pushActivityInfo(
            ob: HandlerRoomBusiness.RoomImObserver,
            tipsMsg: LiveActivityMsg
    ) {
        view?.liveContentCenterView?.setLiveActivityView(tipsMsg)
    }

    override fun isBeautyFilterOn(): Boolean {
        // Reads the beauty state straight from the streamer.
        return streamer.isBeautyFilterOn()
    }

    override fun isFlashLightOn(): Boolean {
        return streamer.isFlashLightOn()
    }
    override fun setFlashLight(turnOn: Boolean): Boolean {
        // Returns whatever the streamer reports for the flashlight request.
        return streamer.setFlashLight(turnOn)
    }

    override fun setBeautyFilter(isOpen: Boolean):Boolean {
        streamer.setBeautyFilter(isOpen)
        return false
    }

    override fun switchCamera() {
        // Camera switching is handled entirely by the streamer.
        streamer.switchCamera()
    }
}
