/*
 * Hosts the live-room overlay that sits above the video. It turns horizontal flings into
 * anchor-mode switches or pure-mode changes, and turns taps into likes. It also hosts gift
 * animations, the gift and ticket panels, the big-award effect, the first-kill banners, the volume
 * bar and the live-scope indicators. initView must run first: it inflates the layout and builds
 * livePanelContentView and the handler. onJoinRoom then creates the gift and ticket panel helpers,
 * which joinRoomSuccess dereferences with !!. The flags _isPureMode, _isTrialMode and isAnimating,
 * together with anchorMode, are shared by every slide animation of livePanelContentView and decide
 * whether a swipe does anything.
 */
package com.live.fusi.ui.biz.live.widget

import android.animation.Animator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isVisible

import com.airbnb.lottie.LottieAnimationView
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.live.RespLiveGashStation
import com.caldalio.ext.toDp
import com.caldalio.gift.dialog.entity.RespTicketsBean
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.ImageLoaderHelper
import com.caldalio.image.YzImageView
import com.caldalio.image.lottie.LottieHelper
import com.caldalio.resource.entity.GiftBean
import com.caldalio.utils.LogUtils
import com.caldalio.utils.ScreenUtils
import com.live.common.base.BaseView
import com.live.common.helper.LanguageHelper
import com.live.common.ui.widget.YzTextView
import com.live.common.ui.widget.water.RenQiView
import com.live.common.util.DateUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.UiTool
import com.live.common.util.ViewUtils
import com.live.common.util.ex.launch
import com.live.common.util.ex.whenAllDone
import com.live.fusi.R
import com.live.fusi.biz_rank_list.entity.HeatRank
import com.live.fusi.databinding.ViewLivePanelBinding
import com.live.fusi.entity.biz.UserGiftBean
import com.live.fusi.entity.im.room.PushSendGiftAdapter
import com.live.fusi.entity.net.room.MicUser
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.helper.CommonAnimationController
import com.live.fusi.helper.gift.LiveGiftPanelHelper
import com.live.fusi.helper.gift.LiveTicketsPanelHelper
import com.live.fusi.helper.live.DewAwardHelper
import com.live.fusi.lib_key_board.keyboardswitch.KeyboardUtil
import com.live.fusi.net.HttpUtilsKt
import com.live.fusi.ui.biz.live.AlphaPlayerView
import com.live.fusi.ui.biz.live.widget.gift.giftpopup.GiftUserBarView
import com.live.fusi.ui.biz.live.widget.gift.helper.GiftAnimationHelper2
import com.live.fusi.ui.biz.live.widget.live.LiveGiftPanelView
import com.live.fusi.ui.biz.live.widget.start.StartLiveRewardFlip
import com.live.fusi.ui.widget.WebpAnimationView
import com.live.fusi.ui.widget.zuojia.ZuoJiaEnterRoomView

import java.util.Calendar

import kotlin.math.abs

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Acts as a callback target for LivePanelContentView and as a click listener for the close and
 * countdown views.
 */
class LivePanelView : BaseCustomView, View.OnClickListener, LivePanelContentView.LivePanelViewCallBack {
    private lateinit var binding: ViewLivePanelBinding
    lateinit var giftPlayerView: AlphaPlayerView
        private set

    lateinit var giftFrescoAnimationView: ImageView
        private set
    private lateinit var lottie_view: LottieAnimationView
    /**
     * The PK first-blood layout; showPkFirstBlood animates it and reset hides it again if an
     * animator was started.
     */
    var layout_pk_first_kill: View? = null
        private set
    lateinit var user_bar: GiftUserBarView
    /**
     * Shown by onSystemMusicVolumeChange and hidden again by TakeVolumeBarGoneRunnable.
     */
    private var pb_volume_change: ProgressBar? = null

    lateinit var livePanelContentView: LivePanelContentView

    /**
     * Filled only by the request in onAnchorStreamPushed; updateLiveGash reads it to decide
     * whether startRewardFlip appears.
     */
    private var respLiveGashStation: RespLiveGashStation? = null

    private var rootPanelView: RelativeLayout? = null

    // 主界面首次殺
    private var firstKillJob: Job? = null
    /**
     * Kept so that showFirstKill can cancel a scale-in that is still running before it starts a
     * new one.
     */
    private var firstKillAnimator: ViewPropertyAnimator? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**clickable and focusable*/
    init {
        // A clickable view returns true from View.onTouchEvent on ACTION_DOWN, so the later MOVE
        // and UP events of the gesture still reach this view and its detector.
        setClickable(true)
        setFocusable(true)
    }

