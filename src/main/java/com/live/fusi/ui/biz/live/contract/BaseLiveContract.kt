/*
 * Declares a live room's contract as three nested parts: a model that holds room fields and issues
 * requests, a view that exposes the room's dialogs, effects, panels and keyboard, and an abstract
 * presenter typed over the model and view it binds through BasePresenter. Requests come back in
 * two styles: ObservableWrapper for most calls, and suspend functions returning
 * YzNetUtilsKt.HttpResult for joinRoom, preJoinRoom and syncPunishStatus. Joining shows up on
 * every layer, with joinRoomSuccess on the model and view and JoinRoomSuccess on the presenter.
 * Only a handful of members have bodies here; everything else must be supplied by implementations.
 */
package com.live.fusi.ui.biz.live.contract

import androidx.fragment.app.Fragment
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.base.BaseBean
import com.caldalio.entity.Privilege
import com.caldalio.entity.live.RespPunishList
import com.caldalio.entity.live.RespPunishStatus
import com.caldalio.entity.main.RoomEntity
import com.caldalio.entity.webview.BasePushWebView
import com.caldalio.gift.dialog.entity.RespTicketsBean
import com.caldalio.gift.dialog.entity.TicketBean
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.resource.entity.MotoringMp4ResourceBean
import com.caldalio.rx.ObservableWrapper
import com.caldalio.share.ShareManager
import com.live.common.base.BaseFragment
import com.live.common.base.BaseModel
import com.live.common.base.BasePresenter
import com.live.common.base.BaseView
import com.live.common.ui.widget_m.BroadcastBean
import com.live.fusi.biz_rank_list.entity.HeatRank
import com.live.fusi.databinding.ViewMinilivePlayerBinding
import com.live.fusi.entity.biz.UserGiftBean
import com.live.fusi.entity.im.room.PushEmptyEffectEnter
import com.live.fusi.entity.im.room.PushFansEnter
import com.live.fusi.entity.im.room.PushGiftChange
import com.live.fusi.entity.im.room.PushLiveGlobalNotice
import com.live.fusi.entity.im.room.PushSendGiftAdapter
import com.live.fusi.entity.im.room.PushSomeOneExitRoom
import com.live.fusi.entity.im.room.PushSomeoneEnterRoom
import com.live.fusi.entity.im.room.PushZuojiaEnter
import com.live.fusi.entity.im.room.RespEndLive
import com.live.fusi.entity.im.room.RoomUser
import com.live.fusi.entity.im.room.TextRoomMessage
import com.live.fusi.entity.im.room.ViewerEndLive
import com.live.fusi.entity.im.room.msg.SystemChatAreaMessage
import com.live.fusi.entity.im.room.msg.TipsMsg
import com.live.fusi.entity.net.LivePurviewLevel
import com.live.fusi.entity.net.RespRoomActivities
import com.live.fusi.entity.net.room.MicUser
import com.live.fusi.entity.net.room.RespBarrageCardBean
import com.live.fusi.entity.net.room.RespGameEntrance
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.entity.net.room.RespLiveNewsGift
import com.live.fusi.entity.net.room.RespLiveTrigger
import com.live.fusi.entity.net.room.RespPreJoinRoom
import com.live.fusi.entity.net.room.RespQuickMessageList
import com.live.fusi.entity.net.room.RespRoomAllViewer
import com.live.fusi.entity.net.room.RespUserInformationCard
import com.live.fusi.helper.RainHelper
import com.live.fusi.helper.atfunction.AtUser
import com.live.fusi.helper.live.LiveActivityWebViewHelper
import com.live.fusi.helper.live.MicConnectionHelper
import com.live.fusi.helper.live.PkHelper
import com.live.fusi.helper.live.room.PunishHelper
import com.live.fusi.helper.live.streamer.AudioVolumeHelper
import com.live.fusi.helper.vchat.ILiveRTCEngine
import com.live.fusi.ui.biz.live.fragment.BaseLiveFragment
import com.caldalio.webview.fragment.HalfWebView
import com.live.fusi.ui.biz.live.widget.LiveContentCenterView
import com.live.fusi.ui.biz.live.widget.LiveContentTopView
import com.live.fusi.ui.biz.live.widget.LivePanelContentView
import com.live.fusi.ui.biz.live.widget.LivePanelView
import com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView
import com.live.fusi.ui.biz.live.widget.live.LiveHalfWebViewDialog
import com.live.fusi.ui.biz.live.widget.live.LiveView
import com.live.fusi.ui.biz.live.widget.pk.PKView2
import com.live.fusi.v2.features.paylive.handler.PaidLiveHandler
import com.live.fusi.v2.features.timelimitedlive.handler.TimeLimitedLiveHandler
import com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveBannerView
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Only a namespace, with no members of its own, so implementations refer to the parts as
 * BaseLiveContract.BaseLiveModel, BaseLiveView and BaseLivePresent.
 */
