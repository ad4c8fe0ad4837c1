/*
 * Drives the anchor side of a live room on top of AnchorBasePresentImpl. It starts the streamer
 * and routes camera frames to PK or mic connection. It forwards PK instant-message callbacks to
 * pkHelper and the bottom view's pkDialogHelper. It also handles the VIP-gated switch to room
 * chat, setup after joining the room, event-bus events, and the exit and close flows. Inherited
 * state such as isStreaming, isRoomChatRevert, isRootChatLive and respCreateRoom is shared across
 * these paths. Most overrides call the base implementation first and then add anchor-only steps.
 */
package com.live.fusi.ui.biz.live.presenter

import android.content.Context
import android.graphics.Bitmap
import android.view.SurfaceView
import android.view.View

import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.entity.eventbus.LiveMiniEvent
import com.caldalio.entity.hotdata.entity.PkProfile
import com.caldalio.entity.hotdata.entity.RespAllData
import com.caldalio.entity.live.RespSwitchRoomType
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.image.ImageLoaderHelper
import com.caldalio.lib.bytedance.beauty.BeautyHelper
import com.caldalio.utils.StringReplaceHelper
import com.caldalio.webview.helper.WebUrlHelper
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.live.common.helper.cam.OnFrameAvailableListener
import com.live.common.ui.widget_m.BroadcastBean
import com.live.common.util.CustomDialogUtils
import com.live.common.util.DialogUtils2
import com.live.common.util.ImageUtil
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.UiTool
import com.live.fusi.R
import com.live.fusi.entity.biz.ui.UiReceivedInvitationBean
import com.live.fusi.entity.eventbus.AuthEvent
import com.live.fusi.entity.im.pk.PushPk2MatchResult
import com.live.fusi.entity.im.pk.PushPkSomeoneInviteYou
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.helper.GoWebHelper
import com.live.fusi.helper.HandlerRoomBusiness
import com.live.fusi.helper.live.LiveManager
import com.live.fusi.helper.pk.AgoraEngine
import com.live.fusi.ui.biz.live.model.AnchorModelImpl
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDialogConfuseBean
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkSomeOneInviteBean
import com.live.fusi.ui.biz.live.widget.newPk.entity.PushInviteSuccessBean
import com.live.fusi.util.BusinessHelper
import com.live.fusi.util.YzToastUtils

import java.io.UnsupportedEncodingException

class AnchorPresentImpl : AnchorBasePresentImpl {

    companion object {
        const val GAME_HAVE_STARTED = -50010
        const val TURNTABLE_TIPS = "turntable_tips_time"
    }

    /**
     * The presenter is built from the room config; initPresenter only logs that config.
     */
    constructor(configBean: RespAllData) : super(configBean) {
        initPresenter(configBean)
    }

    /**
     * The revertRoomChat flag goes to the base constructor; initStreamer and JoinRoomSuccess
     * branch on isRoomChatRevert.
     */
    constructor(data: RespAllData, revertRoomChat: Boolean) : super(data, revertRoomChat) {
        initPresenter(data)
    }

    private fun initPresenter(respAllData: RespAllData) {
        LogUtils.i("initPresenter：$respAllData")
    }

    /**
     * Order matters here: the base handles the push, then pkHelper records the match. The
     * converted invite bean is then posted to prePkConnectBean before the dialog helper is moved
     * to state 2.
     */
    override fun pushPk2MatchResult(pk2MatchResult: PushPk2MatchResult) {
        super.pushPk2MatchResult(pk2MatchResult)

        pkHelper.onPkMatchSuccess(pk2MatchResult)

        pkHelper.pkViewModel.prePkConnectBean.setValueAndPost(
            PushInviteSuccessBean.covertBean(pk2MatchResult)
        )
        view.liveContentBottomView.pkDialogHelper.checkState(2)

    }

