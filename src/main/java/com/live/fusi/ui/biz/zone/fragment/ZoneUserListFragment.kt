/*
 * Base of the zone user lists. A subclass supplies listUrl and a layout holding recycler_view and
 * twink_refresh. initView wires a FenSiAdapter, the FenSiPresenter and a
 * PullToRefreshDataController, which asks FenSiModel for each page. The presenter looks up clicked
 * rows in the adapter's list.
 */
package com.live.fusi.ui.biz.zone.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.entity.common.RespUserList
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.live.common.base.YzBaseFragment
import com.live.common.helper.PullToRefreshDataController
import com.live.common.ui.widget.CommonEmptyView
import com.live.fusi.R
import com.live.fusi.ui.biz.zone.adapter.FenSiAdapter
import com.live.fusi.ui.biz.zone.contract.FenSiContract
import com.live.fusi.ui.biz.zone.model.FenSiModel
import com.live.fusi.ui.biz.zone.presenter.FenSiPresenter

/**
 * A user list of the zone whose uid the arguments hold under "user_id", paged from the HttpUrls id
 * [listUrl]; pulling down reloads it, pulling up loads the next page; a click opens the user's zone.
 */
abstract class ZoneUserListFragment : YzBaseFragment<ViewDataBinding, FenSiModel, FenSiPresenter>(), FenSiContract.View {
    private var controller: PullToRefreshDataController<RespUserList>? = null

    /**
     * An HttpUrls id, not an address; FenSiModel passes it to getBasicNetParam.
     */
    abstract val listUrl: Int

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        val uid = arguments?.getString(USER_ID)
        val adapter = FenSiAdapter(context, presenter)
        // This must run before any click, as the presenter finds the clicked user by position in
        // this list.
        presenter.users = adapter.getmData()
        adapter.setOnItemClickListener { view, position -> presenter.onClick(view, position) }
        binding.root.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        val refresh = binding.root.findViewById<TwinklingRefreshLayout>(R.id.twink_refresh)
        controller = object : PullToRefreshDataController<RespUserList>(adapter, this, refresh, emptyView = CommonEmptyView(context)) {
            // Every page request carries the same listUrl and uid. A missing user_id argument is
            // sent as null.
            override fun getObserver(page: Int) = model.requestUserList(listUrl, uid, page)
        }
        controller?.initData()
    }

    override fun onDestroy() {
        // The controller is released before the base teardown; it is null if initView never ran.
        controller?.onDestroy()
        super.onDestroy()
    }

    companion object {
        const val USER_ID = "user_id"
    }
}
