package com.live.common.base.refresh

import com.caldalio.lib.ui.adapter.BaseBindingAdapter2
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter

/**
 * A screen part that shows a paged list in a refresh layout: the states its layout binds
 * (refreshing, loading more, empty), the list, the page, and the calls that refresh or page on.
 */
interface IRefresh {
    val refreshId: Int
    val dataEmpty: InitMutableLiveData<Boolean>
    val emptyButtonText: InitMutableLiveData<String>
    val tipsContent: InitMutableLiveData<String>
    val finishRefresh: InitMutableLiveData<Boolean>
    val finishLoadMore: InitMutableLiveData<Boolean>
    val startRefresh: InitMutableLiveData<Boolean>
    val startLoadMore: InitMutableLiveData<Boolean>
    val enableLoadMore: InitMutableLiveData<Boolean>
    val enableRefresh: InitMutableLiveData<Boolean>
    val list: MutableList<Any>
    val curPage: InitMutableLiveData<Int>
    val baseBindingAdapter: BaseBindingAdapter2<Any>?
    val viewBinder: RecyclerViewBindingAdapter.ViewBinder?

    fun finishLoad(any: List<Any>?)
    fun refreshSuccess(any: List<Any>?)
    fun loadMoreSuccess(any: List<Any>?)
    fun refreshRemoveDe()
    fun isEmpty(any: List<Any>?)
    fun refresh()
    fun loadMore()
    fun emptyBtClick()
    fun autoRefresh()
    fun autoLoadMore()
}
