/*
 * Runs a paged, pull-to-refresh grid list for homepage tabs and routes taps on its items to rooms,
 * zones, web pages, moments and banners through service providers. The refresh layout's listeners
 * call refresh or loadMore, both end in loadData, and that method hands the request to the
 * presenter. The presenter answers with loadDataComplete or onLoadDataFail, which clear the
 * in-flight flag and close the refresh or load-more indicator. Scroll deltas are added up into
 * distances that make the parent callback hide or show its top panel. Subclasses choose the data
 * types, the adapter, span sizes and the empty and last-page checks.
 */
package com.caldalio.main.homepage.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.allen.fragmentstack.FragmentIntent
import com.caldalio.analytics.YzLogReporter
import com.caldalio.analytics.talkingdata.TalkingDataHelper
import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.SettingManager
import com.caldalio.constants.IntentConstants
import com.caldalio.entity.ListStateful
import com.caldalio.entity.eventbus.OnMomentStateChangeEvent
import com.caldalio.entity.hotdata.entity.RespMomentSwitch
import com.caldalio.entity.main.RoomEntity
import com.caldalio.entity.main.list.BannerData
import com.caldalio.entity.main.list.IBaseBanner
import com.caldalio.entity.main.list.Item
import com.caldalio.entity.main.list.Moment
import com.caldalio.entity.main.list.RespBanner
import com.caldalio.entity.main.list.RespNullList
import com.caldalio.entity.main.list.RespRecommendAnchor
import com.caldalio.entity.main.list.Room
import com.caldalio.hot.data.SingletonDataHelper
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.caldalio.image.ImageUtil
import com.caldalio.image.widget.WebpAnimationView2
import com.caldalio.main.BR
import com.caldalio.main.R
import com.caldalio.main.dynamic.fragment.DynamicSquareFragment
import com.caldalio.main.homepage.adapter.TemAllListAdapter
import com.caldalio.main.homepage.contract.HomepageListContract
import com.caldalio.utils.StringUtils
import com.caldalio.utils.SystemTool
import com.caldalio.webview.helper.GoWebHelper
import com.google.android.material.appbar.AppBarLayout
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseFragment
import com.live.common.base.BaseRecyclerAdapter
import com.live.common.helper.DynamicHelper
import com.live.common.helper.SingletonServiceHelper
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderMoment
import com.live.common.provider.IProviderRoom
import com.live.common.provider.IProviderWebView
import com.live.common.provider.IProviderZone
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.YzToastUtils
import com.live.common.util.ex.launch
import com.live.fusi.lib_event_bus.EventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import kotlin.math.abs
import kotlin.math.min

/**
 * Views are found by the ids reFreshLayout, recyclerView and appBarLayout inside the bound root,
 * so every subclass layout needs these ids for refresh, scrolling and goTop to work.
 */
