/*
 * Shows a user's profile page. It reads the target uid and entry flags from the arguments, asks
 * ZonePresenter for the zone info and the media list, and fills the header, stats, tags, charm
 * avatars, live or call state and bottom actions when updateZoneInfo arrives. A
 * ScrollableLayoutView scroll listener fades in the title bar and decides when the floating
 * add-dynamic button and the animated top-right icon appear. A remote switch, fetched on every
 * onResume, decides whether the tabbed ViewPager of dynamic and subscribe pages is built, and it
 * is built only once. On my own zone, a horizontal photo wall picks and uploads media through
 * ZoneMediaPresenter, and dialogs requested while hidden are stashed and replayed when the
 * fragment is shown again.
 */
package com.caldalio.zone.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator
import androidx.viewpager.widget.ViewPager
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.HalfWebDialogHelper
import com.caldalio.analytics.talkingdata.TalkingDataHelper
import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.SettingManager2
import com.caldalio.constants.DialogID
import com.caldalio.entity.eventbus.EditInfoEvent
import com.caldalio.entity.eventbus.ShowBuyVipDialogEvent
import com.caldalio.entity.hotdata.entity.RespMomentSwitch
import com.caldalio.entity.zone.RespZone
import com.caldalio.entity.zone.RespZoneMediaBean
import com.caldalio.entity.zone.ZoneData
import com.caldalio.entity.zone.ZoneInfo
import com.caldalio.ext.replaceTw
import com.caldalio.hot.data.SingletonDataHelper
import com.caldalio.http.connection.HotDataGetterCallback
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.caldalio.image.YzImageView
import com.caldalio.image.widget.FrescoImageView
import com.caldalio.lib.ui.dialog.YzDialogInterface
import com.caldalio.span.html.Html2
import com.caldalio.utils.JsonUtils
import com.caldalio.utils.ScreenUtils
import com.caldalio.utils.SystemTool
import com.caldalio.webview.fragment.YzWebView
import com.caldalio.zone.R
import com.caldalio.zone.adapter.TagBean
import com.caldalio.zone.adapter.ZoneFlowAdapter
import com.caldalio.zone.adapter.ZonePhotoAdapter
import com.caldalio.zone.contract.ZoneContract
import com.caldalio.zone.contract.ZoneMediaListContract
import com.caldalio.zone.databinding.FragmentZoneBinding
import com.caldalio.zone.dialog.ZoneOperateMediaDialog
import com.caldalio.zone.dialog.ZoneShowMediaDialog
import com.caldalio.zone.model.ZoneModel
import com.caldalio.zone.net.HttpUtils
import com.caldalio.zone.presenter.ZoneMediaPresenter
import com.caldalio.zone.presenter.ZonePresenter
import com.hwangjr.rxbus.annotation.Subscribe
import com.live.common.base.BaseView
import com.live.common.base.YzBaseFragment
import com.live.common.entity.fans.RespHalfWebBean
import com.live.common.helper.LanguageHelper
import com.live.common.helper.MainBottomHelper
import com.live.common.helper.SingletonServiceHelper
import com.live.common.helper.UserStateHelper
import com.live.common.helper.YzRouter
import com.live.common.helper.ZoneToVipHelper
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderFansHome
import com.live.common.provider.IProviderFriend
import com.live.common.provider.IProviderHotData
import com.live.common.provider.IProviderMain
import com.live.common.ui.adapter.FragmentVpAdapter
import com.live.common.ui.widget.YzTextView
import com.live.common.ui.widget.flowlayout.FlowLayoutManager
import com.live.common.ui.widget.flowlayout.SpaceItemDecoration
import com.live.common.ui.widget.scrollablelayout.ScrollableHelper
import com.live.common.ui.widget.scrollablelayout.ScrollableLayoutView
import com.live.common.util.CustomDialogUtils
import com.live.common.util.DensityUtil
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.common.util.UiTool
import com.live.common.util.ex.launch
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Locale
import kotlin.collections.toList
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Serves as the view for ZonePresenter, which comes from the base class, and for the lazily built
 * ZoneMediaPresenter; both presenters work on this fragment's model.
 */