interface BaseLiveContract {
  /**
   * roomKey, liveScope, password, firstCharge and loadingBitmap can be written through this
   * interface, while roomId, roomEntity and joinRoomResult are read-only to callers.
   */
  interface BaseLiveModel : BaseModel {
    var roomKey: String
    //房间ID
    val roomId: Int
    /**
     * Held as a plain Int; the presenter's switchLiveToPassword, switchLiveToPay and
     * updateLiveScopeAll take scope values of the same Int kind.
     */
    var liveScope: Int
    var password: String
    var firstCharge: Boolean
    val roomEntity: RoomEntity?
    val joinRoomResult: RespJoinRoom?
    fun getNewsGift(roomId: String): ObservableWrapper<RespLiveNewsGift>
    fun getAllOnlineViewer(count: Int): ObservableWrapper<RespRoomAllViewer>
    fun requestLiveActivities(): ObservableWrapper<RespRoomActivities>
    /**
     * Unlike the other String-id requests, roomId here is nullable, and the reply is only a
     * BaseBean with no typed payload.
     */
    fun showTickets(roomId: String?, ticketId: Int): ObservableWrapper<BaseBean>
    fun getTicketsDialog(roomId: String): ObservableWrapper<RespTicketsBean>
    fun getTrigger(roomId: String): ObservableWrapper<RespLiveTrigger>
    fun requestLiveQuickMessageList(roomId: String): ObservableWrapper<RespQuickMessageList>
    /**
     * Must be called from a coroutine, for example inside the presenter's launchRoomScope block,
     * and accepts a null key; reJoinRoom instead needs a non-null key and returns an
     * ObservableWrapper.
     */
    suspend fun joinRoom(roomKey: String?): YzNetUtilsKt.HttpResult<RespJoinRoom>
    fun reJoinRoom(roomKey: String): ObservableWrapper<RespJoinRoom>
    /**
     * Takes no key, unlike joinRoom; its RespPreJoinRoom, once taken out of the HttpResult, is the
     * type the view's initLocalTips accepts.
     */
    suspend fun preJoinRoom(): YzNetUtilsKt.HttpResult<RespPreJoinRoom>
    fun isAnchor(): Boolean
    /**
     * The view declares the same name and parameters, and the presenter's JoinRoomSuccess matches
     * them, so one RespJoinRoom and its refresh flag can be handed to each layer.
     */
    fun joinRoomSuccess(joinRoom: RespJoinRoom, isRefreshEnterRoom: Boolean)//加入房间后处理
    /**
     * The log must be non-null here, while the presenter's reportVideoBitrateResult and
     * reportTestVideoBitrateResult accept a nullable log, so a null has to be replaced before it
     * reaches this call.
     */
    fun reportBitrate(bitrate: Double, isPushBitrate: Boolean, log: String): ObservableWrapper<BaseBean>
    /**
     * channelId is nullable in all four punish calls, so each one also has to handle a room with
     * no channel id.
     */
    suspend fun syncPunishStatus(roomId: Int, channelId: String?): YzNetUtilsKt.HttpResult<RespPunishStatus>
    fun requestPunishList(roomId: String, channelId: String?): ObservableWrapper<RespPunishList>
    /**
     * punishReset and punishFinish have identical parameters; only the method chosen decides which
     * action is requested for the given punishId.
     */
    fun punishReset(
      roomId: Int,
      channelId: String?,
      punishId: String
    ): ObservableWrapper<BaseBean>