    /**
     * onDown returns true so the detector keeps tracking the gesture. A fling counts only when
     * horizontal movement dominates, exceeds 120 px and the speed exceeds 600 px/s. For example,
     * dx = -200, dy = 50 and vx = -900 calls onSwipeLeft, while dx = 100 returns false.
     */
    private val detector: GestureDetectorCompat =
        GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float
            ): Boolean {
                // Without the starting event no distance can be measured, so the fling is ignored.
                if (e1 == null) return false

                val dx = e2.x - e1.x
                val dy = e2.y - e1.y
                if (abs(dx) > abs(dy) && abs(dx) > SWIPE_DISTANCE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (dx > 0) {
                        onSwipeRight?.invoke()
                    } else {
                        onSwipeLeft?.invoke()
                    }
                    return true
                }
                return false
            }

            // performClick runs first so click listeners and accessibility see the tap, then the
            // tap callback fires.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                performClick()
                onTap?.invoke()
                return true
            }
        })

    /**
     * All three callbacks are assigned in initView; until then a gesture does nothing.
     */
    var onSwipeRight: (() -> Unit)? = null
    var onSwipeLeft: (() -> Unit)? = null
    var onTap: (() -> Unit)? = null

    companion object {
        private const val SWIPE_DISTANCE_THRESHOLD = 120   // px
        private const val SWIPE_VELOCITY_THRESHOLD = 600   // px/s
    }

    /**
     * super runs first so the view's own click handling sees every event. The detector is skipped
     * while the soft keyboard is showing, so typing never triggers a swipe or a like. Either
     * consumer returning true keeps the event stream coming.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val childConsumed = super.onTouchEvent(event)
        // 鍵盤彈出時不處理手勢
        val gestureConsumed = if (KeyboardUtil.isKeybordShowing()) false else detector.onTouchEvent(event)
        LogUtils.i("childConsumed:${childConsumed} gestureConsumed=$gestureConsumed")
        return childConsumed || gestureConsumed
    }

    /**
     * Returns true whether or not a click listener was attached.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    /**
     * The order matters here. The binding must be inflated before any findViewById, and
     * initViewPager must create livePanelContentView before the swipe lambdas can run. The
     * suppression flag is copied onto zuojiaView, so a value set before the view existed still
     * applies.
     */
    override fun initView() {
        getView().livePanelView = this
        lottieHelper = LottieHelper()
        binding = ViewLivePanelBinding.inflate(LayoutInflater.from(context), this, true)
        renqi = findViewById<RenQiView>(R.id.renqi)!!
        startRewardFlip = findViewById(R.id.startRewardFlip)
        zuojiaView = findChildViewById(R.id.view_zuojia_enter_new) as ZuoJiaEnterRoomView?
        zuojiaView?.suppressed = zuojiaEnterSuppressed
        desc_container = findViewById(R.id.desc_container)
        desc = findViewById(R.id.desc)
        layout_pk_first_kill = findViewById(R.id.layout_pk_first_kill)
        bigMotoringTipsView = findViewById(R.id.motoring_user_bar)
        bigMotoringTipsView?.visibility = View.GONE
        iv_close = findViewById(R.id.iv_close)
        liveTimeUi = findViewById(R.id.yztv_live_time)
        liveScopeImage = findViewById(R.id.live_time_scope)
        liveTimeContainer = findViewById(R.id.live_time_container)
        iv_close?.setOnClickListener(this)
        binding.countDownBg.setOnClickListener(this)
        dewAwardHelper = DewAwardHelper(context)
        initViewPager()
        // Swipes are ignored in room-chat rooms. For an anchor, a right swipe slides the content
        // out to the right, switches it to mode 1, then slides it back in from the left.
        // isAnimating blocks further swipes until the slide-in ends. For a viewer, a right swipe
        // enters pure mode if it is not already on.
        onSwipeRight = {
            LogUtils.i("onSwipeRight")
            if (!getPresent().isRoomChat()) {
                if (isAnchor) {
                    if (anchorMode != 1 && !isAnimating) {
                        isAnimating = true
                        moveOutAnimator(true) {
                            anchorMode = 1
                            livePanelContentView.switchAnchorMode(1)
                            moveInAnimator(false) {
                                isAnimating = false
                            }
                        }
                    }
                } else {
                    if (!_isPureMode) {
                        LogUtils.i("當前是清屏模式，右滑關閉清屏模式")
                        enablePureModel()
                    }
                }
            }
        }
        // This mirrors the right swipe. An anchor switches to mode 2 by sliding out to the left
        // and back in from the right. A viewer leaves pure mode with an animation, but not while
        // trial mode holds the panel off-screen.
        onSwipeLeft = {
            LogUtils.i("onSwipeLeft")
            if (!getPresent().isRoomChat()) {
                if (isAnchor) {
                    if (anchorMode != 2 && !isAnimating) {
                        isAnimating = true
                        moveOutAnimator(false) {
                            anchorMode = 2
                            livePanelContentView.switchAnchorMode(2)
                            moveInAnimator(true) {
                                isAnimating = false
                            }
                        }
                    }
                } else {
                    if (_isPureMode) {
                        if (!_isTrialMode) {
                            disablePureModel(false)
                            LogUtils.i("當前是清屏模式，左滑退出清屏模式")
                        }
                    }
                }
            }
        }
        // Only non-anchors send a like on tap; the anchor's taps do nothing here.
        onTap = {
            LogUtils.i("onTap")
            if (!getPresent().isAnchor()) {
                getPresent().like()
            }
        }
        // Tapping the popularity view opens the ranking through the presenter.
        renqi.setOnClickListener { getPresent().goRankQi() }
    }

    lateinit var renqi: RenQiView

    /**
     * Cached so that the argument-less updateRenQiViewShow can reuse the last paid state.
     */
    private var mIsInPaid: Boolean = false
    private var lottieHelper: LottieHelper? = null
    private var liveTicketsPanelHelper: LiveTicketsPanelHelper? = null
    private var lottie_view_dew_effect: LottieAnimationView? = null
    private var dewAwardHelper: DewAwardHelper? = null
    private var liveGiftPanelHelper: LiveGiftPanelHelper? = null
    var motoringFrescoView: MotoringFrescoAnimationView? = null
        private set
    private lateinit var chuanglian: ImageView

    fun showGiftDialog(
        jumpGiftId: Int,
        jumpGCid: Int?,
        targetMicUser: MicUser?,
        allMicUser: List<MicUser>,
        isFrom: Int = 0,
        jumpToBag: Boolean = false
    ) {
        // Does nothing until onJoinRoom has created liveGiftPanelHelper.
        liveGiftPanelHelper?.showGiftDialog(jumpGiftId, jumpGCid, targetMicUser, allMicUser, isFrom, jumpToBag)
    }

    fun showGiftDialogWithNum(
        jumpGiftId: Int,
        jumpGCid: Int?,
        targetMicUser: MicUser?,
        allMicUser: List<MicUser>,
        isFrom: Int = 0,
        jumpToBag: Boolean = false,
        giftNum: Int
    ) {
        liveGiftPanelHelper?.showGiftDialogWithNum(jumpGiftId, jumpGCid, targetMicUser, allMicUser, isFrom, jumpToBag, giftNum)
    }

    fun getLiveTicketsHelper(): LiveTicketsPanelHelper? {
        return liveTicketsPanelHelper
    }

    fun showTicketsDialog(ticketsBean: RespTicketsBean) {
        liveTicketsPanelHelper?.showGiftDialog(ticketsBean)
    }

    /**
     * While true, disablePureModel returns at once, so the panel stays off-screen until
     * disableTrialMode clears this flag.
     */
    private var _isTrialMode = false

    // 清屏模式
    private var _isPureMode = false

    // 動畫
    private var isAnimating = false

    /**
     * 禁止 ZuoJia 入場氣泡顯示。
     * 在 [onJoinRoom] 與 [onExitRoom] 中重置為 false。
     */
    private var zuojiaEnterSuppressed = false

    /**
     * Skips the work when the value is unchanged. When zuojiaView does not exist yet, the flag is
     * applied later by initView and initViewPager.
     */
    fun setZuojiaEnterSuppressed(suppressed: Boolean) {
        if (zuojiaEnterSuppressed == suppressed) return
        zuojiaEnterSuppressed = suppressed
        zuojiaView?.suppressed = suppressed
    }

    fun isZuojiaEnterSuppressed(): Boolean {
        return zuojiaEnterSuppressed
    }

    fun onShowLiveLinkTextChange(isShow: Boolean) {
        zuojiaView?.onShowLiveLinkTextChange(isShow)
    }

    /**
     * The setter shows or hides the live_mute child on every assignment.
     */
    var isMuteState: Boolean = false
        set(visible) {
            field = visible
            findChildViewById(R.id.live_mute)?.visibility = if (visible) View.VISIBLE else View.GONE
        }

    /**
     * Clears any earlier suppression, then builds both panel helpers from views found in the
     * fragment's root. The fragment and the center view's cdGiftView must exist, or the !! throws.
     * The top-up callback closes the gift panel and then opens the dew dialog when it receives
     * true, or the recharge dialog otherwise.
     */
    override fun onJoinRoom() {
        super.onJoinRoom()
        setZuojiaEnterSuppressed(false)
        val present = getPresent()
        liveGiftPanelHelper = LiveGiftPanelHelper(
            present, getView(),
            getView().fragment!!.binding.root.findViewById(R.id.live_gift_panel),
            livePanelContentView.getCenterView()?.cdGiftView!!
        )
        getView().fragment!!.binding.root.findViewById<LiveGiftPanelView>(R.id.live_gift_panel)
            .giftPanelView.setGoTopUpCallback {
                liveGiftPanelHelper!!.closeGiftPanel()
                if (it as Boolean) getView().showDewDialog()
                else getView().showRechargeDialog()
            }
        liveTicketsPanelHelper = LiveTicketsPanelHelper(
            getView(),
            getView().fragment!!.binding.root.findViewById(R.id.live_tickets_panel_view), present
        )
    }

    /**
     * 显示我中的大奖效果
     */
    fun boomMyBigAward(userGiftBean: UserGiftBean) {
        // There are two branches, split on bigWinVo, and both need a gift from the current user
        // while no gift animation is playing. Without bigWinVo, the effect needs lottery above 50,
        // so 40 shows nothing and 60 plays it with no multiplier contents. With bigWinVo, any
        // lottery value plays, passing indexMultiContents.
        if (AccountInfoUtils.isMe(userGiftBean.readId) && userGiftBean.lottery > 50 && !isGiftAnimationPlaying()
            && userGiftBean.bigWinVo == null
        ) {
            userGiftBean.lottery
            // Any award effect still running is stopped first, so the new effect starts from frame
            // zero.
            cancelDewAwardEffect()
            getView().cancelZuojiaEffect()
            lottieHelper!!.playAnimation(
                lottie_view_dew_effect,
                "awarded/big_effect",
                true, false,
                DewAwardHelper.AwardLottieCallback(userGiftBean.lottery, dewAwardHelper, true, null)
            )
        }
        if (AccountInfoUtils.isMe(userGiftBean.readId) && userGiftBean.bigWinVo != null && !isGiftAnimationPlaying()) {
            cancelDewAwardEffect()
            lottieHelper!!.playAnimation(
                lottie_view_dew_effect,
                "awarded/big_effect",
                true, false,
                DewAwardHelper.AwardLottieCallback(
                    userGiftBean.lottery, dewAwardHelper, true,
                    userGiftBean.bigWinVo!!.indexMultiContents
                )
            )
        }
    }

    /**
     * 是否正在显示大奖动画
     */
    fun isShowBigDewAwardAnimation() =
        lottie_view_dew_effect!!.visibility == View.VISIBLE && lottie_view_dew_effect!!.isAnimating

    /**
     * Resets progress to 0 as well as cancelling, so the next play does not resume mid-way.
     * lottie_view_dew_effect must already have been bound by initViewPager.
     */
    fun cancelDewAwardEffect() {
        lottie_view_dew_effect!!.cancelAnimation()
        lottie_view_dew_effect!!.progress = 0.0F
        lottie_view_dew_effect!!.visibility = View.GONE
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * Binds the gift-effect views, creates livePanelContentView and attaches it to
     * liveWidgetContainer. giftAnimationHelper2 is only built inside the ViewUtils callback on the
     * content view. Until then the ?. callers fall back to false or no-ops, while showGiftBar's !!
     * needs it to exist.
     */
    private fun initViewPager() {
        user_bar = findChildViewById(R.id.user_bar) as GiftUserBarView
        chuanglian = findChildViewById(R.id.chuanglian) as ImageView
        user_bar.setFromLive(true)
        motoringFrescoView = findViewById(R.id.motoring_view)
        lottie_view = findViewById<View>(R.id.lottie_view) as LottieAnimationView
        lottie_view_dew_effect = findViewById<View>(R.id.lottie_view_dew_effect) as LottieAnimationView
        // Gives the award effect a dim backdrop whenever it is visible.
        lottie_view_dew_effect!!.setBackgroundColor(ResourceUtils.getColor(R.color.transparent_black_60))
        lottie_view.enableMergePathsForKitKatAndAbove(true)
        giftFrescoAnimationView = findViewById(R.id.fresco_view)

        zuojiaView = findChildViewById(R.id.view_zuojia_enter_new) as ZuoJiaEnterRoomView?
        zuojiaView?.initZuojiaRoomView(getView() as BaseView)
        zuojiaView?.suppressed = zuojiaEnterSuppressed
        // The content view is handed to readyView and registered for callbacks before it is added
        // to the layout.
        livePanelContentView = LivePanelContentView(context)
        readyView(livePanelContentView)
        livePanelContentView.setCallBack(this)
        binding.liveWidgetContainer.addView(livePanelContentView)

        ViewUtils.whenViewPredrawCallBack(livePanelContentView) {
            giftAnimationHelper2 = GiftAnimationHelper2(
                user_bar,
                arrayOf(
                    getView().livePanelContentView.gift_popup_view1,
                    getView().livePanelContentView.gift_popup_view2,
                    getView().livePanelContentView.gift_popup_view3,
                ),
                lottie_view,
                giftFrescoAnimationView,
                giftPlayerView,
                getPresent(),
                1,
            )
        }
        pb_volume_change = findChildViewById(R.id.pb_volume_change) as ProgressBar
        giftPlayerView = findViewById(R.id.giftPlayerView)
        // Main-thread handler that schedules hiding the volume bar. reset and
        // onSystemMusicVolumeChange dereference it with !!, so initViewPager must run before them.
        mHandler = Handler(Looper.getMainLooper())
        giftPlayerView.initPlayerController(context, getView() as BaseView)
        giftPlayerView.attachView()
    }

    /**
     * Clears the suppression flag, drops queued gift animations, shows the description row again
     * and dismisses any open ticket dialog.
     */
    override fun onExitRoom() {
        super.onExitRoom()
        setZuojiaEnterSuppressed(false)
        giftAnimationHelper2?.clear()
        desc_container?.visibility = View.VISIBLE
        liveTicketsPanelHelper?.dimissTicketDialog()
    }

    /**
     * Returns false while giftAnimationHelper2 has not been built yet.
     */
    fun isGiftAnimationPlaying(): Boolean {
        return giftAnimationHelper2?.isEffectiveAnimPlaying() ?: false
    }

    /**
     * Never intercepts, so children always get events first. This view's onTouchEvent only sees
     * events that no child consumed.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun findChildViewById(id: Int): View? {
        return super.findChildViewById(id)
    }

    var desc: TextView? = null
    var desc_container: LinearLayout? = null
    var liveScopeImage: ImageView? = null
    var liveTimeUi: YzTextView? = null
        private set
    var liveTimeContainer: View? = null

    var iv_close: ImageView? = null
    var bigMotoringTipsView: MotoringUserBar? = null
        private set

    fun getmTvLiveStampLeft(): Int {
        return 0
    }

    /**
     * The countdown background and the close icon both close the room view.
     */
    override fun onClick(v: View) {
        val id = v.getId()
        if (id == R.id.countDownBg) {
            getView().close()
        } else if (id == R.id.iv_close) {
            getView().close()
        }
    }

    fun someOneSendGift(pushSendGift: PushSendGiftAdapter) {
        val giftEntity = pushSendGift.giftInfo
        showGiftBar(pushSendGift, giftEntity)
    }

    private var giftAnimationHelper2: GiftAnimationHelper2? = null

    /**
     * Only gifts with currency 3 or 5 are animated; any other currency is dropped silently.
     * giftSender joins the recipient uids with no separator, so uids 12 and 34 give "1234". The
     * built bean is passed straight to giftAnimationHelper2, which must exist by now.
     */
    private fun showGiftBar(pushSendGiftAdapter: PushSendGiftAdapter, giftEntity: GiftBean) {
        if (giftEntity.currency == 3 || giftEntity.currency == 5) {
            var giftSender = "";
            for (entity in pushSendGiftAdapter.toUsers) {
                val finUID = entity.uid.toString()
                giftSender += finUID
            }
            val userGiftBean = UserGiftBean.GiftBeanBuilder()
                .userEntities(pushSendGiftAdapter.toUsers, pushSendGiftAdapter.isMicGift)
                .fromUid(pushSendGiftAdapter.fromuser.uid)
                .giftBean(giftEntity)
                .fromNickname(pushSendGiftAdapter.fromuser.nickname)
                .isNewer(pushSendGiftAdapter.fromuser.isnew == 1)
                .vipLevel(pushSendGiftAdapter.fromuser.level)
                .giftNum(pushSendGiftAdapter.num)
                .sendType(pushSendGiftAdapter.sendType)
                .fromPrivilege(pushSendGiftAdapter.fromuser.privilege)
                .setGiftSender(giftSender)
                .lottery(pushSendGiftAdapter.lottery)
                .larea(pushSendGiftAdapter.larea)
                .mystic(pushSendGiftAdapter.mystic)
                .fromIsHide(pushSendGiftAdapter.fromuser.isHide)
                .vipRealLevel(pushSendGiftAdapter.fromuser.realLevel)
                .bigWinVo(pushSendGiftAdapter.bigWinVo)
                .fromUserFace(pushSendGiftAdapter.fromuser.face)
                .readId(pushSendGiftAdapter.fromuser.realUid)
                .setSendMark(pushSendGiftAdapter.sendMark)
                .build()
            // The push flag is a Boolean, but the bean stores it as 1 or 0.
            userGiftBean.isFirstTimeSend = if (pushSendGiftAdapter.firstSendGift) 1 else 0
            giftAnimationHelper2!!.show(userGiftBean)
        }
    }

    /**
     * A roomType of 0 is treated as a public room for the popularity view. Both helpers are used
     * with !!, so onJoinRoom must have run first. desc shows the room id followed by the current
     * time.
     */
    override fun joinRoomSuccess(joinRoom: RespJoinRoom) {
        super.joinRoomSuccess(joinRoom)

        val isPublicRoom = joinRoom.room?.roomType == 0
        renqi.updateVisibilityState(
            isLiveRoom = isPublicRoom,
            isAnchor = isAnchor
        )
        liveGiftPanelHelper!!.onJoinRoomSuccess(joinRoom)
        liveTicketsPanelHelper!!.onJoinRoom(joinRoom)

        getPresent().getTragger(getRoomId().toString())

        desc?.text = "${getRoomId()}  ${DateUtils.formatToExactlyDateText1(System.currentTimeMillis())} "
        updateLiveScope()
    }

    /**
     * In a public room, the gas-station data is requested in the view's coroutine scope. A
     * non-null result is cached and the scope UI refreshed; a null result leaves everything
     * unchanged. Other rooms re-evaluate using whatever is already cached.
     */
    fun onAnchorStreamPushed() {
        val isPublicRoom = getRespJoinRoom()?.room?.roomType == 0
        renqi.updateVisibilityState(
            isLiveRoom = isPublicRoom,
            isAnchor = isAnchor
        )
        if (isPublicRoom) {
            (getView() as BaseView).launch {
                val result = HttpUtilsKt.requestLiveGash().whenAllDone(null)
                if (result != null) {
                    respLiveGashStation = result
                    updateLiveScope()
                }
            }
        } else {
            updateLiveGash()
        }
    }

    /**
     * startRewardFlip is made visible only when the cached webUrl is non-empty, the user is the
     * anchor, liveScope is 0 and no PK is running. During a PK the visibility is left as it is,
     * but the web view is still loaded. Every other case, including a null station, hides the flip
     * and clears the flag.
     */
    fun updateLiveGash() {
        if (!respLiveGashStation?.liveGasStation?.gasStationConfig?.webUrl.isNullOrEmpty()) {
            if (isAnchor) {
                if (getRespJoinRoom()?.room?.liveScope == 0) {
                    if (getView().pkView == null) {
                        startRewardFlip.visibility = View.VISIBLE
                    } else {
                        if (getView().pkView?.pkHelper?.isOnPk() != true) {
                            startRewardFlip.visibility = View.VISIBLE
                        }
                    }
                    oldStartRewardFlipShow = true
                    startRewardFlip.calWebView(respLiveGashStation!!.liveGasStation, getView() as BaseView)
                    return
                }
            }
        }
        oldStartRewardFlipShow = false
        startRewardFlip.visibility = View.GONE
    }

    private var oldStartRewardFlipShow: Boolean = false

    /**
     * Only type 2 updates the view. heat is score / 1500, and any value of 1.0 or more is shown as
     * 0.9. For example, score 1200 gives 0.8, while 1500 or 3000 gives 0.9; a null heatRank gives
     * 0.
     */
    fun updateHeatView(heatRank: HeatRank?, type: Int) {
        if (type == 2) {
            val heat: Float = (heatRank?.let {
                (it.score.toFloat() / 1500)
            } ?: 0.0f).let {
                if (it >= 1.0f) {
                    0.9f
                } else it
            }
            renqi.setRenQi(heatRank?.score.toString(), heat)
        }
    }

    /**
     * Stores the paid state, then recomputes visibility with every other current input.
     */
    fun updateRenQiViewShow(isInPaid: Boolean) {
        mIsInPaid = isInPaid
        updateRenQiViewShow()
    }

    /**
     * Recomputes the popularity view from pure mode, liveScope, PK presence, paid state and role;
     * it is never force-hidden here.
     */
    fun updateRenQiViewShow() {
        renqi.updateVisibilityState(
            isPureMode = _isPureMode,
            liveScope = getModel().liveScope,
            isPkMode = getView().pkView != null,
            isInPaid = mIsInPaid,
            isForceHide = false,
            isAnchor = isAnchor
        )
    }

    /**
     * Force-hides the popularity view and the reward flip until updateRenQiViewShow or
     * ifShowRewardFlip runs again.
     */
    fun hideUpdateRewardFlipShow() {
        renqi.updateVisibilityState(isForceHide = true)
        startRewardFlip.visibility = View.GONE
    }

    fun ifShowRewardFlip() {
        updateRenQiViewShow()
        updateLiveGash()
    }

    /*根据 liveScope 返回计时图标*/
    private fun getLiveSopeImage(): Int {
        // Scope 3 and 4 have their own timer icons; 0 and every other value use the open icon.
        return when (getModel().liveScope) {
            0 -> {
                R.drawable.timer_open
            }

            3 -> {
                R.drawable.timer_fufeiwu
            }

            4 -> {
                R.drawable.timer_sixiangwu
            }

            else -> {
                R.drawable.timer_open
            }
        }
    }

    /**
     * Passing refresh = false skips the reward-flip and popularity recompute and updates only the
     * curtain and the timer icon. The curtain image is shown only for liveScope 4.
     */
    fun updateLiveScope(refresh: Boolean = true) {
        if (refresh) {
            updateLiveGash()
            updateRenQiViewShow()
        }
        if (getModel().liveScope == 4) {
            chuanglian.visibility = (View.VISIBLE)
        } else {
            chuanglian.visibility = (View.GONE)
        }
        liveScopeImage?.setBackgroundResource(getLiveSopeImage())
    }

    /**送礼*/
    fun onlySendGift(giftBean: GiftBean, count: Int) {
        // Requires onJoinRoom to have created the gift helper.
        liveGiftPanelHelper!!.onlySendGift(count, giftBean)
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1. Month and day are zero-padded, so March 5
     * becomes "03.05". The result is the room-id label and id, a newline, then YYYY.MM.DD.
     */
    private fun getTimeStampEntireString(joinRoom: RespJoinRoom): String {
        val instance = Calendar.getInstance()
        val month = (instance.get(Calendar.MONTH) + 1).let { if (it < 10) "0$it" else "$it" }
        val day = (instance.get(Calendar.DAY_OF_MONTH)).let { if (it < 10) "0$it" else "$it" }
        return "${context.getString(R.string.yabo_id_str)}${joinRoom.room.roomId}\n${
            instance.get(Calendar.YEAR)
        }.${month}.${day}"
    }

    fun setTimeStampLogoVisibility(visibility: Int) {
    }

    override fun setLayoutMode(layoutMode: Int) {
    }

    /**
     * iv_close must already be bound by initView.
     */
    override fun setCloseViewVisibility(visibility: Int) {
        iv_close!!.visibility = visibility
    }

    /**
     * Posted with a 3000 ms delay by onSystemMusicVolumeChange and removed again by reset.
     */
    private inner class TakeVolumeBarGoneRunnable : Runnable {
        override fun run() {
            pb_volume_change!!.visibility = View.GONE
        }
    }

    /**
     * When onBackKeyPress reports the key as handled, the default handling is skipped.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (onBackKeyPress()) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Restores the viewer state: both modes off, content back at x = 0, animation lock cleared and
     * curtain hidden. It then releases both panel helpers, hides the three gift popups, empties
     * the gift queue and drops a pending volume-bar hide. A started first-blood animator is
     * cancelled and its layout hidden.
     */
    override fun reset() {
        super.reset()
        _isTrialMode = false
        _isPureMode = false
        livePanelContentView.translationX = 0f
        isAnimating = false
        chuanglian.visibility = (View.GONE)
        liveTicketsPanelHelper?.release()
        liveGiftPanelHelper?.release()
        zuojiaView?.clean()
        getView().livePanelContentView?.gift_popup_view1?.visibility = (View.INVISIBLE)
        getView().livePanelContentView?.gift_popup_view2?.visibility = (View.INVISIBLE)
        getView().livePanelContentView?.gift_popup_view3?.visibility = (View.INVISIBLE)
        mIsRefreshingGift = false
        giftAnimationHelper2?.clear()

        mVolumeRunnble?.let {
            mHandler!!.removeCallbacks(it)
        }
        firstBloodAnimator?.let {
            it.cancel()
            layout_pk_first_kill!!.visibility = View.GONE
        }
    }

    var zuojiaView: ZuoJiaEnterRoomView? = null

    /**
     * Resumes or hides the queued gift effects, depending on isShow.
     */
    fun showWorldSurfaceViewAnimation(isShow: Boolean) {
        if (isShow) {
            giftAnimationHelper2?.resume()
        } else {
            giftAnimationHelper2?.hide()
        }
    }

    /**
     * Starts at 2. The anchor swipes switch it between 1 and 2 and pass the new value to
     * switchAnchorMode.
     */
    var anchorMode = 2

    /**
     * Loads the avatar at 100 dp square and starts the light animation. The returned animator is
     * stored so reset can cancel it.
     */
    fun showPkFirstBlood(avatarUrl: String?) {
        val iv_first_blood = layout_pk_first_kill!!.findViewById<YzImageView>(R.id.iv_first_blood)!!
        val iv_first_blood_light = layout_pk_first_kill!!.findViewById<WebpAnimationView>(R.id.iv_first_blood_light)!!
        ImageLoaderHelper.getInstance().showFixImage(UiTool.getSrcPic(avatarUrl), iv_first_blood, 100.toDp(), 100.toDp(), R.mipmap.circle_holder5_315)
        iv_first_blood_light.setAssetName("pk_first_kill")
        firstBloodAnimator = CommonAnimationController.startPkFirstBloodAnimator(iv_first_blood, iv_first_blood_light, layout_pk_first_kill!!)
    }

    /**
     * Slides the content off to the right. isAnimating is set right after starting, which still
     * comes before the 300 ms end action clears it. The popularity view is refreshed for the new
     * pure state.
     */
    private fun enablePureModel() {
        LogUtils.i("开启纯净模式")
        if (isAnimating) return
        if (_isPureMode) return
        moveOutAnimator(true) {
            isAnimating = false
        }
        isAnimating = true
        _isPureMode = true
        updateRenQiViewShow()
    }

    /**
     * With left = true the content jumps to +screenWidth and slides to 0; otherwise it starts from
     * -screenWidth. On a 1080 px screen it goes from 1080 to 0 over 300 ms, then runs block.
     */
    private fun moveInAnimator(left: Boolean = false, block: () -> Unit) {
        val screenWidth = ScreenUtils.getScreenWidth(context).toFloat()
        val moveIn = if (left) {
            screenWidth
        } else {
            -screenWidth
        }
        livePanelContentView.translationX = moveIn
        livePanelContentView
            .animate()
            .translationX(0f)
            .setDuration(300)
            .withEndAction {
                block()
            }
            .start()
    }

    /**
     * @param skipAnimation 是否跳过动画直接复位
     */
    fun disableTrialMode(skipAnimation: Boolean = false) {
        // The trial flag is cleared before calling disablePureModel, because that method returns
        // early while trial mode is set.
        if (!_isTrialMode) return
        LogUtils.i("关闭试看模式")
        _isTrialMode = false
        disablePureModel(skipAnimation)
    }

    /**
     * Forces pure mode on and places the content a full screen width to the right with no
     * animation. isAnimating stays false, so a later disable can still proceed.
     */
    fun enableTrialMode() {
        LogUtils.i("开启试看模式")
        if (isAnimating) return
        if (_isTrialMode) return
        _isPureMode = true
        _isTrialMode = true
        isAnimating = false
        updateRenQiViewShow()
        val screenWidth = ScreenUtils.getScreenWidth(context).toFloat()
        livePanelContentView.translationX = screenWidth
    }

    /**
     * @param skipAnimation 是否跳过动画直接复位
     */
    fun disablePureModel(skipAnimation: Boolean) {
        // The guards run in order: trial mode, a running animation, then pure mode already off.
        // Any of them makes the call a no-op. skipAnimation snaps the content back to 0 at once;
        // otherwise it slides in from the right.
        if (_isTrialMode) return
        LogUtils.i("关闭纯净模式")
        if (isAnimating) return
        if (!_isPureMode) return
        isAnimating = true
        _isPureMode = false
        updateRenQiViewShow()
        if (skipAnimation) {
            livePanelContentView.translationX = 0f
            isAnimating = false
        } else {
            moveInAnimator(true) {
                isAnimating = false
            }
        }
    }

    /**
     * With right = true the content slides to +screenWidth, otherwise to -screenWidth, over 300 ms
     * before block runs.
     */
    private fun moveOutAnimator(right: Boolean = false, block: () -> Unit) {
        val screenWidth = ScreenUtils.getScreenWidth(context).toFloat()
        val moveOut = if (right) {
            screenWidth
        } else {
            -screenWidth
        }
        livePanelContentView
            .animate()
            .translationX(moveOut)
            .setDuration(300)
            .withEndAction {
                block()
            }
            .start()
    }

    fun showGiftDialog() {
    }

    fun cancelSmallGiftAnimation() {
        giftAnimationHelper2?.cancelSmallGiftAnimation()
    }

    /**
     * Cancelling the previous job and animator restarts the banner on repeated calls. Inside the
     * room scope, the container starts fully transparent at zero scale and grows to full size over
     * 1000 ms. The asset is chosen by language, using "first_kill" when there is no
     * LanguageHelper. The container is hidden 3000 ms after it starts, so it stays at full size
     * for about 2 s.
     */
    fun showFirstKill(avatarUrl: String) {
        firstKillJob?.cancel()
        firstKillAnimator?.cancel()
        firstKillJob = getPresent().launchRoomScope {
            binding.firstKillAvatar.setImageUrl(ResourceUrlGetter.getResourceUrl(avatarUrl))
            binding.firstKillContainer.apply {
                alpha = 0f
                scaleX = 0f
                scaleY = 0f
                isVisible = true
                LanguageHelper.instance?.let {
                    if (it.isChineseLanguageUser()) {
                        binding.firstKillWebp.setAssetName("first_kill_cn")
                    } else {
                        binding.firstKillWebp.setAssetName("first_kill")
                    }
                } ?: binding.firstKillWebp.setAssetName("first_kill")
                animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(1000).also {
                    it.start()
                    firstKillAnimator = it
                }
            }
            delay(3000)
            binding.firstKillContainer.isVisible = false
        }
    }

    private var firstBloodAnimator: Animator? = null

    private var mHandler: Handler? = null
    private var mVolumeRunnble: Runnable? = null
    lateinit var startRewardFlip: StartLiveRewardFlip

    /**
     * Each change shows the bar and updates max only when it differs. It then replaces the pending
     * hide with a new 3000 ms one, so changes at 0 s and 2 s hide the bar at 5 s.
     */
    fun onSystemMusicVolumeChange(current: Int, max: Int) {
        if (pb_volume_change != null) {
            pb_volume_change!!.visibility = View.VISIBLE
            if (pb_volume_change!!.max != max) pb_volume_change!!.max = max
            pb_volume_change!!.progress = current
            mVolumeRunnble?.let {
                mHandler!!.removeCallbacks(it)
            }

            mVolumeRunnble = TakeVolumeBarGoneRunnable()
            mHandler!!.postDelayed(mVolumeRunnble!!, 3000)
        }
    }

    private var mIsRefreshingGift = false

    /**
     * The view's own dialogs are given the back key first. Next comes the gift panel if it is
     * showing, otherwise the tickets helper. The result is false when neither helper exists.
     */
    fun onBackKeyPress(): Boolean {
        if (getView().needCloseViewDialog()) {
            return true
        }
        return if (liveGiftPanelHelper?.isShow() == true) {
            liveGiftPanelHelper?.onBackKeyPress() ?: false
        } else
            liveTicketsPanelHelper?.onBackKeyPress() ?: false
    }

    fun closeGiftPanel() {
        liveGiftPanelHelper?.closeGiftPanel()
    }

    /**
     * An anchor never reports pure mode, even if the flag is set.
     */
    fun isPureMode() = !isAnchor && _isPureMode

    /* 显示试看倒计时 */
    fun showTrialCountdown(seconds: Int) {
        // The close icon is hidden while the countdown shows; the countdown background itself
        // closes the view when clicked.
        binding.clCountdownContainer.visibility = View.VISIBLE
        binding.text.text = context.getString(R.string.shikan1, seconds.toString())
        iv_close?.visibility = View.GONE
    }

    /* 隐藏试看倒计时 */
    fun hideTrialCountdown() {
        // Restores the close icon that showTrialCountdown hid.
        binding.clCountdownContainer.visibility = View.GONE
        iv_close?.visibility = View.VISIBLE
    }

}
