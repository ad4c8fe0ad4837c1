/*
 * Scrolls a RecyclerView that uses a LinearLayoutManager so a given position comes into view, then
 * briefly puts a background drawable on a focus view in another row and resets it. Calls the
 * activity's interceptAllUserEvent(true) at once and calls it with false 1000 ms later. Also after
 * 1000 ms, start looks up the row at focusPosition and hands any IRecyclerFocusView found there to
 * setFocusView. setFocusView resets the drawable another 1000 ms later. The timing rests only on
 * these fixed delays, not on scroll-finished callbacks.
 */
package com.live.common.helper.scroll

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.common.base.BaseActivity
import com.live.common.base.BaseApplication

/**
 *
 *
 * 完成滚动到指定位置,并为对应位置指定控件设置背景,稍后重置
 * 只支持LinearLayoutManager
 *
 */
class ScrollToPositionUiHelper(
    private val baseActivity: BaseActivity<*, *, *>?,
    private val recyclerView: RecyclerView
) {

    /**
     * 开始滚动,并展示背景框
     *
     * @param scrollPosition 要滚动到的位置
     * @param focusPosition 要展示的控件所在的位置
     * @param focusTag [预留字段] = null,输入focusTag用于区分所在列中的哪个item需要设置背景框
     */
    fun start(
        scrollPosition: Int, focusPosition: Int,
        focusTag: String? = null,
        backgroundDrawable: Drawable
    ) {
        val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstPos = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        val lastPos = linearLayoutManager.findLastCompletelyVisibleItemPosition()
        // Scrolls only when scrollPosition is outside the completely visible range: with rows 3..7
        // fully visible, position 10 scrolls and position 5 does not.
        if (firstPos > scrollPosition || scrollPosition > lastPos) {
            recyclerView.scrollToPosition(scrollPosition)
            // An offset of 0 puts the target row at the top edge of the list rather than anywhere
            // on screen.
            recyclerView.layoutManager.let {
                (it as LinearLayoutManager).scrollToPositionWithOffset(scrollPosition, 0)
            }
        }
        baseActivity?.interceptAllUserEvent(true)
        BaseApplication.commonHandler.postDelayed({
            baseActivity?.interceptAllUserEvent(false)
        }, 1000)

        // The target view is looked up only after the delay; if the row is not laid out,
        // findViewByPosition returns null and neither branch runs.
        recyclerView.postDelayed({
            val itemView = linearLayoutManager.findViewByPosition(focusPosition)
            // A null focusTag matches any focus view; otherwise the view's tag must equal it.
            if (itemView is IRecyclerFocusView && (focusTag == null || itemView.tag == focusTag)) {
                setFocusView(itemView, backgroundDrawable)
            } else if (itemView is ViewGroup) {
                // Only direct children are checked, and every matching child gets the drawable.
                for (index in 0 until itemView.childCount) {
                    if (itemView.getChildAt(index) is IRecyclerFocusView
                        && (focusTag == null || itemView.getChildAt(index).tag == focusTag)
                    ) {
                        setFocusView(
                            itemView.getChildAt(index) as IRecyclerFocusView,
                            backgroundDrawable
                        )
                    }
                    baseActivity?.interceptAllUserEvent(false)
                }
            }
        }, 1000)
    }

    /**
     * The reset is queued on the RecyclerView, so each focus view shows the drawable for about
     * 1000 ms.
     */
    private fun setFocusView(itemView: IRecyclerFocusView, backgroundDrawable: Drawable) {
        itemView.setFocusDrawable(backgroundDrawable)
        recyclerView.postDelayed({ itemView.resetDrawable() }, 1000)
    }
}