    fun punishFinish(
      roomId: Int,
      channelId: String?,
      punishId: String
    ): ObservableWrapper<BaseBean>

    fun getGameEntrance(roomid: Int): ObservableWrapper<RespGameEntrance>

    /**
     * Nullable to match the view's showRoomTypeLoading, which also accepts a null bitmap.
     */
    var loadingBitmap: Bitmap?
  }

  /**
   * Extends BaseView; attachToLocalLiveView and showGiftDialogWithNum have empty default bodies,
   * and every other member must be implemented.
   */
  interface BaseLiveView : BaseView {
    /**
     * Narrows BaseView's accessor to a nullable BaseFragment, whereas liveFragment below is
     * non-null, so code needing a fragment without a null check can read that property.
     */
    override fun getFragment(): BaseFragment<*, *, *>?
    val liveFragment: BaseLiveFragment
    val liveView: LiveView
    val remoteLiveView: LiveView
    /**
     * The join response can be read from three places: here, the model's joinRoomResult and the
     * presenter's writable respJoinRoom; all three are nullable, so readers must handle null.
     */
    val respJoinRoom: RespJoinRoom?
    val pkView: PKView2?
    fun getEndLiveView(viewerEndLive: ViewerEndLive?, respEndLive: RespEndLive?): View?
    fun showEndLiveFragment(fragment: Fragment)
    fun showKeyboard()
    fun hideKeyboard()
    fun dismissGiftDialog()
    /**
     * Both arguments are nullable, so an implementation must cope with a push that has no resource
     * bean, a bean with no push, or neither.
     */
    fun showZuojiaEffect(zuojiaEnter: PushZuojiaEnter?, motoringBean: MotoringMp4ResourceBean?)
    fun cancelZuojiaEffect()
    fun delayShowZuojiaEnter()
    fun cancelSendGiftGuideDialog()
    fun cancelDewAwardEffect()
    fun showEnterEffectWithoutMotoring(enter: PushEmptyEffectEnter?)
    fun showFansEnter(fansEnter: PushFansEnter?)
    /**
     * jumpGCid may be null here; onlySendGift takes its gift as Any?, so an implementation has to
     * check the runtime type before using it.
     */
    fun sendGift(giftId: Int, jumpGCid: Int?, count: Int)
    fun onlySendGift(count: Int, giftBean: Any?)
    /**
     * guardPoints is a Long while uid and level are Int.
     */
    fun updateUserInViewerList(uid: Int, level: Int, privilege: Privilege?, guardPoints: Long)
    fun viewerComing(pushSomeoneEnterRoom: PushSomeoneEnterRoom?)
    /**
     * The open modifier does not give it a body, so implementers still must provide it; hide is
     * the same Int that openInformationCard takes as inHide and requestRoomInfoAndShowNameCard
     * takes as isHide.
     */
    open fun showRoomUserInformationCard(
      userInfo: RespUserInformationCard,
      baseView: BaseLiveView,
      isAnchor: Boolean,
      roomId: Int,
      managerLevel: Int,
      isPrivate: Boolean,
      micConnectionHelper: MicConnectionHelper?,
      channelId: String?,
      hide: Int
    )

