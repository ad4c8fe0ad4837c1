package com.live.fusi.ui.biz.live.widget

import android.view.View
import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.live.common.base.BaseView
import com.live.common.helper.PullToRefreshDataController
import com.live.fusi.entity.net.LiveShareUserList
import com.live.fusi.ui.biz.live.adapter.LiveShareListAdapter

/**
 * Pages the users a room of a closed live type may be shared to into the share dialog: for a room
 * of close friends (scope 2) the close friends, else the mutual follows. The send button shows
 * while there is anyone to choose.
 */
class ShareListController(
    private val dialog: LiveShareChatDialog,
    private val adapter: LiveShareListAdapter,
    baseView: BaseView?,
    refreshLayout: TwinklingRefreshLayout?,
    emptyView: View?
) : PullToRefreshDataController<LiveShareUserList>(adapter, baseView, refreshLayout, true, true, emptyView) {

    override fun getObserver(page: Int) = YzNetUtils.submitRequest(
        NetParamHelper.getInstance()
            .getBasicNetParam(NetParamHelper.HOST_API, if (adapter.scope == 2) HttpUrls.URL_GET_INTIMACY_SHARE_LIST else HttpUrls.URL_GET_FOLLOW_SHARE_LIST)
            .add("page", page),
        LiveShareUserList::class.java
    )

    override fun onLoadComplete(bean: LiveShareUserList?, mNetError: Boolean, initData: Boolean) {
        dialog.binding.shareSendBtm.visibility = if (adapter.itemCount > 0) View.VISIBLE else View.GONE
    }
}
