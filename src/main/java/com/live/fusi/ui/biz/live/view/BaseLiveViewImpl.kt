/*
 * Implements the live-room screen's view contract as an abstract base for concrete room screens.
 * It forwards most calls either to five panel widgets (top, center, bottom, panel content and
 * panel) or to the wrapped BaseView, which owns dialogs, loading, navigation and finishing. Room
 * entry fans out through onJoinRoom and then joinRoomSuccess to every panel, and onExitRoom undoes
 * it. State shared between methods includes one lazily built motoring-effect helper, one inline
 * half-screen web view, the hard dialog, the recharge dialog, the add-friend gift dialog and the
 * isExitRoom flag that gates award effects. Subclasses supply createHalfWebView, and the five
 * lateinit panels must be assigned before any forwarding method runs.
 */
package com.live.fusi.ui.biz.live.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioManager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.allen.fragmentstack.FragmentIntent
import com.allen.fragmentstack.RootFragment
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.SettingManager
import com.caldalio.center.data.UserConfigHelper
import com.caldalio.constants.DialogID
import com.caldalio.constants.WebUrl
import com.caldalio.entity.Privilege
import com.caldalio.entity.RecallPacketConfig
import com.caldalio.entity.eventbus.MiniEntity
import com.caldalio.entity.gembox.RespGemBoxTypeBean
import com.caldalio.entity.main.RoomEntity
import com.caldalio.entity.webview.BasePushWebView
import com.caldalio.entity.webview.RespSyncUserRightInfo
import com.caldalio.ext.appendParam
import com.caldalio.gembox.net.HttpUtils
import com.caldalio.gembox.widget.SendGemBoxDialog
import com.caldalio.gift.dialog.entity.RespTicketsBean
import com.caldalio.hot.data.SingletonDataHelper
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.http.connection.hostmanager.toResourceUrl
import com.caldalio.lib.ui.dialog.DialogTheme
import com.caldalio.lib.ui.dialog.SingleButtonDialog
import com.caldalio.lib.ui.dialog.YzDialogInterface
import com.caldalio.resource.entity.GiftBean
import com.caldalio.resource.entity.MotoringMp4ResourceBean
import com.caldalio.resource.list.requestor.ExclusiveLiveGiftResourceListRequestor
import com.caldalio.utils.FileUtilsKt
import com.caldalio.utils.JsonUtils
import com.caldalio.utils.StringUtils
import com.caldalio.utils.SystemTool
import com.caldalio.webview.fragment.YzWebView
import com.caldalio.webview.helper.WebUrlHelper
import com.caldalio.widget.ListPopupWindow
import com.caldalio.widget.adapter.RoomShareAdapter
import com.live.common.base.BaseActivity
import com.live.common.base.BaseApplication
import com.live.common.base.BaseFragment
import com.live.common.base.BasePresenter
import com.live.common.base.BaseView
import com.live.common.base.IConstraintViewProxy
import com.live.common.entity.fans.RespHalfWebBean
import com.live.common.helper.BuildConfigUtil
import com.live.common.helper.HomeLiveListHelper
import com.live.common.helper.LanguageHelper
import com.live.common.helper.SingletonServiceHelper
import com.live.common.helper.SoundPoolManager
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderFansHome
import com.live.common.ui.widget_m.BroadcastBean
import com.live.common.util.CommonDirType
import com.live.common.util.CustomDialogUtils
import com.live.common.util.DialogUtils2
import com.live.common.util.ImageUtil
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.StorageUtils
import com.live.common.util.YzToastUtils
import com.live.common.util.ex.launch
import com.live.common.util.ex.runSuspend
import com.live.fusi.R
import com.live.fusi.YzApplication
import com.live.fusi.biz_rank_list.entity.HeatRank
import com.live.fusi.databinding.FragmentLiveBaseBinding
import com.live.fusi.databinding.ViewEndliveForceEnd2Binding
import com.live.fusi.entity.biz.SearchFriendListBean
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
import com.live.fusi.entity.net.UserList
import com.live.fusi.entity.net.room.MicUser
import com.live.fusi.entity.net.room.RespBarrageCardBean
import com.live.fusi.entity.net.room.RespGameEntrance
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.entity.net.room.RespPreJoinRoom
import com.live.fusi.entity.net.room.RespUserInformationCard
import com.live.fusi.helper.BlurImageCacheHelper
import com.live.fusi.helper.GoWebHelper
import com.live.fusi.helper.MotoringEffectHelper
import com.live.fusi.helper.atfunction.AtUser
import com.live.fusi.helper.live.LiveActivityWebViewHelper
import com.live.fusi.helper.live.MicConnectionHelper
import com.live.fusi.helper.live.MiniLivePlayerHelper
import com.live.fusi.helper.live.room.FirstRechargeGuideHelper
import com.live.fusi.helper.live.room.SendGiftGuideHelper
import com.live.fusi.lib_key_board.keyboardswitch.KeyboardUtil
import com.live.fusi.ui.biz.live.AlphaPlayerView
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.contract.BaseLiveContract.BaseLiveModel
import com.live.fusi.ui.biz.live.contract.BaseLiveContract.BaseLivePresent
import com.live.fusi.ui.biz.live.contract.BaseLiveContract.BaseLiveView
import com.live.fusi.ui.biz.live.contract.ViewerContract
import com.live.fusi.ui.biz.live.fragment.BaseLiveFragment
import com.live.fusi.ui.biz.live.fragment.LiveManagerFragment
import com.live.fusi.ui.biz.live.fragment.LiveRemoveGagOrKickFragment
import com.live.fusi.ui.biz.live.widget.AnchorEndLiveView
import com.live.fusi.ui.biz.live.widget.BaseCustomView
import com.live.fusi.ui.biz.live.widget.GlobalGiftAnimationView
import com.caldalio.webview.fragment.HalfWebView
import com.live.fusi.ui.biz.live.widget.LiveContentCenterView
import com.live.fusi.ui.biz.live.widget.LiveContentTopView
import com.live.fusi.ui.biz.live.widget.LivePanelContentView
import com.live.fusi.ui.biz.live.widget.LivePanelView
import com.live.fusi.ui.biz.live.widget.LiveRoomDialog
import com.live.fusi.ui.biz.live.widget.OverBroadcastLiveLookerView
import com.live.fusi.ui.biz.live.widget.RoomTaskDialog2
import com.live.fusi.ui.biz.live.widget.RoomUserInformationCarDialog
import com.live.fusi.ui.biz.live.widget.gift.Mp4GiftPlayerAnimation2
import com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView
import com.live.fusi.ui.biz.live.widget.live.LiveHalfWebViewDialog
import com.live.fusi.ui.biz.live.widget.live.LiveRechargeDialog
import com.live.fusi.ui.biz.live.widget.live.LiveView
import com.live.fusi.ui.biz.live.widget.pk.PKView2
import com.live.fusi.ui.biz.pay.fragment.BuyGemStoneFragment
import com.live.fusi.ui.biz.vip.fragment.NewVipFragment
import com.live.fusi.util.BusinessHelper
import com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveBannerView

import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.Objects

import kotlinx.coroutines.launch

/**
 * Generic over the concrete presenter type so that getRealPresent() can hand subclasses their own
 * presenter without a cast at each call site. Two things are wrapped: baseViewImplByFragment,
 * which serves context, dialogs and navigation, and baseLiveFragment, which serves binding,
 * lifecycle and screenshots.
 */