    fun showRemoveUserFromRoomDialog(userInfo: RespUserInformationCard?)
    /**
     * Paired with onExitRoom(leaveFragment, keepRoomChat); the presenter declares onJoinRoom and
     * exitRoom with the same parameters.
     */
    fun onJoinRoom(leaveFragment: Boolean)
    fun joinRoomSuccess(joinRoom: RespJoinRoom, isRefreshEnterRoom: Boolean)
    fun boomAward(userGiftBean: UserGiftBean)
    fun goWebVeiewFragment(iJumpUrl: String?)
    fun isAnchorBigTextMode(): Boolean
    fun isShowBigDewAwardAnimation(): Boolean
    fun isGiftAnimationPlaying(): Boolean
    /**
     * Each incoming message method below takes a nullable payload plus a Boolean for locally
     * produced items, so one entry point serves both pushed and local messages.
     */
    fun receiveTipsMsg(tipsMsg: TipsMsg?, isLocalTips: Boolean)
    fun receiveChatMessage(textRoomMessage: TextRoomMessage?, isFromLocal: Boolean)
    fun receiveSystemChatAreaMessage(systemChatAreaMessage: SystemChatAreaMessage?, isLocalTips: Boolean)
    fun screenShot()
    fun close()
    fun showRoomTypeLoading(bitmap: Bitmap?)
    fun dismissRoomTypeLoading()
    fun giftChange(giftChange: PushGiftChange?)
    fun guirenChange(uid: Int)
    /**
     * Overloaded; the second form adds a type Int, and an implementation must provide both.
     */
    fun heatChange(heatRank: HeatRank?)
    fun heatChange(heatRank: HeatRank?, type: Int)
    fun roomChatSwitch(isRoomChat: Boolean)
    /**
     * Defaults declared on an interface method are inherited by overrides, which Kotlin forbids
     * from redeclaring them; the same applies to showRechargeDialog and showLiveRoomWebview.
     */
    fun goRecharge(callback: (() -> Unit)? = null)
    fun showSharePopupWindow()
    fun showSendGemBoxDialog(
      giftMd5: String?,
      exGiftKey: String?,
      exGiftMd5: String?
    )

    fun showFirstRechargeDialog()
    fun viewerExit(result: PushSomeOneExitRoom?)
    fun setFollowed(followed: Boolean)
    fun showKeyboardAndSwitchDanmakuType(danmakuType: Int)
    fun refreshReceiveGemBoxList()
    fun closeGiftPanel()
    fun showLikedPop(type: Int)
    fun goRoomManagerSetting()
    fun clearChatRecorder()
    fun showReadyPkDialog()
    fun viewerSendGift(gift: PushSendGiftAdapter)
    fun showLiveTaskDialog(showAnchorGuide: Boolean, intentType: Int?)
    fun openGiftPanel(giftTabType: Int)
    fun onResume()
    fun showDefinitionDialog()
    fun showGiftsDialogView()
    fun showChooseStreamingQualityDialog()
    fun setCameraMenuVisiable(visible: Int)
    fun openInformationCard(uid: String, inHide: Int)
    fun reset()
    fun resetOnNewIntent()
    /**
     * All three arguments may be null here, whereas the presenter's resetViewPresentModelInViews
     * requires all three non-null.
     */
    fun resetViewPresetModel(view: BaseLiveContract.BaseLiveView?, present: BaseLiveContract.BaseLivePresent<*, *>?, model: BaseLiveContract.BaseLiveModel?)

    fun showDewDialog()
    fun showRechargeDialog(autoFirstRecharge: Boolean = false)
    fun showPkFirstBlood(avatarUrl: String?)
    fun updateLiveScope(refresh: Boolean)
    fun showSingleChatDialog(uid: String?)
    fun showSingleChatDialogWithData(intent: FragmentIntent?)

    fun switchLikePopToPk(pkPop: Boolean, leftPink: Boolean)
    fun onFragmentResult(requestCode: Int, resultCode: Int, intent: FragmentIntent?)
    fun sendLiveChatLinkText(msg: String?, id: String?)
    fun pkViewChange()
    fun showPlayFailedDialog(tips: String?)
    fun dismissAllDialogsIfExist()
    fun setNonChangeRootViewVisibility(visibility: Int)
    /**
     * One of four abstract showGiftDialog overloads; jumpGCid is non-null here and in the
     * jumpToBag form, but nullable in the two-argument and MicUser forms, so forwarding between
     * them needs a value for null.
     */
    fun showGiftDialog(
      jumpGiftId: Int,
      jumpGCid: Int,
      isFrom: Int
    )

