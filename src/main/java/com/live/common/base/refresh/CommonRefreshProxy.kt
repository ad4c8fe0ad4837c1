/*
 * Base view proxy for a paged pull-to-refresh list screen, exposing its state as observable values
 * that the layout binds to. onUiCreated binds the proxy and view model into the layout and finds
 * the refresh layout and recycler view by id. refresh and loadMore only set curPage and record
 * which kind of load is running; the fetched page is handed back through finishLoad. finishLoad
 * then either replaces the shown list and sets the empty flag, or appends to it. The list field
 * mirrors what the recycler view's adapter shows.
 */
package com.live.common.base.refresh

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.caldalio.lib.ui.adapter.BaseBindingAdapter2
import com.kelin.mvvmlight.BR
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.R
import com.live.common.base.BaseModel
import com.live.common.base.BasePresenter
import com.live.common.base.BaseViewModel
import com.live.common.base.BaseViewProxy
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class CommonRefreshProxy<T : ViewDataBinding, P : BasePresenter<*, *>, M : BaseModel, VM : BaseViewModel>
    : BaseViewProxy<T, P, M, VM>(), IRefresh {

    var recyclerView: RecyclerView? = null
    var refreshLayout: SmartRefreshLayout? = null
    var adapter: BaseBindingAdapter2<Any>? = null

    override val refreshId: Int
        get() = 0

    override val dataEmpty: InitMutableLiveData<Boolean> by lazy { InitMutableLiveData(false) }
    override val emptyButtonText: InitMutableLiveData<String> by lazy { InitMutableLiveData("") }
    override val tipsContent: InitMutableLiveData<String> by lazy { InitMutableLiveData("") }
    override val finishRefresh: InitMutableLiveData<Boolean> by lazy { InitMutableLiveData(true) }
    override val finishLoadMore: InitMutableLiveData<Boolean> by lazy { InitMutableLiveData(false) }
    override val startRefresh: InitMutableLiveData<Boolean> by lazy { InitMutableLiveData(false) }
    override val startLoadMore: InitMutableLiveData<Boolean> by lazy { InitMutableLiveData(false) }
    override val enableLoadMore: InitMutableLiveData<Boolean> by lazy { InitMutableLiveData(false) }
    override val enableRefresh: InitMutableLiveData<Boolean> by lazy { InitMutableLiveData(true) }

    override val list: MutableList<Any> = mutableListOf()
    override val curPage: InitMutableLiveData<Int> by lazy { InitMutableLiveData(1) }
    /**
     * Chooses the finishLoad path. Only refresh and loadMore change it; autoRefresh and
     * autoLoadMore leave it as it is.
     */
    private var isRefresh = true


    override fun onUiCreated(savedInstanceState: Bundle?, intentBundle: Bundle?) {
        super.onUiCreated(savedInstanceState, intentBundle)
        viewBinding.setVariable(BR.refreshView, this)
        viewBinding.setVariable(BR.refreshViewmodel, vm)
        // Throws ClassCastException unless baseView is a LifecycleOwner, so every host must be
        // one.
        viewBinding.lifecycleOwner = this.baseView as LifecycleOwner
        // If either id is missing from the layout the field stays null, and all later adapter
        // updates quietly do nothing.
        refreshLayout = viewBinding.root.findViewById(R.id.reFreshLayout)
        recyclerView = viewBinding.root.findViewById(R.id.recyclerView)
    }

    override fun finishLoad(any: List<Any>?) {
        if (isRefresh) {
            refreshSuccess(any)
        } else {
            loadMoreSuccess(any)
        }
    }

    override val baseBindingAdapter: BaseBindingAdapter2<Any>?
        get() = null


    /**
     * The list is cleared first, so a null or empty page leaves it empty and sets dataEmpty to
     * true. The adapter's dataSource is then replaced with the list's contents rather than
     * appended to.
     */
    override fun refreshSuccess(any: List<Any>?) {
        list.clear()
        isEmpty(any)
        list.addAll(any.orEmpty())
        (recyclerView?.adapter as? BaseBindingAdapter2<Any>)?.dataSource?.clear()
        (recyclerView?.adapter as? BaseBindingAdapter2<Any>)?.dataSource?.addAll(list)
        (recyclerView?.adapter as? BaseBindingAdapter2<Any>)?.notifyDataSetChanged()
    }

    /**
     * Does not touch finishRefresh or dataEmpty. A non-empty page is appended to both the list and
     * the adapter. An empty or null page shows the no-more-data state instead; for example, a page
     * of 0 items appends nothing.
     */
    override fun loadMoreSuccess(any: List<Any>?) {
        finishLoadMore.setValueAndPost(true)
        if (any.isNullOrEmpty().not()) {
            (list as? ArrayList<Any>)?.addAll(any.orEmpty())
            (recyclerView?.adapter as? BaseBindingAdapter2<Any>)?.dataSource?.addAll(any.orEmpty())
            (recyclerView?.adapter as? BaseBindingAdapter2<Any>)?.notifyDataSetChanged()
        }
        if (any.isNullOrEmpty()) {
            refreshLayout?.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Copies list into the adapter again without changing the page or the empty flag, so that
     * edits made directly to list become visible.
     */
    override fun refreshRemoveDe() {
        (recyclerView?.adapter as? BaseBindingAdapter2<Any>)?.dataSource?.clear()
        (recyclerView?.adapter as? BaseBindingAdapter2<Any>)?.dataSource?.addAll(list)
        (recyclerView?.adapter as? BaseBindingAdapter2<Any>)?.notifyDataSetChanged()
    }

    override val viewBinder: RecyclerViewBindingAdapter.ViewBinder?
        get() = null


    /**
     * Also reports that the refresh has finished, whether or not data arrived.
     */
    override fun isEmpty(any: List<Any>?) {
        finishRefresh.setValueAndPost(true)
        if (any.isNullOrEmpty().not()) {
            dataEmpty.setValueAndPost(false)
        } else {
            dataEmpty.setValueAndPost(true)
        }
    }

    override fun refresh() {
        isRefresh = true
        curPage.setValueAndPost(1)
    }

    override fun loadMore() {
        isRefresh = false
        // For example, curPage 3 becomes 4, and an unset value is treated as 1, giving 2.
        curPage.setValueAndPost((curPage.value ?: 1) + 1)
    }

    override fun emptyBtClick() {
    }


    override fun autoRefresh() {
        curPage.setValueAndPost(1)
        startRefresh.setValueAndPost(true)
        // Reset right after being set, so the flag reads false again and the next call sets it to
        // true anew.
        startRefresh.value = false
    }

    override fun autoLoadMore() {
        startLoadMore.setValueAndPost(true)
        startLoadMore.value = false
    }

}
