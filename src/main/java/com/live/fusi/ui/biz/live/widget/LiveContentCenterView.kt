/*
 * Runs the middle layer of a live room screen: chat list, activity banner, gem box,
 * gift-interaction panels, punish progress, newcomer gift, fold theme, time-limited banner and the
 * title-theme web page. init inflates the binding and wires each child to the presenter `present`
 * and the screen `view`. The room callbacks joinRoomSuccess, reset and onExitRoom post or remove
 * runnables on the shared common handler and reset child views. setLiveLayoutMode swaps the
 * constraint set and reapplies each mode's state. messageAtEnd, kept by the chat scroll listener,
 * decides whether a new message scrolls the list or shows the new-message button.
 */
package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bigkoo.convenientbanner.holder.Holder
import com.common.lib_web_style.WebViewBeanActivity
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.SettingManager
import com.caldalio.center.data.UserConfigHelper
import com.caldalio.entity.eventbus.WebViewActivityEvent
import com.caldalio.entity.hotdata.entity.RespUserConfig
import com.caldalio.entity.live.LiveTitleTheme
import com.caldalio.entity.webview.BasePushWebView
import com.caldalio.ext.inflaterBindingView
import com.caldalio.ext.toDp
import com.caldalio.gembox.widget.LiveGemBoxView
import com.caldalio.gift.dialog.widget.CdGiftView2
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.ImageLoaderHelper
import com.caldalio.image.YzImageView
import com.caldalio.lib.ui.widget.CircularProgressBar
import com.caldalio.rx.RxManage
import com.caldalio.utils.JsonUtils
import com.hwangjr.rxbus.annotation.Subscribe
import com.live.common.base.BaseApplication
import com.live.common.helper.CommonClickHelper
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.ui.widget.YzTextView
import com.live.common.ui.widget.timedowncount.StrategyCountDownTextView
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.common.util.ex.whenAllDone
import com.live.fusi.R
import com.live.fusi.biz_rank_list.entity.HeatRank
import com.live.fusi.databinding.ViewLivePanelCenterBinding
import com.live.fusi.entity.base.BaseRoomResponse
import com.live.fusi.entity.biz.RespStreamingStarted
import com.live.fusi.entity.im.room.PushSomeoneEnterRoom
import com.live.fusi.entity.im.room.PushZuojiaEnter
import com.live.fusi.entity.im.room.TextRoomMessage
import com.live.fusi.entity.im.room.msg.LiveActivityMsg
import com.live.fusi.entity.im.room.msg.SystemChatAreaMessage
import com.live.fusi.entity.im.room.msg.TipsMsg
import com.live.fusi.entity.net.RespRoomActivities
import com.live.fusi.entity.net.RespRoomActivities.ActivitysBean
import com.live.fusi.entity.net.interaction.RespGiftInteractionItemData
import com.live.fusi.entity.net.interaction.RespGiftInteractionTaskData
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.helper.CancleSendLiveChatLinkTextListener
import com.live.fusi.helper.GoWebHelper
import com.live.fusi.helper.live.LiveThemeCenter
import com.live.fusi.helper.live.LiveWebViewHelper
import com.live.fusi.helper.live.PkHelper
import com.live.fusi.helper.live.room.FirstChargeAnimaPlayHelper
import com.live.fusi.helper.live.room.LiveChatLinkHelper
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.lib_key_board.keyboardswitch.KeyboardEvent
import com.live.fusi.net.HttpUtilsKt
import com.live.fusi.ui.biz.live.adapter.LiveChatRecyclerAdapter
import com.live.fusi.ui.biz.live.contract.AnchorContract
import com.live.fusi.ui.biz.live.contract.ViewerContract
import com.live.fusi.ui.biz.live.widget.live.AudioConnectionUsersView2
import com.live.fusi.ui.biz.live.widget.live.LiveThemeDraggableView
import com.live.fusi.ui.widget.LiveTextLinkView
import com.live.fusi.v2.features.paylive.ui.PaidLiveStatusCardView
import com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveBannerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Serves as click listener for the new-message button and, through stopSendLiveChatLinkText, lets
 * outside code cancel the repeating chat-link runnable.
 */
