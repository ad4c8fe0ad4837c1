package com.caldalio.main.homepage.fragment

import android.os.Bundle
import com.caldalio.base.BaseBean
import com.caldalio.entity.main.list.IBaseBanner
import com.caldalio.main.R
import com.caldalio.main.databinding.FragmentHomepageCommonListBinding
import com.caldalio.main.helper.FollowSelectHelper
import com.caldalio.main.homepage.contract.HomepageListContract
import com.caldalio.main.homepage.model.HomepageListModel
import com.caldalio.main.homepage.presenter.HomepageListPresenter
import com.caldalio.utils.SharedPrefUtils
import com.google.gson.Gson
import com.live.common.ui.widget_m.LoopBroadcastBean

/**
 * The home live list (data type 101): all rooms of the chosen language, or the followed anchors'
 * rooms while the container's follow switch is on. Pull to refresh, scroll to the end for the next
 * page, tap a card to enter the room.
 */
class HomePageLiveFragment :
    BaseHomepageListFragment<FragmentHomepageCommonListBinding, HomepageListModel, HomepageListPresenter>(),
    HomepageListContract.HomepageAllView, IFragmentShow {

    private var lastPageDataType = TYPE_LIVE

    override fun getLayoutId(): Int = R.layout.fragment_homepage_common_list

    override fun getOriginDataType(): Int = TYPE_LIVE

    override fun getLastPageDataType(): Int = lastPageDataType

    override fun setLastPageDataType(type: Int) {
        lastPageDataType = type
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FollowSelectHelper.getInstance().setBaseView(this)
    }

    /** A language tab: the list shows that language's rooms; a tap reloads it. */
    override fun selectLanguage(type: Int, isClick: Boolean) {
        if (language.value == type && !isClick) return
        language.setValueAndPost(type)
        if (isClick && viewIsCreated) {
            isClickRefresh.setValueAndPost(true)
            refresh()
        }
    }

    override fun loadDataComplete(data: MutableList<Any>, page: Int, isRefresh: Boolean, isLastPage: Boolean?) {
        super.loadDataComplete(data, page, isRefresh, isLastPage)
        // the list that was asked for has come: the follow switch now shows it
        if (isRefresh) FollowSelectHelper.getInstance().successClickFollowSelect()
    }

    override fun onLoadDataFail(bean: BaseBean?, e: Throwable?) {
        super.onLoadDataFail(bean, e)
        // a switch between all and followed anchors that failed goes back
        val helper = FollowSelectHelper.getInstance()
        if (helper.getCLickFollowSelect() != helper.getFollowSelect()) helper.failedClickFollowSelect()
    }

    override fun onBannerRefresh(beans: IBaseBanner) {
        addBannerDataToList(beans)
    }

    override fun onSecondBannerRefresh(beans: IBaseBanner) {
        addBannerDataToList(beans)
    }

    /** The broadcasts are kept for the next start and handed to the container's marquee. */
    override fun onBroadcastRefresh(bean: LoopBroadcastBean?) {
        val list = bean?.dataList ?: return
        if (list.isEmpty()) return
        SharedPrefUtils.write(KEY_LOOP_BROADCAST, Gson().toJson(list))
        (parentFragment as? BaseListPageContainerFragment<*>)?.broadcastHelper?.loadData(list.toMutableList())
    }

    override fun targetFragmentShow() {
        checkResume()
    }

    override fun targetFragmentHide() {
        checkPause()
    }

    companion object {
        const val TYPE_LIVE = 101
        private const val KEY_LOOP_BROADCAST = "loopBroadCast"
    }
}
