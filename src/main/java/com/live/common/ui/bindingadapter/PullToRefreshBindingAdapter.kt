/*
 * Forwards SmartRefreshLayout's pull-to-refresh and load-more events to click listeners supplied
 * from layout XML.
 */
package com.live.common.ui.bindingadapter

import android.view.View
import androidx.databinding.BindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

@Suppress("UNCHECKED_CAST")
object PullToRefreshBindingAdapter {

    @JvmStatic
    @BindingAdapter(
        requireAll = false,
        value = ["onLoadMore", "onRefresh"]
    )
    /**
     * Both listeners are always installed; a null callback makes that gesture do nothing, and the
     * layout itself is passed as the clicked view.
     */
    fun pullToRefresh(
        smartRefreshLayout: SmartRefreshLayout,
        onLoadMore: View.OnClickListener?,
        onRefresh: View.OnClickListener?
    ) {
        smartRefreshLayout.setOnRefreshListener {
            onRefresh?.onClick(smartRefreshLayout)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            onLoadMore?.onClick(smartRefreshLayout)
        }
    }
}