    /**
     * Only initPkPrfile assigns this, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pkProfile: PkProfile

    /**
     * The callback is passed straight to the streamer. isStreaming is cleared only when Bytedance
     * RTC is not used, which makes receivePkInvite drop invites and close exit without asking
     * until streaming is set again.
     */
    fun startRTCPrepare(rtcPrepareCallback: () -> Unit) {
        streamer.startPkRTCPrepare(rtcPrepareCallback)

        //未使用字节RTC时才重置推流状态
        if (!useBytedanceRTC()) {
            isStreaming = false
        }
    }

    /**
     * The base setup runs first. On a room-chat revert, no RTC channel or preview is started and
     * the room is only marked as room-chat live.
     */
    override fun initStreamer() {
        super.initStreamer()
        LogUtils.i("initStreamer->${isRoomChatRevert}")
        //开播切换为房间聊天的情况需要的处理
        if (isRoomChatRevert) {
            isRootChatLive = true
        } else {  //正常开播相关的处理
            initStreaming()
        }
    }

    /**
     * This order is needed: join the RTC channel with the live view's surface, apply the config
     * and start preview, then attach the frame listener. The cast throws ClassCastException if
     * targetDisplayView is not a SurfaceView.
     */
    private fun initStreaming() {
        //用户进入声网RTC对应的频道
        streamer.enterRoom(
            view.baseLiveFragment.binding.liveView.targetDisplayView as SurfaceView,
            this
        )

        //设置配置信息并开始预览
        streamer.setConfigAndStartPreview(configBean)

        //监听视频帧的回调
        streamer.setOnFrameAvailableListener(object : OnFrameAvailableListener {
            override fun onFrameAvailable(
                data: ByteArray?,
                width: Int,
                height: Int,
                textureId: Int,
                format: Int
            ) {
                // Each frame is forwarded to the presenter's own router, which picks PK or mic
                // connection per frame.
                this@AnchorPresentImpl.onFrameAvailable(data, width, height, textureId, format)
            }

            override fun onCameraInit() {

            }
        })
    }


    /**
     * This uses urlNew under Bytedance RTC and url otherwise. The non-null assertion throws
     * NullPointerException if it is read before respCreateRoom is set.
     */
    val targetStreamUrl: String
        get() = if (useBytedanceRTC()) {
            respCreateRoom!!.urlNew
        } else {
            respCreateRoom!!.url
        }


    /**
     * 主播请求切换房间类型，成功后切换为房间聊天；VIP受限时弹出提示框
     * @param isRoomChat 是否切换到房间聊天
     */
    override fun roomChatSwitch(isRoomChat: Boolean) {
        super.roomChatSwitch(isRoomChat)
        // The base switch runs for either value, but only a switch to room chat sends request type
        // 2 to the model.
        if (isRoomChat) {
            (model as AnchorModelImpl).requestRoomChatSwitch(2)
                .subscribeUiHttpRequest(
                    object :
                        HttpRxCallbackSubscriber<RespSwitchRoomType>() {
                        override fun onSuccess(bean: RespSwitchRoomType) {
                            // VIP checks come before the success check. A non-VIP or level-limited
                            // response shows the dialog and returns, so the switch never happens
                            // even if the request succeeded.
                            if (bean.isNonVip() || bean.isVipLevelLimit()) {
                                val content = if (bean.isNonVip()) {
                                    ResourceUtils.getString(R.string.non_vip)
                                } else {
                                    String.format(
                                        ResourceUtils.getString(R.string.send_picture_limit_tips),
                                        StringReplaceHelper.replaceVipLevel(bean.stintLevel)
                                    )
                                }

                                // Both buttons close VIP_LIMIT_DIALOG. The positive button then
                                // opens the VIP page for a non-VIP, or the VIP instruction web
                                // page when the level is too low.
                                val dialog = DialogUtils2.getMultiButtonDialog(
                                    context!!,
                                    null,
                                    content,
                                    null,
                                    if (bean.isNonVip()) {
                                        ResourceUtils.getString(
                                            R.string.go_open_vip
                                        )
                                    } else {
                                        ResourceUtils.getString(
                                            R.string.go_detail
                                        )
                                    },
                                    {
                                        view.cancelDialog(DialogID.VIP_LIMIT_DIALOG)
                                    },
                                    {
                                        view.cancelDialog(DialogID.VIP_LIMIT_DIALOG)
                                        if (bean.isNonVip()) {
                                            BusinessHelper.goVIPForResult(
                                                view, 0,
                                                AccountInfoUtils.getCurrentUid()
                                            )
                                        } else {
                                            GoWebHelper.getInstance()
                                                .goWebDefault(
                                                    view,
                                                    WebUrlHelper.getInstance()
                                                        .getUrl("/Nesting/vip/vipInstruction.html"),
                                                    true
                                                )
                                        }
                                    },
                                    false)

                                view.showDialog(
                                    dialog,
                                    DialogID.VIP_LIMIT_DIALOG
                                )

                                return
                            }

                            // Only an approved request performs the switch, with iWasGetMic true.
                            // Other responses show the server detail as a toast.
                            if (bean.httpRequestSuccess()) {
                                roomChatSwitchInternal(true,true)
                            } else {
                                bean.toastDetail(context)
                            }
                        }

                        // Network or parse errors go through the base handling and then a
                        // network-error toast; room state is unchanged.
                        override fun onFailed(e: Throwable) {
                            super.onFailed(e)
                            YzToastUtils.showNetWorkError(e)
                        }
                    })
        }
    }