    fun showGiftDialog(jumpGiftId: Int, jumpGCid: Int?)
    fun showTicketDialog(bean: RespTicketsBean)
    fun goRoomRemoveUserManagerSetting()
    fun goRoomGagUserManagerSetting()
    fun showHalfScreenWebDialog(
      context: Context?,
      url: String?,
      v: Double,
      topgap: Double
    )

    /**
     * Same parameters as showHalfScreenWebDialog, but hands back a LiveHalfWebViewDialog or null,
     * so the caller can keep a reference.
     */
    fun showHalfScreenWebTrueDialog(
      context: Context?,
      url: String?,
      v: Double,
      topgap: Double
    ): LiveHalfWebViewDialog?

    fun updateGameEntrance(respGameEntrance: RespGameEntrance?)
    fun updateGameEntranceIfNull()
    fun receiveSystemDanmaku(textRoomMessage: TextRoomMessage?)
    fun showBlurFullView(avatar: String)
    fun hideBlurFullView()
    fun showTaskGuide()
    fun updateZhaiquanCount(num: Int)
    fun closeHalfWebView()

    /**
     * Accepts a null url yet must return a non-null String, so each implementation decides what a
     * null input becomes.
     */
    fun appendWebUrlLiveBasicParam(url: String?): String
    fun showGlobalAnimation(broadcastBean: BroadcastBean?, beGuardian: PushLiveGlobalNotice?)
    fun showWorldSurfaceViewAnimation(isShow: Boolean)
    fun showGiftDialog(micUser: MicUser?, jumpGiftId: Int, jumpGCid: Int?, isFrom: Int, jumpToBag: Boolean)
    fun isPureMode(): Boolean
    /**
     * The presenter declares setAllDialogsState with the same Boolean; the view adds per-dialog
     * variants below using the same show-or-hide flag.
     */
    fun setAllDialogsState(toShowOrHide: Boolean)
    fun showBarrageCardBean(barrageCardBean: RespBarrageCardBean?)
    fun setContentBottomDialogState(toShowOrHide: Boolean)
    fun setHeatDialogState(toShowOrHide: Boolean)
    fun setGuirenDialogState(toShowOrHide: Boolean)
    fun setShareSpreadDialogState(toShowOrHide: Boolean)
    fun dismissInformationIfExist()
    fun dismissManagerPopWinIfExist()
    fun showChuanglianAnimator()
    fun changeRecommendLiveState(
      live: Int,
      uid: Int,
      streamUrl: String?
    )

    fun showFollowAnchorHint(joinRoom: RespJoinRoom?, gemBoxView: Boolean)
    fun receiveShareSuccess(tipsMsg: TipsMsg?, isLocalTips: Boolean)
    /**
     * Has an empty default body, so a view that does not override it turns the call into a no-op.
     */
    fun attachToLocalLiveView(
      displayView: View,
      width: Int,
      height: Int
    ) {}

    fun hideFollowHintWhenShowKeyBoard()
    fun showFollowHint()
    fun showHardDialog(bitmap: Bitmap?, type: Int, jumpUrl: String?, display: Int)
    fun hideFollowGideView()
    fun initRoomId(roomId: Int)
    fun showFansGroupDialog(defaultIndex: Int)
    fun verifyChangeIcon()
    /**
     * Takes the non-null RespPreJoinRoom, so an unsuccessful preJoinRoom result has to be filtered
     * out before calling.
     */
    fun initLocalTips(requestSuccess: RespPreJoinRoom)
    fun showSingleButtonDialog(
      title: String?,
      msg: String?,
      titleIcon: Int,
      buttonText: String?,
      onClickListener: View.OnClickListener?
    )

