package com.caldalio.post.dialog

import android.view.View
import com.caldalio.post.adapter.AtIntimacyAdapter
import com.caldalio.post.helper.HttpUtils
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.live.common.base.BaseView
import com.live.common.entity.dynamic.AtIntimacyList
import com.live.common.helper.PullToRefreshDataController

/**
 * Pages the intimate friends into the @-mention picker; once a load ends while the search box is
 * empty, the picker shows the list, or its no-data hint when no friend came back.
 */
class IntimacyListController(
    private val dialog: AtSearchDialog,
    adapter: AtIntimacyAdapter,
    baseView: BaseView?,
    refreshLayout: TwinklingRefreshLayout?,
    emptyView: View?
) : PullToRefreshDataController<AtIntimacyList>(adapter, baseView, refreshLayout, true, true, emptyView) {

    override fun getObserver(page: Int) = HttpUtils.requestIntimacyList(page)

    override fun onLoadComplete(bean: AtIntimacyList?, mNetError: Boolean, initData: Boolean) {
        if (dialog.binding.atSearchText.text.isNullOrBlank()) dialog.showTips()
    }
}