    /**
     * This calls the base switch directly, so the VIP request in the override is skipped. It is
     * used after an approved request and on a revert in JoinRoomSuccess. iWasGetMic is inverted
     * for the mic helper: true passes false to anchorSwitchToRoomChat.
     */
    private fun roomChatSwitchInternal(isRoomChat: Boolean,iWasGetMic: Boolean) {
        super.roomChatSwitch(isRoomChat)
        isRootChatLive = isRoomChat
        if (isRoomChat) {
            view.roomChatSwitch(isRoomChat)
            micConnectionHelper.anchorSwitchToRoomChat(!iWasGetMic)
        }
    }

    /**
     * Returns false for pkState 1, 2 or 3 and true for any other value, for example 0 or 4.
     */
    private fun canStartPk() = pkState != 1 && pkState != 2 && pkState != 3


    override fun pkSomeoneInviteYouPk(
        observer: HandlerRoomBusiness.RoomImObserver,
        inviteYou: PushPkSomeoneInviteYou
    ) {
        LogUtils.i("pkSomeoneInviteYouPk->$inviteYou")

        // timeout is integer-divided by 1000, so 15000 becomes 15 and 1500 becomes 1. The int
        // flags type and oncemore become booleans only when equal to 1.
        view.showSomeonePkInvitationDialog(
            UiReceivedInvitationBean(
                inviteYou.data.face, inviteYou.data.nickname, inviteYou.data.level,
                inviteYou.data.pkid, false,
                inviteYou.timeout / 1000, inviteYou.data.type == 1, inviteYou.data.matchid,
                inviteYou.data.oncemore == 1
            )
        )
    }


    /**
     * The check runs on every frame, so frames switch targets as soon as pkHelper enters or leaves
     * PK.
     */
    private fun onFrameAvailable(
        data: ByteArray?,
        width: Int,
        height: Int,
        textureId: Int,
        format: Int
    ) {
        // PK中推给PK引擎，否则推给连麦
        if(pkHelper.isOnPk()){
            pkHelper.pushExternalVideoFrame(data, width, height, textureId, format)
        }else{
            micConnectionHelper.pushExtendVideoFrame(data, width, height, textureId, format)
        }
    }

