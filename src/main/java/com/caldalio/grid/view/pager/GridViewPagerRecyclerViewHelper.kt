/*
 * Sets a horizontal GridLayoutManager whose span count is the row count, so items fill columns top
 * to bottom and each page holds row × column items. A child-attach listener sizes every cell, a
 * scroll listener snaps to the nearest page at rest, and onPageSelected drops repeat reports of
 * the same page. Until attachRecyclerView runs, getPageCount gives 0 and selectPage does nothing.
 */
package com.caldalio.grid.view.pager

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Turns a RecyclerView into a paged grid: row x column cells per page, pages side by side. Each
 * cell is one column wide, a scroll settles on the nearest page, and pageSelectedCallback hears
 * each page it settles on.
 */
class GridViewPagerRecyclerViewHelper {

    var pageSelectedCallback: ((Int) -> Unit)? = null

    private var recyclerView: RecyclerView? = null
    private var pageSize = 1
    /**
     * Starts at -1 so that the first page reported, even page 0, reaches the callback.
     */
    private var currentPage = -1

    fun attachRecyclerView(recyclerView: RecyclerView, row: Int, column: Int) {
        this.recyclerView = recyclerView
        pageSize = row * column
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, row, RecyclerView.HORIZONTAL, false)
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                val width = recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight
                if (width > 0) {
                    // For example, an inner width of 1080px with four columns gives cells 270px
                    // wide. Before layout the width is 0, and the cell keeps the size it already
                    // had.
                    view.layoutParams.width = width / column
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE || rv.width == 0) {
                    return
                }
                val offset = rv.computeHorizontalScrollOffset()
                // Rounds to the nearest page: offset 700 in a view 1080 wide gives (700+540)/1080
                // = 1. That means a 380px smooth scroll, and the idle state that follows finds
                // distance 0 and reports page 1.
                val page = ((offset + rv.width / 2) / rv.width).coerceIn(0, maxOf(getPageCount() - 1, 0))
                val distance = page * rv.width - offset
                if (distance != 0) {
                    rv.smoothScrollBy(distance, 0)
                } else {
                    onPageSelected(page)
                }
            }
        })
    }

    fun getPageCount(): Int {
        val count = recyclerView?.adapter?.itemCount ?: 0
        // Rounds up: 9 items at 8 per page give 2 pages, and 0 items give 0.
        return (count + pageSize - 1) / pageSize
    }

    /** Jumps to the page at once, without the scroll animation. */
    fun selectPage(page: Int) {
        val rv = recyclerView ?: return
        val target = page.coerceIn(0, maxOf(getPageCount() - 1, 0))
        rv.scrollBy(target * rv.width - rv.computeHorizontalScrollOffset(), 0)
        onPageSelected(target)
    }

    private fun onPageSelected(page: Int) {
        if (page != currentPage) {
            currentPage = page
            pageSelectedCallback?.invoke(page)
        }
    }
}