    fun showSendGiftHint(targetView: View?)
    fun dismissSendGiftHint()
    fun enableTrialUi()
    fun disableTrialUi()
    fun isSharePopupViewShowing(): Boolean
    /**
     * The list is nullable; the model's getAllOnlineViewer and the presenter's fillViewerList both
     * take a count.
     */
    fun fillOnlineMember(usersEntity: List<RoomUser>?)
    fun needCloseViewDialog():Boolean
    /**
     * These five content views are declared var, so any of them can be replaced through the
     * interface, and code that cached the old instance keeps pointing at it.
     */
    var liveContentTopView: LiveContentTopView
    var livePanelView: LivePanelView
    var livePanelContentView: LivePanelContentView
    var liveContentBottomView: LiveContentBottomView
    var liveContentCenterView: LiveContentCenterView
    fun isKeyboardShow(): Boolean
    fun showKeyBoardFromGemBox(keyword: String?)
    fun setAddFriendGiftDialog(dialog: Dialog?)
    fun initRoomActivity()
    fun onKeyboardChange(isShow: Boolean)
    fun onExitRoom(leaveFragment: Boolean, keepRoomChat: Boolean)
    fun showKeyboardAndAtUer(user: AtUser)
    fun showGiftDialog(jumpGiftId: Int, jumpGCid: Int, isFrom: Int, jumpToBag: Boolean)
    /**
     * Empty default body, so a view that does not override it ignores the request.
     */
    fun showGiftDialogWithNum(jumpGiftId: Int, jumpGCid: Int?, giftNum: Int) {}

    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean

    /**
     * Nullable, so callers check it before use; closeHalfWebView is declared separately.
     */
    val halfWebView: HalfWebView?
    val baseViewImplByFragment: BaseView?

    fun showSingleButtonDialogAndExit(msg: String?)
    fun showKeyFromRoomTask()
    val liveRootView: ViewGroup
    val timeLimitedLiveBannerView: TimeLimitedLiveBannerView
    val liveActivityWebViewHelper: LiveActivityWebViewHelper?
    //设置窗口模式
    fun setViewMode(mode: Int)
    fun setSoftKeyboardMode(mode: Int)
    fun showLiveRoomWebview(tipsMsg: BasePushWebView, withDialog: Boolean = false)
    fun showRecallGiftWebDialog()
    fun showBitrate(bit: Int)
    /**
     * purviewLevel is a plain Int, while the presenter's kickOutUser and gag return a
     * LivePurviewLevel object.
     */
    fun showCannotKickOutTheUserDialog(msg: String?, purviewLevel: Int)
    fun setTimeStampLogoVisibility(visibility: Int)
    fun updateBezierViewLocation()
  }

  /**
   * Most members are abstract, but the presenter owns two pieces of state itself: the nullable
   * imageCaptureCallBack slot and the lazily created shareManager.
   */
  abstract class BaseLivePresent<T : BaseLiveModel, K : BaseLiveView> : BasePresenter<T, K>() {
    /**
     * Also exposed as the roomId() function; both are abstract and nothing here ties the two
     * together.
     */
    abstract val roomId: Int
    /**
     * Separate from joinRoom(leaveFragment) and onJoinRoom(leaveFragment) below; Kotlin tells them
     * apart by the case of the name and by their parameters.
     */
    abstract fun JoinRoom()
    abstract fun JoinRoomSuccess(joinRoom: RespJoinRoom, isRefreshEnterRoom: Boolean)
    /**
     * The result arrives only through callback, and the signature has no failure callback;
     * showErrorToast is the only input about failure feedback.
     */
    abstract fun getSticketList(callback: (data: RespTicketsBean) -> Unit, showErrorToast: Boolean)
    abstract fun getTragger(roomId: String)
    abstract val audioVolumeHelper: AudioVolumeHelper
    /**
     * success defaults to null here, whereas switchLiveToPay below has no default and must be
     * given it explicitly, even if as null.
     */
    abstract fun switchLiveToPassword(
      cancel: Int,
      password: String,
      fromLiveScope: Int,
      toLiveScope: Int,
      success: (() -> Unit)? = null
    )

    abstract val micConnectionHelper: MicConnectionHelper
    abstract val pkHelper: PkHelper
    abstract var pkState: Int
    /**
     * Takes an RxJava 2 Disposable, so an implementation can gather subscriptions made in the room
     * and dispose of them together.
     */
    abstract fun addSubscriptionInRoom(subscription: Disposable)
    abstract fun showTicketGift(
      roomId: String,
      ticketBean: TicketBean,
      showTicketCallBack: BaseLiveContract.BaseLivePresent.ShowTicketCallBack?
    )