abstract class BaseLiveViewImpl<T : BaseLivePresent<*, *>>(
    override val baseViewImplByFragment: BaseView,
    var baseLiveFragment: BaseLiveFragment
) : BaseLiveView {

    /**
     * The lazy delegate reads the fragment's lifecycle on first access and then keeps that object.
     * If baseLiveFragment is later reassigned, this property still returns the first fragment's
     * lifecycle.
     */
    override val lifecycle: Lifecycle by lazy { return@lazy baseLiveFragment.lifecycle }

    /**
     * All five panels are lateinit. Calling any forwarding method before they are assigned throws
     * UninitializedPropertyAccessException rather than failing quietly.
     */
    override lateinit var liveContentTopView: LiveContentTopView
    override lateinit var liveContentCenterView: LiveContentCenterView
    override lateinit var livePanelView: LivePanelView
    override lateinit var liveContentBottomView: LiveContentBottomView
    override lateinit var livePanelContentView: LivePanelContentView

    /**
     * Created on the first showBlurFullView and reused by later calls. hideBlurFullView sets it
     * back to null, so the next show builds a fresh ImageView.
     */
    private var blurFullView: ImageView? = null
    private var isAutoCloseWeb = false
    private var roomShareAdapter: RoomShareAdapter? = null
    private var sharePopupWindow: ListPopupWindow? = null

    /**
     * Built once on the first showHardDialog using that call's type and room id. Later calls reuse
     * the same instance.
     */
    private var liveRoomDialog: LiveRoomDialog? = null

    override fun getContext(): Context? {
        return baseViewImplByFragment.context
    }

    override fun getPresenter(): BasePresenter<*, *>? {
        return baseViewImplByFragment.presenter
    }

    override fun getFragment(): BaseFragment<*, *, *>? {
        // The nullable cast lets a null fragment through as null, but a non-null fragment that is
        // not a BaseFragment throws ClassCastException.
        return baseViewImplByFragment.fragment as BaseFragment<*, *, *>?
    }

    /**
     * The cast to T is unchecked because T is erased at runtime. A presenter of the wrong class is
     * not caught here; it fails at the point where the result is used as the concrete type.
     */
    fun getRealPresent(): T {
        return presenter as T
    }

    /** The same presenter, for callers that read it as a property. */
    val realPresent: T
        /**
         * The JvmName override is needed because the getter's default JVM name, getRealPresent,
         * would clash with the function of the same signature just above.
         */
        @JvmName("realPresentProperty") get() = getRealPresent()

    /**
     * Null whenever the presenter's pk helper holds no pk view. Several methods use this null as
     * the "not in PK" case.
     */
    override val pkView: PKView2? get() {
        return getRealPresent().pkHelper.pkView
    }

    override val liveFragment: BaseLiveFragment get() {
        return fragment as BaseLiveFragment
    }

    override fun getBaseActivity(): BaseActivity<*, *, *>? {
        return baseViewImplByFragment.baseActivity
    }

    override val respJoinRoom: RespJoinRoom? get() {
        return getRealPresent().respJoinRoom
    }

    /**
     * The local player surface is picked in priority order. The mini floating player wins first.
     * Next comes the PK layout's local view, but only when useBytedanceRTC() is false. Otherwise
     * the fragment's main liveView is used. For example, with no mini player, a pk view present
     * and useBytedanceRTC() true, the fragment's liveView is returned. The !! operators throw if
     * the mini player or the pk binding lacks its view.
     */
    override val liveView: LiveView get() {
        return if (MiniLivePlayerHelper.isOnMiniLivePlayer()) {
            MiniLivePlayerHelper.getDisplayView()?.floatLocal!!
        } else if (pkView != null && !getRealPresent().useBytedanceRTC()) {
            pkView?.binding?.liveViewLocal!!
        } else {
            (baseLiveFragment.binding as FragmentLiveBaseBinding).liveView
        }
    }

    /**
     * Unlike liveView, there is no fallback to the fragment binding. Outside the mini player a pk
     * view and its binding must exist, otherwise the !! throws NullPointerException.
     */
    override val remoteLiveView: LiveView get() {
        return if (MiniLivePlayerHelper.isOnMiniLivePlayer()) {
            MiniLivePlayerHelper.getDisplayView()!!.floatRemote!!
        } else {
            pkView?.binding!!.liveViewRemote!!
        }
    }

    override val timeLimitedLiveBannerView: TimeLimitedLiveBannerView get() {
        return liveContentCenterView.getTimeLimitedLiveBannerView()
    }

    /**
     * Registered under ROOM_TASK_DIALOG, so cancelDialog with that id closes it, and showing it
     * again goes through the same slot.
     */
    override fun showLiveTaskDialog(showAnchorGuide: Boolean, intentType: Int?) {
        showDialog(
            RoomTaskDialog2(this as BaseLiveView, showAnchorGuide, intentType),
            DialogID.ROOM_TASK_DIALOG
        )
    }

    override fun switchLikePopToPk(pkPop: Boolean, leftPink: Boolean) {
        livePanelContentView.switchLikePopToPk(pkPop, leftPink)
    }

    override fun enableTrialUi() {
        livePanelView.enableTrialMode()
    }

    override fun disableTrialUi() {
        livePanelView.disableTrialMode()
    }

    /**
     * Runs inside launch and gives up quietly in two cases: the binding root is not a ViewGroup,
     * or BlurImageCacheHelper has no blurred bitmap for this avatar (only an error is logged).
     * Otherwise it reuses or creates one full-size, center-cropped ImageView and sets the bitmap
     * on it.
     */
    override fun showBlurFullView(avatar: String) {
        launch {
            val root = baseLiveFragment.binding.root as? ViewGroup ?: return@launch
            val bitmap = BlurImageCacheHelper.get(avatar)
            if (bitmap == null) {
                LogUtils.e("showBlurFullView failed: blur bitmap is null, avatar=$avatar")
                return@launch
            }
            var imageView = blurFullView
            if (imageView == null) {
                imageView = ImageView(root.context)
                imageView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                blurFullView = imageView
            }
            imageView.setImageBitmap(bitmap)
            // If the view is already a child of root, it is only raised to the top. Otherwise it
            // is first detached from any other parent, since a View with a parent cannot be added
            // again. It is then appended last, so it draws above every existing child.
            if (imageView.parent != root) {
                (imageView.parent as? ViewGroup)?.removeView(imageView)
                root.addView(imageView)
            } else {
                imageView.bringToFront()
            }
            LogUtils.i("showBlurFullView success: avatar=$avatar")
        }
    }

    /**
     * Detaching the view, clearing its bitmap and nulling the field leaves nothing holding the
     * blurred bitmap. If no blur view exists, nothing happens.
     */
    override fun hideBlurFullView() {
        launch {
            val imageView = blurFullView ?: return@launch
            (imageView.parent as? ViewGroup)?.removeView(imageView)
            imageView.setImageBitmap(null)
            blurFullView = null
            LogUtils.i("hideBlurFullView success")
        }
    }

    /**
     * Nothing is shown directly. The presenter fetches the room and user info first, and the card
     * appears later through showRoomUserInformationCard.
     */
    override fun openInformationCard(uid: String, inHide: Int) {
        getRealPresent().requestRoomInfoAndShowNameCard(uid, false, inHide)
    }

    /**
     * A null url is ignored. Otherwise the path is resolved through WebUrlHelper, the room
     * parameters are added, and the page opens through GoWebHelper with true as the last argument.
     */
    override fun goWebVeiewFragment(iJumpUrl: String?) {
        if (iJumpUrl != null) {
            val url = WebUrlHelper.instance.getUrl(iJumpUrl)
            GoWebHelper.getInstance().goWebDefault(this, appendWebUrlLiveBasicParam(url), true)
        }
    }

    /**
     * Adds roomId, then category (taken from the joined room's rating), then appname (the package
     * name), in that order. A null url short-circuits the whole chain, and the result is an empty
     * string.
     */
    override fun appendWebUrlLiveBasicParam(url: String?): String {
        return url?.appendParam("roomId", getRealPresent().roomId().toString())
            ?.appendParam("category", getRealPresent().respJoinRoom?.room?.rating?.toString())
            ?.appendParam("appname", context?.packageName)
            ?: ""
    }

    /**
     * Room-chat mode drives the center, panel-content and panel widgets into layout mode 3 and
     * shows roomChat instead of liveView. Video mode uses mode 2 and the reverse visibility. The
     * anchor face view's isRoomChat value is updated first, so observers see the new mode along
     * with the layout change.
     */
    override fun roomChatSwitch(isRoomChat: Boolean) {
        liveContentTopView.anchorFaceView.isRoomChat.setValueAndPost(isRoomChat)
        if (isRoomChat) {
            liveContentCenterView.setLiveLayoutMode(3)
            livePanelContentView.switchAnchorMode(3)
            livePanelView.setLayoutMode(3)
            (baseLiveFragment.binding as FragmentLiveBaseBinding).roomChat.visibility = View.VISIBLE
            (baseLiveFragment.binding as FragmentLiveBaseBinding).liveView.visibility = View.GONE
        } else {
            liveContentCenterView.setLiveLayoutMode(2)
            livePanelContentView.switchAnchorMode(2)
            livePanelView.setLayoutMode(2)
            (baseLiveFragment.binding as FragmentLiveBaseBinding).roomChat.visibility = View.GONE
            (baseLiveFragment.binding as FragmentLiveBaseBinding).liveView.visibility = View.VISIBLE
        }
        // These steps run after the layout switch in both branches. The mic application icon is
        // re-checked for the new mode, the room-type loading is dismissed (an empty body in this
        // class), and the mini floating player is exited.
        getRealPresent().micConnectionHelper.checkApplicationMicIconVisibility()
        dismissRoomTypeLoading()
        getRealPresent().exitMiniLivePlayer()
    }

    override fun dismissGiftDialog() {
        livePanelView.closeGiftPanel()
    }


    /**
     * Each short overload opens the gift panel only after a successful join, when respJoinRoom is
     * non-null. Before that the call is dropped, and no panel is queued to open later.
     */
    override fun showGiftDialog(jumpGiftId: Int, jumpGCid: Int?) {
        if (getRealPresent().respJoinRoom != null) {
            showGiftDialog(null, jumpGiftId, jumpGCid, 0, false)
        }
    }

    /**
     * Renumbers mic seats from 1 on the helper's own user objects, then passes every seated user
     * except the current account as gift targets. For example, [A, me, B] get micIndex 1, 2 and 3,
     * and the target list is [A(1), B(3)]. giftNum pre-fills the count, and the call passes no
     * preselected user, isFrom 0 and no bag jump.
     */
    override fun showGiftDialogWithNum(jumpGiftId: Int, jumpGCid: Int?, giftNum: Int) {
        if (getRealPresent().respJoinRoom != null) {
            val list = ArrayList<MicUser>()
            // Mic positions are numbered from 1
            val size = getRealPresent().micConnectionHelper.currentUsersOnServer.size
            // This loop writes micIndex into the objects stored in currentUsersOnServer, not into
            // copies. Any other code holding those MicUser objects sees the new indexes as well.
            for (i in 0 until size) {
                getRealPresent().micConnectionHelper.currentUsersOnServer[i].micIndex = i + 1
            }
            for (user in getRealPresent().micConnectionHelper.currentUsersOnServer) {
                if (!AccountInfoUtils.isMe(user.uid)) {
                    list.add(user)
                }
            }
            livePanelView.showGiftDialogWithNum(jumpGiftId, jumpGCid, null, list, 0, false, giftNum)
        }
    }

    override fun showGiftDialog(jumpGiftId: Int, jumpGCid: Int, isFrom: Int) {
        if (getRealPresent().respJoinRoom != null) {
            showGiftDialog(null, jumpGiftId, jumpGCid, isFrom, false)
        }
    }

    override fun showGiftDialog(jumpGiftId: Int, jumpGCid: Int, isFrom: Int, jumpToBag: Boolean) {
        if (getRealPresent().respJoinRoom != null) {
            showGiftDialog(null, jumpGiftId, jumpGCid, isFrom, jumpToBag)
        }
    }

    /**
     * This full overload has no join check of its own; the shorter overloads perform it. micUser
     * is the preselected recipient, while the list offers every other seated user, numbered as in
     * showGiftDialogWithNum.
     */
    override fun showGiftDialog(micUser: MicUser?, jumpGiftId: Int, jumpGCid: Int?, isFrom: Int, jumpToBag: Boolean) {
        val list = ArrayList<MicUser>()
        // Mic positions are numbered from 1
        val size = getRealPresent().micConnectionHelper.currentUsersOnServer.size
        for (i in 0 until size) {
            getRealPresent().micConnectionHelper.currentUsersOnServer[i].micIndex = i + 1
        }
        for (user in getRealPresent().micConnectionHelper.currentUsersOnServer) {
            if (!AccountInfoUtils.isMe(user.uid)) {
                list.add(user)
            }
        }
        livePanelView.showGiftDialog(jumpGiftId, jumpGCid, micUser, list, isFrom, jumpToBag)
    }

    override fun showTicketDialog(bean: RespTicketsBean) {
        livePanelView.showTicketsDialog(bean)
    }

    /**
     * Only request code 22 with result code 1 is handled. Any other pair is ignored.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, intent: FragmentIntent?) {
        // A user picked on the friend search page
        if (requestCode == 22 && resultCode == 1) {
            val list = UserList()
            // A null intent, or a missing "userbean" extra, makes this non-null cast throw.
            val bean = intent?.getSerializable("userbean") as SearchFriendListBean.DataBean
            list.face = bean.faceimg
            list.nickname = bean.nickname
            list.uid = bean.uid
            list.privilege = bean.privilege
            liveContentBottomView.addSearchUser(list)
        }
    }

    private val sharePreference: YzSharedPreferenceHelper =
        YzSharedPreferenceHelper.buildUserDefault(BaseApplication.appContext)

    /**
     * Set true by onExitRoom(true) and false by onJoinRoom(true). boomAward checks it so that no
     * award effect, vibration or sound starts after the room has been left.
     */
    private var isExitRoom = false

    override fun screenShot() {
        baseLiveFragment.screenshot()
    }

    override fun clearChatRecorder() {
        liveContentCenterView.clearChatRecorder()
    }

    override fun cancelDewAwardEffect() {
        livePanelView.cancelDewAwardEffect()
    }

    /**
     * When the sender's toForm has a non-empty uid, it is copied into the tips object of the same
     * push. The top and center views receive that same object afterwards, so both see the copied
     * value.
     */
    override fun viewerComing(pushSomeoneEnterRoom: PushSomeoneEnterRoom?) {
        pushSomeoneEnterRoom?.toForm?.let {
            if (!it.isUidEmpty()) {
                pushSomeoneEnterRoom.tips?.toForm = pushSomeoneEnterRoom.toForm
            }
        }
        liveContentTopView.viewerComing(pushSomeoneEnterRoom)
        liveContentCenterView.addViewerComingNotice(pushSomeoneEnterRoom)
    }

    override fun receiveTipsMsg(tipsMsg: TipsMsg?, isLocalTips: Boolean) {
        liveContentCenterView.receiveTipsMsg(tipsMsg, isLocalTips)
    }

    override fun receiveShareSuccess(tipsMsg: TipsMsg?, isLocalTips: Boolean) {
        liveContentCenterView.receiveSuccessShareMsg(tipsMsg, isLocalTips)
    }

    override fun receiveSystemChatAreaMessage(systemChatAreaMessage: SystemChatAreaMessage?, isLocalTips: Boolean) {
        liveContentCenterView.receiveSystemChatAreaMessage(systemChatAreaMessage, isLocalTips)
    }


    override fun fillOnlineMember(usersEntity: List<RoomUser>?) {
        liveContentTopView.fillOnlineMember(usersEntity)
    }

    /**
     * Shows a big award effect only under three conditions: the award belongs to the current
     * account, no gift animation is playing, and the room has not been exited. It also schedules a
     * vibration and cancels any running entry effect. The sound plays only for non-anchors with
     * sound notifications on, when lottery is at least 500 or bigWinVo is present. For example,
     * lottery 499 with no bigWinVo gives no sound, while 500 gives sound 10.
     */
    override fun boomAward(userGiftBean: UserGiftBean) {
        if (AccountInfoUtils.isMe(userGiftBean.readId) && !isGiftAnimationPlaying() && !isExitRoom) {
            livePanelView.boomMyBigAward(userGiftBean)
            // Removing the pending runnable before posting again means several awards within 500
            // ms produce a single vibration, timed from the last award.
            livePanelView.removeCallbacks(doVibrateRunnable)
            livePanelView.postDelayed(doVibrateRunnable, 500)
            cancelZuojiaEffect()
            if (userGiftBean.lottery >= 500 || userGiftBean.bigWinVo != null) {
                if (SettingManager.getInstance().isSoundNotify && !getRealPresent().isAnchor()) {
                    SoundPoolManager.play(10)
                }
            }
        }
    }

    /**
     * The shake setting is read when the runnable runs, not when it is scheduled. Turning the
     * setting off during the 500 ms delay therefore still prevents the vibration.
     */
    private val doVibrateRunnable = Runnable {
        if (SettingManager.getInstance().isShakeNotify) {
            SystemTool.doVibrateOneShot(getContext())
        }
    }

    override fun isShowBigDewAwardAnimation(): Boolean {
        return livePanelView.isShowBigDewAwardAnimation()
    }

    /**
     * Marks the main liveView as being in PK or not, then hands the center view a chat-area height
     * together with the bottom bar's measured height.
     */
    override fun pkViewChange() {
        (liveFragment.binding as FragmentLiveBaseBinding).liveView.isBusinessOnPk = getRealPresent().pkHelper.isOnPk()
        // The pk view's vChatRecyclerHeight is used when it exists. If there is no pk view, or its
        // binding is null, the center view's non-PK chat height is used instead.
        val height = pkView?.let {
            return@let it.binding?.vChatRecyclerHeight?.measuredHeight
        } ?: run {
            return@run liveContentCenterView.binding.liveChatRecyclerview.noPkChatRecyclerViewHeight()
        }
        liveContentCenterView.pkViewChange(height, liveContentBottomView.measuredHeight)
    }

    /**
     * Shared by the zuojia, fans-enter and plain enter effects. It is built on first use by
     * whichever of the three runs first. cancelZuojiaEffect does nothing until it exists.
     */
    var motoringEffectHelper: MotoringEffectHelper? = null
    /**
     * Returns immediately while the panel suppresses entry effects. If a gift animation is
     * playing, this entry is dropped at this level rather than delayed.
     */
    override fun showZuojiaEffect(zuojiaEnter: PushZuojiaEnter?, motoringBean: MotoringMp4ResourceBean?) {
        if (livePanelView.isZuojiaEnterSuppressed()) {
            return
        }
        if (motoringEffectHelper == null) {
            motoringEffectHelper = MotoringEffectHelper(getRealPresent(), livePanelView.zuojiaView, livePanelView.bigMotoringTipsView)
        }
        if (!isGiftAnimationPlaying()) {
            motoringEffectHelper?.showMotoring(zuojiaEnter, motoringBean, livePanelView.anchorMode)
        }
    }

    override fun showFansEnter(fansEnter: PushFansEnter?) {
        if (livePanelView.isZuojiaEnterSuppressed()) {
            return
        }
        if (motoringEffectHelper == null) {
            motoringEffectHelper = MotoringEffectHelper(getRealPresent(), livePanelView.zuojiaView, livePanelView.bigMotoringTipsView)
        }
        // Fans-enter effects are skipped not only during gift animations but also while the big
        // dew award animation shows.
        if (!isGiftAnimationPlaying() && !isShowBigDewAwardAnimation()) {
            motoringEffectHelper?.showFansEnter(fansEnter)
        }
    }

    override fun showEnterEffectWithoutMotoring(enter: PushEmptyEffectEnter?) {
        if (livePanelView.isZuojiaEnterSuppressed()) {
            return
        }
        if (motoringEffectHelper == null) {
            motoringEffectHelper = MotoringEffectHelper(getRealPresent(), livePanelView.zuojiaView, livePanelView.bigMotoringTipsView)
        }
        if (!isGiftAnimationPlaying()) {
            motoringEffectHelper?.showEnterEffectWithoutMotoring(enter)
        }
    }

    override fun cancelZuojiaEffect() {
        motoringEffectHelper?.cancel()
    }

    /**
     * Does nothing before a successful join. A broadcastBean takes priority over beGuardian. A
     * guardian notice with inTheRoom == 1 plays only for another room (fid differs), with the area
     * check passing and type 1. Any other guardian notice needs only the area check and type 1.
     * For example, inTheRoom 1 with fid equal to this room plays nothing and does not fall through
     * to the last branch.
     */
    override fun showGlobalAnimation(broadcastBean: BroadcastBean?, beGuardian: PushLiveGlobalNotice?) {
        if (!getRealPresent().hasSuccessJoinRoom()) {
            return
        }
        // Gift broadcasts are skipped when info is missing, when they come from this same room, or
        // while a gift animation is already running.
        if (broadcastBean != null) {
            val info = broadcastBean.info ?: return
            if (info.roomId == getRealPresent().roomId()) {
                return
            }
            if (isGiftAnimationPlaying()) {
                return
            }

            // The gift list is synced asynchronously, and the lookup by gid happens inside the
            // callback. The checks above were made before the request and are not repeated once
            // the result arrives.
            ExclusiveLiveGiftResourceListRequestor.syncBaseAndExclusiveLiveGift(false, "" + getRealPresent().roomId(), respJoinRoom?.giftKey) { gift, _ ->
                val giftBean = gift?.findGiftBeanByGid("" + info.gid)
                if (giftBean != null) {
                    GlobalGiftAnimationView.startGlobalGiftAnimation(livePanelContentView as ViewGroup, broadcastBean, null, giftBean.resource)
                } else {
                    // When the broadcast gift id is not in the synced list, a fixed bundled
                    // resource address is passed in place of the gift's own resource.
                    GlobalGiftAnimationView.startGlobalGiftAnimation(livePanelContentView as ViewGroup, broadcastBean, null, "res://mipmap/2131690360")
                }
            }
        } else if (beGuardian?.inTheRoom == 1) {
            // 进入房间成功才可以显示
            if (getRealPresent().roomId() != beGuardian.fid && beGuardian.checkGlobalNoticAppArea() && beGuardian.type == 1) {
                GlobalGiftAnimationView.startGlobalGiftAnimation(livePanelContentView as ViewGroup, null, beGuardian, null)
            }
        } else if (beGuardian?.checkGlobalNoticAppArea() == true && beGuardian.type == 1) {
            // 守护全服通知
            GlobalGiftAnimationView.startGlobalGiftAnimation(livePanelContentView as ViewGroup, null, beGuardian, null)
        }
    }

    /**
     * Runs inside the presenter's room scope. It picks a Chinese or an English asset video,
     * obtains a file for it in the common temp directory, and plays it on the chuanglianAnimator
     * alpha player.
     */
    override fun showChuanglianAnimator() {
        getRealPresent().launchRoomScope {
            val playerView = (baseLiveFragment.binding as FragmentLiveBaseBinding).chuanglianAnimator as AlphaPlayerView
            val path = if (LanguageHelper.getInstance().isChinese) {
                "switch_password_live.mp4"
            } else {
                "switch_password_live_en.mp4"
            }
            // context!! throws if the view has lost its context by the time this block runs.
            val filePath = FileUtilsKt.getOrCreateFileFromAssets(context!!, path, StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_TYPE_TEMP));
            Mp4GiftPlayerAnimation2(playerView, ChuanglianAnimatorBean(filePath), null).show()
        }
    }

    override fun giftChange(giftChange: PushGiftChange?) {
        liveContentTopView.giftChange(giftChange)
    }

    override fun viewerExit(result: PushSomeOneExitRoom?) {
        liveContentTopView.viewViewerExit(result)
    }

    /**
     * Shows liked pop type 1 first, refreshes the sender's entry in the viewer list, and then
     * hands the gift to the panel for its effects.
     */
    override fun viewerSendGift(gift: PushSendGiftAdapter) {
        showLikedPop(1)

        LogUtils.debug("tester, levelupdate -> " + gift.fromuser?.level)

        gift.fromuser?.let {
            // The guardian value goes into the viewer list only after a successful join and only
            // when it is positive. Otherwise -1 is passed.
            val guardian = if (getRealPresent().hasSuccessJoinRoom() && it.guardian > 0L) {
                it.guardian
            } else {
                -1L
            }

            updateUserInViewerList(Integer.valueOf(it.realUid), it.level, it.privilege, guardian)
        }
        livePanelView.someOneSendGift(gift)
    }

    override fun initRoomActivity() {
        getRealPresent().updateLiveActivities()
    }

    override fun showLikedPop(type: Int) {
        livePanelContentView.showPop(type)
    }

    override fun updateZhaiquanCount(num: Int) {
        liveContentTopView.updateZhaiquanCount(num)
    }

    /**
     * The two flags are independent. danmu == 1 puts the message in the barrage, isshow == 1 adds
     * it to the chat list, so one message can go to both, one or neither. A null message goes
     * nowhere.
     */
    override fun receiveChatMessage(textRoomMessage: TextRoomMessage?, isFromLocal: Boolean) {
        if (textRoomMessage?.danmu == 1) {
            livePanelContentView.newBarrageText(textRoomMessage)
        }
        if (textRoomMessage?.isshow == 1) {
            liveContentCenterView.receiveChatMessage(textRoomMessage, isFromLocal)
        }
    }

    override fun receiveSystemDanmaku(textRoomMessage: TextRoomMessage?) {
        livePanelContentView.newBarrageText(textRoomMessage)
    }

    override fun guirenChange(uid: Int) {
        liveContentTopView.guirenChange(uid)
    }

    override fun delayShowZuojiaEnter() {
        liveContentCenterView.delayShowZuojiaEnter()
    }

    override fun isKeyboardShow(): Boolean {
        return liveContentBottomView.isKeyboardShow
    }

    /**
     * During a paid trial, leaving needs confirmation. The confirm button cancels the trial,
     * closes the dialog and calls onKickRoom with this room id. Outside a trial, the presenter
     * closes the room directly, told whether this user is the anchor.
     */
    override fun close() {
        // 试看中
        if (getRealPresent().payLiveHandler.isTrialing()) {
            showDialog(
                DialogUtils2.getMultiButtonDialogKt(0, context!!, null,
                    ResourceUtils.getString(R.string.jieshushikan), null,
                    ResourceUtils.getString(R.string.jieshu),
                    { v: View? -> cancelDialog(DialogID.MULTIPLE_BUTTON_DIALOG) },
                    { v: View? ->
                        getRealPresent().payLiveHandler.cancelTrial()
                        cancelDialog(DialogID.MULTIPLE_BUTTON_DIALOG)
                        getRealPresent().payLiveHandler.onKickRoom(getRealPresent().roomId().toString())
                    }, false, null), DialogID.MULTIPLE_BUTTON_DIALOG
            )
        } else {
            getRealPresent().close(getRealPresent().isAnchor())
        }
    }

    /**
     * Resets each panel, then clears global gift animations hosted in the center view, the static
     * send-gift guide and the recharge guide. finish(true) calls this for anchors.
     */
    override fun reset() {
        resetView(liveContentTopView)
        resetView(liveContentCenterView)
        resetView(liveContentBottomView)
        resetView(livePanelContentView)
        resetView(livePanelView)

        // The cast throws ClassCastException if the center view is not a ViewGroup.
        GlobalGiftAnimationView.clear(liveContentCenterView as ViewGroup)
        SendGiftGuideHelper.reset()
        rechargeGuideHelper.reset()
    }

    /**
     * A null view is skipped, so callers need no null check of their own.
     */
    fun resetView(view: BaseCustomView?) {
        view?.reset()
    }


    override fun setFollowed(followed: Boolean) {
        liveContentTopView.setFollowed(followed)
    }

    override fun dismissInformationIfExist() {
        cancelDialog(DialogID.ROOM_INFO_NAME_CARD)
    }

    /**
     * Only userInfo, managerLevel, micConnectionHelper and channelId reach the card, and false is
     * passed where a flag is expected. It uses the ROOM_INFO_NAME_CARD slot, which
     * dismissInformationIfExist cancels.
     */
    override fun showRoomUserInformationCard(userInfo: RespUserInformationCard, baseView: BaseLiveView, isAnchor: Boolean,
                                             roomId: Int, managerLevel: Int, isPrivate: Boolean, micConnectionHelper: MicConnectionHelper?, channelId: String?, hide: Int) {
        showDialog(
            RoomUserInformationCarDialog(
                userInfo, this as BaseView, getRealPresent(),
                managerLevel,
                false, micConnectionHelper, channelId
            ), DialogID.ROOM_INFO_NAME_CARD
        )
    }

    /**
     * Shows nothing itself. It returns the url with uid, token, groupId, os=android, cid and lang
     * added, in that order, each through YzWebView.addParam.
     */
    private fun showHalfWeb(url: String, groupId: String?): String {
        var url = url
        url = YzWebView.addParam("uid", AccountInfoUtils.getCurrentUid(), url)
        url = YzWebView.addParam("token", AccountInfoUtils.getCurrentToken(), url)
        url = YzWebView.addParam("groupId", groupId, url)
        url = YzWebView.addParam("os", "android", url)
        url = YzWebView.addParam("cid", AccountInfoUtils.getCid(), url)
        url = YzWebView.addParam("lang", AccountInfoUtils.getLangAreaCountry() + "", url)
        return url
    }

    /**
     * Hides the fans-task red dot and then asks the fans-home provider for a join view. If the
     * provider or the view is missing, no dialog appears.
     */
    override fun showFansGroupDialog(defaultIndex: Int) {
        liveContentTopView.showFansTaskRedDot(View.GONE)

        val router = SingletonServiceHelper.getInstance().getSingleton(IProviderFansHome::class.java)
        val view = router?.createJoinFansView(object : IProviderFansHome.FansHomeCallback {
            override fun fromLive(): Boolean {
                return true
            }

            override fun getBaseView(): BaseView {
                return this@BaseLiveViewImpl
            }

            override fun getRoomId(): String {
                return getRealPresent().roomId().toString()
            }

            override fun isAnchorOnLive(): Boolean {
                return true
            }

            // An empty json string is ignored. Otherwise it parses width, height and url, opens
            // them as an inline half-screen page with topgap -1.0, closes the fans dialog and
            // hooks the page's close event.
            override fun showRank(jsonBean: String, groupId: String) {
                if ("" != jsonBean) {
                    val text = JsonUtils.getBean(RespHalfWebBean::class.java, jsonBean) as RespHalfWebBean
                    // The ratio is height over width in floating point. For example, 600 and 750
                    // give 0.8. A width of 0 yields Infinity, or NaN when the height is also 0.
                    val ratio = text.height.toDouble() / text.width
                    // 打开half
                    showHalfScreenWebDialog(context, showHalfWeb(text.url, groupId), ratio, -1.0)

                    cancelDialog(DialogID.BE_FANS_DIALOG)

                    // This halfWebView is the one just created by showHalfScreenWebDialog above.
                    // The close callback keeps defaultIndex so that closing the page can return to
                    // the same tab.
                    if (halfWebView != null) {
                        halfWebView?.setCallBackCloseWebView(FansGroupCloseCallback(this@BaseLiveViewImpl, defaultIndex))
                    }
                }
            }
        }, this, defaultIndex)

        view?.let {
            router?.showJoinFansDialog(this, it)
        }
    }

    /**
     * The 500 ms delay on the common handler lets pending layout or dialog changes settle before
     * the bottom view opens the keyboard.
     */
    override fun showKeyboard() {
        BaseApplication.commonHandler.postDelayed({ liveContentBottomView.showKeyboard() }, 500)
    }

    /**
     * This adds another 500 ms on top of showKeyboard's own delay, so the keyboard opens about one
     * second after the call.
     */
    override fun showKeyFromRoomTask() {
        BaseApplication.commonHandler.postDelayed({ this.showKeyboard() }, 500)
    }

    /**
     * The barrage and the fold theme react to both show and hide. The top and center views are
     * told only when the keyboard hides; setViewMode(7) covers the shown state.
     */
    override fun onKeyboardChange(isShow: Boolean) {
        livePanelContentView.barrageInKeyboardChange(isShow)
        liveContentCenterView.binding.foldTheme.onKeyboardChange(isShow)
        if (!isShow) {
            liveContentTopView.changeOnKeyboard(isShow)
            liveContentCenterView.changeOnKeyboard(isShow)
        }
    }

    /**
     * The five panels are notified first, then the send-gift guide receives the room id and face.
     * The activity web helper is built only once and kept across later joins. The first-recharge
     * entry check runs last.
     */
    override fun joinRoomSuccess(joinRoom: RespJoinRoom, isRefreshEnterRoom: Boolean) {
        liveContentTopView.joinRoomSuccess(joinRoom)
        liveContentCenterView.joinRoomSuccess(joinRoom)
        liveContentBottomView.joinRoomSuccess(joinRoom)
        livePanelContentView.joinRoomSuccess(joinRoom)
        livePanelView.joinRoomSuccess(joinRoom)

        SendGiftGuideHelper.joinRoomSuccess(getRealPresent().roomId().toString(), joinRoom.room.face, this)

        if (liveActivityWebViewHelper == null) {
            liveActivityWebViewHelper = LiveActivityWebViewHelper(this, livePanelView)
        }
        checkNeedShowFirstRechargeEnter()
    }

    /**
     * Each green tip built from the pre-join response is added as a local tip, so it goes through
     * the same chat path as server tips.
     */
    override fun initLocalTips(requestSuccess: RespPreJoinRoom) {
        for (tip in TipsMsg.getGreenTips(requestSuccess)) {
            receiveTipsMsg(tip, true)
        }
    }

    /**
     * giftBean must be a GiftBean; anything else, including null, throws at the cast.
     */
    override fun onlySendGift(count: Int, giftBean: Any?) {
        livePanelView.onlySendGift(giftBean as GiftBean, count)
    }

    /**
     * Runs in the fragment's lifecycle scope, so the work stops with the fragment. Init data is
     * fetched with false as its argument; without it, nothing shows.
     */
    override fun showRecallGiftWebDialog() {
        baseLiveFragment.lifecycleScope.launch {
            val afterLogin = SingletonDataHelper.getInitDataKt(false)
            if (afterLogin != null) {
                try {
                    val config = JsonUtils.getBean(RecallPacketConfig::class.java, afterLogin.recallPacketConfig) as RecallPacketConfig
                    // A config height of 0 means no recall page. Otherwise the ratio is height
                    // over width, and the page opens as a dialog with topgap 0.0.
                    if (config.height != 0) {
                        val wh = config.height.toDouble() / config.width
                        showHalfScreenWebTrueDialog(context, config.url, wh, 0.0)
                    }
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * With leaveFragment true, it clears isExitRoom, keeps the screen awake and notifies all five
     * panels. The presenter's onJoinRoom is called in every case, with the same flag.
     */
    override fun onJoinRoom(leaveFragment: Boolean) {
        if (leaveFragment) {
            isExitRoom = false
            getBaseActivity()?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            liveContentTopView.onJoinRoom()
            liveContentCenterView.onJoinRoom()
            liveContentBottomView.onJoinRoom()
            livePanelContentView.onJoinRoom()
            livePanelView.onJoinRoom()
        }
        getRealPresent().onJoinRoom(leaveFragment)
    }

    /**
     * With leaveFragment true, it marks the room as exited, lets the screen sleep, notifies the
     * panels and closes the inline half web view. The activity web helper is reset in every case.
     */
    override fun onExitRoom(leaveFragment: Boolean, keepRoomChat: Boolean) {
        if (leaveFragment) {
            // isExitRoom is set before the activity check. A missing activity still stops award
            // effects, but that early return also skips the helper reset at the end.
            isExitRoom = true
            if (getBaseActivity() == null) {
                return
            }
            getBaseActivity()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            liveContentTopView.onExitRoom()
            liveContentCenterView.onExitRoom()
            liveContentBottomView.onExitRoom()
            livePanelContentView.onExitRoom()
            livePanelView.onExitRoom()
            closeHalfWebView()

        }
        liveActivityWebViewHelper?.reset();
    }

    /**
     * The two settings pages below share LiveRemoveGagOrKickFragment and differ only in the
     * manager_type extra.
     */
    override fun goRoomManagerSetting() {
        LiveManagerFragment.start(this, getRealPresent().roomId())
    }

    override fun goRoomRemoveUserManagerSetting() {
        val intent = FragmentIntent(LiveRemoveGagOrKickFragment::class.java)
        intent.putInt("roomId", getRealPresent().roomId())
        intent.putString("manager_type", "remove_user_manager_type")
        startFragment(intent)
    }

    override fun goRoomGagUserManagerSetting() {
        val intent = FragmentIntent(LiveRemoveGagOrKickFragment::class.java)
        intent.putString("manager_type", "gag_user_manager_type")
        intent.putInt("roomId", getRealPresent().roomId())
        startFragment(intent)
    }

    override fun showLoading(title: String?) {
        baseViewImplByFragment.showLoading(title)
    }

    /**
     * This loading dialog lives in the LOADING slot, and hideLoading cancels exactly that slot.
     * showLoading(title) instead uses the base view's own loading.
     */
    override fun showLoading() {
        val dialog = CustomDialogUtils.showCommonLoadingDialog(context)
        showDialog(dialog, DialogID.LOADING)
        LogUtils.i("showDialog：" + DialogID.LOADING)
    }

    override fun hideLoading() {
        cancelDialog(DialogID.LOADING)
        LogUtils.i("cancelDialog：" + DialogID.LOADING)
    }

    /**
     * The error case only hides the base view's loading. The LOADING slot dialog from
     * showLoading() stays open.
     */
    override fun showError() {
        baseViewImplByFragment.hideLoading()
    }

    override fun showBtnLoading(btnView: TextView?) {
        baseViewImplByFragment.showBtnLoading(btnView)
    }

    override fun showBtnLoading() {
        baseViewImplByFragment.showBtnLoading()
    }

    override fun dismissBtnDialog() {
        baseViewImplByFragment.dismissBtnDialog()
    }

    override fun startFragment(cls: Class<out RootFragment>?) {
        baseViewImplByFragment.startFragment(cls)
    }

    override fun startFragment(intent: FragmentIntent?) {
        baseViewImplByFragment.startFragment(intent)
    }

    override fun startFragmentForResult(intent: FragmentIntent?, requestCode: Int) {
        baseViewImplByFragment.startFragmentForResult(intent, requestCode)
    }

    override fun startActivity(intent: Intent) {
        baseViewImplByFragment.startActivity(intent)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        baseViewImplByFragment.startActivityForResult(intent, requestCode)
    }

    override fun finish() {
        finish(false)
    }

    override fun finishRemoveAlwaysKeep() {
        finish(true)
    }

    /**
     * Dialogs are always dismissed first. With removeAlwayKeep true, anchors also have their
     * panels reset before the base view's finishRemoveAlwaysKeep. Otherwise the base view
     * finishes, and an anchor who had joined asks the app provider to show a mini entry built from
     * the room face (or "") and the room id.
     */
    private fun finish(removeAlwayKeep: Boolean) {
        dismissAllDialogsIfExist()

        if (removeAlwayKeep) {
            if (getRealPresent().isAnchor()) {
                reset()
            }
            baseViewImplByFragment.finishRemoveAlwaysKeep()
        } else {
            baseViewImplByFragment.finish()
            if (getRealPresent().isAnchor() && getRealPresent().hasSuccessJoinRoom()) {
                SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.run {
                    liveMini(
                        MiniEntity(
                            getRealPresent().respJoinRoom?.room?.face ?: "",
                            getRealPresent().roomId()
                        )
                    )
                }
            }
        }
    }

    /**
     * A null string from the base view becomes an empty string, so callers such as the placeholder
     * replacement below never get null.
     */
    override fun getResString(id: Int): String {
        return baseViewImplByFragment.getResString(id) ?: ""
    }

    override fun getResColor(id: Int): Int {
        return baseViewImplByFragment.getResColor(id)
    }

    /**
     * Every dialog is stored under its id. The cancelDialog, showDialog and ids used across this
     * class depend on that one-per-id slot.
     */
    override fun showDialog(dialog: YzDialogInterface?, id: Int) {
        baseViewImplByFragment.showDialog(dialog, id)
    }

    override fun showDialog(dialog: YzDialogInterface?, id: Int, subscription: Disposable?) {
        baseViewImplByFragment.showDialog(dialog, id, subscription)
    }

    override fun showDialog(
        dialog: YzDialogInterface?,
        id: Int,
        subscription: Disposable?,
        onDismissListener: DialogInterface.OnDismissListener?
    ) {
        baseViewImplByFragment.showDialog(dialog, id, subscription, onDismissListener)
    }

    override fun cancelDialog(id: Int) {
        baseViewImplByFragment.cancelDialog(id)
    }

    /**
     * The #NAME# placeholder is replaced with the target's nickname, or with an empty string when
     * it is missing.
     */
    override fun showRemoveUserFromRoomDialog(userInfo: RespUserInformationCard?) {
        var tips = getResString(R.string.tips_name_will_being_remove)
        tips = tips.replace(
            "#NAME#",
            userInfo?.user?.nickname ?: ""
        )
        showDialog(
            CustomDialogUtils.showTextTwoButtonDialog(false, getContext(),
                getResString(R.string.tips_remove_confirm), tips, getResString(
                    R.string.cancel
                ),
                getResString(R.string.confirm), { cancelDialog(DialogID.REMOVE_USER_FORM_ROOM) }, {
                    // The kick request converts realUid through StringUtils.toInt. The dialog is
                    // cancelled right after subscribing, without waiting for the result, and
                    // RemoveUserCallback handles the reply.
                    getRealPresent().kickOutUser(StringUtils.toInt(userInfo?.user?.realUid))
                        .subscribeUiHttpRequest(
                            RemoveUserCallback(this),
                            RemoveUserErrorConsumer()
                        )
                    cancelDialog(DialogID.REMOVE_USER_FORM_ROOM)
                },
                Color.BLACK,
                getResColor(R.color.firefly_text_color),
                Color.WHITE
            ), DialogID.REMOVE_USER_FORM_ROOM
        )
    }

    /**
     * Mode table: 0 shows the bottom bar and chat list, 1 hides both, 2 and 3 turn the viewer and
     * broadcast display off and on, 4 and 5 hide and show only the bottom bar, and 7 applies the
     * keyboard-shown layout to the center and top views. Mode 6 and any other value do nothing.
     */
    override fun setViewMode(mode: Int) {
        when (mode) {
            0 -> {
                liveContentBottomView.visibility = View.VISIBLE
                liveContentCenterView.live_chat_recyclerview.visibility = View.VISIBLE
            }
            1 -> {
                liveContentBottomView.visibility = View.GONE
                liveContentCenterView.live_chat_recyclerview.visibility = View.GONE
            }
            2 -> liveContentTopView.setViewerAndBroadcastDisplay(false)
            3 -> liveContentTopView.setViewerAndBroadcastDisplay(true)
            4 -> liveContentBottomView.visibility = View.GONE
            5 -> liveContentBottomView.visibility = View.VISIBLE
            7 -> {
                liveContentCenterView.changeOnKeyboard(true)
                liveContentTopView.changeOnKeyboard(true)
            }
        }
    }

    /**
     * Without a context, nothing is shown. On click, the dialog closes and the room is exited with
     * false. Only viewers then finish the screen; an anchor stays on it.
     */
    override fun showSingleButtonDialogAndExit(msg: String?) {
        if (context == null) {
            return
        }
        var ydi: YzDialogInterface
        ydi = CustomDialogUtils.showTextSingleButtonDialog(
            getContext(), ResourceUtils.getString(R.string.tips), msg
        ) {
            // The cancel comes before exitRoom, so the dialog slot is already free when the room
            // teardown runs.
            cancelDialog(DialogID.ROOM_SINGLE_BUTTON_AND_EXIT_DIALOG)
            getRealPresent().exitRoom(false)
            if (!getRealPresent().isAnchor()) {
                finish()
            }
        }
        showDialog(ydi, DialogID.ROOM_SINGLE_BUTTON_AND_EXIT_DIALOG)
    }

    /**
     * Uses the shared COMMON slot, so a new call replaces whatever dialog is held there. A null
     * buttonText shows an empty label.
     */
    override fun showSingleButtonDialog(
        title: String?,
        msg: String?,
        titleIcon: Int,
        buttonText: String?,
        onClickListener: View.OnClickListener?
    ) {
        if (getContext() == null) {
            return
        }
        val dialog = SingleButtonDialog(
            titleIcon,
            DialogTheme.SingleButtonDialogTheme.ROUND_BUTTON, getContext()!!, title, null, msg,
            { buttonText ?: "" }
        )
        // The caller's listener runs before the dialog is cancelled, so it still sees the dialog
        // open.
        dialog.onClick = {
            if (onClickListener != null) {
                onClickListener.onClick(it)
            }
            cancelDialog(DialogID.COMMON)
        }
        showDialog(dialog, DialogID.COMMON)
    }

    /**
     * The second button closes the dialog and opens the VIP page, passing purviewLevel as "level".
     */
    override fun showCannotKickOutTheUserDialog(msg: String?, purviewLevel: Int) {
        if (getContext() == null) {
            return
        }
        showDialog(
            CustomDialogUtils.showTextTwoButtonDialog(false, getContext(),
                null,
                msg,
                getResString(R.string.cancel),
                getResString(R.string.get_detail_vip),
                { cancelDialog(DialogID.LIVE_CANNOT_KICK_OUT) },
                {
                    cancelDialog(DialogID.LIVE_CANNOT_KICK_OUT)
                    val intent = FragmentIntent(NewVipFragment::class.java)
                    intent.putInt("level", purviewLevel)
                    startFragment(intent)
                },
                Color.BLACK,
                getResColor(R.color.firefly_text_color),
                Color.WHITE
            ),
            DialogID.LIVE_CANNOT_KICK_OUT
        )
    }

    /**
     * Reuses the GAG_USER_FROM_ROOM slot. The second button opens the fans group dialog at index
     * 0.
     */
    fun showNotKickGuardianUserDialog(msg: String?, roomId: Int) {
        showDialog(
            CustomDialogUtils.showWithOutTitleTwoBtnDialog(getBaseActivity(),
                { cancelDialog(DialogID.GAG_USER_FROM_ROOM) },
                {
                    cancelDialog(DialogID.GAG_USER_FROM_ROOM)
                    showFansGroupDialog(0)
                },
                msg,
                ResourceUtils.getString(R.string.cancel),
                ResourceUtils.getString(R.string.know_guardian)
            ),
            DialogID.GAG_USER_FROM_ROOM
        )
    }

    /**
     * Built with this view at construction. reset, joinRoomSuccess, showFirstRechargeDialog and
     * needCloseViewDialog all go through this one instance.
     */
    var rechargeGuideHelper: FirstRechargeGuideHelper = FirstRechargeGuideHelper(this)
    /**
     * Holds the last native recharge dialog even after dismissal, so goFirstRecharge can show it
     * again when the first-recharge page closes.
     */
    var liveRechargeDialog: LiveRechargeDialog? = null

    /**
     * At most one inline half web view is kept. showHalfScreenWebDialog replaces it, and
     * closeHalfWebView detaches it and clears the field.
     */
    private var mHalfWebView: HalfWebView? = null

    fun getmHalfWebView(): HalfWebView? {
        return mHalfWebView
    }

    override open val halfWebView: HalfWebView?
        get() = mHalfWebView

    /**
     * Unlike showHalfScreenWebTrueDialog, this embeds the page in the panel layout instead of a
     * dialog. The url is not passed through appendWebUrlLiveBasicParam, and the context argument
     * is not used.
     */
    override fun showHalfScreenWebDialog(context: Context?, url: String?, v: Double, topgap: Double) {
        val danmakuView = livePanelView.livePanelContentView.binding.danmakuView
        val parent = (danmakuView.parent as ViewGroup?)
        // 创建半屏弹框
        val halfWebView = createHalfWebView(url, v, topgap)
        // Asks the web view to keep parents from intercepting its touches, so scrolling inside the
        // page is not taken over by the room's gesture handling.
        halfWebView.webView.setDisallowInterceptTouchEvent(true);
        // The old view is removed before the danmaku index is read. If it sat before the danmaku
        // view, the index then points at the correct slot.
        if (parent != null) {
            mHalfWebView?.let { parent.removeView(it) }
        }
        mHalfWebView = halfWebView
        if (parent != null) {
            // Inserting at the danmaku view's index pushes danmaku one place later, so the half
            // web view is drawn just below the danmaku and above the earlier siblings. If the
            // danmaku view has no parent, the new view is stored but never attached.
            parent.addView(halfWebView, parent.indexOfChild(danmakuView))
        }

        // Both dimensions are set to WRAP_CONTENT, so the half web view's own measuring decides
        // its size.
        val layoutParams = halfWebView.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        halfWebView.layoutParams = layoutParams
    }

    /**
     * Room parameters are added to the url, the created view is wrapped in a
     * LiveHalfWebViewDialog, and it is shown synchronously on the fragment's child manager. The
     * dialog is returned so callers such as goFirstRecharge can attach listeners.
     */
    override fun showHalfScreenWebTrueDialog(context: Context?, url: String?, v: Double, topgap: Double): LiveHalfWebViewDialog {
        val newUrl = appendWebUrlLiveBasicParam(url)
        val halfWebViewDialog = createHalfWebView(newUrl, v, topgap)
        val dialog = LiveHalfWebViewDialog(this, halfWebViewDialog)
        // requireNonNull throws NullPointerException when the fragment is null, so this path needs
        // an attached fragment.
        val transaction = Objects.requireNonNull(fragment)!!.childFragmentManager
        if (transaction != null) {
            dialog.showNow(transaction, "LiveHalfWebViewDialog")
        }
        return dialog
    }

    /**
     * Detaches and forgets the inline view. When none exists, nothing happens.
     */
    override fun closeHalfWebView() {
        if (mHalfWebView != null) {
            val parend = mHalfWebView?.parent as ViewGroup?
            if (parend != null) {
                parend.removeView(mHalfWebView)
            }
            mHalfWebView = null
        }
    }

    /**
     * ratio and topgap arrive as callers pass them, for example 0.82 with 0.0 for the dew page, or
     * a height/width ratio with -1.0 for the fans rank.
     */
    abstract fun createHalfWebView(url: String?, ratio: Double, topgap: Double): HalfWebView
    /**
     * Only one hard dialog instance is ever built, and its type and room id come from the first
     * call. Later calls only swap the bitmap, jump url and type.
     */
    override fun showHardDialog(bitmap: Bitmap?, type: Int, jumpUrl: String?, display: Int) {
        if (liveRoomDialog == null) {
            liveRoomDialog = LiveRoomDialog(R.layout.dialog_live_hard,
                baseViewImplByFragment, type, getRealPresent().roomId())
        }
        liveRoomDialog?.setDialogBitmap(bitmap, jumpUrl, type)
        // Shown only when not already visible. A second call while it is open just refreshes its
        // content.
        if (liveRoomDialog != null && !liveRoomDialog!!.isShowing()) {
            baseViewImplByFragment.showDialog(liveRoomDialog, DialogID.LIVE_ROOM_DIALOG)
        }
    }

    override fun dismissManagerPopWinIfExist() {

    }

    /**
     * Stays null until the first joinRoomSuccess, so showLiveRoomWebview before joining does
     * nothing.
     */
    override var liveActivityWebViewHelper: LiveActivityWebViewHelper? = null
    override fun showLiveRoomWebview(tipsMsg: BasePushWebView, withDialog: Boolean) {
        liveActivityWebViewHelper?.showWeb(tipsMsg, withDialog)
    }

    /**
     * Attaches the recharge guide to liveRootParent for this room. When the helper decides the
     * entry is needed, its callback shows it in the bottom bar.
     */
    private fun checkNeedShowFirstRechargeEnter() {
        val roomId = getRealPresent().roomId().toString()
        rechargeGuideHelper.joinRoomSuccess(roomId, (baseLiveFragment.binding as FragmentLiveBaseBinding).liveRootParent as ViewGroup, this)
        rechargeGuideHelper.checkNeedShowFirstRechargeEnter(getRealPresent().roomId().toString()) {
            liveContentBottomView.showFirstRechargeEnter(it)
        }
    }

    override fun cancelSendGiftGuideDialog() {
        SendGiftGuideHelper.hideSendGiftGuideDialog()
    }

    /**
     * Init data is loaded with true as its argument. The dew exchange page opens only when that
     * data is available, at ratio 0.82.
     */
    override fun showDewDialog() {
        runSuspend(true) {
            val afterLogin = SingletonDataHelper.getInitDataKt(true)
            if (afterLogin != null) {
                showHalfScreenWebTrueDialog(context, WebUrlHelper.instance.getUrl(WebUrl.URL_EXCHANGE_DEW), 0.82, 0.0)
            }
        }
    }

    override fun goRecharge(callback: (() -> Unit)?) {
        BuyGemStoneFragment.start(this, false, callback)
    }

    /**
     * With autoFirstRecharge, a user still qualified for the first charge gets that offer page. A
     * failed or missing reply, or a user not qualified, falls back to the normal recharge.
     */
    override fun showRechargeDialog(autoFirstRecharge: Boolean) {
        if (autoFirstRecharge) {
            UserConfigHelper.getInstance().getSyncUserRightInfo { value ->
                if (value != null && value.httpRequestSuccess() && value.firstCharge.isQualifications) {
                    goFirstRecharge(value.firstCharge)
                } else {
                    showRechargeDialogInternal()
                }
            }
        } else {
            showRechargeDialogInternal()
        }
    }

    /**
     * When BuildConfigUtil.isGooglePlay() is true, it shows the native recharge dialog, whose
     * first-charge callback dismisses it and opens the offer page. Otherwise a fixed recharge web
     * page opens as a dialog at ratio 4/3.
     */
    private fun showRechargeDialogInternal() {
        if (BuildConfigUtil.isGooglePlay()) {
            liveRechargeDialog = LiveRechargeDialog(this) { firstCharge ->
                liveRechargeDialog?.dismiss()
                goFirstRecharge(firstCharge)
            }
            liveRechargeDialog?.showNow(Objects.requireNonNull<Fragment>(fragment).getChildFragmentManager(), "")
        } else {
            showHalfScreenWebTrueDialog(context, WebUrlHelper.instance.getUrl("/footseen/phonepay/applepay.html"), 4.0 / 3, 0.0);
        }
    }

    /**
     * Opens the first-charge page and dismisses any native recharge dialog. When the page is later
     * dismissed, the native dialog is shown again, so the user returns to it.
     */
    private fun goFirstRecharge(firstCharge: RespSyncUserRightInfo.FirstCharge) {
        // The ratio stays 0.0 unless both wide and high are positive.
        val wh: Double = if (firstCharge.wide > 0 && firstCharge.high > 0) {
            (firstCharge.high / firstCharge.wide).toDouble()
        } else {
            0.0
        }
        val dialog = showHalfScreenWebTrueDialog(context, firstCharge.url, wh, 0.0)
        if (liveRechargeDialog != null) {
            liveRechargeDialog!!.dismiss()
        }
        // liveRechargeDialog may be null here, for example when the auto first-recharge path
        // opened the page directly. In that case closing the page shows nothing.
        dialog.dialog?.setOnDismissListener(DialogInterface.OnDismissListener {
            liveRechargeDialog?.showNow(Objects.requireNonNull<Fragment>(fragment).getChildFragmentManager(), "")
        })
    }

    /**
     * Kept so the highlighted button's click handler can remove the guide it belongs to.
     */
    private var taskGuideController: Controller? = null

    /**
     * alwaysShow(true) makes every call show the guide again. It circles the anchor bottom menu
     * button, and tapping it opens the bottom menu and removes the guide.
     */
    override fun showTaskGuide() {
        taskGuideController = NewbieGuide.with((fragment as Fragment))
            .alwaysShow(true)
            .setLabel("showTaskGuide")
            .addGuidePage(GuidePage.newInstance()
                .addHighLightWithOptions(liveContentBottomView.binding.anchorBottom.ivRoomBottomMenuAnchor, HighLight.Shape.CIRCLE, HighlightOptions.Builder()
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            liveContentBottomView.showBottomMenu()
                            taskGuideController?.remove()
                        }
                    }).build())

                .setLayoutRes(R.layout.layout_anchor_task_guide)
            ).show()
    }

    override fun showFirstRechargeDialog() {
        rechargeGuideHelper.showRechargeGuideDialog()
    }

    /**
     * Returns true only when the recharge guide web view was present and removed. The caller can
     * treat that back action as already handled.
     */
    override fun needCloseViewDialog(): Boolean {
        // 清除掉引导图就可以了
        if (rechargeGuideHelper.removeRechargeGuideWebView()) {
            return true
        }
        return false
    }

    override fun refreshReceiveGemBoxList() {
        liveContentCenterView.refreshReceiveGemBoxList()
    }

    override fun resumeOrPauseSingleDialog(isHidden: Boolean, dialogID: Int) {
        baseLiveFragment.resumeOrPauseSingleDialog(isHidden, dialogID)
    }

    /**
     * The guirens and heat dialogs are shown or hidden, while the share spread state does nothing.
     * When hiding, the add-friend gift dialog is dismissed, but showing does not bring it back.
     */
    override fun setAllDialogsState(toShowOrHide: Boolean) {
        setGuirenDialogState(toShowOrHide)
        setHeatDialogState(toShowOrHide)
        setShareSpreadDialogState(toShowOrHide)
        if (!toShowOrHide) {
            if (mAddFriendGiftDialog != null && mAddFriendGiftDialog!!.isShowing) {
                mAddFriendGiftDialog?.dismiss()
            }
        }
    }

    override fun setGuirenDialogState(toShowOrHide: Boolean) {
        liveContentTopView.setGuirenDialogState(toShowOrHide)
    }

    override fun setHeatDialogState(toShowOrHide: Boolean) {
        liveContentTopView.setHeatDialogState(toShowOrHide)
    }

    override fun setContentBottomDialogState(toShowOrHide: Boolean) {
        liveContentBottomView.manualDialogsState(toShowOrHide)
    }

    override fun setShareSpreadDialogState(toShowOrHide: Boolean) {

    }

    private var mAddFriendGiftDialog: Dialog? = null
    /**
     * Closes every dialog layer: the top-view dialogs, bottom popups, name card, bottom manual
     * dialog state and add-friend gift dialog, then every base-view dialog, the inline half web
     * view, the gift panel and the follow guide. finish and resetOnNewIntent call it.
     */
    override fun dismissAllDialogsIfExist() {
        liveContentTopView.dismissGuirenDialogIfExist()
        liveContentTopView.dismissHeatDialogIfExist()
        liveContentBottomView.dismissAllDialogsOrPopupWins()
        dismissInformationIfExist()
        dismissManagerPopWinIfExist()
        setContentBottomDialogState(false)
        if (mAddFriendGiftDialog != null && mAddFriendGiftDialog!!.isShowing) {
            mAddFriendGiftDialog!!.dismiss()
        }
        // This clears every dialog held by id in the base view, including the loading and COMMON
        // slots.
        cancelAllDialogs()
        closeHalfWebView()
        closeGiftPanel()
        hideFollowGideView()
    }

    override fun setTimeStampLogoVisibility(visibility: Int) {
        livePanelView.setTimeStampLogoVisibility(visibility)
    }

    /**
     * A new intent for the same screen starts with a clean dialog state. The panels themselves are
     * not reset here.
     */
    override fun resetOnNewIntent() {
        LogUtils.e("resetOnNewIntent------>")
        dismissAllDialogsIfExist()
    }

    /**
     * 深度优先遍历 所有控件
     */
    private fun depthTraversal(
        node: View, view: BaseLiveView,
        present: BaseLivePresent<*, *>,
        model: BaseLiveModel
    ) {
        if (node is ViewGroup) {
            val num = node.childCount
            if (node is BaseCustomView) {
                (node as BaseCustomView).resetViewPresetModel(view, present, model);
            }
            for (i in 0 until num) {
                val itemView = node.getChildAt(i)
                depthTraversal(itemView, view, present, model)
            }
        }
    }

    override fun showWorldSurfaceViewAnimation(isShow: Boolean) {
        this.livePanelView.showWorldSurfaceViewAnimation(isShow)
    }

    override fun setSoftKeyboardMode(mode: Int) {
        baseLiveFragment.setSoftInputMode(mode)
    }

    /**
     * The end page covers the whole room (liveRoot).
     */
    override fun showEndLiveFragment(fragment: Fragment) {
        // With no fragment, nothing happens. The end page replaces whatever is in liveRoot;
        // commitAllowingStateLoss avoids an exception when state is already saved, at the risk of
        // the change being lost on restore.
        val manager = this.fragment?.childFragmentManager ?: return
        manager.beginTransaction().replace((baseLiveFragment.binding as FragmentLiveBaseBinding).liveRoot.id, fragment).commitAllowingStateLoss()
    }

    /**
     * Builds one of three end pages. A viewer page with cause 1 gets the forced-end layout. The
     * anchor gets AnchorEndLiveView. Any other viewer gets OverBroadcastLiveLookerView.
     */
    override fun getEndLiveView(viewerEndLive: ViewerEndLive?, respEndLive: RespEndLive?): View? {
        Thread.dumpStack()
        val view: View
        // The forced-end page returns right away, so it skips the clickable setup at the bottom
        // that the other two pages get.
        if (viewerEndLive != null && viewerEndLive.cause == 1) {
            val binding = ViewEndliveForceEnd2Binding.inflate(LayoutInflater.from(context))
            binding.face.setImageUrl(viewerEndLive.face.toResourceUrl())
            val root = binding.root

            if (viewerEndLive.blurBitmap != null) {
                root.findViewById<ImageView>(R.id.forceBg)
                    .setImageBitmap(viewerEndLive.blurBitmap)
            }
            root.findViewById<View>(R.id.iv_back).setOnClickListener { finishRemoveAlwaysKeep() }
            root.findViewById<TextView>(R.id.tv_main_tips).text = viewerEndLive.msg
            return root
        } else if (getRealPresent().isAnchor()) {
            // setData takes viewerEndLive when present, otherwise respEndLive. If both are null,
            // the !! throws.
            view = AnchorEndLiveView(context!!).also { view ->
                view.setData((viewerEndLive ?: respEndLive)!!, this@BaseLiveViewImpl, null)
                view.setOnLiveCloseListener { finishRemoveAlwaysKeep() }
            }
        } else {
            // A missing room id becomes 0, both for this view and for the HomeLiveListHelper end
            // notice.
            val overLiveView = OverBroadcastLiveLookerView(context)
            overLiveView.setBaseView(this)
            overLiveView.setRoomId(viewerEndLive?.roomId ?: 0)
            HomeLiveListHelper.onLiveEnd(viewerEndLive?.roomId ?: 0)
            overLiveView.setInitLogNormal()
            overLiveView.setRoomNameAndRoomFace(
                viewerEndLive?.nickname ?: "",
                viewerEndLive?.face,
                viewerEndLive?.blurBitmap
            )
            // The follow label starts from the presenter's state and is forced to followed when
            // the end push says liked.
            overLiveView.setConcernAnchorText(getRealPresent().isFollowed())
            if (viewerEndLive?.liked == true) {
                overLiveView.setConcernAnchorText(true)
            }
            overLiveView.setYzCircuseeNum(viewerEndLive?.looknum ?: 0L)
            overLiveView.setLiveDuration(viewerEndLive?.times ?: 0L)
            // Each recommended anchor's RoomEntity is read from the clicked view's tag, and its
            // bitmap is scaled to 100 by 100 before switching rooms.
            overLiveView.setOnRecommendAnchorClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val roomEntity =
                        v.tag as RoomEntity
                    // The cast to ViewerContract.ViewerView throws ClassCastException if the
                    // subclass is not a viewer view.
                    val bitmap = roomEntity.obj
                    (this@BaseLiveViewImpl as ViewerContract.ViewerView<*>).setCloseViewVisibility(View.VISIBLE)
                    BusinessHelper.goNormalRoom(
                        this@BaseLiveViewImpl, roomEntity,
                        roomEntity.introduce,
                        ImageUtil.zoomBitmap(
                            bitmap,
                            100,
                            100
                        ), null, 0, false
                    )
                }
            })
            // The presenter is told that the room closes before the screen finishes.
            overLiveView.setViewOnClickListener { // 点击后关闭界面
                getRealPresent().onCloseLiveRoom()
                finish()
            }
            view = overLiveView
        }
        // Making the end page clickable with its own listener consumes taps, so they do not reach
        // the room views underneath.
        view.isClickable = true
        view.setOnClickListener{
            LogUtils.debug("tester, endLiveClick");
        }
        return view
    }


    override fun showPlayFailedDialog(tips: String?) {
    }

    override fun onDetachView(proxy: IConstraintViewProxy) {
    }

    override fun sendGift(giftId: Int, jumpGCid: Int?, count: Int) {

    }

    /**
     * Stored only for dismissal by setAllDialogsState(false) and dismissAllDialogsIfExist.
     */
    override fun setAddFriendGiftDialog(dialog: Dialog?) {
        mAddFriendGiftDialog = dialog
    }

    override fun bindProxyView(viewProxy: IConstraintViewProxy) {

    }

    override fun updateBezierViewLocation() {
        livePanelContentView.updateBezierViewLocation()
    }

    override fun showSendGiftHint(targetView: View?) {
        livePanelContentView.showSendGiftHintView(targetView)
    }

    override fun dismissSendGiftHint() {
        livePanelContentView.dismissSendGiftHintView()
    }

    override fun showFollowHint() {
        liveContentTopView.showFollowHint()
    }

    /**
     * Forwards to the base view, which cancels every dialog registered by id.
     */
    override fun cancelAllDialogs() {
        baseViewImplByFragment.cancelAllDialogs()
    }

    /**
     * Only liveGiftPanel's visibility changes here; the name does not refer to any other view.
     */
    override fun setNonChangeRootViewVisibility(visibility: Int) {
        (baseLiveFragment.binding as FragmentLiveBaseBinding).liveGiftPanel
            .visibility = visibility
    }


    override fun showBitrate(bit: Int) {

    }

    override fun setCameraMenuVisiable(visible: Int) {

    }

    override fun updateLoadingDialog2Text(text: String?) {
    }

    override fun verifyChangeIcon() {

    }

    /**
     * The panel's gift animation state gates the award, entry, fans-enter and global effects
     * above.
     */
    override fun isGiftAnimationPlaying(): Boolean {
        return livePanelView.isGiftAnimationPlaying()
    }

    /**
     * When an AudioManager is available, volume up and down change the music stream by one step
     * and are consumed, returning true. All other keys, or all keys when there is no AudioManager,
     * go to the panel.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        LogUtils.debug("tester, onKeyDown $keyCode")

        val audioManager = BaseApplication.appContext
            .getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        if (audioManager != null) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                handleSystemMusicVolume(1)
                return true
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                handleSystemMusicVolume(-1)
                return true
            }
        }
        return livePanelView.onKeyDown(keyCode, event)
    }

    override fun showRoomTypeLoading(bitmap: Bitmap?) {
    }

    override fun showPkFirstBlood(avatarUrl: String?) {
        livePanelView.showPkFirstBlood(avatarUrl)
    }

    private var pkFirstKillView: View? = null
    /**
     * FLAG_PLAY_SOUND plays the system feedback tone. The panel then gets the new and maximum
     * music volume, for example 7 and 15 after one step up from 6. Without an activity or
     * AudioManager, nothing changes.
     */
    private fun handleSystemMusicVolume(direction: Int) {
        val audioManager = baseActivity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        if (audioManager != null) {
            audioManager.adjustStreamVolume(
                AudioManager.STREAM_MUSIC,
                direction,
                AudioManager.FLAG_PLAY_SOUND
            )
            livePanelView.onSystemMusicVolumeChange(
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC),
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            )
        }
    }


    override fun heatChange(heatRank: HeatRank?) {
    }

    override fun showLoading(subscription: Disposable?) {
    }

    override fun showLoading(title: String?, subscription: Disposable?) {
    }

    override fun showLoading2() {
    }

    override fun hideLoading2() {
    }

    override fun changeRecommendLiveState(live: Int, uid: Int, streamUrl: String?) {
    }

    /**
     * The same heat rank and type go to the top, center and panel views, in that order.
     */
    override fun heatChange(heatRank: HeatRank?, type: Int) {
        liveContentTopView.updateHeatView(heatRank, type)
        liveContentCenterView.updateHeatView(heatRank, type)
        livePanelView.updateHeatView(heatRank, type)
    }

    /**
     * Hides the keyboard using liveRootView as the anchor for its window.
     */
    override fun hideKeyboard() {
        KeyboardUtil.hideKeyboard(liveRootView)
    }

    override fun resetViewPresetModel(
        view: BaseLiveContract.BaseLiveView?,
        present: BaseLiveContract.BaseLivePresent<*, *>?,
        model: BaseLiveContract.BaseLiveModel?
    ) {
    }

    /**
     * Passes 0 as the gift id and giftTabType as jumpGCid. Like the other short overloads, it
     * needs a successful join.
     */
    override fun openGiftPanel(giftTabType: Int) {
        showGiftDialog(0, giftTabType)
    }

    override fun showKeyboardAndAtUer(user: AtUser) {
        liveContentBottomView.showKeyboardAndAtUer(user)
    }

    override fun showKeyboardAndSwitchDanmakuType(danmakuType: Int) {
        liveContentBottomView.showKeyboardSwitchDanmakuType(danmakuType)
    }

    // 显示软键盘并搜索关键字
    override fun showKeyBoardFromGemBox(keyword: String?) {
        closeGiftPanel()
        liveContentBottomView.showKeyBoardFromGemBox(keyword)
    }

    override fun closeGiftPanel() {
        livePanelView.closeGiftPanel()
    }

    /**
     * Shows the LOADING dialog and then loads the gem box types. The request's subscription goes
     * into the presenter's manage container, so it is tied to the presenter's cleanup.
     */
    override fun showSendGemBoxDialog(giftMd5: String?, exGiftKey: String?, exGiftMd5: String?) {
        showLoading()
        getRealPresent().manage.add(
            HttpUtils.getGemBoxTypeList()
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespGemBoxTypeBean>() {
                    override fun onSuccess(respGemBoxTypeBean: RespGemBoxTypeBean) {
                        // A dialog appears only when the reply is a success and carries a result.
                        // Otherwise nothing opens.
                        if (respGemBoxTypeBean.httpRequestSuccess() && respGemBoxTypeBean.result != null) {
                            val sendGemBoxDialog = SendGemBoxDialog(
                                { showRechargeDialog() },
                                this@BaseLiveViewImpl,
                                getRealPresent().roomId(),
                                giftMd5, exGiftKey, exGiftMd5
                            )
                            // The child fragment manager is given to the dialog before showing; it
                            // is null when the fragment is gone.
                            sendGemBoxDialog.fragmentManager = fragment?.childFragmentManager
                            sendGemBoxDialog.setGemTypeBean(respGemBoxTypeBean)
                            showDialog(sendGemBoxDialog, DialogID.SEND_GEM_BOX_DIALOG)
                        }
                    }

                    // Both completion and failure hide the loading. A failure also shows a network
                    // error toast.
                    override fun onComplete() {
                        super.onComplete()
                        hideLoading()
                    }

                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                        hideLoading()
                        YzToastUtils.showNetWorkError(e)
                    }
                })
        )
    }

    override fun dismissRoomTypeLoading() {
    }

    override fun isAnchorBigTextMode(): Boolean {
        return livePanelContentView.isAnchorMode
    }

    override fun isPureMode(): Boolean {
        return livePanelView.isPureMode()
    }

    override fun hideFollowGideView() {
        liveContentTopView.anchorFaceView.hideGuide()
    }

    // 显示关注主播引导
    override fun showFollowAnchorHint(joinRoom: RespJoinRoom?, fromGemBoxView: Boolean) {
        if (fromGemBoxView) {
            liveContentTopView.setShowFollowHint(true)
        }
        liveContentTopView.showFollowAnchorHint(joinRoom)
    }

    override fun hideFollowHintWhenShowKeyBoard() {
        liveContentTopView.hideFollowAnchorHint()
    }

    override fun isSharePopupViewShowing(): Boolean {
        return liveContentBottomView.isSharePopupViewShowing
    }

    /**
     * The arguments are reordered for the top view, with guardPoints placed before privilege.
     */
    override fun updateUserInViewerList(uid: Int, level: Int, privilege: Privilege?, guardPoints: Long) {
        liveContentTopView.updateViewerList(uid, level, guardPoints, privilege)
    }

    override fun initRoomId(roomId: Int) {
        liveContentTopView.setRoomId(roomId)
    }

    override fun showSingleChatDialog(uid: String?) {
        liveContentBottomView.showChatMessageDialogByUid(uid)
    }

    override fun showSingleChatDialogWithData(intent: FragmentIntent?) {
        liveContentBottomView.showChatMessageDialogWithData()
    }

    override fun showBarrageCardBean(barrageCardBean: RespBarrageCardBean?) {
        liveContentBottomView.showBarrageCardBean(barrageCardBean)
    }

    /**
     * A null message is sent as an empty string, with 0 and -1 as the fixed numeric arguments.
     */
    override fun sendLiveChatLinkText(msg: String?, id: String?) {
        liveContentBottomView.send(msg ?: "", 0, -1, id)
    }

    override fun showSharePopupWindow() {
        liveContentBottomView.showSharePopupWindow()
    }

    /**
     * Reports the fragment's destroyed flag, so callers can skip UI work after teardown.
     */
    override fun isDestroy(): Boolean {
        return baseLiveFragment.isDestroy
    }

    override fun onResume() {
        liveContentBottomView.onResume()
        liveContentCenterView.onResume()
    }

    override fun updateGameEntrance(respGameEntrance: RespGameEntrance?) {
        LogUtils.e("是否打开游戏入口1")
        liveContentBottomView.updateGameEntrance(respGameEntrance)
    }

    override fun updateGameEntranceIfNull() {
        liveContentBottomView.updateGameEntranceIfNull()
    }

    override fun showChooseStreamingQualityDialog() {
    }

    override fun showDefinitionDialog() {
    }

    override fun showGiftsDialogView() {
    }

    override fun showReadyPkDialog() {
    }

    interface BaseLiveViewInterface {
        fun getBackgroundView(): ImageView
    }
}