class LiveContentCenterView : BaseCustomView, View.OnClickListener,
    CancleSendLiveChatLinkTextListener {

    lateinit var audioConnectionUsersView: AudioConnectionUsersView2
    /**
     * Set to true only by a successful banner response that has activities, and cleared on exit;
     * checkRoomActivitiesVisibility shows the banner only while it is true.
     */
    private var hasRoomActivities = false
    /**
     * Last theme passed to displayTitleTheme, including null; setLiveLayoutMode shows it again
     * when it switches to mode 2 or 1.
     */
    private var titleTheme: LiveTitleTheme? = null
    /**
     * Background load of the theme file. It is cancelled before each new load, on exit and on a
     * switch to mode 3, so an older load cannot show its page after that.
     */
    private var titleThemeJob: Job? = null
    private lateinit var view_live_panel_constraint: ConstraintLayout

    lateinit var paidLiveStatusCardView: PaidLiveStatusCardView

    /**
     * Created on first use, after init has inflated the layout, because it looks up both activity
     * web views by id.
     */
    private val liveWebViewHelper: LiveWebViewHelper by lazy {
        LiveWebViewHelper(view, findChildViewById(R.id.horizontalWebView) as LiveActivityWebView, findChildViewById(R.id.verticalWebView) as LiveActivityWebView)
    }
    lateinit var live_chat_recyclerview: YzLiveChatRecyclerView


    var view_room_text_link: LiveTextLinkView? = null
    /**
     * True while the chat list rests at its bottom. The scroll listener updates it only when
     * scrolling stops, and reset and the new-message button set it back to true.
     */
    var messageAtEnd = true
    /**
     * Public for DisplayTitleThemeWebViewListener, which resizes it and sets its alpha; only init
     * assigns it.
     */
    lateinit var liveTheme: LiveThemeDraggableView
        private set

    fun getPkHelper(): PkHelper {
        // Throws when the presenter has no PK helper.
        return present.pkHelper!!
    }

    fun clearChatRecorder() {
        chatAdapter.reset()
    }

    fun pkViewChange(
        recylerHeight: Int,
        bottomViewHeight: Int
    ) {
        // A height of 0 skips the chat resize, but the three PK flags below are still refreshed; a
        // null helper counts as not in PK.
        if (recylerHeight != 0) {
            updateChatRecyclerViewWhenPkModel(recylerHeight, bottomViewHeight)
        }

        binding.interactiveViewer.isOnPk = present.pkHelper?.isOnPk() == true
        binding.interactiveAnchor.isOnPk = present.pkHelper?.isOnPk() == true
        liveWebViewHelper.isOnPk = present.pkHelper?.isOnPk() == true
    }

    fun updateChatRecyclerViewWhenPkModel(
        recyclerHeight: Int,
        bottomViewHeight: Int
    ) {
        // PK mode is on whenever the screen has a pkView, whatever the isOnPk flags set in
        // pkViewChange say.
        live_chat_recyclerview.setPkMode(
            view.pkView != null,
            recyclerHeight,
            bottomViewHeight
        )
    }

    override fun initView() {
        init()
    }

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        super.onLayout(changed, l, t, r, b)
    }

    lateinit var binding: ViewLivePanelCenterBinding

    /**
     * 限时直播横幅展示中或限时直播处于准备状态时返回 true，
     * 此时折叠主题需隐藏。
     */
    fun shouldHideFoldThemeByTimeLimitedShow(): Boolean {
        return binding.timeLimitedBanner.isVisible ||
                present.timeLimitedLiveHandler.isTimeLimitedShowOnReady()
    }

    private fun refreshFoldThemeVisibilityByTimeLimitedBanner() {
        // While a time-limited show hides the fold theme, only the flag is set and its title is
        // left unchanged.
        if (shouldHideFoldThemeByTimeLimitedShow()) {
            binding.foldTheme.limitedBannerVisible = true
            return
        }
        binding.foldTheme.limitedBannerVisible = false
        if (isAnchor) {
            // Anchors read the title saved under a user-scoped preference key. Viewers use the
            // anchor model's title if the model is an AnchorModel, otherwise the room introduce,
            // otherwise an empty string.
            val title = yzSharedPreferenceHelper.getString("keyStartLiveTitle", "")
            binding.foldTheme.updateThemeState(title)
        } else {
            val displayTitle = (present.model as? AnchorContract.AnchorModel)?.liveTitle
                ?: present.respJoinRoom?.room?.introduce.orEmpty()
            binding.foldTheme.updateThemeState(displayTitle)
        }
    }

    lateinit var liveCountdownView: LiveCountdownView

    lateinit var tvPunishProgress: CircularProgressBar

    var cdGiftView: CdGiftView2? = null
    private var tv_room_new_message: YzTextView? = null
    private lateinit var chatAdapter: LiveChatRecyclerAdapter
    private var mFirstChargeAnimPlayHelper: FirstChargeAnimaPlayHelper? = null
    private var mRxManage: RxManage? = null
    private var isShowFirstCharge = false
    private var intercept_group: WebViewContainer? = null
    private var live_box_view: LiveGemBoxView? = null
    /**
     * Starts at 2 and changes only through setLiveLayoutMode; mode 1 keeps the activity banner
     * hidden.
     */
    private var liveLayoutMode = 2
    /**
     * Handed to the gem box in init. The type chooses an action, data or extra carry its argument,
     * and unknown or null types do nothing.
     */
    private val liveGemBoxCallBack: (Int?, String?, String?) -> Unit = callBack@{ type: Int?, data: String?, extra: String? ->
        when (type) {
            OPEN_FOLLOW_VIEW -> {
                // The pure-mode hint is only a toast here and the follow flow goes on; the gift
                // branch below returns after the same toast.
                if (view.isPureMode() || view.isAnchorBigTextMode()) {
                    ToastUtils.show(ResourceUtils.getString(R.string.pure_mode_jump_hint))
                }
                // When the current uid equals roomId, a toast is shown and no follow hint opens.
                if (roomId == AccountInfoUtils.getIntUid()) {
                    ToastUtils.show(ResourceUtils.getString(R.string.anchor_follow_self_hint))
                    return@callBack
                }
                //显示关注用户拦截窗口
                view.dismissAllDialogsIfExist()
                view.showFollowAnchorHint(model.joinRoomResult, true)
            }

            OPEN_SEND_MESSAGE_VIEW -> {
                if (view.isPureMode() || view.isAnchorBigTextMode()) {
                    ToastUtils.show(ResourceUtils.getString(R.string.pure_mode_jump_hint))
                }
                view.dismissAllDialogsIfExist()
                view.showKeyBoardFromGemBox(extra.orEmpty())
            }

            OPEN_GIFT_PANEL_VIEW,
            OPEN_GIFT_PANEL_VIEW_SELECT_GIFT -> {
                if (view.isPureMode() || view.isAnchorBigTextMode()) {
                    ToastUtils.show(ResourceUtils.getString(R.string.pure_mode_jump_hint))
                    return@callBack
                }
                val giftId =
                    if (TextUtils.isEmpty(data) || data == null) 0 else data.toInt()
                //显示赠送礼物窗口
                view.dismissAllDialogsIfExist()
                view.showGiftDialog(giftId, 0)
            }

            OPEN_WEB_VIEW -> {
                // Null or empty data opens no page.
                if (!TextUtils.isEmpty(data)) {
                    GoWebHelper.getInstance().goWebDefault(view, data.orEmpty(), true)
                }
            }

            else -> {}
        }
    }

    companion object {
        private const val COUNT_DOWN_10S = 10000
        private const val COUNT_DOWN_30S = 30

        //首充标识
        const val FIRST_CHARGE = 1
        const val OPEN_FOLLOW_VIEW = 1 //关注该用户
        const val OPEN_SEND_MESSAGE_VIEW = 2 //输入聊天内容
        const val OPEN_GIFT_PANEL_VIEW = 3 //赠送礼物
        const val OPEN_GIFT_PANEL_VIEW_SELECT_GIFT = 4 //赠送礼物，并高亮选择某件礼物
        const val OPEN_WEB_VIEW = 5 //打开网页
    }

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    /**
     * Built for the current user when the view is constructed;
     * refreshFoldThemeVisibilityByTimeLimitedBanner reads the anchor's start-live title from it.
     */
    val yzSharedPreferenceHelper: YzSharedPreferenceHelper = YzSharedPreferenceHelper.buildUserDefault(context)

    private fun init() {
        // Every lookup below and the lazy liveWebViewHelper need this inflated binding, so it must
        // come first.
        binding = inflaterBindingView<ViewLivePanelCenterBinding>(R.layout.view_live_panel_center)
        binding.interactiveViewer.isAnchor = isAnchor
        binding.interactiveAnchor.isAnchor = isAnchor
        binding.foldTheme.setTargetBaseView(view)
        // An edited fold-theme title is written both to the anchor model, when there is one, and
        // to the room introduce, so later refreshes show the new title.
        binding.foldTheme.onThemeTitleChanged = { newTitle ->
            (present.model as? AnchorContract.AnchorModel)?.let {
                it.liveTitle = newTitle
            }
            present.respJoinRoom?.room?.introduce = newTitle
        }
        // Each change in banner visibility checks again whether the fold theme has to hide.
        binding.timeLimitedBanner.onBannerVisibilityChanged = { visible ->
            LogUtils.i("LiveContentCenterView timeLimitedBanner visible:$visible")
            refreshFoldThemeVisibilityByTimeLimitedBanner()
        }
        audioConnectionUsersView = findViewById(R.id.audio_connection_users_view)
        paidLiveStatusCardView = findViewById(R.id.paidLiveStatusCardView)
        paidLiveStatusCardView.setAudienceMode(!isAnchor)
        view_live_panel_constraint = binding.viewLivePanelConstraint
        // The punish ring gets a fixed progress of 30, a transparent bar colour and a tap that
        // opens the punish list.
        tvPunishProgress =
            findChildViewById(R.id.tvPunishProgress) as CircularProgressBar
        tvPunishProgress.progress = 30f
        tvPunishProgress.padding = 10.toDp().toFloat()
        tvPunishProgress.progressBarColor = Color.TRANSPARENT
        tvPunishProgress.progressBarWidth = 3f.toDp().toFloat()
        tvPunishProgress.progressColor = ResourceUtils.getColor(R.color.firefly_text_color)
        tvPunishProgress.setOnClickListener {
            present.showPunishListDialog()
        }
        live_chat_recyclerview =
            findChildViewById(R.id.live_chat_recyclerview) as YzLiveChatRecyclerView
        liveTheme = findChildViewById(R.id.liveTheme) as LiveThemeDraggableView
        liveTheme.baseView = view
        tv_room_new_message =
            findChildViewById(R.id.tv_room_new_message) as YzTextView?
        tv_room_new_message?.setOnClickListener(this)
        cdGiftView = findChildViewById(R.id.cdGiftView2) as CdGiftView2?
        initLiveChatRecycleView()
        liveCountdownView =
            findChildViewById(R.id.live_countdown_view) as LiveCountdownView
        isClickable = false
        mRxManage = RxManage()
        live_box_view = findChildViewById(R.id.live_box_view) as LiveGemBoxView?
        live_box_view?.baseView = view
        live_box_view?.conditionCallBack = liveGemBoxCallBack
        // Chat-link data is loaded only for viewers whose account is flagged new while the
        // config's live-chat switch is 1; a failed config fetch does nothing.
        UserConfigHelper.getUserConfig(object : UserConfigHelper.ConfigGetterListener {
            override fun onSuccess(respUserConfig: RespUserConfig) {
                if (!isAnchor) {
                    if (AccountInfoUtils.getCurrentUser().isnew == 1 && respUserConfig.livechatswitch == 1) {
                        LiveChatLinkHelper.instance().initData()
                    }
                }
            }

            override fun onFail() {
            }
        })

        binding.newerGift.setOnClickListener {
            rewardNewComerGift()
        }

        view_room_text_link =
            findChildViewById(R.id.view_room_text_link) as LiveTextLinkView?
        view_room_text_link?.initPresenter(present)
        // A chosen suggestion is sent as a chat-link message along with its sid.
        view_room_text_link?.onChooseTextCallBack = {
            view.sendLiveChatLinkText(it.msg, it.sid)
        }
        // A tapped gift item opens the gift dialog with that item's gift id and count; in pure or
        // big-text mode only a toast appears.
        binding.interactiveViewer.setOnGiftItemClickListener { item ->
            if (!view.isPureMode() && !view.isAnchorBigTextMode()) {
                view.dismissAllDialogsIfExist()
                view.showGiftDialogWithNum(item.giftId, 0, item.giftNum)
            } else {
                ToastUtils.show(ResourceUtils.getString(R.string.pure_mode_jump_hint))
            }
        }
        binding.view = this
        // The screen view must implement LifecycleOwner, or this cast throws.
        binding.lifecycleOwner = (view as LifecycleOwner)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the unregister in onDetachedFromWindow, so the @Subscribe handlers run only
        // while the view is attached.
        EventBus.get().register(this)
    }

    private fun rewardNewComerGift() {
        // Claims every newcomer entry. On success each entry is marked status 2 and the animated
        // button is cleared and hidden, then the reward animation plays.
        UserConfigHelper.getInstance().getSyncUserRightInfo { info ->
            val dataList = info?.comerNewData?.map { it.covertToSuccessData() }.orEmpty().toMutableList()
            CommonClickHelper.receiveReward(view, dataList) {
                info?.comerNewData?.forEach {
                    it.status = 2
                }
                binding.newerGift.setAssetName("")
                binding.newerGift.stopAnimation()
                binding.newerGift.visibility = GONE
                //最后播放领取飘窗动画
                CommonClickHelper.getRewardAnim(it)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.get().unregister(this)
    }

    fun onLiveStarted(respStreamingStarted: RespStreamingStarted) {
        // Copies the started stream's gift-interaction switch into the join result; a value of 1
        // turns the panels on.
        respJoinRoom?.stateSwitch?.giftinteractionstate =
            respStreamingStarted.stateSwitch.giftinteractionstate
        interactiveStateChange(respStreamingStarted.stateSwitch.giftinteractionstate == 1)
    }

    /**
     * Posts itself again after the helper's interval for as long as the helper has data and has
     * not timed out; join, stop, reset and exit remove it.
     */
    private val sendLiveChatLinkTextRunable: Runnable = object : Runnable {
        override fun run() {
            if (LiveChatLinkHelper.instance().data.size > 0 && !LiveChatLinkHelper.instance().isTimeOut) {
                chatAdapter.addLiveChatMsg(LiveChatLinkHelper.instance().msg, true)
                BaseApplication.getCommonHandler().postDelayed(this, LiveChatLinkHelper.instance().interval.toLong())
            }
        }
    }

    /**
     * Posted 10 000 ms after a join when quick live messages are enabled; it shows the text-link
     * bar in its normal state.
     */
    private val linkTextRunnable = Runnable {
        view_room_text_link?.showViewNormal()
    }

    private val firstRechargeRunnable = Runnable {
        mFirstChargeAnimPlayHelper?.imageVisible()
    }

    private fun initLiveChatRecycleView() {
        chatAdapter = LiveChatRecyclerAdapter(
            present, live_chat_recyclerview,
            object : LiveChatRecyclerAdapter.RoomNewMessageListener {
                override fun roomNewMessageCome() {
                    // At the bottom the list scrolls at once. Otherwise, after 500 ms, last
                    // visible 8 of 10 items gives 8 < 9, so the button shows; if the last item is
                    // visible the button hides and the list scrolls.
                    if (messageAtEnd) { //主动拉到底部
                        live_chat_recyclerview.scrollToEnd(false)
                    } else { //显示新消息提醒
                        BaseApplication.getCommonHandler().postDelayed(Runnable {
                            val layoutManager = live_chat_recyclerview.getLayoutManager()
                            val linearLayoutManager =
                                layoutManager as LinearLayoutManager
                            val isNeedScroll =
                                linearLayoutManager.findLastVisibleItemPosition() < linearLayoutManager.itemCount - 1
                            if (isNeedScroll) {
                                tv_room_new_message?.visibility = VISIBLE
                            } else {
                                tv_room_new_message?.visibility = GONE
                                live_chat_recyclerview.scrollToEnd(false)
                            }
                        }, 500)
                    }
                }
            })
        val layoutManager = LinearLayoutManager(context)
        // New items stack from the bottom, and item animations are turned off for added messages.
        layoutManager.stackFromEnd = true
        live_chat_recyclerview.itemAnimator = null
        live_chat_recyclerview.layoutManager = layoutManager
        live_chat_recyclerview.adapter = chatAdapter
        live_chat_recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // messageAtEnd changes only in the idle state: canScrollVertically(1) false means
                // nothing lies below, so the list is at its end and the button hides.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    messageAtEnd = if (!live_chat_recyclerview.canScrollVertically(1)) {
                        //消息拉至最底部
                        tv_room_new_message?.setVisibility(GONE)
                        true
                    } else {
                        //不在最底部
                        false
                    }
                }
            }

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    fun newSimpleTextMessage(simpleTextMessage: BaseRoomResponse) {
        chatAdapter.addSimpleTextMessage(simpleTextMessage)
    }

    /**
     * Binds one page of the activity banner. A page with customTimes shows a countdown, and any
     * other page shows the page indicator.
     */
    inner class ActivityHolder : Holder<ActivitysBean> {
        var mTvTimer: StrategyCountDownTextView? = null
        private var imageView: YzImageView? = null
        override fun createView(context: Context?): View {
            val layoutActivities = LayoutInflater.from(this@LiveContentCenterView.context)
                .inflate(R.layout.layout_activities, null, false)
            mTvTimer = layoutActivities.findViewById<StrategyCountDownTextView>(R.id.tv_timer)
            imageView = layoutActivities.findViewById<YzImageView>(R.id.iv_activities)
            return layoutActivities
        }

        override fun UpdateUI(
            context: Context?,
            position: Int,
            data: ActivitysBean?
        ) {
            // customTimes is an end time in milliseconds, so 1 000 060 000 against a current time
            // of 1 000 000 000 leaves a 60 000 ms countdown.
            if ((data?.customTimes ?: 0L) > 0L) {
                mTvTimer?.setTimes((data?.customTimes ?: 0L) - System.currentTimeMillis())
                mTvTimer?.countDownEventListener = ActivityCountDownEventListener(this, this@LiveContentCenterView)
            }
            // The bean goes into the tag, so a click acts on the bean of the most recent bind.
            imageView?.tag = data
            imageView?.setOnClickListener { v ->
                val bean = v.tag as ActivitysBean
                if (bean.popupStyle != null) {
                    // popupType 1 opens the URL through GoWebHelper. Any other popup type is cast
                    // to BasePushWebView and shown inside the room.
                    if (bean.popupStyle?.popupType == 1) {
                        GoWebHelper.getInstance().goWebDefault(view, bean.popupStyle?.iJumpUrl, true)
                    } else {
                        view.showLiveRoomWebview(bean.popupStyle as BasePushWebView)
                    }
                }
            }
            ImageLoaderHelper.getInstance().showFixImage(ResourceUrlGetter.getResourceUrl(data?.icon), imageView, 100, 100)
            // The indicator is one shared view, so the page bound last decides whether it shows.
            binding.vpIndicator.visibility = if ((data?.customTimes ?: 0L) > 0L) GONE else VISIBLE
            mTvTimer?.visibility = if ((data?.customTimes ?: 0L) > 0L) VISIBLE else GONE
        }
    }

    override fun joinRoomSuccess(joinRoom: RespJoinRoom) {
        super.joinRoomSuccess(joinRoom)
        // The adapter gets the room and the gem box the roomId. Pending link runnables are removed
        // before the text-link bar is posted again.
        chatAdapter.setmEnterRoomResult(joinRoom.room)
        live_box_view?.roomId = roomId
        BaseApplication.getCommonHandler().removeCallbacks(sendLiveChatLinkTextRunable)
        BaseApplication.getCommonHandler().removeCallbacks(linkTextRunnable)
        if (SettingManager.getInstance().isQuickLiveMessage) {
            BaseApplication.getCommonHandler().postDelayed(linkTextRunnable, (10 * 1000).toLong())
        }
        // Only viewers take gift interaction from the join result here; anchors get it from
        // onLiveStarted.
        if (!isAnchor) {
            view.liveContentCenterView
                .interactiveStateChange(joinRoom.stateSwitch.giftinteractionstate == 1)
        }
        liveWebViewHelper.joinRoomSuccess(joinRoom)
        UserConfigHelper.getInstance().getSyncUserRightInfo { info ->
            if (isAnchor) {
                binding.newerGift.visibility = GONE
            } else {
                //优先判断服务端有无配置新人福利
                if (info?.comerNewData?.isEmpty() == true) {
                    binding.newerGift.setAssetName("")
                    binding.newerGift.visibility = GONE
                    return@getSyncUserRightInfo
                }
                val unClaim = info?.comerNewData?.firstOrNull { it.status == 1 }
                if (unClaim != null) {
                    binding.newerGift.visibility = VISIBLE
                    binding.newerGift.setAssetName("new_gift_show")
                    binding.newerGift.startAnimation()
                }
            }
        }
        // Runs after the join data above, so a viewer's fold theme picks up the new room's title.
        refreshFoldThemeVisibilityByTimeLimitedBanner()
    }

    override fun onJoinRoom() {
        super.onJoinRoom()
        view_room_text_link?.onJoinRoom()
    }

    override fun stopSendLiveChatLinkText() {
        BaseApplication.getCommonHandler().removeCallbacks(sendLiveChatLinkTextRunable)
    }

    override fun reset() {
        super.reset()
        BaseApplication.getCommonHandler().removeCallbacks(firstRechargeRunnable)
        BaseApplication.getCommonHandler().removeCallbacks(linkTextRunnable)
        chatAdapter.reset()
        // Passing null cancels any theme load and hides the theme view.
        displayTitleTheme(null)
        isShowFirstCharge = false
        // The old RxManage is unsubscribed and replaced, so later subscriptions go to a fresh
        // instance.
        mRxManage?.let { rxManage ->
            mRxManage?.unsubscribe()
        }
        binding.foldTheme.reset()
        if (!isAnchor) {
            (model as ViewerContract.ViewerModel).hasApplyGetMic = false
        }
        mRxManage = RxManage()
        binding.vpActivities.stopTurning()
        cdGiftView?.cancel()
        BaseApplication.getCommonHandler().removeCallbacks(sendLiveChatLinkTextRunable)
        messageAtEnd = true
        tv_room_new_message?.visibility = GONE
        live_box_view?.reset()
        view_room_text_link?.reset()
        liveTheme.visibility = GONE
    }

    fun setLiveLayoutMode(liveLayoutMode: Int) {
        this.liveLayoutMode = liveLayoutMode
        // Modes 2 and 1 restore the default constraint set and show the stored theme again. Mode 3
        // applies the room-chat set and hides the theme. Any other value skips this block, but the
        // calls after it still run.
        when (liveLayoutMode) {
            2 -> {
                liveWebViewHelper.isAnchorModel = false
                binding.interactiveViewer.setBigTextMode(false)
                //显示观看送礼按钮
                showCDGiftBtnState()
                cdGiftView?.setAnchorMode(false)
                live_box_view?.setAnchorMode(false)
                switchViewToLayoutId(R.layout.view_live_panel_center, view_live_panel_constraint)
                displayTitleTheme(titleTheme)
                present.payLiveHandler.showPaidLiveStatusCardView(false)
            }
            1 -> {
                binding.interactiveViewer.setBigTextMode(true)
                view.setViewMode(3)
                cdGiftView?.setAnchorMode(true)
                live_box_view?.setAnchorMode(true)
                switchViewToLayoutId(R.layout.view_live_panel_center, view_live_panel_constraint)
                displayTitleTheme(titleTheme)
                liveWebViewHelper.isAnchorModel = true
                present.payLiveHandler.showPaidLiveStatusCardView(true)
            }

            3 -> {
                cdGiftView?.setAnchorMode(false)
                live_box_view?.setAnchorMode(false)
                val constraintSet = ConstraintSet()
                constraintSet.clone(context, R.layout.view_live_panel_center_roomchat)
                titleThemeJob?.cancel()
                liveTheme.visibility = GONE
                switchViewToLayoutId(R.layout.view_live_panel_center_roomchat, view_live_panel_constraint)
            }
        }
        // After any mode value the chat list, mic connection, punish and time-limited handlers get
        // the new mode, and banner visibility is checked again.
        live_chat_recyclerview.setLiveLayoutMode(liveLayoutMode)
        checkRoomActivitiesVisibility()
        binding.interactiveAnchor.checkVisibility()
        present.micConnectionHelper?.setLayoutMode(liveLayoutMode)
        // 通知惩罚系统主播模式发生变化
        present.punishHelper?.onAnchorModeChange(liveLayoutMode)
        present.timeLimitedLiveHandler.liveLayoutModeChange(liveLayoutMode)
    }

    /**
     * 切换约束布局，并恢复麦位视图显隐状态
     */
    private fun switchViewToLayoutId(layout: Int, view: ConstraintLayout) {
        // Cloning the layout and applying it replaces the constraints of every child, so mic-seat
        // visibility is restored afterwards.
        val constraintSet = ConstraintSet()
        constraintSet.clone(context, layout)
        constraintSet.applyTo(view)
        LogUtils.i("switchViewToLayoutId: 布局切换完成 -> $layout，开始恢复麦位视图显隐状态")
        audioConnectionUsersView.checkEmpty()
    }

    private fun showCDGiftBtnState() {
        cdGiftView?.let {
            // The countdown gift button shows only while its progress is 0.
            if (it.getProgress() == 0) {
                it.visibility = VISIBLE
            } else {
                it.visibility = GONE
            }
        }
    }

    fun receiveChatMessage(
        textRoomMessage: TextRoomMessage?,
        isFromLocal: Boolean
    ) {
        chatAdapter.addChatMsg(textRoomMessage, isFromLocal)
    }

    /**
     * 观众进入房间提示
     */
    fun addViewerComingNotice(enterRoom: PushSomeoneEnterRoom?) {
        //隐身用户进入直播间不提示
        if (enterRoom != null && enterRoom.user.isdisplay != 1) {
            chatAdapter.addViewComingNotice(enterRoom)
        }
    }

    fun receiveTipsMsg(
        tipsMsg: TipsMsg?,
        isLocalTips: Boolean
    ) {
        chatAdapter.addTipsNotice(tipsMsg, isLocalTips)
    }

    fun receiveSuccessShareMsg(
        tipsMsg: TipsMsg?,
        isLocalTips: Boolean
    ) {
        chatAdapter.addShareSuccessMsg(tipsMsg, isLocalTips)
    }

    fun receiveSystemChatAreaMessage(
        systemChatAreaMessage: SystemChatAreaMessage?,
        isLocalTips: Boolean
    ) {
        chatAdapter.addSystemChatAreaMessage(systemChatAreaMessage, isLocalTips)
    }

    override fun onClick(v: View) {
        // A click on this view sends a like for non-anchors; the new-message button jumps to the
        // end; other views are ignored.
        if (v == this) {
            if (!present.isAnchor()) {
                present.like()
            }
        } else if (v.id == R.id.tv_room_new_message) {
            scrollEndAndDismissButton()
        }
        //不处理其他view的点击事件
    }

    private fun scrollEndAndDismissButton() {
        // Refreshes the last item, smooth-scrolls to the end and sets messageAtEnd, so later
        // messages scroll the list on their own.
        chatAdapter.notifyItemChanged(chatAdapter.itemCount - 1)
        live_chat_recyclerview.scrollToEnd(true)
        tv_room_new_message?.visibility = GONE
        messageAtEnd = true
    }

    @Subscribe
    fun onEvent(event: KeyboardEvent) {
        // Passes keyboard visibility to the text-link bar.
        view_room_text_link?.onEditTextChange(event.keyboardShowing)
    }

    fun changeOnKeyboard(keyboardShow: Boolean) {
        view.pkViewChange()
        checkRoomActivitiesVisibility()
    }

    fun onResume() {
        view.pkViewChange()
    }

    /**
     * 显示直播间banner
     */
    fun updateViewPagerActivityView(respRoomActivities: RespRoomActivities) {
        // A failed response or an empty list keeps the old pages and hasRoomActivities as they
        // were, but visibility is still checked again.
        if (respRoomActivities.httpRequestSuccess()) {
            if (respRoomActivities.activitys.isNotEmpty()) {
                hasRoomActivities = true
                binding.vpActivities.setPages(
                    { ActivityHolder() },
                    respRoomActivities.activitys
                )
                // One indicator point per activity, with the first selected; later page changes
                // move the point.
                binding.vpIndicator.makePoints(respRoomActivities.activitys.size, 3.toDp(), 5.toDp())
                binding.vpIndicator.onPageSelected(0)
                binding.vpActivities.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        binding.vpIndicator.onPageSelected(position)
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
            }
        }
        checkRoomActivitiesVisibility()
    }

    /**
     * 是否显示直播间banner
     */
    fun checkRoomActivitiesVisibility() {
        // The banner shows only with the keyboard hidden, the mode not 1 and activities present,
        // and it starts turning every 5000 ms unless it already turns; otherwise it hides and
        // stops.
        if (!view.isKeyboardShow() && liveLayoutMode != 1 && hasRoomActivities) {
            binding.vpActivities.visibility = VISIBLE
            binding.vpIndicator.visibility = VISIBLE
            if (!binding.vpActivities.isTurning) {
                binding.vpActivities.startTurning(5000)
            }
        } else {
            binding.vpActivities.visibility = GONE
            binding.vpIndicator.visibility = GONE
            binding.vpActivities.stopTurning()
        }
    }

    @Subscribe
    fun onEvent(event: WebViewActivityEvent?) {
        // 不是当前房间的不接受活动弹窗webview活动
        val fragment = view.fragment
        // Ignored while the host fragment is hidden; a null fragment still lets the event through.
        if (fragment != null && fragment.isHidden) {
            return
        }
        com.caldalio.utils.LogUtils.debug("ssssssss")
        if (event != null && (event.webViewActivity != null)) {
            try {
                view.livePanelView?.closeGiftPanel()
                // The payload must be JSON with a "data" object, parsed into WebViewBeanActivity.
                // A parse error is caught and printed after the gift panel has already closed.
                val jsonObject = JSONObject(event.webViewActivity)
                    .getJSONObject("data")
                val iWebActivity = JsonUtils.getBean(
                    WebViewBeanActivity::class.java,
                    jsonObject.toString()
                )
                // 1 弹窗跳转h5	    2 直播间内弹框
                if (iWebActivity.popupType == 1) {
                    GoWebHelper.getInstance().goWebDefault(view, iWebActivity.iJumpUrl, true)
                } else {
                    view.showLiveRoomWebview(iWebActivity as BasePushWebView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onExitRoom() {
        super.onExitRoom()
        // Exit removes runnables, cancels the gift countdown and the theme load, clears the
        // interaction flags, resets the gem box and text link, and hides the banner by clearing
        // hasRoomActivities.
        BaseApplication.getCommonHandler().removeCallbacks(firstRechargeRunnable)
        isShowFirstCharge = false
        cdGiftView?.cancel()
        binding.interactiveAnchor.giftinteractionstate = false
        binding.interactiveViewer.giftinteractionstate = false
        BaseApplication.getCommonHandler().removeCallbacks(sendLiveChatLinkTextRunable)
        LogUtils.e("onExitRoom---->")
        titleThemeJob?.cancel()
        live_box_view?.reset()
        view_room_text_link?.reset()
        hasRoomActivities = false
        checkRoomActivitiesVisibility()
    }

    fun refreshReceiveGemBoxList() {
        live_box_view?.getNetData()
    }

    fun interactiveStateChange(state: Boolean) {
        // Anchors fill the task panel and viewers the item panel, loaded in the room scope when
        // the state is on; off clears the list. A null or wrong-typed response leaves the panel's
        // data unchanged.
        if (isAnchor) {
            binding.interactiveAnchor.giftinteractionstate = state
            binding.interactiveAnchor.roomId = roomId.toString()
            binding.interactiveAnchor.baseView = view
            // An empty string is used when there is no room.
            binding.interactiveAnchor.channelId = respJoinRoom?.room?.channelId ?: ""
            if (state) {
                present.launchRoomScope {
                    val resp = HttpUtilsKt.requestGiftInteractionTaskDataList(roomId.toString(), respJoinRoom?.room?.channelId ?: "")
                        .whenAllDone() as? RespGiftInteractionTaskData
                    resp?.let {
                        binding.interactiveAnchor.setData(it.dataList)
                    }
                }
            } else {
                binding.interactiveAnchor.setData(emptyList())
            }
        } else {
            binding.interactiveViewer.giftinteractionstate = state
            if (state) {
                present.launchRoomScope {
                    val resp = HttpUtilsKt.requestGiftInteractionItemDataList(roomId.toString(), respJoinRoom?.room?.channelId ?: "")
                        .whenAllDone() as? RespGiftInteractionItemData
                    resp?.let {
                        binding.interactiveViewer.setData(it.dataList)
                        binding.interactiveViewer.giftinteractionstate = state
                    }
                }
            } else {
                binding.interactiveViewer.setData(emptyList())
            }
        }
    }

    /**
     * 限时直播：获取当前 LiveContentCenterView 内的 TimeLimitedLiveBannerView
     */
    fun getTimeLimitedLiveBannerView(): TimeLimitedLiveBannerView = binding.timeLimitedBanner

    /**
     * 限时直播：切换弹幕区性能模式
     */
    fun onChangeLimitedLiveChange(onLimitedLive: Boolean) {
        binding.liveChatRecyclerview.setLimitedPerformanceModeEnabled(onLimitedLive)
    }

    /**
     * 尚未加入房间或房间信息为空时返回 true
     */
    fun isEnterRoomResultNull(): Boolean = respJoinRoom?.room == null

    fun foldThemeVisibility() {

    }

    fun scrollChatListToEnd(isForce: Boolean) {

    }

    fun delayShowZuojiaEnter() {

    }

    fun showZuojiaEnter(data: PushZuojiaEnter?, isLoading: Boolean) {

    }

    fun setLiveActivityView(jsonBean: LiveActivityMsg?) {

    }

    fun updateHeatView(heatRank: HeatRank?, type: Int) {

    }

    fun displayTitleTheme(titleTheme: LiveTitleTheme?) {
        // The theme is stored before the checks, so setLiveLayoutMode can show it again even when
        // it was null.
        this.titleTheme = titleTheme
        titleThemeJob?.cancel()
        // A null theme or an id of 0 or less only hides the view.
        if (titleTheme == null || titleTheme.id <= 0) {
            liveTheme.visibility = GONE
            return
        }
        println(titleTheme.toString())
        // The theme file is resolved on the IO dispatcher; a null file leaves the view as it was,
        // and only a found file moves on to the main thread.
        titleThemeJob = GlobalScope.launch(Dispatchers.IO) {
            val file = LiveThemeCenter.getLiveThemeUrl(context, titleTheme)
            file?.let {
                withContext(Dispatchers.Main) {
                    // 主题加载完成后由监听器调整尺寸并显示
                    liveTheme.alpha = 0f
                    liveTheme.visibility = VISIBLE
                    // initData gives the page its listener and the RPC the listener calls.
                    liveTheme.initData(view, file, DisplayTitleThemeWebViewListener(this@LiveContentCenterView, titleTheme), false, true)
                }
            }
        }
    }

}
