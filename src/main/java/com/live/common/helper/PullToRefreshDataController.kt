package com.live.common.helper

import android.view.View
import android.view.ViewGroup
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.rx.ObservableWrapper
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.live.common.base.BaseRecyclerAdapter
import com.live.common.base.BaseView
import com.live.common.entity.BaseNextPageEntity
import io.reactivex.disposables.Disposable

/**
 * Pages a list into an adapter: pages count from 1; the first page (initData or a pull down)
 * replaces the list, each pull up appends the next page; a page that brings nothing ends the
 * paging until the next refresh. The empty view shows while the list is empty. Subclasses name
 * the request of a page and may follow each step.
 */
abstract class PullToRefreshDataController<T : BaseNextPageEntity<*>> @JvmOverloads constructor(
    private val adapter: BaseRecyclerAdapter<*>?,
    protected val baseView: BaseView?,
    private val refreshLayout: TwinklingRefreshLayout?,
    private val enableRefresh: Boolean = true,
    private val enableLoadMore: Boolean = true,
    private var emptyView: View? = null
) {
    /** The page the next pull up asks for. */
    var nextPage = 1
        private set
    private var disposable: Disposable? = null
    private val delayedLoad = Runnable { load(1, true) }

    init {
        refreshLayout?.setEnableRefresh(enableRefresh)
        refreshLayout?.setEnableLoadmore(enableLoadMore)
        refreshLayout?.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) = load(1, false)

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                onLoadNextPage()
                load(nextPage, false)
            }
        })
    }

    /** The request of one page. */
    abstract fun getObserver(page: Int): ObservableWrapper<T?>

    /** A pull up starts loading the next page. */
    open fun onLoadNextPage() {}

    /** page came back and stands in the list now; initData tells a first load from a pull. */
    open fun onLoadDataSuccess(nextPage: Int, bean: T?, initData: Boolean) {}

    /** A load ended, with its answer or, on a network error, without. */
    open fun onLoadComplete(bean: T?, mNetError: Boolean, initData: Boolean) {}

    /** The empty view was shown or hidden. */
    open fun onEmptyViewVisibilityChange(emptyView: View?) {}

    fun getEmptyView(): View? = emptyView

    /** Loads the first page again, with the loading sign when showLoading. */
    @JvmOverloads
    fun initData(showLoading: Boolean = true, delayMs: Long = 0) {
        if (showLoading) baseView?.showLoading()
        if (delayMs > 0 && refreshLayout != null) {
            refreshLayout.postDelayed(delayedLoad, delayMs)
        } else {
            load(1, true)
        }
    }

    fun onDestroy() {
        refreshLayout?.removeCallbacks(delayedLoad)
        disposable?.dispose()
    }

    private fun load(page: Int, initData: Boolean) {
        disposable?.dispose()
        disposable = getObserver(page).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<T?>() {
            override fun onSuccess(bean: T?) {
                @Suppress("UNCHECKED_CAST")
                val items = adapter as BaseRecyclerAdapter<Any?>?
                val data = if (bean != null && bean.httpRequestSuccess()) bean.getPageData().orEmpty() else emptyList()
                if (page == 1) items?.clearData()
                items?.addDataAll(data)
                items?.notifyDataSetChanged()
                nextPage = page + 1
                // A page that brings nothing ends the paging until the next refresh.
                refreshLayout?.setEnableLoadmore(enableLoadMore && data.isNotEmpty())
                onLoadDataSuccess(page, bean, initData)
                finish(bean, false, initData)
            }

            override fun onFailed(e: Throwable) {
                super.onFailed(e)
                finish(null, true, initData)
            }
        })
    }

    private fun finish(bean: T?, netError: Boolean, initData: Boolean) {
        baseView?.hideLoading()
        refreshLayout?.finishRefreshing()
        refreshLayout?.finishLoadmore()
        updateEmptyView()
        onLoadComplete(bean, netError, initData)
    }

    private fun updateEmptyView() {
        val empty = emptyView ?: return
        if (empty.parent == null) {
            (refreshLayout?.parent as? ViewGroup)?.addView(
                empty, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
        empty.visibility = if (adapter == null || adapter.itemCount == 0) View.VISIBLE else View.GONE
        onEmptyViewVisibilityChange(empty)
    }
}