    /**
     * kickOutUser and gag both return the LivePurviewLevel wrapper rather than a bare BaseBean.
     */
    abstract fun kickOutUser(uid: Int): ObservableWrapper<LivePurviewLevel>
    abstract fun gag(uid: Int): ObservableWrapper<LivePurviewLevel>
    abstract fun openTicketsDialog(roomId: String, isDownload: Boolean)
    abstract fun roomMangerLevel(): Int
    abstract val iRTCEngine: ILiveRTCEngine

    /**
     * setBeautyFilter and setFlashLight each return a Boolean, and the isBeautyFilterOn and
     * isFlashLightOn queries report state separately.
     */
    abstract fun setBeautyFilter(isOpen: Boolean): Boolean
    abstract fun isBeautyFilterOn(): Boolean
    abstract fun isFlashLightOn(): Boolean
    abstract fun setFlashLight(turnOn: Boolean): Boolean
    abstract fun showPhoneStatusDialog()
    abstract fun isLoading(): Boolean
    abstract fun onJoinRoom(leaveFragment: Boolean)
    abstract fun sendText(
      msg: String,
      danmu: Int,
      id: String?,
      atUid: Int,
      barrageType: Int
    )

    abstract fun setBeManager(uid: Int): ObservableWrapper<BaseBean>
    /**
     * Takes a mutable list of uids, while setBeManager takes a single uid.
     */
    abstract fun cancelManager(uid: MutableList<Int>): ObservableWrapper<BaseBean>
    abstract fun reportVideoBitrateResult(bitrate: Double, isPushBitrate: Boolean, log: String?)
    abstract fun reportTestVideoBitrateResult(bitrate: Double, isPushBitrate: Boolean, log: String?)
    abstract fun useBytedanceRTC(): Boolean
    abstract fun showPunishListDialog()
    abstract fun syncPunishStatus()
    abstract val rainHelper: RainHelper
    abstract val punishHelper: PunishHelper
    abstract fun getBarrageInfo()
    abstract fun setAllDialogsState(toShowOrHide: Boolean)
    /**
     * Empty open body, so a subclass that does not override it does nothing here.
     */
    open fun syncLiveViewState() {}
    /**
     * Overloaded with exitRoom(leaveFragment, keepRoomChat) below; this one-argument form takes
     * only the keep-chat flag.
     */
    abstract fun exitRoom(keepChatRoom: Boolean)
    abstract fun showWebpWithGiftId(giftId: String)
    abstract fun cancleGiftLiveTimer()
    /**
     * onCapture requires a non-null Bitmap, while the presenter's imageCaptureCallBack(Bitmap?)
     * function accepts null, so a null bitmap cannot be passed straight through.
     */
    interface ImageCaptureCallBack {
      fun onCapture(bitmap: Bitmap)
    }

    /**
     * onFailed carries no error details; only success delivers a TicketBean.
     */
    interface ShowTicketCallBack {
      fun onFailed()
      fun onSuccess(bean: TicketBean)
    }

    /**
     * A single slot that starts as null; assigning a new callback replaces the previous one, and
     * the abstract function of the same name is a separate member.
     */
    var imageCaptureCallBack: ImageCaptureCallBack? = null

    abstract fun imageCaptureCallBack(bitmap: Bitmap?)
    abstract fun changeVoice(state: Int)
    abstract var respJoinRoom: RespJoinRoom?
    abstract fun updateLiveScopeAll(liveScope: Int)
    abstract val roomScope: CoroutineScope
    /**
     * withLoading defaults to false, and the returned Job lets a caller cancel or join the
     * launched block.
     */
    abstract fun launchRoomScope(
      withLoading: Boolean = false,
      runU: suspend CoroutineScope.() -> Unit
    ): Job

    abstract fun exitRoom(leaveFragment: Boolean, keepRoomChat: Boolean)