abstract class BaseHomepageListFragment<T : ViewDataBinding, M : HomepageListContract.Model, P : HomepageListContract.Presenter> :
    BaseFragment<T, M, P>(), HomepageListContract.View, homepageListView, IPlayerControl {
    protected var adapter: BaseRecyclerAdapter<Any>? = null
    override var currentDataType: Int = 0
    override var isGettingData: Boolean = false
    /**
     * Set by hidePanel and showPanel, always as an opposite pair, so a steady scroll in one
     * direction fires the panel call only once.
     */
    private var isHideAnimationRunning: Boolean = false
    /**
     * Set in onCheckDataNoMore and cleared only by refresh; while it is true, loadData returns at
     * once without calling the presenter.
     */
    private var isNoMoreData: Boolean = false
    private var isShowAnimationRunning: Boolean = false
    override var listOri = InitMutableLiveData<ArrayList<Any>>(arrayListOf())
    override val emptyButtonText = InitMutableLiveData("")
    override val momentSwitch by lazy { InitMutableLiveData(RespMomentSwitch()) }
    override val homeType: InitMutableLiveData<Int> = InitMutableLiveData(1)
    override val isClickRefresh by lazy { InitMutableLiveData(false) }
    override val language by lazy { InitMutableLiveData(0) }
    override val getDataEmptyViewTipsText: InitMutableLiveData<CharSequence> =
        InitMutableLiveData("")
    /**
     * Null when the parent is not a HomepageListCallback; panel calls then do nothing and the top
     * panel height counts as 0.
     */
    protected val homepageListCallback: HomepageListCallback? by lazy { parentFragment as? HomepageListCallback? }

    /**
     * Changed only when a page arrives, so loadMore after a failed request asks for the same page
     * again.
     */
    var currentPage: Int = 1
    override var dataEmtpy: InitMutableLiveData<Boolean> = InitMutableLiveData(false)
    override val listStateful = MutableLiveData(ListStateful())
    /**
     * mScrollDis keeps the running total of dy; the up and down distances each restart at 0
     * whenever the scroll direction flips.
     */
    private var mScrollDis = 0
    private var mScrollDownDis: Int = 0
    private var mScrollUpDis: Int = 0

    /**
     * Runs when the fragment is constructed, before any view exists, so the value is sent through
     * setValueAndPost rather than written to a bound view.
     */
    init {
        initMomentsSwitch()
    }

    private fun initMomentsSwitch() {
        SingletonDataHelper.getSwitchStint {
            momentSwitch.setValueAndPost(it)
        }
    }

    override fun goMomentSquare() {
        val fragmentIntent = FragmentIntent(DynamicSquareFragment::class.java)
        fragmentIntent.putInt("enterType", 1)
        startFragment(fragmentIntent)
    }

    override fun goZone(uid: Long, where: Int) {
        SingletonServiceHelper.getInstance().getSingleton(IProviderZone::class.java)
            ?.goZoneFromWhere(this, uid.toString(), where)
    }

    override fun onBannerClick(bannerData: BannerData) {
        val opentype = bannerData.opentype
        val map: MutableMap<String, Any?> = HashMap()
        map["hot_banner_URL"] = bannerData.url
        YzLogReporter.logNormal("10_15", bannerData.bid.toString(), "")
        TalkingDataHelper.getINSTANCE().onEvent(context, "hot_banner", map)
        // opentype 1 opens a room, 2 a zone page, and 3 a web page when the url is not empty; any
        // other value only records the log and the analytics event.
        if (1 == opentype) {
            // the url of a room banner carries the room id
            try {
                // For example, the url "123" opens room 123; text that is not a number is caught
                // and no room opens.
                val roomId = Integer.parseInt(bannerData.url)
                SingletonServiceHelper.getInstance().getSingleton(IProviderRoom::class.java)
                    ?.goNormalRoom(this, RoomEntity.Builder().roomId(roomId).build(), null, null, null, 0, false)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        } else if (2 == opentype) {
            val url = bannerData.url
            SingletonServiceHelper.getInstance().getSingleton(IProviderZone::class.java)
                ?.goZonePage(this, url)
        } else if (3 == opentype && !StringUtils.isEmpty(bannerData.url)) {
            try {
                SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)
                    ?.goWebShare(this, bannerData.url, true, false, 7)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The adapter is built before the layout manager, because the span lookup reads the adapter's
     * data; autoRefresh runs only for a visible page and triggers the refresh listener set in
     * initView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(BR.view, this@BaseHomepageListFragment)
        binding.lifecycleOwner = this@BaseHomepageListFragment
        setScrollHideLogic()
        adapter = genAdapter()
        // With the default of 2 columns, getSpanCount chooses whether a position fills one column
        // or the whole row.
        dataRecyclerView()?.layoutManager = GridLayoutManager(dataRecyclerView()?.context, defaultSpanCount())
        (dataRecyclerView()?.layoutManager as? GridLayoutManager)?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                return getSpanCount(position)
            }
        }
        // Removing the item animator means inserts and full rebinds appear at once, with no change
        // animation.
        dataRecyclerView()?.itemAnimator = null
        dataRecyclerView()?.adapter = adapter
        log("onViewCreated->${this.javaClass.simpleName}")
        if (userVisibleHint) {
            refreshWithAnimation()
        }
    }

    /**
     * 尝试用动画刷新
     */
    private fun refreshWithAnimation() {
        getRefreshLayout()?.autoRefresh()
    }

    protected open fun getSpanCount(position: Int):Int{
       // A row is full width when the list holds data and the item is a banner, an Item whose
       // itemType is 2, or a RespNullList; for example, a banner followed by four rooms gives one
       // wide row and then two rows of two.
       val isFullSpan = adapter?.getmData().isNullOrEmpty().not() && adapter?.getmData()?.get(position).let {
             it is IBaseBanner || (it is Item && it.itemType == 2) || it is RespNullList
        }
        return if(isFullSpan) 2 else 1
    }
    protected open fun genAdapter(): BaseRecyclerAdapter<Any> {
        return TemAllListAdapter(this)
    }

    /**
     * When the last load marked the list empty, the load-more indicator is closed and no request
     * is made.
     */
    override fun loadMore() {
        LogUtils.i("PullToRefresh-loadMore")
        if (dataEmtpy.value as Boolean) {
            finishRefreshingAndLoadMore(true)
            return
        }
        loadData(currentPage + 1, false)
    }

    /**
     * isNoMoreData is cleared first, otherwise loadData would refuse page 1; initCurrentType then
     * returns the type to its origin.
     */
    override fun refresh() {
        isNoMoreData = false
        LogUtils.i("PullToRefresh-refresh")
        initCurrentType()
        loadData(1, true)
    }

    protected open fun initCurrentType() {
        currentDataType = getOriginDataType()
    }

    protected open fun loadData(page: Int, refreshData: Boolean) {
        loadData(page, refreshData, currentDataType)
    }

    override fun getRefreshLayout(): SmartRefreshLayout? =
        binding?.root?.findViewById<SmartRefreshLayout?>(R.id.reFreshLayout)

    override fun onNoMoreData() {
        getRefreshLayout()?.finishRefreshWithNoMoreData()
    }


    /**
     * A positive dy, the list content moving up, goes to scrollUp; zero or a negative dy goes to
     * scrollDown.
     */
    private fun setScrollHideLogic() {
        dataRecyclerView()?.let {
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    mScrollDis += dy
                    LogUtils.debug("------onScrolled---------mScrollDis = $dy")
                    if (dy > 0) {
                        scrollUp(dy)
                    } else scrollDown(dy)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    LogUtils.debug("------onScrolled---------newState = $newState")
                }
            })
        }
    }

    protected open fun scrollUp(dy: Int) {
        mScrollUpDis += dy
        mScrollDownDis = 0
        // With a panel height of 150, scrolls of 60, 60 and 60 bring the total to 60, 120 and 180,
        // so the panel hides on the third scroll.
        if (mScrollUpDis > (homepageListCallback?.topPanelHeight() ?: 0) && !isHideAnimationRunning) hidePanel()
    }

    protected open fun scrollDown(dy: Int) {
        mScrollUpDis = 0
        mScrollDownDis += dy
        // dy is negative here, so the total is compared by size; for example, three scrolls of -8
        // reach -24, which passes 20 and shows the panel.
        if (abs(mScrollDownDis) > 20 && !isShowAnimationRunning) {
            showPanel()
        }
    }

    override fun dataRecyclerView(): RecyclerView? =  binding?.root?.findViewById<RecyclerView?>(R.id.recyclerView)



    /**
     * The flags are changed after the callback, so scrollUp will not call hidePanel again until
     * showPanel has run.
     */
    open fun hidePanel() {
        homepageListCallback?.hidePanel()
        isHideAnimationRunning = true
        isShowAnimationRunning = false
    }

    open fun showPanel() {
        homepageListCallback?.showPanel()
        isHideAnimationRunning = false
        isShowAnimationRunning = true
    }

    /**
     * goRoomJob is launched for every room. A novonewStar entry opens LiveNewStarFragment, a
     * newStar entry opens its url, and any other room loads its cover image and enters the room
     * with the list of ordinary rooms.
     */
    override fun goRoom(v: View, room: Room, position: Int) {
        launch(goRoomJob(room))
        if (room.novonewStar != null) {
            startFragment(LiveNewStarFragment::class.java)
        } else if (room.newStar != null) {
            room.newStar?.let {
                GoWebHelper().goWebDefault(this, it.url, true)
            }
        } else{
            val url = room.coverImg;
            FrescoImageLoader.getFrescoCacheBitmap(
                ResourceUrlGetter.getResourceUrl(url),
                requireContext(), false, true
            ) {
                // The cached cover is cut down to 50 by 50 before it is passed on, and it stays
                // null when the image fails to load.
                val coverBitmap = it?.let { ImageUtil.zoomBitmap(it, 50, 50) }

                // Only rooms with neither star marker are kept, so the index lines up with the
                // list passed to goRoomBlock and not with the adapter position.
                val filterIsInstance =
                    adapter?.getmData()?.filter { it is Room && it.novonewStar == null && it.newStar == null }
                val content = filterIsInstance?.map {
                    RoomEntity.buildSimpleEntity(
                        it as Room
                    )
                }
                val index = filterIsInstance?.indexOf(room)
                if (content != null && index != null) {
                    GlobalScope.launch(Dispatchers.Main) {
                        goRoomBlock(
                            index,
                            content,
                            position,
                            this@BaseHomepageListFragment,
                            coverBitmap
                        )
                    }
                }
            }
        }

    }

    /**
     * Returns 101 for HomePageLiveFragment and 0 for every other subclass.
     */
    internal fun getCurrentIntoRoomType() = if (this is HomePageLiveFragment) 101 else 0

    override fun goIntimacy() {
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.startIntimacyFragment(this)
    }

    override fun goHomeFirstPage() = Unit

    override fun refreshBackToHot() = Unit

    override fun goTopOrRefresh() {
        goTop(null)
    }

    /**
     * Does nothing until the view exists. It scrolls and expands the app bar only when the first
     * item is not fully visible or the app bar is collapsed.
     */
    private fun goTop(tag: String?) {
        if (!viewIsCreated) return
        val layoutManager = dataRecyclerView()?.layoutManager as? GridLayoutManager
        if (layoutManager?.findFirstCompletelyVisibleItemPosition() != 0 || !getCoordinatorLayoutIsInTop()) {
            dataRecyclerView()?.scrollToPosition(0)
            goCoordinatorLayoutToTop()
        }
    }

    /**
     * Removes the first RespBanner it finds, then moves or replaces the IBaseBanner found among
     * the first five entries, so at most one such banner sits near the top.
     */
    protected fun addBannerDataToList(banner: IBaseBanner?) {
        adapter?.let { ada ->
            if (ada.getmData().filterIsInstance<RespBanner>()
                    .isNotEmpty()
            ) {
                ada.getmData()?.remove(ada.getmData().filterIsInstance<RespBanner>()[0])
                ada.notifyDataSetChanged2()
            }
            // a banner is kept within the first five entries
            val oldBanner = ada.getmData().subList(
                0, if (ada.getmData().size < 5) ada.getmData().size else 5
            ).firstOrNull { it is IBaseBanner }
            val index = oldBanner?.let { ada.getmData().indexOf(it) } ?: -1
            // A banner with the same hashCode already at index 4 is left alone; the index can only
            // be 0 to 4, since the search covers at most five entries.
            if (index >= 4 && banner != null && (oldBanner?.hashCode() ?: 0) == banner.hashCode()) return
            if (index >= 0) {
                ada.getmData().removeAt(index)
            }
            if (banner != null) {
                // The new banner goes to index 4, or to the end of a shorter list; with only 2
                // entries it is added at index 2.
                ada.getmData()?.add(min(adapter?.getmData()?.size ?: 0, 4), banner)
                ada.notifyDataSetChanged2()
                getAdapterNotifyChangeLog(0)
            }
        }

    }

    /**
     * An offset of 0 means the app bar is fully expanded; when the behavior is not an
     * AppBarLayout.Behavior, this also counts as the top.
     */
    private fun getCoordinatorLayoutIsInTop(): Boolean {
        val layoutParams = binding.root.findViewById<AppBarLayout>(R.id.appBarLayout).layoutParams as CoordinatorLayout.LayoutParams
        return ((layoutParams.behavior as? AppBarLayout.Behavior)?.topAndBottomOffset ?: 0) == 0
    }

    private fun goCoordinatorLayoutToTop() {
        binding.root.findViewById<AppBarLayout?>(R.id.appBarLayout)?.let {
            val behavior = (it.layoutParams as CoordinatorLayout.LayoutParams).behavior
            if (behavior is AppBarLayout.Behavior) {
                val appBarLayoutBehavior: AppBarLayout.Behavior = behavior
                if (appBarLayoutBehavior.topAndBottomOffset != 0) {
                    // Setting the offset directly expands the app bar without animation.
                    appBarLayoutBehavior.topAndBottomOffset = 0;
                }
            }
        }
    }

    override fun goFollow() {
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.startFollowedFragment(
            this,
            AccountInfoUtils.getCurrentUid().toString()
        )
    }

    override fun go1v1Settings() {
        YzRouter.get(IProviderApp::class.java)?.appIntent(this, IntentConstants.INTENT_TYPE_SETTINGS, null)
    }

    override fun doComment(view: View, moment: Moment, position: Int) {
        SingletonServiceHelper.getInstance().getSingleton(IProviderMoment::class.java)
            ?.getMomentDetailFragmentIntent(moment.topicId, true, null)
            ?.let { startFragment(it) }
    }

    override fun onStartLiveClick() {
        YzRouter.get(IProviderRoom::class.java)?.apply {
            // Streaming starts only when no live session is running already.
            if (!hasStartLive()) {
                YzRouter.get(IProviderRoom::class.java)?.startNormalStreaming(this@BaseHomepageListFragment)
            }
        }
    }

    /**
     * The refresh indicator closes if it is refreshing or its state is not finishing. The
     * load-more indicator closes the same way, switching to the no-more-data footer once
     * isNoMoreData is set.
     */
    protected fun finishRefreshingAndLoadMore(success: Boolean) {
        LogUtils.i("PullToRefresh-finishRefreshingAndLoadMore")
        if (getRefreshLayout()?.isRefreshing == true || getRefreshLayout()?.state?.isFinishing?.not() == true) getRefreshLayout()?.finishRefresh(
            success
        )
        if (getRefreshLayout()?.isLoading == true || getRefreshLayout()?.state?.isFinishing?.not() == true) {
            if (isNoMoreData) getRefreshLayout()?.finishLoadMoreWithNoMoreData()
            else getRefreshLayout()?.finishLoadMore(success)
        }
    }

    private fun log(msg: String) {
        LogUtils.i("BaseHomepageListFragment->$msg")
    }

    /**
     * IFragmentShow subclasses get show and hide calls once the view exists. A visible page with
     * no data refreshes itself, and the panel is shown again on every visibility change.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (viewIsCreated && this is IFragmentShow) if (isVisibleToUser) targetFragmentShow() else targetFragmentHide()
        if (isVisibleToUser && viewIsCreated && adapter?.getmData().isNullOrEmpty()) {
            refreshWithAnimation()
        }
        if (viewIsCreated) {
            showPanel()
        }
    }

    /**
     * Guards against overlap: a second call made while one is in flight only closes the indicator.
     * The flag is cleared by loadDataComplete or onLoadDataFail.
     */
    override fun loadData(page: Int, refreshData: Boolean, dataType: Int) {
        when {
            isGettingData -> {
                finishRefreshingAndLoadMore(true)
                return
            }
            else -> isGettingData = true
        }
        if (isNoMoreData) {
            isGettingData = false
            finishRefreshingAndLoadMore(true)
            return
        }
        LogUtils.debug("devtag", refreshData.toString() + "+" + page + "+" + dataType)
        presenter?.loadData(page, refreshData, dataType)
        // The loading state is posted after the presenter call, so observers see it on the next
        // main-thread pass.
        listStateful.postValue(ListStateful(page = page, state = ListStateful.STATE_LOADING))
    }

    /**
     * Clearing the in-flight flag lets the next pull try again; the indicator closes with failure.
     */
    override fun onLoadDataFail(bean: BaseBean?, e: Throwable?) {
        isGettingData = false
        finishRefreshingAndLoadMore(false)
        // 统一处理异常提示
        YzToastUtils.showNetOrResponseError(e, bean)
    }

    /**
     * The newStar room is dropped here; subclasses that show it must override this overload.
     */
    override fun loadDataComplete(
        data: MutableList<Any>,
        newStar: Room?,
        page: Int,
        isRefresh: Boolean,
        isLastPage: Boolean?
    ) = loadDataComplete(data, page, isRefresh, isLastPage)


    /**
     * The indicator closes first and the in-flight flag is cleared before the data changes.
     * currentPage then takes the page that arrived.
     */
    override fun loadDataComplete(
        data: MutableList<Any>,
        page: Int,
        isRefresh: Boolean,
        isLastPage: Boolean?
    ) {
        finishRefreshingAndLoadMore(true)
        refreshFollowIcon()
        listStateful.postValue(ListStateful(page = page, dataSize = data.size, state = ListStateful.STATE_COMPLETE))
        currentPage = page
        isGettingData = false
        var oldSize: Int = 0
        // A refresh empties the list and leaves oldSize at 0; a load-more records the current size
        // so only the new range is reported.
        if (isRefresh) {
            clearData()
        } else {
            oldSize = adapter?.getmData()?.size ?: 0
        }
        addDataAll(data)
        // dataEmtpy is reset here, and onDataLoadCheckEmpty may set it back to true for a first
        // page.
        dataEmtpy.setValueAndPost(false)

        // An oldSize of 0, after a refresh or when the list was empty, sets the adapter again so
        // the whole list rebinds. Otherwise, with 20 items and 10 new ones, the insert is reported
        // at 20 with a count of 10.
        if (oldSize == 0) {
            dataRecyclerView()?.adapter = this.adapter
            com.caldalio.utils.LogUtils.debug("home123123展示第一次刷新§------")
        } else {
            com.caldalio.utils.LogUtils.debug("home123123展示下拉加载刷新-----")
            adapter?.notifyItemRangeInserted(
                oldSize,
                data.size
            )
        }

        onDataLoadCheckEmpty(data, page)

        onCheckDataNoMore(data, page, isLastPage)


    }



    protected open fun addDataAll(data: MutableList<Any>) {
        adapter?.addDataAll(data)
    }

    protected open fun clearData() {
        adapter?.getmData()?.clear()
    }

    /**
     * A last page ends paging only when the current type is the last-page type, or when both types
     * are the same. Otherwise the flag stays unset and the type can move on.
     */
    protected open fun onCheckDataNoMore(
        data: MutableList<Any>,
        page: Int,
        isLastPage: Boolean?
    ) {
        if (isLastPage == true && (currentDataType == getLastPageDataType() || getLastPageDataType() == getOriginDataType())) isNoMoreData =
            true
        if (isNoMoreData) {
            onNoMoreData()
        } else {
            finishRefreshingAndLoadMore(true)
        }
    }

    protected open fun onDataLoadCheckEmpty(data: MutableList<Any>, page: Int) {
        // a first page holding nothing but Item entries counts as empty
        if (page == 1 && data.all { it is Item }) {
            dataEmtpy.setValueAndPost(true)
        }
    }

    override  open fun getDataEmptyViewResource() = R.mipmap.icon_empty_view

    /**
     * Type 4 or 5 gets the ticket icon; type 3 and every other type get the gem icon.
     */
    override fun getLockIcon(bean: Room): Drawable {
        return when (bean.type) {
            3 -> ResourceUtils.getDrawable(R.mipmap.icon_gem_45)
            5 -> ResourceUtils.getDrawable(R.mipmap.live_ticket)
            4 -> ResourceUtils.getDrawable(R.mipmap.live_ticket)
            else -> ResourceUtils.getDrawable(R.mipmap.icon_gem_45)
        }
    }

    override fun getTargetStateName(bean: Room) = bean.typedata
    override fun selectType(type: Int) = Unit
    override fun getSpanCount(): Int = 2

    override fun selectLanguage(type: Int, isClick: Boolean) = Unit

    override fun followUser(uid: String) = Unit

    override fun followAllUsers() = Unit

    override fun goMoment(moment: Moment, position: Int) = Unit

    override fun onRecommendAnchorListShow(respRecommendAnchor: RespRecommendAnchor) = Unit

    override fun refreshFollowIcon() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the type here means a loadData before the first refresh already uses the origin
        // type.
        initCurrentType()
    }

    /**
     * Playback is tried only for a shown page whose view exists; checkPause uses the same test.
     */
    open override fun checkResume() {
        if (isShow() && viewIsCreated) {
            tryToPlay()
        }
    }

    open override fun checkPause() {
        if (isShow() && viewIsCreated) tryToPause()
    }

    protected open fun tryToPause() = Unit

    protected open fun tryToPlay() = Unit


    override fun onDestroy() {
        super.onDestroy()
    }

    protected open fun defaultSpanCount(): Int = 2

    /**
     * When the parent also controls playback, this page counts as shown only if the parent is
     * shown too.
     */
    override fun isShow(): Boolean {
        return when (parentFragment) {
            is IPlayerControl -> (parentFragment as IPlayerControl).isShow() && userVisibleHint
            else -> userVisibleHint
        }
    }

    fun getAdapterNotifyChangeLog(position: Int) {
        LogUtils.d("adapter刷新$position")
    }

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        binding.lifecycleOwner = this@BaseHomepageListFragment
        // These listeners are what autoRefresh and the user's pull gestures trigger; they lead to
        // refresh and loadMore.
        getRefreshLayout()?.setOnRefreshListener { refresh() }
        getRefreshLayout()?.setOnLoadMoreListener { loadMore() }
    }

    /**
     * The hint dialog check runs first. The like request is sent from its callback, and the result
     * callback plays the animation when selfUp is 0, then posts a state change with operateType 3.
     */
    override fun doLike(view: View, moment: Moment) {
        DynamicHelper.checkShowDynamicDewLikeHintDialog(this,
            moment.selfUp == 1, requireContext(), moment.upPrice, moment.hasUpPaid) {
            DynamicHelper.topicUp(moment.topicId, moment.selfUp, this)
            {
                if (moment.selfUp == 0) showDewAnimation(moment, view as WebpAnimationView2)
                EventBus.get().post(
                    OnMomentStateChangeEvent(
                        moment.topicId,
                        operateType = 3,
                        selfUp = moment.selfUp,
                        up = moment.up
                    )
                )
            }
        }
    }

    /**
     * The device vibrates only when shake notifications are on. The view is then made visible and
     * given the asset name and a listener built by showDewListener.
     */
    private fun showDewAnimation(
        moment: Moment,
        webp_dew_show: WebpAnimationView2
    ) {
        if (SettingManager.getInstance().isShakeNotify) {
            SystemTool.doVibrateOneShot(context)
        }
        webp_dew_show.visibility = View.VISIBLE
        webp_dew_show.setAssetName("dynamic_dew_like")
        webp_dew_show.setWebpAnimationListener(showDewListener(webp_dew_show, this, moment))
    }

}
