/*
 * Applies RecyclerView settings from layout attributes through data binding: the annotated methods
 * set a layout manager, add item decorations, build an adapter or attach scroll listeners. Most of
 * the decoration adders first search the view's current decorations for one of the same class and
 * add only when none is found, so a rebind does not stack offsets. setRecyclerViewLinearManager
 * works in a fixed order: orientation, divider, width wrapper, centering, the adapter via
 * setAdapter, and last the empty-view callback, which needs that adapter in place. setAutoLoadMore
 * reads the layout manager at bind time, so it finds one only if it is already set.
 */
package com.live.common.ui.bindingadapter

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.ext.getItemDecorations
import com.caldalio.ext.toDp
import com.caldalio.lib.ui.adapter.DataChangeCallback
import com.caldalio.lib.ui.adapter.IAdapter
import com.caldalio.widget.WrapRecyclerViewItemSize
import com.live.common.ui.widget.DividerItemDecoration
import com.live.common.ui.widget.GridSpacingItemDecoration
import com.live.common.ui.widget.HorizontalCenterDecoration
import com.live.common.ui.widget.OverlapItemDecoration
import com.live.common.util.LogUtils

object RecyclerViewBindingAdapter {
    @JvmStatic
    @BindingAdapter(value = ["addItemDecoration"], requireAll = false)
    fun addItemDecoration(
        recyclerView: RecyclerView,
        addItemDecoration: RecyclerView.ItemDecoration
    ) {
        // Unlike the checked adders below, this appends each time it runs, with no search for an
        // existing decoration.
        recyclerView.addItemDecoration(addItemDecoration)
    }