    /**
     * The observer is ignored; the refusal is handled entirely by the dialog helper.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun pkRefuse(
        observer: HandlerRoomBusiness.RoomImObserver,
        confuseBean: PkDialogConfuseBean
    ) {
        view.liveContentBottomView.pkDialogHelper.refusePk(confuseBean)
    }


    /**
     * 主播正在推流，或PK中收到再来一局的邀请时，才显示PK邀请弹窗
     */
    override fun receivePkInvite(
        observer: HandlerRoomBusiness.RoomImObserver,
        pkInvite: PkSomeOneInviteBean
    ) {

        // The check and dialog run inside the room scope.
        launchRoomScope {

            // An invite is shown while streaming, or during a PK only when it is a rematch
            // (oncemore == 1). Any other invite is only logged and dropped.
            if (isStreaming || (pkHelper.isOnPk() && pkInvite.oncemore==1)) {
                LogUtils.i("推流成功，开始接受邀请")

                view.liveContentBottomView.pkDialogHelper.showPkReceiveDialog(
                    pkInvite,
                    pkHelper,
                    view.liveContentBottomView.pkDialogHelper
                )
            } else {
                LogUtils.i("当前是否正在直播推流$isStreaming")
            }
        }

    }

    override fun pkInviteCancel(observer: HandlerRoomBusiness.RoomImObserver) {
        view.liveContentBottomView.pkDialogHelper.dimissPkReceiveDialog()
    }

    /**
     * The engine is told about the acceptance before the dialog moves to its pre-connect UI.
     */
    override fun pkInviteSuccess(
        observer: HandlerRoomBusiness.RoomImObserver,
        confuseBean: PushInviteSuccessBean
    ) {
        pkHelper.onRemoteUserAcceptYourPkInvite(confuseBean)

        view.liveContentBottomView.pkDialogHelper.preConnectPk(confuseBean)
    }

    /**
     * Here the UI updates first and the engine is told afterwards, the reverse of pkInviteSuccess.
     */
    override fun pkConnectSuccess(
        observer: HandlerRoomBusiness.RoomImObserver,
        connectBean: PushPk2MatchResult
    ) {
        view.liveContentBottomView.pkDialogHelper.connectPk(connectBean)
        //去告诉引擎开始连接
        pkHelper.pushPkConnectSuccess(connectBean)
    }

    /**
     * The profile is built with 15 fps and a bitrate of 1200. A zero fps falls back to 30 and a
     * zero bitrate to 1200. The publish url (null if respCreateRoom is null), channel, streamer
     * size and uid are then written again from current values.
     */
    private fun initPkPrfile(chanelId: String) {
        pkProfile = PkProfile(
            respCreateRoom?.url,
            15,
            streamer.videoWidth,
            streamer.videoHeight,
            AccountInfoUtils.getIntUid(),
            chanelId,
            1200,
        )
        if (pkProfile.fps == 0) {
            pkProfile.fps = 30
        }
        if (pkProfile.targetbitrate == 0) {
            pkProfile.targetbitrate = 1200
        }
        pkProfile.publishUrl = respCreateRoom?.url
        pkProfile.chanelId = chanelId
        pkProfile.finalWidth = streamer.videoWidth
        pkProfile.finalHeight = streamer.videoHeight
        pkProfile.agoraUid = AccountInfoUtils.getIntUid()
    }

    override fun JoinRoomSuccess(bean: RespJoinRoom, isRefreshEnterRoom: Boolean) {
        // The base join handling runs first, then paid-live handling.
        super.JoinRoomSuccess(bean, isRefreshEnterRoom)
        //付费直播相关处理
        payLiveHandler.onJoinRoomSuccess(bean)

        //主播未开启美颜时给出提示
        if (isAnchor() && !isRoomChat() && BeautyHelper.getCameraData()
                .currentData.beautyData.level == 0
        ) {
            buildNoBeautyFilterMessage()
        }

        // On a room-chat revert the join response is cached and the live timer restarts from
        // livetime. The mic helper gets the channel, and the room switches to room chat with
        // iWasGetMic true.
        if (isRoomChatRevert) {
            anchorTempData.liveRecoverCache = bean
            model.startLive(bean.livetime)
            startLiveTimeUpdate()
            view.setTimeStampLogoVisibility(
                View.VISIBLE)  //房间聊天之前开播，此处需要显示 时间戳Logo
            micConnectionHelper.channelIdAvailable(bean,null)
            roomChatSwitchInternal(true,true)
        }

        // The room face image is scaled to 100x100, given alpha, blurred with radius 11 and stored
        // as the loading bitmap. Nothing is loaded when room is null.
        if (bean.room != null) {
            ImageLoaderHelper.getInstance().getBitmapWithoutImageView(
                view.baseActivity as Context?,
                UiTool.getSrcPic(bean.room.face), -1, -1,
                false, -1, -1,
                object : ImageLoaderHelper.SimpleBitmapListener() {
                    override fun getOriginalBitmap(bitmap: Bitmap) {
                        mLoadingBitmap = ImageUtil.getBlurBitmap(
                            ImageUtil.getAlphaBitmap(
                                ImageUtil.zoomBitmap(
                                    bitmap,
                                    100,
                                    100
                                )
                            ), 11
                        )
                    }
                }
            )
        }

        //推流器初始化成功且非房间聊天恢复时，开始倒计时
        if(streamerInitSuc && !isRoomChatRevert){
            view.viewCountdown()
        }
    }