    /**
     * Created on first read and reused for the life of this presenter instance; Kotlin's default
     * lazy mode synchronizes that first creation.
     */
    val shareManager: ShareManager by lazy { ShareManager() }
    abstract fun exitMiniLivePlayer()
    abstract fun startToMiniLivePlayer(it: ViewMinilivePlayerBinding)
    /**
     * Redeclared abstract, so every concrete presenter must implement both, even if BasePresenter
     * gives them bodies.
     */
    abstract override fun onPauseInMyTask()
    abstract override fun onResumeInMyTask()
    abstract fun resetViewPresentModelInViews(
      view: BaseLiveContract.BaseLiveView,
      present: BaseLiveContract.BaseLivePresent<*, *>,
      model: BaseLiveContract.BaseLiveModel
    )

    abstract fun switchLiveToPay(
      cancel: Int,
      isPassword: Boolean,
      fromLiveScope: Int,
      toLiveScope: Int,
      success: (() -> Unit)?
    )

    abstract fun sendLiveChatLinkText(msg: String?, id: String?)
    abstract fun close(backKeyPress: Boolean)

    abstract fun isFollowed(): Boolean
    abstract fun followAnchor(uid: String?)

    abstract fun roomChatSwitch(isRoomChat: Boolean)
    abstract fun registerScreenShotListenManager()
    /**
     * Empty open body, so a subclass that does not override it does nothing here.
     */
    open fun startLocalBlurLiveView() {}

    abstract fun messageDialog(textRoomMessage: TextRoomMessage)
    abstract fun userCommunicate()
    abstract fun trialPlay(url: String)
    abstract fun isAnchor(): Boolean
    abstract fun isCareLive(): Boolean
    abstract fun onCloseLiveRoom()
    abstract fun isPrivateLive(): Boolean
    abstract fun updateLiveActivities()
    abstract val payLiveHandler: PaidLiveHandler
    abstract val timeLimitedLiveHandler: TimeLimitedLiveHandler
    abstract fun startReportVideoBitrate(frequency: Int):Boolean
    abstract fun canSendDanmu():Boolean
    abstract fun cancelMotoringEffect()
    abstract fun cancelDewAwardEffect()
    abstract fun hideTimeWidget()
    abstract val liveActivityWebViewHelper: LiveActivityWebViewHelper?
    abstract fun fillViewerList(counts: Int)
    abstract fun getNewsGift(roomId: String)
    abstract fun goMiniLivePlayer(miniLiveRoom: Boolean)
    abstract fun goNormalRoomWithDialog(
      nickname: String?,
      uid: Int,
      source: Int,
      keyId: String?,
      keySort: String?,
      isDanmuKu: Boolean,
      isSystemDanmu: Boolean
    )

    abstract fun goRank(from: Int)
    abstract fun goRankPeiBan(from: Int, rankType: Int)
    abstract fun goRankQi()
    abstract fun goRecuse()
    abstract fun hasExitedRoom(): Boolean
    abstract fun hasSuccessJoinRoom(): Boolean
    abstract fun isRoomChat(): Boolean
    abstract fun joinRoom(leaveFragment: Boolean)
    /**
     * isNetError carries a Throwable, not a Boolean, and both arguments are nullable, so a failure
     * may come with an error, a response or neither.
     */
    abstract fun joinRoomFail(isNetError: Throwable?, joinRoom: RespJoinRoom?)
    abstract fun like()
    /**
     * Takes the same two nullable end-of-live objects as the view's getEndLiveView; execExitRoom
     * is an extra flag for the exit step.
     */
    abstract fun makeEndLive(endLive: ViewerEndLive?, respEndLive: RespEndLive?, execExitRoom: Boolean)
    abstract fun openGiftPanel(giftType: Int)
    abstract fun pkFinish()
    abstract fun requestRoomInfoAndShowNameCard(uid: String, isPrivate: Boolean, isHide: Int)
    abstract fun resetOnNewIntent()
    /**
     * Duplicates the abstract roomId property as a function.
     */
    abstract fun roomId(): Int
    abstract fun shouldShowAnchorGuide(): Boolean
    abstract fun switchCamera()
  }
}