    /**
     * 为RecyclerView设置item装饰
     *
     * @param recyclerView    RecyclerView
     * @param itemDeBottomSize item的底部偏移
     */
    @JvmStatic
    @BindingAdapter(value = ["itemDeBottomSize"], requireAll = false)
    fun setRecyclerItemDecoration(recyclerView: RecyclerView, itemDeBottomSize: Int) {
        // A new anonymous decoration is added on every call, and RecyclerView sums the offsets of
        // all decorations, so each run adds another bottom offset of this size.
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View,
                parent: RecyclerView, state: RecyclerView.State
            ) {
                // The base call zeroes outRect, so only the bottom gets space and the other sides
                // stay at 0.
                super.getItemOffsets(outRect, view, parent, state)
                // The size goes through toDp before it is used as the pixel offset.
                outRect.bottom = itemDeBottomSize.toDp()
            }
        })
    }

    @JvmStatic
    @BindingAdapter(value = ["overlapSpace"], requireAll = false)
    fun setOverlapSpace(recyclerView: RecyclerView, overlapSpace: Float) {
        // Only the first bind with a positive space adds the overlap decoration; later binds with
        // another value keep the existing one, and zero or negative adds nothing.
        val findValue =
            recyclerView.getItemDecorations().find { it is OverlapItemDecoration }
        if (findValue == null) {
            if (overlapSpace > 0f) {
                recyclerView.addItemDecoration(
                    OverlapItemDecoration(
                        overlapSpace.toDp()
                    )
                )
            }
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = [
            "linearLayoutManager",
            "itemSpace",
            "itemSpacePixel",
            "dividerColor",
            "emptyView",
            "layoutId",
            "list",
            "viewBinder",
            "viewBinder2",
            "viewBinder3",
            "headerBinding",
            "wrapRecyclerViewWidth",
            "itemHeightDp",
            "dateChange",
            "isHorizontalCenterDecoration",
        ],
        requireAll = false,
    )
    fun setRecyclerViewLinearManager(
        recyclerView: RecyclerView,
        linearLayoutManager: String?,
        itemSpace: Float,
        itemSpacePixel: Int,
        dividerColor: String?,
        emptyView: View?,
        layoutId: Int?,
        list: List<Any>?,
        viewBinder: ViewBinder?,
        viewBinder2: ViewBinder2?,
        viewBinder3: ViewBinder3?,
        headerBinding: ViewDataBinding?,
        wrapRecyclerViewWidth: Int?,
        itemHeightDp: Float?,
        dateChange: DataChangeCallback?,
        isHorizontalCenterDecoration: Boolean?,
    ) {
        // Matching is exact and case-sensitive. A null or other string leaves the current layout
        // manager in place (the grid a layout sets beside it) and spaces the items vertically.
        val orientation = if (linearLayoutManager == "vertical") {
            // also runs the block with VERTICAL and still yields VERTICAL as the orientation.
            RecyclerView.VERTICAL.also {
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, it, false)
            }
        } else {
            if (linearLayoutManager == "horizontal") {
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
                RecyclerView.HORIZONTAL
            } else {
                // Also reached for null, so a layout that sets only a grid manager still logs this
                // message.
                LogUtils.e("linearLayoutManager标签必须为vertical或者horizontal，这次默认为vertical")
                RecyclerView.VERTICAL
            }
        }
        // itemSpace (dp) wins over itemSpacePixel when positive: itemSpace 0 with itemSpacePixel
        // 12 gives 12 px, while itemSpace 4 gives 4.toDp() and ignores the 12.
        val dividerItemDecoration = recyclerView.getItemDecorations()
            .find { it is DividerItemDecoration }
        var itemSpacePixel1 = itemSpacePixel
        if (itemSpace > 0f) itemSpacePixel1 = itemSpace.toDp();
        // Only the first DividerItemDecoration is ever added; a later bind with new space or color
        // keeps the old one.
        if (dividerItemDecoration == null) {
            if (itemSpacePixel1 > 0) {
                val decoration =
                    DividerItemDecoration(recyclerView.context, orientation)
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
                if (!dividerColor.isNullOrEmpty())
                    decoration.setColor(Color.parseColor(dividerColor))
                else decoration.setColor(Color.TRANSPARENT)
                decoration.setItemSize(itemSpacePixel1)
                // Index 0 puts it ahead of every decoration already on the view, so its onDraw
                // runs before theirs.
                recyclerView.addItemDecoration(decoration, 0)
            }
        }

        // Receives the same resolved spacing as the divider, e.g. 12 px with width 300, even when
        // no new divider was added because one already existed.
        val decoration =
            recyclerView.getItemDecorations().find { it is WrapRecyclerViewItemSize }
        if (decoration == null) {
            // A null or zero width skips this decoration.
            if ((wrapRecyclerViewWidth ?: 0) > 0) {
                recyclerView.addItemDecoration(
                    WrapRecyclerViewItemSize(
                        itemSpacePixel1,
                        wrapRecyclerViewWidth ?: 0
                    )
                )
            }
        }
        // Comparing the Boolean? to true makes null count as false.
        if (isHorizontalCenterDecoration == true && recyclerView.getItemDecorations().none { it is HorizontalCenterDecoration }) {
            recyclerView.addItemDecoration(HorizontalCenterDecoration())
        }
        // Any one binder builds a fresh adapter; with none set, the current adapter stays.
        if (viewBinder != null || viewBinder2 != null || viewBinder3 != null) {
            setAdapter(
                recyclerView,
                itemHeightDp,
                layoutId,
                list,
                viewBinder,
                viewBinder2,
                viewBinder3,
                headerBinding,
                dateChange
            )
        }
        // Runs after setAdapter, so on an IAdapter adapter the callback keeps visibility in step
        // with later data changes, and the direct call sets it for the data just bound.
        emptyView?.let {
            if (recyclerView.adapter is IAdapter<*>) {
                (recyclerView.adapter as IAdapter<*>).setDataChangeCallback(object :
                    DataChangeCallback {
                    override fun onChange() {
                        updateEmptyViewVisibility(recyclerView, it)
                    }
                })
                updateEmptyViewVisibility(recyclerView, it)
            }
        }
    }

    //刷新数据
    fun setAdapter(
        recyclerView: RecyclerView,
        itemHeightDp: Float? = null,
        layoutId: Int?,
        list: List<Any>?,
        viewBinder: ViewBinder?,
        viewBinder2: ViewBinder2?,
        viewBinder3: ViewBinder3?,
        headerBinding: ViewDataBinding?,
        callback: DataChangeCallback?,
    ) {
        // Each call builds a new adapter and replaces the old one, so state held in the previous
        // adapter is dropped.
        val recyclerAdapter = RecyclerBindingAdapter<Any>(
            viewBinder3,
            list,
            layoutId,
            viewBinder,
            viewBinder2,
            itemHeightDp
        )
        recyclerView.adapter = recyclerAdapter
        recyclerAdapter.setDataChangeCallback(callback)
        if (headerBinding != null) recyclerAdapter.setHeaderView(headerBinding)
        recyclerAdapter.clear()
        // A null list still triggers a refresh, using the adapter's own dataSource after clear.
        if (list != null)
            recyclerAdapter.refresh(list as MutableList<Any>, false) else recyclerAdapter.refresh(recyclerAdapter.dataSource)
        LogUtils.i("viewBinder2===>" + (list?.size ?: 0))
    }

    private fun updateEmptyViewVisibility(
        recyclerView: RecyclerView,
        emptyView: View?
    ) {
        // Elvis binds tighter than ==, so a missing adapter counts as zero items and hides the
        // RecyclerView.
        if (recyclerView.adapter?.itemCount ?: 0 == 0) {
            recyclerView.visibility = View.GONE
            emptyView?.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.VISIBLE
            emptyView?.visibility = View.GONE
        }
    }


    @JvmStatic
    @BindingAdapter(value = ["spanCount", "rowSpace", "columnSpace"], requireAll = false)
    fun setRecyclerViewGridLayoutManager(
        recyclerView: RecyclerView,
        spanCount: Int,
        rowSpace: Int,
        columnSpace: Int
    ) {
        // Replaces whatever manager the view had, including a linear one. rowSpace and columnSpace
        // missing from the layout arrive as 0.
        recyclerView.layoutManager =
            GridLayoutManager(recyclerView.context, spanCount)
        // Rebinding, as when a span count arrives, adds no second spacing on top of the first.
        if (recyclerView.getItemDecorations().none { it is GridSpacingItemDecoration }) recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                rowSpace.toDp(),
                columnSpace.toDp(),
                false
            )
        )
    }


    @JvmStatic
    @BindingAdapter(
        value = ["spanCount", "rowSpace", "columnSpace", "spanSizeLookup", "gridList"],
        requireAll = false
    )
    fun setRecyclerViewNormalGridLayoutManager(
        recyclerView: RecyclerView,
        spanCount: Int,
        rowSpace: Int,
        columnSpace: Int,
        spanSizeLookup: SpanSizeLookup?,
        gridList: List<Any>?
    ) {
        val gridLayoutManager =
            GridLayoutManager(recyclerView.context, spanCount)
        // The lookup closes over this bind's spanCount and gridList, so getSpanSize sees a new
        // list object only after a rebind.
        if (spanSizeLookup != null) {
            gridLayoutManager.spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return spanSizeLookup.getSpanSize(position, spanCount, gridList)
                    }
                }
        }
        recyclerView.layoutManager = gridLayoutManager
        // Rebinding, as when a span count arrives, adds no second spacing on top of the first.
        if (recyclerView.getItemDecorations().none { it is GridSpacingItemDecoration }) recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                rowSpace.toDp(),
                columnSpace.toDp(),
                false
            )
        )
    }

    /**
     * 设置是否可以滚动
     */
    @JvmStatic
    @BindingAdapter(value = ["nestScrollEnable"], requireAll = false)
    fun setEnableScrollRecyclerView(recyclerView: RecyclerView, nestScrollEnable: Boolean) {
        // Only false acts; true leaves nested scrolling as it was, so a rebind from false to true
        // does not turn it back on.
        if (!nestScrollEnable) {
            recyclerView.setNestedScrollingEnabled(false)
        }
    }

    /**
     * 添加滚动监听
     */
    @JvmStatic
    @BindingAdapter(value = ["scrollListener"], requireAll = false)
    fun setOnScroller(
        recyclerView: RecyclerView,
        onScrollListener: RecyclerView.OnScrollListener
    ) {
        recyclerView.addOnScrollListener(onScrollListener)
    }

    /**
     * 监听滚动至底部
     *
     * @param recyclerView         RecyclerView实例
     * @param onNextPageListener   回调
     * @param canGetNextPage       canGetNextPage
     */
    @JvmStatic
    @BindingAdapter(value = ["autoLoadMore", "canGetNextPage"], requireAll = false)
    fun setAutoLoadMore(
        recyclerView: RecyclerView, onNextPageListener: AutoLoadMoreListener?,
        canGetNextPage: CanGetNextPageListener?,
    ) {
        val layoutManager = recyclerView.getLayoutManager()
        var layout: LinearLayoutManager? = null
        // GridLayoutManager extends LinearLayoutManager, so grids pass this check too; any other
        // manager, or none, attaches no listener.
        layout = if (layoutManager is LinearLayoutManager) {
            layoutManager
        } else {
            null
        }
        layout?.let {
            // A new listener is added on each bind, so rebinding attaches another one.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Checks only when scrolling stops. A null canGetNextPage always allows
                    // loading.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (canGetNextPage == null || canGetNextPage.canGetNextPageNow()) {
                            //当前RecyclerView显示的最后一个item的position
                            val lastVisibleItemPosition =
                                it.findLastVisibleItemPosition()
                            // Fires when the last visible position is the last index, e.g. 20
                            // items with 19 visible last. With an empty adapter, itemCount - 1 is
                            // -1, which matches NO_POSITION (-1) from findLastVisibleItemPosition,
                            // so it also fires.
                            if (lastVisibleItemPosition == (recyclerView.adapter?.itemCount ?: 0) - 1) {
                                onNextPageListener?.autoLoadMore()
                            }
                        }
                    }
                }
            })
        }

    }

    /**
     * 点击空白处监听，当前不做处理
     */
    @JvmStatic
    @BindingAdapter(value = ["touchOutSide"], requireAll = false)
    fun setTouchOutSideRecyclerView(
        recyclerView: RecyclerView,
        onclick: View.OnClickListener
    ) {
    }

    /**
     * Gets the grid's span count and the bound list with each position, so the span width can
     * depend on the item.
     */
    interface SpanSizeLookup {
        fun getSpanSize(position: Int, spanCount: Int, list: List<Any>?): Int
    }

    /**
     * 自动加载下一页监听
     */
    interface AutoLoadMoreListener {
        /**
         * 滚动至底部时回调
         */
        fun autoLoadMore()
    }

    /**
     * Returning false stops autoLoadMore from being called even when the last item is visible.
     */
    interface CanGetNextPageListener {
        fun canGetNextPageNow(): Boolean
    }

    interface ViewBinder {
        fun onBindingView(
            binding: ViewDataBinding,
            position: Int,
            item: Any?
        )
    }

    /**
     * Unlike ViewBinder, it takes a non-null item and also receives a parent ViewGroup.
     */
    interface ViewBinder2 {
        fun onBindingView(
            binding: ViewDataBinding,
            position: Int,
            item: Any,
            viewParent: ViewGroup?,
        )
    }

    /**
     * Adds getItemViewType, which is given the position and the list.
     */
    interface ViewBinder3 {
        fun getItemViewType(position: Int, list: List<Any>?): Int
        fun onBindingView(
            binding: ViewDataBinding,
            position: Int,
            item: Any?
        )
    }
}
