package com.live.fusi.ui.biz.live.widget.newPk

import android.text.Editable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.live.common.callback.SimpleWebViewListener
import com.live.common.callback.WebViewListener
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.live.common.util.ex.requestSuccessWithErrorToast
import com.live.fusi.databinding.ViewPkDialogMainBinding
import com.live.fusi.ui.biz.live.widget.newPk.http.HttpPk

/**
 * The search box's text becomes the searched uid or name, and the search list is filtered again.
 */
internal suspend fun PkDialogView.updateSearchContentOne(s: Editable?) {
    pkViewModel.curSearchUid.setValueAndPost(s?.toString() ?: "")
    updateSearchList()
}

/**
 * One page of the main dialog's contribution list (dateType 1 today, -1 the other range). A
 * refresh starts the list again; a failed request leaves it as it was.
 */
suspend fun startRefreshMainRankListOne(roomId: String, dateType: Int, loadPage: Int, view: PkDialogView, isRefresh: Boolean) {
    val bean = requestSuccessWithErrorToast(HttpPk.loadDevoteList(roomId, dateType, loadPage)) ?: return
    if (isRefresh) {
        view.mainRankPage = 1
        view.mainRankList.clear()
    }
    view.mainRankList.addAll(bean.dataList)
    // The main page's list took its rows when it was bound: a page loaded later is handed to it.
    (0 until view.childCount).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(view.getChildAt(it)) as? ViewPkDialogMainBinding }
        ?.let { view.refreshRecyclerView(it.recyclerview, view.mainRankList) }
    view.showMainRankListEmpty.setValueAndPost(view.mainRankList.isEmpty())
}

/** The PK record page: when the page asks to close, the dialog goes back to where it came from. */
fun PkDialogView.startRecordWebListener(): WebViewListener = object : SimpleWebViewListener() {
    override fun onCloseWebPage() {
        goBackView()
    }
}

/**
 * The two-column grid of PK modes and games: each takes one cell, and one left alone on the last
 * row takes the whole row.
 */
class PkDialogViewSpanSizeLookup : RecyclerViewBindingAdapter.SpanSizeLookup {
    override fun getSpanSize(position: Int, spanCount: Int, list: List<Any>?): Int {
        val size = list?.size ?: 0
        return if (size % spanCount != 0 && position == size - 1) spanCount else 1
    }
}