    /**
     * Broadcasts on the GlobalGiftAnimationView tag are shown as global animations.
     */
    @Subscribe(tags = [Tag("GlobalGiftAnimationView")])
    fun onEventMainThread(broadcastBean: BroadcastBean) {
        view.showGlobalAnimation(broadcastBean, null)
    }



    @Subscribe
    fun onEvent(liveMiniEvent: LiveMiniEvent) {
        // Event 9 starts live again through LiveManager and then leaves with
        // exitRoomAnchor(false). Event 8 calls exitRoomAnchor(true). Other values are ignored.
        if (liveMiniEvent.event == 9) {
            LiveManager.startLive(view, null, true)
            exitRoomAnchor(false)
        } else if (liveMiniEvent.event == 8) {
            exitRoomAnchor(true)
        }
    }

    @Subscribe
    fun onEvent(event: AuthEvent) {
        // Auth code 1 exits the room without keeping chat. Any exception is only logged, so the
        // event bus is not disrupted.
        try {
            if (event.code == 1) {
                if (view != null) {
                    exitRoom(false)
                }
            }
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }
    }

    override fun exitRoom(keepChatRoom: Boolean) {
        // The base exit runs before the streamer leaves its RTC room.
        super.exitRoom(keepChatRoom)
        streamer.exitRoom()
    }

    override fun exitMiniLivePlayer() {
        LiveManager.hideMiniLive()
    }

    override fun close(showTips: Boolean) {
        // Checks run in order: room chat closes the page, an existing PK view asks for
        // confirmation, and only then is streaming state considered.
        if (isRoomChat()) {
            //房间聊天直接关闭页面
            view.finish()
            return
        }

        view.pkView?.also {
            view.showDialog(
                CustomDialogUtils.showTextTwoButtonDialog(
                    view.context, ResourceUtils.getString(R.string.tips_sure_to_exit_live),
                    {
                        view.cancelDialog(DialogID.EXIT_ROOM)
                    },
                    {
                        view.cancelDialog(DialogID.EXIT_ROOM)
                        exitRoomAnchor(false)
                    }
                ), DialogID.EXIT_ROOM
            )
            return
        }

        //未推流且引擎类型为0，或已退出房间时，直接退出房间
        if (!isStreaming && AgoraEngine.currentEngineType == 0 || isExitRoom) {
            exitRoomWithoutStreaming()
        } else {
            view.showDialog(
                CustomDialogUtils.showTextTwoButtonDialog(
                    view.context, ResourceUtils.getString(R.string.tips_sure_to_exit_live),
                    {
                        view.cancelDialog(DialogID.EXIT_ROOM)
                    },
                    {
                        view.cancelDialog(DialogID.EXIT_ROOM)
                        exitRoomAnchor(false)
                    }
                ), DialogID.EXIT_ROOM
            )
        }
    }


    override fun onNetworkStateChange(networkState: Int) {
        // Network changes only refresh the phone-status UI.
        phoneStatusHelper.updateNetworkUi(networkState)
    }

    override fun onStreamerRelease() {
    }
}