class ZoneFragment : YzBaseFragment<FragmentZoneBinding, ZoneModel, ZonePresenter>(),
    ZoneContract.View, ZoneMediaListContract.View {

    companion object {
        /**
         * Argument key read in onCreate. While it is true, showJoinFansDialog is tried in
         * onViewCreated and again after every updateZoneInfo, because it can only act once
         * zoneData carries a group id.
         */
        const val EXTRA_SHOW_JOIN_FANS_DIALOG = "EXTRA_SHOW_JOIN_FANS_DIALOG"
        const val GOTO_RECORD_VOICE = 1
        const val SHOW_TOAST = 2
        const val is_show_preview = "isShowPreviewItem"
        /**
         * Values of operateMoreStatus. setTopEndViewUi writes them and invokeMoreOperate
         * dispatches on them.
         */
        const val operate_more_status_Calling_WAITING = 2
        const val operate_more_status_Chatting = 3
        const val operate_more_status_Living = 1
        const val operate_more_status_default = 0
    }

    /**
     * True when the user_id argument is the current account. It enables editing and photo-wall
     * clicks and hides the live, chat and call controls.
     */
    var isMyZone = false

    /**
     * Written only by setLiveAndVideoState. Click handlers branch on it: 0 and 4 open the room, 1
     * allows calls unless the current user is in a room, and 2 shows the calling hint.
     */
    private var userStatus = 0
    private var operateMoreStatus = 0 //右上角更多按钮的状态，如 在直播 在语音/视频 在私聊
    /**
     * Title opacity fraction in the range 0..1, set by the scroll listener and reapplied in
     * onHiddenChanged when it is above zero.
     */
    private var alphaTitleName = 0f
    private var zoneInfo: ZoneInfo? = null

    /**
     * Last scroll values, kept so that updateAddDynamicVisibility can rerun from onPageSelected
     * without a new scroll event.
     */
    private var lastCurrentY = 0
    private var lastMaxY = 0

    /**
     * Avatar height measured on pre-draw. It is the scroll distance over which the title bar goes
     * from transparent to fully opaque.
     */
    private var scrollShowTitleYHeight = 0f
    private var scrollShowTopEndViewStateHeight = 0f

    /**
     * 当前选中的分框位置
     */
    private var currentTabPoi: Int? = 0

    private var mAnimationDrawable: AnimationDrawable? = null
    /**
     * Casts the view's current drawable, so callers must first set an animation-list drawable, as
     * both follow-UI methods do with anim_big_follow. The field keeps only the last animation
     * started.
     */
    fun startAnim(view: YzImageView) {
        mAnimationDrawable = view.drawable as AnimationDrawable
        mAnimationDrawable?.start()
    }

    /**
     * Dynamic part of the last response, null until updateZoneInfo runs. Follow and black-list
     * results are written into it locally, without a refetch.
     */
    private var zoneData: ZoneData? = null

    /**
     * Filled in onViewCreated with the first, second and third rank views in that order;
     * updateZoneInfo draws charmUsers into them by index.
     */
    private val charmUserList by lazy { ArrayList<FrescoImageView>() }

    /**
     * Null until initDynamicView runs. refreshSwitchStint uses it as the "tabs already built"
     * check.
     */
    private var fragmentAdapter: FragmentVpAdapter<Fragment>? = null

    private val zoneMediaAdapter by lazy { ZonePhotoAdapter() }
    /**
     * Last list from updateZoneMedia. Adapter position p maps to zoneMedia[p - 1] because position
     * 0 is the add slot.
     */
    private var zoneMedia: List<RespZoneMediaBean.MediaItemBean> = emptyList()
    /** My photo wall's picker and uploads. */
    private val mediaPresenter by lazy { ZoneMediaPresenter().apply { setMV(this@ZoneFragment.model, this@ZoneFragment) } }


    /**
     * Profile owner's uid from the user_id argument, passed to every presenter request and
     * provider call.
     */
    var userUid: String? = null
    /**
     * Entry source from from_where. onViewCreated handles 2 (shows the tran view for other users),
     * 3 (voice sign state 0 on my zone) and 4 (opens the media intro dialog).
     */
    private var comeFrom //来自哪里
            = 0

    /**
     * Flag from IS_FROM_SEARCH, forwarded with every getZoneInfo call.
     */
    private var isFromSearch =0

    /**
     * Never cleared, so the join-fans attempt repeats on every updateZoneInfo while the argument
     * was true.
     */
    private var showJoinFansDialog = false
    private val zoneLabelAdapter by lazy { ZoneFlowAdapter() }
    /**
     * Filled once by initDynamicView with four pages in the same order as title. The page
     * listeners cast each entry to ScrollableContainer.
     */
    var fragmentList: MutableList<Fragment> = ArrayList()
    var subscribeFragment: ZoneSubscribeFragment? = null
    /**
     * Nullable lookup; the app provider below uses !!, so its first access throws if IProviderApp
     * has no registered singleton.
     */
    private val mainProvider by lazy {
        SingletonServiceHelper.getInstance()
            .getSingleton(IProviderMain::class.java) as IProviderMain?
    }
    private val app by lazy {
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)!!
    }
    /**
     * Tab labels, resolved when the fragment is constructed; their order must match fragmentList.
     */
    private val title = arrayOf(
        ResourceUtils.getString(R.string.zone_share),
        ResourceUtils.getString(R.string.photo),
        ResourceUtils.getString(R.string.show_thumb),
        ResourceUtils.getString(R.string.zone_subscribe)
    )

    private var titleName: String? = ""
    /**
     * Stash for a dialog requested while hidden; an id of -1 means nothing is stashed. Only the
     * latest request is kept.
     */
    private var mHiddenDialog: YzDialogInterface? = null
    private var mHiddenDialogId = -1
    /**
     * Starts as an empty RespZone so that the adapter's getCount and getSubscribeZoneInfo have a
     * value before the first load; it is replaced only when the response has zoneInfo.
     */
    internal var respZone = RespZone()

    /**
     * Remote switches set by refreshSwitchStint, where 1 means on. The send switch governs the add
     * button and the entrance switch governs the tabs.
     */
    private var dynamicSendShowSwitch = 0
    private var dynamicEntranceShowSwitch = 0

   /**
    * From is_from_liveroom_singlechat, default false; forwarded to doAddOrChat.
    */
   private  var isFromChatCard:Boolean?=false
    override fun getLayoutId(): Int = R.layout.fragment_zone
    /**
     * Reads the arguments before onViewCreated uses them. With no bundle the uid stays null and
     * isMyZone stays false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = arguments
        if (bundle != null) {

            isFromChatCard = bundle.getBoolean("is_from_liveroom_singlechat",false)
            isFromSearch =  bundle.getInt("IS_FROM_SEARCH",0)
            comeFrom = bundle.getInt("from_where")
            userUid = bundle.getString("user_id")
            isMyZone = AccountInfoUtils.isMe(userUid)
            showJoinFansDialog = bundle.getBoolean(EXTRA_SHOW_JOIN_FANS_DIALOG)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Measured on pre-draw because the avatar has no height before layout.
        binding.ivZoneAvatar.doOnPreDraw {
            scrollShowTitleYHeight = it.height.toFloat()
        }
        scrollShowTopEndViewStateHeight =
            binding.ivZoneAvatar.height.toFloat() - DensityUtil.dip2px(22f)
        // Registration makes the @Subscribe onEvent methods receive events; onDestroy unregisters.
        registerEventBus()
        binding.ivZoneAvatar.setOnClickListener {
            if (isMyZone) {
                startFragment(FragmentIntent(EditInfoFragment::class.java))
            }
        }
        // The adapter flags are set before the first media refresh. Item clicks on another user's
        // wall are ignored.
        zoneMediaAdapter.isMe = isMyZone
        zoneMediaAdapter.onItemClickListener = { position -> if (isMyZone) editMedia(position) }
        view.findViewById<RecyclerView>(R.id.recycler_zone_media).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = zoneMediaAdapter
        }
        // Two independent requests whose results arrive in updateZoneInfo and updateZoneMedia, in
        // either order.
        presenter.getZoneInfo(userUid, isFromSearch)
        presenter.getZoneMedia(userUid)
        // My zone gets the edit icon and hides the bottom bar, live and chat groups; other zones
        // get the more icon and hide the video button and vehicle arrow.
        if (isMyZone) {
            binding.includeTopOperate.webpOperate
                .setImageURI("res://mipmap/" + R.mipmap.zone_info_edit_icon)
            binding.includeBottomOperate.bottomOperateContainer.setVisibility(View.GONE)
            binding.viewZoneLiveState.groupZoneLive.setVisibility(View.GONE)
            binding.viewZoneLiveState.groupChat.setVisibility(View.GONE)
        } else {
            binding.zoneCenterInfo.videoBtn.setVisibility(View.GONE)
            binding.includeTopOperate.webpOperate
                .setImageURI("res://mipmap/" + R.mipmap.other_zone_operate_more_icon)
            binding.zoneCenterInfo.ivZuojiaRightArrow.setVisibility(View.GONE)
        }
        // Order matters: rank index 0, 1 and 2 in updateZoneInfo land in these views.
        charmUserList.add(binding.ivIncomeFirst)
        charmUserList.add(binding.ivIncomeSecond)
        charmUserList.add(binding.ivIncomeThird)
        // The flow layout wraps the profile tags across lines, spaced 2.5dp apart.
        binding.zoneCenterInfo.recyclerLabel.setLayoutManager(FlowLayoutManager())
        binding.zoneCenterInfo.recyclerLabel
            .addItemDecoration(SpaceItemDecoration(DensityUtil.dip2px(2.5f)))
        binding.zoneCenterInfo.recyclerLabel.setAdapter(zoneLabelAdapter)

        initClickEvent()
        // Under RTL, the back arrow, the vehicle arrow and the center view are mirrored
        // horizontally.
        if (UiTool.isRTL(requireContext())) {
            binding.includeTopOperate.ivZoneBack.rotationY = 180f
            binding.zoneCenterInfo.ivZuojiaRightArrow.rotationY = 180f
            binding.viewZoneCenter.rotationY = 180f
        }
        // Only the from_where values 2, 3 and 4 change the initial UI; any other value leaves the
        // defaults.
        if (comeFrom == 2 && !isMyZone) {
            binding.zoneTranView.setVisibility(View.VISIBLE)
        }
        if (comeFrom == 3 && isMyZone) {
            binding.zoneCenterInfo.voiceSign.setUserState(0)
        }
        if (comeFrom == 4) {
            showDialog(
                ZoneShowMediaDialog(this) as YzDialogInterface,
                DialogID.ZONE_SHOW_MEDIA_INTRODUCE
            )
        }
        // The tran view gets this fragment as host before its onResume and onPause calls in
        // onHiddenChanged.
        binding.zoneTranView.initData(this)
        updateEditRedDot()
        // Here zoneData is still null, so the call returns without effect; the retry in
        // updateZoneInfo is the one that can show the dialog.
        if (showJoinFansDialog) {
            showJoinFansDialog()
        }
    }

    /**
     * Shows the fan-group join dialog for the profile owner's group, using the group id from
     * zoneData.
     */
    private fun showJoinFansDialog() {
        // A null or zero groupId means the owner has no group, so nothing is shown.
        if (zoneData?.groupId != null && zoneData?.groupId!=0) {
            val fansHomeProvider = YzRouter.get(IProviderFansHome::class.java)
            // Goes on only when the router provider can build a fans-home intent for this group;
            // the dialog itself comes from the singleton provider, which must exist because of the
            // !!.
            if (fansHomeProvider != null && fansHomeProvider.getFansHomepageFragmentIntent(
                    zoneData?.groupId?.toString() ?: "", false
                ) != null
            ) {
                val fansHomeProviderSingleton = SingletonServiceHelper.getInstance()
                    .getSingleton(IProviderFansHome::class.java)!!
                fansHomeProviderSingleton.let {
                    it.showJoinFansDialog(
                        this@ZoneFragment,
                        it.createJoinFansView(object :
                            IProviderFansHome.FansHomeCallback {
                            override fun getBaseView(): BaseView {
                                return this@ZoneFragment;
                            }

                            // Treats liveState 1 as the owner being live; null zoneData counts as
                            // not live.
                            override fun isAnchorOnLive(): Boolean {
                                return zoneData != null && zoneData!!.liveState == 1;
                            }

                            override fun fromLive(): Boolean {
                                return false;
                            }

                            // The owner's uid serves as the room id; it must be non-null here
                            // because of the !!.
                            override fun getRoomId(): String {
                                return userUid!!;
                            }

                            // Parses the half-web JSON and opens a half-height web dialog. An
                            // empty jsonBean does nothing.
                            override fun showRank(jsonBean: String, groupId: String) {
                                if ("" != jsonBean) {
                                    val halfWebBean = JsonUtils.getBean(
                                        RespHalfWebBean::class.java, jsonBean
                                    )
                                    // Aspect ratio used as the dialog height scale, computed in
                                    // double; for example, height 600 and width 750 give 0.8.
                                    val heightScale =
                                        halfWebBean.height.toDouble() / halfWebBean.width
                                    // Query parameters are appended in order: uid, token, groupId,
                                    // os, cid, lang.
                                    var finalUrl = halfWebBean.url
                                    finalUrl =
                                        YzWebView.addParam("uid", AccountInfoUtils.getCurrentUid(), finalUrl)
                                    finalUrl = YzWebView.addParam(
                                        "token",
                                        AccountInfoUtils.getCurrentToken(), finalUrl
                                    )
                                    finalUrl = YzWebView.addParam("groupId", groupId, finalUrl)
                                    finalUrl = YzWebView.addParam("os", "android", finalUrl)
                                    finalUrl =
                                        YzWebView.addParam("cid", AccountInfoUtils.getCid(), finalUrl)
                                    finalUrl = YzWebView.addParam(
                                        "lang",
                                        "" + AccountInfoUtils.getLangAreaCountry(),
                                        finalUrl
                                    )
                                    // The dialog is hosted in binding.container, with the owner's
                                    // uid passed as the room id.
                                    HalfWebDialogHelper.showHalfWebDialog(
                                        binding.container,
                                        this@ZoneFragment,
                                        finalUrl,
                                        heightScale,
                                        -1.0,
                                        getRoomId(), null
                                    )
                                }
                            }
                        }, this@ZoneFragment, 0)
                    )
                }
            }
        }
    }

    /**
     * Called from every onResume. It fetches the moment switches and applies them only on a
     * non-null result; a failure leaves the current visibility as it was.
     */
    private fun refreshSwitchStint() {
        SingletonDataHelper.getSwitchStint(object : HotDataGetterCallback<RespMomentSwitch?> {
            override fun success(respHotNotify: RespMomentSwitch?) {
                // A null result keeps the previous switch values.
                if (respHotNotify != null) {
                    dynamicSendShowSwitch = respHotNotify.dynamicSendShowSwitch
                    dynamicEntranceShowSwitch = respHotNotify.dynamicEntranceShowSwitch
                    // On my zone, with sending on and the entrance off, there are no tabs to
                    // scroll to, so the add button shows at once.
                    if (dynamicSendShowSwitch == 1 && isMyZone) {
                        if (respHotNotify.dynamicEntranceShowSwitch == 0) {
                            binding.flAddBg.visibility = View.VISIBLE
                        }
                    }
                    // This runs on every onResume, but initDynamicView is called only the first
                    // time the entrance switch is 1.
                    if (respHotNotify.dynamicEntranceShowSwitch == 1) {
                        binding.scrollTabId.visibility = View.VISIBLE
                        binding.vpDynamicZone.visibility = View.VISIBLE
                        if (fragmentAdapter == null) {
                            initDynamicView()
                        }
                    } else {
                        // With the entrance off, the placeholder takes the place of the hidden tab
                        // bar and pager.
                        binding.zoneCenterInfo.viewBottomPlaceholder.visibility = View.VISIBLE
                        binding.scrollTabId.visibility = View.GONE
                        binding.vpDynamicZone.visibility = View.GONE
                    }
                }
            }

            override fun fail(msg: String) {}
        })
    }

    /**
     * Builds the four pages, the pager adapter, the tab navigator and the scroll-container wiring.
     * It runs once, guarded by the null check on fragmentAdapter.
     */
    private fun initDynamicView() {
        val dynamicFragment = mainProvider?.getDynamicItemFragment(userUid, 2, 2)
        val friendsFragment = mainProvider?.getDynamicItemFragment(userUid, 2, 3)
        val hotFragment = mainProvider?.getDynamicItemFragment(userUid, 2, 4)
        subscribeFragment = ZoneSubscribeFragment.newInstance(userUid)
        // mainProvider must return all three pages; a null from any of them makes the !! throw.
        fragmentList.add(dynamicFragment!!)
        fragmentList.add(friendsFragment!!)
        fragmentList.add(hotFragment!!)
        fragmentList.add(subscribeFragment!!)
        // Shows 4 pages when respZone.extraData.subStat is 0 or TalkingDataHelper.isShenHeMode is
        // set, otherwise 3, which drops the subscribe page. For example, subStat 1 with the flag
        // off gives 3. updateZoneInfo calls notifyDataSetChanged so that the count is read again
        // after respZone changes.
        fragmentAdapter = object : FragmentVpAdapter<Fragment>(childFragmentManager, fragmentList, title) {
            override fun getCount(): Int {
                return if (respZone.extraData.subStat == 0 || TalkingDataHelper.isShenHeMode) {
                    4
                } else {
                    3
                }
            }
        }
        binding.vpDynamicZone.adapter = fragmentAdapter
        val titleList = title.toList()
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Follows the adapter's count so that the tab titles match the visible pages.
            override fun getCount(): Int {
                return fragmentAdapter?.count ?: titleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(context)
                titleView.text = titleList[index]
                // Tapping a title selects the matching page.
                titleView.setOnClickListener { binding.vpDynamicZone.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context)
            }
        }
        binding.scrollTabId.navigator = commonNavigator
        // Binds the indicator to the pager's scroll and selection events.
        ViewPagerHelper.bind(binding.scrollTabId, binding.vpDynamicZone)
        //默认第一个
        binding.vpDynamicZone.currentItem = 0
        binding.scrollviewZone.setTittleBarHeight(DensityUtil.dip2px(40f))
        binding.scrollviewZone.setBlankHeight(DensityUtil.dip2px(80f))
        //默认第一个框可以滚动
        val scrollableContainer = fragmentList[0] as ScrollableHelper.ScrollableContainer
        // The subscribe page is registered directly; the other pages are wrapped in an object that
        // forwards only getScrollableView.
        if (scrollableContainer is ZoneSubscribeFragment) {
            binding.scrollviewZone.setCurrentScrollableContainer(scrollableContainer)
        } else {
            binding.scrollviewZone.setCurrentScrollableContainer(object : ScrollableHelper.ScrollableContainer {
                override fun getScrollableView(): View? = scrollableContainer.scrollableView
            })
        }
        binding.vpDynamicZone.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Records the tab and points the layout at the new page's scrollable view, so that
            // nested scrolling follows the visible page. The layout is then re-laid out in a
            // posted call, and the add button is re-evaluated because tab 3 hides it.
            override fun onPageSelected(position: Int) {
                currentTabPoi = position
                val scrollableContainer: ScrollableHelper.ScrollableContainer
                //当选中对应的fragment后，将它设置当前显示的fragment
                scrollableContainer = fragmentList[position] as ScrollableHelper.ScrollableContainer
                if (scrollableContainer is ZoneSubscribeFragment) {
                    binding.scrollviewZone.setCurrentScrollableContainer(scrollableContainer)
                } else {
                    binding.scrollviewZone.setCurrentScrollableContainer(object : ScrollableHelper.ScrollableContainer {
                        override fun getScrollableView(): View? = scrollableContainer.scrollableView
                    })
                }
                binding.scrollviewZone.post(Runnable {
                    binding.scrollviewZone.requestLayout()
                })
                //判断右下角按钮的展示状态
                updateAddDynamicVisibility()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Decides the add button and the top-right icon from the cached scroll values. For example,
     * with lastMaxY 1200, a screen height of 2000 and 320dp equal to 960 px, the threshold is 160;
     * a currentY of 200 counts as the tabs being reached.
     */
    private fun updateAddDynamicVisibility() {
        if (dynamicSendShowSwitch == 1) {
            // The threshold is clamped to 0 so that short pages still compare against a
            // non-negative value.
            var maxY = lastMaxY - ScreenUtils.getScreenHeight(context) + DensityUtil.dip2px(320f)
            if (maxY < 0) {
                maxY = 0
            }
            // Past the threshold, my zone shows the add button on every tab except 3, and the
            // top-right icon switches to its animated state.
            if (lastCurrentY > maxY) {
                //看到了分框
                if (isMyZone) {
                    if (currentTabPoi == null || currentTabPoi != 3) {
                        binding.flAddBg.visibility = View.VISIBLE
                    } else {
                        binding.flAddBg.visibility = View.GONE
                    }
                }
                setTopEndViewUi(true)
            } else {
                if (isMyZone) {
                    binding.flAddBg.visibility = View.GONE
                }
                setTopEndViewUi(false)
            }
        } else {
            // With sending off, only tvAddDynamic is hidden; flAddBg is left as it was.
            binding.tvAddDynamic.visibility = View.GONE
        }
    }

    /**
     * On being shown, it restores the title opacity, refetches my zone's data, clears the VIP jump
     * flag, replays a stashed dialog and resumes the tran view. On being hidden, it pauses the
     * tran view and stops voice playback.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // After destruction the views must not be touched.
            if (isDestroy) {
                return
            }
            if (0 < alphaTitleName) { // 恢复最后滑动位置对应的标题透明度
                binding.includeTopOperate.tvZoneNickname.alpha = alphaTitleName
            }
            // Only my zone is refetched, so that edits made on other screens appear.
            if (isMyZone) {
                presenter.getZoneInfo(userUid, isFromSearch)
                presenter.getZoneMedia(userUid)
            }
            ZoneToVipHelper.setJumpFromZone(0)
            // The stash is cleared after replay, so each stashed dialog is shown once.
            if (mHiddenDialog != null) {
                showDialog(mHiddenDialog!!, mHiddenDialogId)
                mHiddenDialog = null
                mHiddenDialogId = -1
            }
            binding.zoneTranView.onResume()
        } else {
            // Pausing here stops the tran view and the voice sign while another fragment covers
            // this one.
            binding.zoneTranView.onPause()
            binding.zoneCenterInfo.voiceSign.stopPlayer(false)
        }
    }

    /**
     * Wires all listeners once. The lambdas read zoneData and zoneInfo when clicked, so they act
     * on the latest response.
     */
    private fun initClickEvent() {
        binding.includeTopOperate.tvZoneNickname.setOnClickListener { v ->
        }
        binding.constrainZoneFireflyIncome.setOnClickListener { v ->
            app.startZoneYingHuoRankFragment(this, zoneInfo?.uid.toString())
        }
        binding.zoneCenterInfo.liveRecord.setOnClickListener {
            val provider = SingletonServiceHelper.getInstance()
                .getSingleton(IProviderApp::class.java)
            provider?.goIamAnchorFragment(this)
        }
        // Passes the current follow state, or 0 before any data, so that the presenter can toggle
        // it.
        binding.zoneTranView.followCallBack = {
            presenter.doFollowOrCancel(
                zoneData?.isfollow ?: 0, userUid
            )
        }
        // Re-checks the black list on each click and writes it into zoneData. IProviderFriend must
        // be registered, or the !! throws.
        binding.includeBottomOperate.bottomChatContainer.setOnClickListener { v ->
            //如果屏蔽后，需要判断是否是黑名单
            val providerFriend = SingletonServiceHelper.getInstance()
                .getSingleton(IProviderFriend::class.java)
            if (providerFriend?.isBlackUser(userUid)!!) {
                zoneData?.isblack = 1
            } else {
                zoneData?.isblack = 0
            }
            // Direct chat is requested only for a friend who is not black-listed; otherwise the
            // presenter is told to add.
            presenter.doAddOrChat(
                this, zoneData != null && zoneData!!.isfriend == 1 && zoneData!!.isblack == 0,
                userUid, zoneInfo?.nickname, zoneInfo?.face,isFromChatCard?:false
            )
        }
        // Same black-list check and chat request as the bottom chat button, for the tran view.
        binding.zoneTranView.goChatCallBack = {
            //如果屏蔽后，需要判断是否是黑名单
            val providerFriend = SingletonServiceHelper.getInstance()
                .getSingleton(IProviderFriend::class.java)
            if (providerFriend?.isBlackUser(userUid)!!) {
                zoneData?.isblack = 1
            } else {
                zoneData?.isblack = 0
            }
            presenter.doAddOrChat(
                this,
                zoneData != null && zoneData!!.isfriend == 1 && zoneData!!.isblack == 0,
                userUid,
                zoneInfo?.nickname,
                zoneInfo?.face,isFromChatCard?:false
            )
        }
        // The tran view's call buttons go straight to startVoiceOrVideoChatWhenLive, without the
        // in-room check that startVoiceOrVideoChat does.
        binding.zoneTranView.voiceCallBack = {
            startVoiceOrVideoChatWhenLive(false)
        }
        binding.zoneTranView.videoCallBack = {
            startVoiceOrVideoChatWhenLive(true)
        }
        binding.includeTopOperate.ivZoneBack.setOnClickListener { v -> finish() }
        binding.zoneCenterInfo.tvUserId.setOnClickListener { v ->
            ToastUtils.show(ResourceUtils.getString(R.string.copy_success))
            SystemTool.copyToClipboard(context, zoneInfo?.uid.toString() + "")
        }
        // The jump flag 1 marks a VIP entry from this page; onHiddenChanged and onDestroy reset it
        // to 0.
        binding.zoneCenterInfo.ivLevelIcon.setOnClickListener { v ->
            ZoneToVipHelper.setJumpFromZone(1)
            app.startVipDetailFragment(this)
        }
        binding.includeTopOperate.webpOperate
            .setOnClickListener { v -> invokeMoreOperate() }
        // Status 1 opens the call-type dialog unless the current user is in a room; status 2 shows
        // a hint whose callback closes it; other statuses do nothing.
        binding.viewZoneLiveState.webpSingleCall.setOnClickListener { v ->
            if (userStatus == 1) {
                if (inRoom()) {
                    ToastUtils.show(ResourceUtils.getString(R.string.room_not_take_call))
                } else {
                    presenter.showVocalOrVideoChatDialog(userUid ?: "", this)
                }
            } else if (userStatus == 2) {
                // The hint dialog is registered under ZONE_VIDEO_CALLING_HINT so that its own
                // callback can cancel it by the same id.
                showDialog(
                    CustomDialogUtils.showZoneCallingHintDialog(
                        context
                    ) {
                        //关闭对话窗口
                        cancelDialog(DialogID.ZONE_VIDEO_CALLING_HINT)
                    },
                    DialogID.ZONE_VIDEO_CALLING_HINT
                )
            }
        }
        // Statuses 0 and 4 open the room with the same arguments; status 1 starts a video call;
        // other statuses do nothing.
        binding.viewZoneLiveState.viewZoneLiveState.setOnClickListener {
            launch { }
            if (userStatus == 0) { //正在直播中
                app.goRoomFromZone(
                    this,
                    userUid ?: "",
                    zoneInfo?.nickname ?: "",
                    0,
                    zoneInfo?.face ?: ""
                )
            } else if (userStatus == 4) { //聊天中
                app.goRoomFromZone(
                    this,
                    userUid ?: "",
                    zoneInfo?.nickname ?: "",
                    0,
                    zoneInfo?.face ?: ""
                )
            } else if (userStatus == 1) {
                startVoiceOrVideoChat(true)
            }
        }
        binding.zoneCenterInfo.videoBtn.setOnClickListener {
            showDialog(
                ZoneShowMediaDialog(this) as YzDialogInterface,
                DialogID.ZONE_SHOW_MEDIA_INTRODUCE
            )
        }
        binding.zoneCenterInfo.constrainCare
            .setOnClickListener { app.startFollowedFragment(this, userUid) }
        binding.zoneCenterInfo.constrainFans
            .setOnClickListener { app.startFansFragment(this, userUid) }
        // Opens the vehicle dress-up page only on my zone; vehicleMall defaults to 0 before data
        // arrives.
        binding.zoneCenterInfo.viewZuojia.setOnClickListener {
            if (isMyZone) {
                //跳转坐驾装扮
                app.startZuoJiaFragment(
                    this,
                    zoneData?.vehicleMall ?: 0
                )
            }
        }
        binding.includeBottomOperate.bottomFollow.setOnClickListener { view: View? ->
            presenter.doFollowOrCancel(
                zoneData?.isfollow ?: 0, userUid
            )
        }
        // Passes the current tab so that the presenter can check posting for that tab.
        binding.tvAddDynamic.setOnClickListener {
            presenter.checkPostEnable(this, currentTabPoi)
        }
        //scrollableLayout监听
        binding.scrollviewZone.setOnScrollListener(ScrollableLayoutView.OnScrollListener { currentY, maxY ->
            if (isDestroy) {
                return@OnScrollListener
            }
            // Positions are cached before the zoneData check, so later page changes can still use
            // them.
            lastCurrentY = currentY
            lastMaxY = maxY
            if (zoneData == null) {
                return@OnScrollListener
            }
            // scrollY is clamped to 0..maxHeight. For example, an avatar of 900 px and a scroll of
            // 450 give an alpha of 0.5.
            var scrollY = currentY
            val maxHeight = scrollShowTitleYHeight
            if (scrollY > maxHeight) scrollY = maxHeight.toInt()
            if (scrollY < 0) scrollY = 0
            alphaTitleName = scrollY / maxHeight
            // Interpolates each ARGB channel between transparent and the target: black for the bar
            // background and white for the title text.
            val usedTransAlpha = ArgbEvaluator.getInstance().evaluate(
                alphaTitleName,
                ResourceUtils.getColor(R.color.transparent), ResourceUtils.getColor(R.color.black)
            ) as Int
            val usedColor = ArgbEvaluator.getInstance().evaluate(
                alphaTitleName,
                ResourceUtils.getColor(R.color.transparent), ResourceUtils.getColor(R.color.white)
            ) as Int
            binding.includeTopOperate.tvZoneNickname.setTextColor(usedColor)
            // shr 24 and 255 extracts the alpha byte of the background color for the log.
            LogUtils.i(
                "透明：" + (usedTransAlpha shr 24 and 255)
                        + " 百分比：" + alphaTitleName + " scrollY->" + scrollY + " scrollShowTitleYHeight:" + scrollShowTitleYHeight
            )
            binding.includeTopOperate.root.setBackgroundColor(usedTransAlpha)
            //判断右下角按钮的展示状态
            updateAddDynamicVisibility()
        })
        // The voice sign reports codes 2, 4, 5 and 6 as toasts; other codes are ignored.
        binding.zoneCenterInfo.voiceSign.setToastOrRecordCallBack { resId: Int ->
            when (resId) {
                2 -> ToastUtils.show(ResourceUtils.getString(R.string.voice_sign_checking))
                4 -> ToastUtils.show(ResourceUtils.getString(R.string.voice_in_live))
                5 -> ToastUtils.show(
                    ResourceUtils.getString(R.string.voice_in_calling)
                )
                6 -> ToastUtils.show(
                    ResourceUtils.getString(R.string.voice_in_calling_record)
                )
            }
        }
    }

    /**
     * Only a target in status 1 is checked against the current user being in a room; every other
     * status goes straight on, and startVoiceOrVideoChatWhenLive then refuses status 0 itself.
     */
    private fun startVoiceOrVideoChat(isVideo: Boolean) {
        if (userStatus == 1) {
            if (inRoom()) {
                ToastUtils.show(ResourceUtils.getString(R.string.room_not_take_call))
            } else {
                startVoiceOrVideoChatWhenLive(isVideo)
            }
        } else {
            startVoiceOrVideoChatWhenLive(isVideo)
        }
    }

    /**
     * Updates the tran view's follow icon. A fresh follow from a click plays the animation,
     * otherwise a static icon is set; nothing happens while zoneData is null.
     */
    private fun setTranFollowViewUI(isClick: Boolean) {
        if (zoneData != null) {
            if (zoneData!!.isfollow == 1) {
                // isClick is true only from invokeFollowOrCancelSuccess, so loading data never
                // animates.
                if (isClick) {
                    binding.zoneTranView.binding.tranBtmFollow
                        .setImageResource(R.drawable.anim_big_follow)
                    startAnim(binding.zoneTranView.binding.tranBtmFollow)
                } else {
                    binding.zoneTranView.binding.tranBtmFollow
                        .setImageResource(R.mipmap.icon_big_follow_selecte_1)
                }
            } else {
                binding.zoneTranView.binding.tranBtmFollow
                    .setImageResource(R.mipmap.icon_big_follow_normal)
            }
        }
    }

    /**
     * Same rule as setTranFollowViewUI for the bottom follow button, which also sets its selected
     * state to match isfollow.
     */
    private fun setZoneFollowViewUi(isClick: Boolean) {
        if (zoneData != null) {
            binding.includeBottomOperate.bottomFollow.setSelected(zoneData!!.isfollow == 1)
            if (zoneData!!.isfollow == 1) {
                if (isClick) {
                    binding.includeBottomOperate.bottomFollow
                        .setImageResource(R.drawable.anim_big_follow)
                    startAnim(binding.includeBottomOperate.bottomFollow)
                } else {
                    binding.includeBottomOperate.bottomFollow
                        .setImageResource(R.mipmap.icon_big_follow_selecte_7)
                }
            } else {
                binding.includeBottomOperate.bottomFollow
                    .setImageResource(R.mipmap.icon_small_follow)
            }
        }
    }

    private fun setZoneAddOrChatViewUi() {
    }

    /**
     * Sets the top-right icon. My zone never changes it. With isBottom it shows an animated asset
     * for statuses 1, 4 and 0 and records the matching operateMoreStatus; otherwise it restores
     * the static more icon.
     */
    private fun setTopEndViewUi(isBottom: Boolean) {
        if (isMyZone) {
            return
        }
        // If the same asset is already animating, it returns early so that repeated scroll
        // callbacks do not restart the animation. Statuses 2 and 3 leave the icon untouched.
        if (isBottom) {
            when (userStatus) {
                1 -> {
                    //是否显示直播状态的布局
                    if (!presenter.showMediaButton) {
                        return
                    }
                    // Set before the checks below, so a tap starts a call even when the animation
                    // is kept.
                    operateMoreStatus = operate_more_status_Calling_WAITING
                    if (binding.includeTopOperate.webpOperate.isAnimating &&
                        binding.includeTopOperate.webpOperate
                            .isSameAssetName("calling_state")
                    ) {
                        return
                    }
                    binding.includeTopOperate.webpOperate.stopAnimation()
                    binding.includeTopOperate.webpOperate
                        .setAssetName("calling_state")
                    binding.includeTopOperate.webpOperate.startAnimation()
                }
                4 -> {
                    operateMoreStatus = operate_more_status_Chatting
                    if (binding.includeTopOperate.webpOperate.isAnimating &&
                        binding.includeTopOperate.webpOperate
                            .isSameAssetName("chat_state")
                    ) {
                        return
                    }
                    binding.includeTopOperate.webpOperate.stopAnimation()
                    binding.includeTopOperate.webpOperate
                        .setAssetName("chat_state")
                    binding.includeTopOperate.webpOperate.startAnimation()
                }
                0 -> {
                    operateMoreStatus = operate_more_status_Living

                    //如果在直播中
                    if (binding.includeTopOperate.webpOperate
                            .isSameAssetName("live_state") && binding.includeTopOperate.webpOperate
                            .isAnimating
                    ) {
                        if (binding.includeTopOperate.webpOperate
                                .isSameAssetName("live_state")
                        ) {
                            return
                        }
                    }
                    binding.includeTopOperate.webpOperate.stopAnimation()
                    binding.includeTopOperate.webpOperate.setAssetName("live_state")
                    binding.includeTopOperate.webpOperate.startAnimation()
                }
            }
        } else {
            // Back above the threshold, the icon returns to the default more menu.
            binding.includeTopOperate.webpOperate.visibility = View.VISIBLE
            binding.includeTopOperate.webpOperate.stopAnimation()
            operateMoreStatus = operate_more_status_default
            binding.includeTopOperate.webpOperate
                .setImageURI("res://mipmap/" + R.mipmap.other_zone_operate_more_icon)
        }
    }

    /**
     * Only called for other users' zones. It derives userStatus from three server fields and shows
     * the matching badge, text and call-button enablement.
     */
    private fun setLiveAndVideoState(liveState: Int, videoState: Int, videoSwitch: Int) {
        // The mapping from liveState, videoState and videoSwitch to a status code belongs to
        // UserStateHelper; this method only branches on its result.
        userStatus = UserStateHelper.instance().getUserState(liveState, videoState, videoSwitch)
        when (userStatus) {
            0 -> {
                binding.viewZoneLiveState.groupZoneLive.visibility = View.VISIBLE
                binding.viewZoneLiveState.groupChat.visibility = View.GONE
                binding.viewZoneLiveState.tvStateText.text =
                    ResourceUtils.getString(R.string.live_text)
                binding.viewZoneLiveState.webpZoneLive
                    .setAssetName("live_state")
                binding.viewZoneLiveState.webpZoneLive.startAnimation()
                binding.viewZoneLiveState.viewZoneLiveState.isEnabled = true
                binding.zoneTranView.setVoiceOrVideoEnable(false)
            }
            1 -> {
                binding.viewZoneLiveState.groupZoneLive.visibility = View.VISIBLE
                //是否展示通话按钮
                if (presenter.showMediaButton) {
                    binding.zoneTranView.setVoiceOrVideoEnable(true)
                    binding.viewZoneLiveState.tvStateText.text =
                        ResourceUtils.getString(R.string.single_live_online)
                    binding.viewZoneLiveState.webpZoneLive
                        .setAssetName("calling_state")
                    binding.viewZoneLiveState.webpZoneLive.startAnimation()
                    binding.includeBottomOperate.bottomVideo.isEnabled = true
                    binding.includeBottomOperate.bottomVoice.isEnabled = true
                } else {
                    binding.viewZoneLiveState.groupZoneLive.visibility = View.GONE
                    binding.viewZoneLiveState.groupChat.visibility = View.GONE
                    binding.includeBottomOperate.bottomVideo.isEnabled = true
                    binding.includeBottomOperate.bottomVoice.isEnabled = true
                    binding.zoneTranView.setVoiceOrVideoEnable(true)
                }
            }
            // Status 2 hides the live group; the calling text and disabled call buttons apply only
            // when media buttons are shown.
            2 -> {
                binding.viewZoneLiveState.groupZoneLive.visibility = View.GONE
                if (presenter.showMediaButton) {
                    binding.viewZoneLiveState.vchatText.text =
                        ResourceUtils.getString(R.string.vchating)
                    binding.zoneTranView.setVoiceOrVideoEnable(false)
                }
            }
            3 -> {
                binding.viewZoneLiveState.groupZoneLive.visibility = View.GONE
                binding.viewZoneLiveState.groupChat.visibility = View.GONE
                binding.includeBottomOperate.bottomVideo.isEnabled = true
                binding.includeBottomOperate.bottomVoice.isEnabled = true
                binding.zoneTranView.setVoiceOrVideoEnable(true)
            }
            4 -> {
                binding.viewZoneLiveState.groupZoneLive.visibility = View.VISIBLE
                binding.viewZoneLiveState.groupChat.visibility = View.GONE
                binding.viewZoneLiveState.tvStateText.text =
                    ResourceUtils.getString(R.string.home_chat)
                binding.viewZoneLiveState.webpZoneLive
                    .setAssetName("chat_state")
                binding.viewZoneLiveState.webpZoneLive.startAnimation()
                binding.viewZoneLiveState.viewZoneLiveState.isEnabled = true
                binding.zoneTranView.setVoiceOrVideoEnable(false)
            }
        }
    }

    /**
     * Presenter callback, possibly with a null bean. zoneInfo and zoneData are stored first
     * because showJoinFansDialog and the click handlers read them.
     */
    override fun updateZoneInfo(zoneBean: RespZone?) {
        zoneInfo = zoneBean?.zoneInfo
        zoneData = zoneBean?.zoneData
        // The subscribe page gets the raw bean, null included.
        subscribeFragment?.bindZoneInfo(zoneBean)
        if (showJoinFansDialog) {
            showJoinFansDialog()
        }
        // The live-record entry is hidden only for a non-null bean with showLiveRecords 0; a null
        // bean leaves it visible.
        if (zoneBean != null && zoneBean.showLiveRecords == 0) {
            binding.zoneCenterInfo.liveRecord.visibility = View.GONE
        } else {
            binding.zoneCenterInfo.liveRecord.visibility = View.VISIBLE
        }

       // The header block runs only when both the bean and its zoneInfo are non-null.
       zoneBean?.run {  zoneInfo?.let {
          // respZone is replaced before the adapter refresh so that getCount reads the new
          // subStat.
          this@ZoneFragment.respZone = zoneBean
           fragmentAdapter?.notifyDataSetChanged()
           FrescoImageLoader.showImageWithSampleDraweeView2(
               binding.ivZoneAvatar, ResourceUrlGetter.getResourceUrl(it.face), R.mipmap.square_holder1_1125, null, R.mipmap.square_holder1_1125
           )
           this@ZoneFragment.binding.includeTopOperate.tvZoneNickname.setText(it.nickname);
           this@ZoneFragment.titleName = it.nickname;
           val tvCenterNickName:YzTextView = this@ZoneFragment.binding.zoneCenterInfo.tvCenterNickName;
           this@ZoneFragment.binding.zoneCenterInfo.tvCenterNickName.setText(it.nickname);
           this@ZoneFragment.binding.zoneCenterInfo.tvUserId.setText("FusiYa ID: ${it.uid}");
           // richPower 1 shows the level icon drawn by the hot-data provider; otherwise the
           // disabled VIP icon is set.
           if (it.privilege.richPower == 1) {
               this@ZoneFragment.binding.zoneCenterInfo.ivLevelIcon.visibility = View.VISIBLE
               val providerHotData =
                   SingletonServiceHelper.getInstance().getSingleton(IProviderHotData::class.java)
               providerHotData?.let { obj ->
                   obj.updateLevelUiIcon(it.level, this@ZoneFragment.binding.zoneCenterInfo.ivLevelIcon)
               }
           } else {
               this@ZoneFragment.binding.zoneCenterInfo.ivLevelIcon.setImageResource(
                   R.mipmap.icon_vip_disable
               )
           }
           this@ZoneFragment.binding.zoneCenterInfo.tvLevel.setNumber(it.lev)
           this@ZoneFragment.binding.zoneCenterInfo.sexAgeView.setSexAge(it.sex, "${it.age}")
           this@ZoneFragment.binding.zoneCenterInfo.cityview.setAddress(this@ZoneFragment.respZone.zoneInfo.addr.replaceTw());
           this@ZoneFragment.binding.zoneCenterInfo.tvDesc.setText(it.sign)
           this@ZoneFragment.binding.zoneTranView.setTranData(zoneBean)
           // videoBtn stays as it was only on my zone with videoAuthState 2 and no videoSynopsis
           // url; every other case hides it.
           if (AccountInfoUtils.isMe(userUid)) {
               val myZoneData = this@ZoneFragment.zoneData
               if (myZoneData != null) {
                   if (myZoneData.chatWith?.videoAuthState == 2) {
                       if (!this@ZoneFragment.zoneData?.videoSynopsis?.url.isNullOrEmpty()) {
                           this@ZoneFragment.binding.zoneCenterInfo.videoBtn.visibility = View.GONE
                       }
                   } else {
                       this@ZoneFragment.binding.zoneCenterInfo.videoBtn.visibility = View.GONE
                   }
               } else {
                   this@ZoneFragment.binding.zoneCenterInfo.videoBtn.visibility = View.GONE
               }
           } else {
               this@ZoneFragment.binding.zoneCenterInfo.videoBtn.visibility = View.GONE
           }


           // Tags are added in a fixed order: constellation, weight, height, culture, work. Null
           // or blank values are skipped, so weight "60" becomes "60kg" while a blank height adds
           // nothing.
           var list = arrayListOf<TagBean>()

           it.constellation?.let {
               if (it.isNotBlank()) {
                   list.add(TagBean(it))
               }
           }

           it.weight?.let {
               if (it.isNotBlank()) {
                   list.add(TagBean("${zoneInfo!!.weight}kg"))
               }
           }

           it.height?.let {
               if (it.isNotBlank()) {
                   list.add(TagBean("${zoneInfo!!.height}cm"))
               }
           }

           it.culture?.let {
               if (it.isNotBlank()) {
                   list.add(TagBean("${zoneInfo!!.culture}"))
               }
           }

           it.work?.let {
               if (it.isNotBlank()) {
                   list.add(TagBean("${zoneInfo!!.work}"))
               }
           }

           // Replaces the adapter's whole tag list, so stale tags from a previous load are
           // dropped.
           zoneLabelAdapter.refreshTagList(list)
       }

       // Runs whenever zoneData is non-null, even if zoneInfo was null above.
       zoneData?.let {
         this@ZoneFragment.binding.firstLayout.setIconRes(R.mipmap.zone_firefly_corner_mark_first)
         this@ZoneFragment.binding.secondLayout.setIconRes(R.mipmap.zone_firefly_corner_mark_sencond)
         this@ZoneFragment.binding.thirdLayout.setIconRes(R.mipmap.zone_firefly_corner_mark_third)

         // Draws each charmUsers entry's face into the rank view at the same index.
         if (!it.charmUsers.isNullOrEmpty()) {
             var list1 = it.charmUsers.size;
             for (it1 in (0 until list1)) {
                 FrescoImageLoader.showImageWithAttribute(this@ZoneFragment.charmUserList.get(it1), ResourceUrlGetter.getResourceUrl(it.charmUsers.get(it1)?.face))
             }
         }
         binding.zoneTranView.setChatData(this@ZoneFragment.respZone.zoneData)
         binding.zoneCenterInfo.tvCareNum.text = it.myfollow.toString()
         binding.zoneCenterInfo.tvFansNum.text = it.followme.toString()
         binding.zoneCenterInfo.tvFireflyIncome.setText("${it.charm}")
         // An average above 0 shows the average, the stars and the success rate; otherwise these
         // are hidden and nullCreditText shows the no-comment title.
         var hasRating  = it.chatWith.avgLevel > 0 //平均分大于0时显示评分相关内容

         this@ZoneFragment.binding.zoneCenterInfo.avgLevelText.visibility = if (hasRating) View.VISIBLE else View.GONE
         this@ZoneFragment.binding.zoneCenterInfo.avgLevelText.text = "${it.chatWith.avgLevel}"
         this@ZoneFragment.binding.zoneCenterInfo.starBar.visibility = if (hasRating) View.VISIBLE else View.GONE
         this@ZoneFragment.binding.zoneCenterInfo.starBar.setStarMark(it.chatWith.avgLevel)
         this@ZoneFragment.binding.zoneCenterInfo.sucRate.visibility = if (hasRating) View.VISIBLE else View.GONE
         // When a rating exists, nullCreditText is hidden except under the Traditional Chinese
         // locale.
         if (it.chatWith.avgLevel <=0f){
             binding.zoneCenterInfo.nullCreditText.setText(R.string.no_comment_title)
         }else{
             if (LanguageHelper.getInstance().currentLocal != Locale.TRADITIONAL_CHINESE) {
                 //繁体中文需要同时展示 无信用 和 拨通率
                 binding.zoneCenterInfo.nullCreditText.visibility = View.GONE
             }
         }
         // The 0.0 pattern with English symbols always gives one fractional digit and a dot
         // separator; for example, 87.26 becomes "87.3%".
         var successRate: String? = DecimalFormat("0.0", DecimalFormatSymbols(Locale.ENGLISH)).format(it.chatWith.succRatio)
         this@ZoneFragment.binding.zoneCenterInfo.sucRate.text = (successRate + "%")
         this@ZoneFragment.binding.zoneCenterInfo.tvGemNum.text = "${it.rich}"
         // Provisional text that the branches below override, together with its visibility.
         this@ZoneFragment.binding.zoneCenterInfo.tvZoneMotoringNum.text =
             if (it.motoringTotal > 0) "${it.motoringTotal}" else ResourceUtils.getString(R.string.zone_null_zuojia)
         it.motoring?.let {
             FrescoImageLoader.showImageWithAttribute(this@ZoneFragment.binding.zoneCenterInfo.ivZuojia, ResourceUrlGetter.getResourceUrl(it.resource))
         }
         // With vehicles, my zone shows the count and others hide the label. With none, the none
         // label shows, except for other users whose current vehicle has a resource.
         if (it.motoringTotal > 0) {
             if (isMyZone) {
                           this@ZoneFragment.binding.zoneCenterInfo.tvZoneMotoringNum.text = it.motoringTotal.toString()
             } else {
                 this@ZoneFragment.binding.zoneCenterInfo.tvZoneMotoringNum.visibility = View.GONE
                 this@ZoneFragment.binding.zoneCenterInfo.tvZoneMotoringNum.text = ""
             }
         }else  {
             this@ZoneFragment.binding.zoneCenterInfo.tvZoneMotoringNum.visibility = View.VISIBLE
             if (!isMyZone && !it.motoring?.resource.isNullOrBlank()) {
                 this@ZoneFragment.binding.zoneCenterInfo.tvZoneMotoringNum.visibility = View.GONE
             }
                       this@ZoneFragment.binding.zoneCenterInfo.tvZoneMotoringNum.text = ResourceUtils.getString(R.string.zone_null_zuojia)
         }

         // Live and call state only matters on other users' zones.
         if (!isMyZone) {
             setLiveAndVideoState(it.liveState, it.videoState, it.chatWith?.videoSwitch ?: 0)
         }
         // Initial follow icons are set without animation.
         setZoneFollowViewUi(false)
         setTranFollowViewUI(false)
         this@ZoneFragment.setZoneAddOrChatViewUi()
         // A price of 0 hides its label, though the text is still set below.
         if (it.chatWith.audioPrice == 0) {
             binding.includeBottomOperate.voicePrice.visibility = View.GONE
         }
         if (it.chatWith.videoPrice == 0) {
             binding.includeBottomOperate.videoPrice.visibility = View.GONE
         }
         // The price and per-minute unit are put into the zone_bottom_price format, and the result
         // is parsed as HTML.
         binding.includeBottomOperate.voicePrice.text = Html2.fromHtml1(String.format(ResourceUtils.getString(R.string.zone_bottom_price), it.chatWith.audioPrice.toString(), ResourceUtils.getString(R.string.per_minutes)))
         binding.includeBottomOperate.videoPrice.text = Html2.fromHtml1(String.format(ResourceUtils.getString(R.string.zone_bottom_price), it.chatWith.videoPrice.toString(), ResourceUtils.getString(R.string.per_minutes)))
         // Rebound on every update, which replaces the previous listeners.
         this@ZoneFragment.binding.includeBottomOperate.bottomVoiceContainer.setOnClickListener { startVoiceOrVideoChat(false) }
         this@ZoneFragment.binding.includeBottomOperate.bottomVideoContainer.setOnClickListener { startVoiceOrVideoChat(true) }

         // My zone shows the voice sign with status 2 while it is being checked and 3 once it has
         // passed. Other users see it only when it has passed, and it is hidden otherwise.
         it.voiceChat?.let {
             this@ZoneFragment.binding.zoneCenterInfo.voiceSign.setVoiceChat(it)
             if (isMyZone) {
                 this@ZoneFragment.binding.zoneCenterInfo.voiceSign.visibility = View.VISIBLE
                 if (it.status == EditInfoFragment.VOICE_SIGN_CHECKING) {
                     this@ZoneFragment.binding.zoneCenterInfo.voiceSign.setHasVoice(true)
                     this@ZoneFragment.binding.zoneCenterInfo.voiceSign.setStatus(2)
                 } else if (it.status == EditInfoFragment.VOICE_SIGN_PASS) {
                     this@ZoneFragment.binding.zoneCenterInfo.voiceSign.setStatus(3)
                     this@ZoneFragment.binding.zoneCenterInfo.voiceSign.setHasVoice(true)
                 }
             } else if (it.status == EditInfoFragment.VOICE_SIGN_PASS) {
                 this@ZoneFragment.binding.zoneCenterInfo.voiceSign.setStatus(3)
                 this@ZoneFragment.binding.zoneCenterInfo.voiceSign.visibility = View.VISIBLE
                 this@ZoneFragment.binding.zoneCenterInfo.voiceSign.setHasVoice(true)
             } else {
                 this@ZoneFragment.binding.zoneCenterInfo.voiceSign.visibility = View.GONE
             }
         }
         binding.zoneCenterInfo.voiceSign.setData(this@ZoneFragment)
     }
 }
}

    /**
     * 开始语音或者视频聊天
     *
     * @param isVideo  ：是否是视频
     */
    private fun startVoiceOrVideoChatWhenLive(isVideo: Boolean) {
        // Checks run in order: owner black-listed, then the current user in the mini window, then
        // the target live (status 0); only when all pass does the presenter start the call.
        val providerApp = YzRouter.get(IProviderApp::class.java)
        if (providerApp?.isBlackUser(this, userUid) == true) {
            ToastUtils.show(ResourceUtils.getString(R.string.cancel_black_before_call))
        } else {
            val app = SingletonServiceHelper.getInstance()
                .getSingleton(IProviderApp::class.java)
            // IProviderApp must be registered, or the !! throws.
            if (app!!.isMini) {
                ToastUtils.show(ResourceUtils.getString(R.string.quit_live_call))
            } else {
                if (userStatus == 0) {
                    ToastUtils.show(ResourceUtils.getString(R.string.opponent_in_live))
                } else {
                    presenter.startVoiceOrVideoChat(userUid ?: "", isVideo, this)
                }
            }
        }
    }

    /**
     * True only while the app is in the foreground and the provider's liveState is 1 or 2; in the
     * background it is always false.
     */
    private fun inRoom(): Boolean {
        val isForeground = SystemTool.isAppOnForeground(activity)
        if (isForeground) {
            val provider = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
            val liveState = provider?.liveState
            if (liveState != null && liveState == 1) {
                return true
            }
            if (liveState != null && liveState == 2) {
                return true
            }
        }
        return false
    }

    /**
     * Applies a follow result locally without refetching. isfollow is stored, and the fan count
     * moves by one, with null treated as 0; for example, 10 becomes 11 on follow. Both follow
     * icons are then animated.
     */
    override fun invokeFollowOrCancelSuccess(isFollow: Int) {
        if (zoneData != null) {
            zoneData!!.isfollow = isFollow
        }
        if (isFollow == 1) {
            if (zoneData != null) {
                zoneData!!.followme =
                    (if (zoneData!!.followme == null) 0 else zoneData!!.followme) + 1
            }
        } else {
            if (zoneData != null) {
                zoneData!!.followme =
                    (if (zoneData!!.followme == null) 0 else zoneData!!.followme) - 1
            }
        }
        binding.zoneCenterInfo.tvFansNum.text = zoneData?.followme.toString()
        setTranFollowViewUI(true)
        setZoneFollowViewUi(true)
    }

    /**
     * Stores the black-list result, which the default more menu reads.
     */
    override fun invokeBlackOrCancelSuccess(isBlack: Int) {
        if (zoneData != null) {
            zoneData!!.isblack = isBlack
        }
    }

    //功能: 如果不是我，则可以针对他进行操作，比如屏蔽、举报、加黑名单
    private fun invokeMoreOperate() {
        // My zone opens profile editing. Other zones dispatch on the state last recorded by
        // setTopEndViewUi: living or chatting opens the room, waiting starts a video call, and the
        // default opens the more menu with the current black-list state.
        if (isMyZone) {
            startFragment(FragmentIntent(EditInfoFragment::class.java))

        } else {
            when (operateMoreStatus) {
                operate_more_status_Living -> { //在直播
                    app.goRoomFromZone(
                        this,
                        userUid,
                        zoneInfo?.nickname,
                        0,
                        zoneInfo?.face
                    )
                }
                operate_more_status_Calling_WAITING -> { //等待接听
                    startVoiceOrVideoChatWhenLive(true)
                }
                operate_more_status_default -> { //空闲状态
                    presenter.operatedMore(
                        this,
                        zoneData != null && zoneData!!.isblack == 1,
                        zoneInfo?.nickname,
                        userUid
                    )
                }
                operate_more_status_Chatting -> { //私聊中
                    app.goRoomFromZone(
                        this,
                        userUid,
                        zoneInfo?.nickname,
                        0,
                        zoneInfo?.face
                    )
                }
            }
        }
    }

    /**
     * RxBus handlers, active between registerEventBus in onViewCreated and unregisterEventBus in
     * onDestroy.
     */
    @Subscribe
    fun onEvent(showBuyVipDialogEvent: ShowBuyVipDialogEvent?) {
        app.startNewVipFragment(this)
    }

    @Subscribe
    fun onEvent(editInfoEvent: EditInfoEvent?) {
        updateEditRedDot()
    }

    /**
     * Only on my zone. It copies the sync response's remind data into the shared red-dot holder,
     * then shows the dot when needEdit is true.
     */
    private fun updateEditRedDot() {
        if (AccountInfoUtils.isMe(userUid)) {
            MainBottomHelper.getRedDot()
                .setRemindToData(AccountInfoUtils.getCurrentAccount().syncMeResp?.remindToData)
            if (MainBottomHelper.getRedDot().remindToData != null
                && MainBottomHelper.getRedDot().remindToData!!.needEdit()
            ) {
                binding.editUserRedDot.visibility = View.VISIBLE
            } else {
                binding.editUserRedDot.visibility = View.GONE
            }
        }
    }

    /**
     * Stops voice playback whenever the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        //停止播放
        binding.zoneCenterInfo.voiceSign.stopPlayer(false)
    }

    /**
     * Stops playback, ends the presenter, unregisters the event bus and resets the VIP jump flag.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.zoneCenterInfo.voiceSign.stopPlayer(false)
        presenter.onDestroy()
        unregisterEventBus()
        ZoneToVipHelper.setJumpFromZone(0)
    }

    override fun showDialog(dialog: YzDialogInterface?, id: Int) {
        // The dialog is always shown first; if the fragment is hidden, it is dismissed and stashed
        // for onHiddenChanged, and a later call overwrites the stash.
        super.showDialog(dialog, id)
        if (isHidden) { // 隐藏时先记下对话框，重新显示时再弹出
            mHiddenDialog = dialog
            mHiddenDialogId = id
            dialog?.dismiss()
        }
    }

    /**
     * Resets the behavior source to -1 on every back press. A visible tran view is dismissed and
     * consumes the press.
     */
    override fun onBackPressed(): Boolean {
        SettingManager2.getInstance().setBehaviorSrc(-1)
        if (binding.zoneTranView.visibility == View.VISIBLE) {
            binding.zoneTranView.dismiss()
            return true
        }
        return super.onBackPressed()
    }

    /**
     * The voice sign state is set before the switch refresh on every resume.
     */
    override fun onResume() {
        super.onResume()
        setVoiceSignState()
        refreshSwitchStint()
    }

    /**
     * Voice already open gives state 2; otherwise a from_where of 3 on my zone gives 0, and
     * anything else gives -1. This overrides the state set in onViewCreated.
     */
    private fun setVoiceSignState() {
        if (SingletonServiceHelper.getInstance() != null) {
            val provider = SingletonServiceHelper.getInstance()
                .getSingleton(IProviderApp::class.java)
            if (provider != null && provider.isVoiceOpen) {
                binding.zoneCenterInfo.voiceSign.setUserState(2)
                return
            }
        }
        if (comeFrom == 3 && isMyZone) {
            binding.zoneCenterInfo.voiceSign.setUserState(0)
        } else {
            binding.zoneCenterInfo.voiceSign.setUserState(-1)
        }
    }

    /**
     * Before the first load this returns the empty default.
     */
    fun getSubscribeZoneInfo(): RespZone {
        return respZone
    }

    /**
     * A null bean or list becomes an empty list, which clears the wall.
     */
    override fun updateZoneMedia(zoneMediaBean: RespZoneMediaBean?) {
        zoneMedia = zoneMediaBean?.list.orEmpty()
        zoneMediaAdapter.refreshMediaList(zoneMedia)
    }

    /**
     * Only media is refetched; profile info is left as it is.
     */
    override fun uploadMediaSuccess() {
        presenter.getZoneMedia(userUid)
    }

    /** My photo wall: its add slot (position 0) picks new media; a photo or video is set as my avatar or deleted. */
    private fun editMedia(position: Int) {
        // Position 0 is the add slot and opens the media picker.
        if (position == 0) return mediaPresenter.showMediaSelectDialog()
        // Other positions map to zoneMedia[position - 1]; an out-of-range position is ignored.
        val media = zoneMedia.getOrNull(position - 1) ?: return
        // mediaType 1 passes 1 to the dialog, and any other type passes 2.
        val dialog = ZoneOperateMediaDialog(this, requireContext(), if (media.mediaType == 1) 1 else 2, 0, true)
        dialog.tvSetAvatarCallBack = { HttpUtils.zoneSettingHeader(media.mediaUrl).subscribeUiHttpRequest(mediaChanged()) }
        // Deletes by mid for mediaType 1 and by URL otherwise; both requests report to a new
        // mediaChanged subscriber.
        dialog.tvDeleteCallBack = {
            (if (media.mediaType == 1) HttpUtils.deleteMediaData(media.mid) else HttpUtils.zoneDeletePhoto(media.mediaUrl)).subscribeUiHttpRequest(mediaChanged())
        }
        showDialog(dialog, DialogID.ZONE_OPERATE_MEDIA_DIALOG)
    }

    /**
     * A new subscriber per request. Success refetches both info and media because the avatar may
     * have changed; a failed bean shows its detail toast, and a null bean does nothing.
     */
    private fun mediaChanged() = object : HttpRxCallbackSubscriber<BaseBean?>() {
        override fun onSuccess(bean: BaseBean?) {
            if (bean?.httpRequestSuccess() == true) {
                presenter.getZoneInfo(userUid, isFromSearch)
                presenter.getZoneMedia(userUid)
            } else {
                bean?.toastDetail(context)
            }
        }
    }

    /**
     * Results other than RESULT_OK are ignored; the two picker request codes are handed to
     * mediaPresenter, and other codes pass through untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            ZoneMediaPresenter.REQUEST_CODE_CHOOSE_PHOTO -> mediaPresenter.uploadMediaFromAlbum(data)
            ZoneMediaPresenter.REQUEST_CODE_FROM_CAMERA -> mediaPresenter.uploadMediaFromCamera(data)
        }
    }

}
