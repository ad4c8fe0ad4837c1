/*
 * Drives the paged moments list for DynamicItemPresenter on top of PullToRefreshDataController.
 * getObserver builds each page request, and the load callbacks then edit the adapter's data in
 * place. They add placeholder empty items, colour multi-image items in a blue, black, green cycle,
 * merge cached new messages and refresh the adapter. Paging, colour and first-enter state live in
 * the presenter, so they carry across pages and reloads. The empty view is shown or hidden and
 * resized according to isFromZone and fromSource.
 */
package com.caldalio.main.moments

import android.view.View

import com.caldalio.entity.main.RespDynamicBean
import com.caldalio.main.R
import com.caldalio.main.dynamic.adaper.DynamicItemAdapter
import com.caldalio.rx.ObservableWrapper
import com.caldalio.utils.ScreenUtils
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.entity.dynamic.RespDynamicList
import com.live.common.helper.PullToRefreshDataController
import com.live.common.ui.widget.CommonEmptyView
import com.live.common.util.ResourceUtils

class DynamicListController constructor(private val dynamicAdapter:DynamicItemAdapter?, view: BaseView?, refreshLayout: TwinklingRefreshLayout?,
                                                             emptyView: CommonEmptyView?, private val presenter:DynamicItemPresenter) : PullToRefreshDataController<RespDynamicList>(
        dynamicAdapter, view, refreshLayout, true, true, emptyView) {

    override fun onLoadNextPage() {
        presenter.view.showFireflyLoading()
    }

    override fun getObserver(page: Int): ObservableWrapper<RespDynamicList?> {
        // A missing user id is sent as an empty string.
        return presenter.model.getDynamicList(presenter.getUserId() ?: "", presenter.fromSource, page)
    }

    override fun onLoadDataSuccess(nextPage: Int, bean: RespDynamicList?, initData: Boolean) {
        // Whenever page 1 arrives, the colour cycle restarts, so a fresh list always begins with
        // blue.
        presenter.showPage = nextPage
        if (nextPage == 1) {
            //第一页重置色
            presenter.nextColorPoi = 0
        }
    }

    override fun onLoadComplete(bean: RespDynamicList?, mNetError: Boolean, initData: Boolean) {
        presenter.view?.hideFireflyLoading()
        // For example, with pageSize 20, 12 returned items and content at least one screen tall,
        // one empty item is appended at the end of the zone list.
        if (presenter.isFromZone()) {
            //数量小于每页大小,且屏幕已铺满,需要手动添加EmptyItem
            if ((bean?.dataList?.size ?: 0) < (bean?.pageSize ?: 0)
                && presenter.view.scrollContentHeight >= ScreenUtils.getScreenHeight1(presenter.context)) {
                val emptyItemBean = RespDynamicBean()
                emptyItemBean.emptyItem = true
                dynamicAdapter?.let {it.getmData()?.apply { add(emptyItemBean) } }
            }
        }
        val firstItem = dynamicAdapter?.getmData()?.getOrNull(0)
        // A leading empty item is inserted only when the list is empty or starts with a non-empty
        // RespDynamicBean, so repeated loads do not stack headers.
        if (!presenter.isFromZone() && ((firstItem as? RespDynamicBean)?.emptyItem == false || firstItem == null)) {
            //添加emptyview 只有从栏目进入的,且有消息时需要显示,从空间进入时,消息条目为0需要显示
            val emptyItemBean = RespDynamicBean()
            emptyItemBean.emptyItem = true
            dynamicAdapter?.getmData()?.run { add(0,emptyItemBean) }
        }
        //设置特定颜色
        if (!mNetError && bean?.dataList != null && bean.dataList.size>0) {
            // Only type 1 items are coloured, and nextColorPoi persists between pages. For
            // example, two type 1 items on page 1 get blue and black, and the first type 1 item on
            // page 2 gets green.
            for (item in bean.dataList) {
                if (item.type == 1) {//多图圈 才染色,先选蓝色开始
                    when (presenter.nextColorPoi) {
                        0 -> {
                            item.dynamicBgColor = R.color.moment_rich_bg_blue
                            //下一个为黑色
                            presenter.nextColorPoi = 1
                        }
                        1 -> {
                            item.dynamicBgColor = R.color.moment_rich_bg_black
                            //下一个为绿色
                            presenter.nextColorPoi = 2
                        }
                        else -> {
                            // This branch covers any value other than 0 and 1, and it wraps the
                            // cycle back to 0.
                            item.dynamicBgColor = R.color.moment_rich_bg_green
                            presenter.nextColorPoi = 0
                        }
                    }
                }
            }
        }
        // The adapter is refreshed only when it holds at least one item.
        if (dynamicAdapter?.getmData()?.isNotEmpty() == true) {
            dynamicAdapter.notifyDataSetChanged()
        }

        //第一次进页面时 延迟验证显示缓存消息
        if (presenter.isFirstEnter()) {
            // On first entry, adding cached messages and checking the empty view wait 800 ms, and
            // then the first-enter flag is cleared.
            BaseApplication.getCommonHandler().postDelayed({
                presenter.addCacheNewMessage(dynamicAdapter)
                presenter.checkDynamicItemShowEmptyView()
                dynamicAdapter?.notifyDataSetChanged()
                if (presenter.isFirstEnter()) {
                    presenter.setFirstEnter(false)
                }
            }, 800)
        } else {
            presenter.addCacheNewMessage(dynamicAdapter)
            presenter.checkDynamicItemShowEmptyView()
        }
        // The zone list scrolls to the top after a first-page load.
        if (presenter.getShowPage() == 1 && presenter.isFromZone()) {
            //如果刷新第一页，把列表置顶
            presenter.view.scrollToTop()
        }
    }

    override fun onEmptyViewVisibilityChange(emptyView: View?) {//显示默认emptyview, 位置和样式做微调
        if (getEmptyView() != null) {
            // The default empty view is hidden as soon as one real item with messageNum of 0 or
            // less exists, and shown otherwise.
            getEmptyView()!!.visibility =
                if (dynamicAdapter?.getmData()?.firstOrNull {
                        it is RespDynamicBean && !it.emptyItem && it.messageNum <= 0
                    } != null)
                    View.GONE
                else
                    View.VISIBLE
        }

        (getEmptyView() as CommonEmptyView)?.run {
            this.setBackgroundBg(R.color.transparent)
            this.setEmptyTip(ResourceUtils.getString(R.string.no_moment_data))
            this.setYzPigVisiable(true)
            // The default is full screen height. In zone mode it becomes screen width by a quarter
            // of the height, for example 1920 / 4 = 480 px.
            layoutParams.height = ScreenUtils.getScreenHeight1(context)
            if (presenter.isFromZone()) {
                layoutParams.width= ScreenUtils.getScreenWidth(context)
                layoutParams.height= ScreenUtils.getScreenHeight1(context)/4
                // The tip chosen by source overrides the general no-moment text: 2 is shares, 3 is
                // photos, and any other value is likes.
                when (presenter.fromSource) {
                    2 -> this.setEmptyTip(ResourceUtils.getString(R.string.no_share_data_hint))
                    3 -> this.setEmptyTip(ResourceUtils.getString(R.string.no_photo_data_hint))
                    else->this.setEmptyTip(ResourceUtils.getString(R.string.no_like_data_hint))
                }

            }
        }
    }
}
