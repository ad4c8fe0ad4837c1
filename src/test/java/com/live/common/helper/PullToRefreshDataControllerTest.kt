/*
 * Checks PullToRefreshDataController's paging on a TwinklingRefreshLayout, using a page source
 * held in memory. getObserver is overridden to record each requested page number and to answer at
 * once with that page's items, or an empty list for a page not in the map. The test loads page 1,
 * pulls up three times, then empties page 1 and refreshes. After each step it checks the adapter
 * data, the pages asked for and the empty view.
 */
package com.live.common.helper

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.caldalio.rx.ObservableWrapper
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.live.common.base.BaseRecyclerAdapter
import com.live.common.entity.BaseNextPageEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Paging a list: the first page replaces, a pull up appends, an empty page ends it, a pull down starts over. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PullToRefreshDataControllerTest {

    /**
     * A page holding the given list, with code set to CODE_SUCCESS in init so every page reports
     * success.
     */
    class Page(private val items: List<String>) : BaseNextPageEntity<String>() {
        init {
            code = CODE_SUCCESS
        }

        override fun getPageData(): List<String> = items
    }

    @Test
    fun pagesAppendUntilAnEmptyPageAndARefreshStartsOver() {
        val context = RuntimeEnvironment.getApplication()
        val layout = TwinklingRefreshLayout(context)
        // The layout gets a parent, which is the parent the empty view must end up in when the
        // list turns out empty.
        FrameLayout(context).addView(layout)
        val adapter = object : BaseRecyclerAdapter<String>(context) {
            override fun getItemViewType(position: Int) = 0
        }
        val empty = View(context)
        val pages = mutableMapOf(1 to listOf("a", "b"), 2 to listOf("c"))
        val asked = ArrayList<Int>()
        val controller = object : PullToRefreshDataController<Page>(adapter, null, layout, true, true, empty) {
            override fun getObserver(page: Int): ObservableWrapper<Page?> {
                asked.add(page)
                // Pages missing from the map answer an empty list; here page 3 is the first of
                // those, which ends the paging.
                return ObservableWrapper.just(Page(pages[page].orEmpty()))
            }
        }

        controller.initData(false)
        idle()
        assertEquals(listOf("a", "b"), adapter.getmData())
        assertEquals(View.GONE, empty.visibility)

        pullUp(layout)
        assertEquals(listOf("a", "b", "c"), adapter.getmData())
        pullUp(layout)
        // The second extra pull asks for no page after the empty page 3, so asked stays 1, 2, 3.
        pullUp(layout)
        assertEquals(listOf(1, 2, 3), asked)
        assertEquals(listOf("a", "b", "c"), adapter.getmData())

        // With page 1 emptied, the refresh returns no items, which clears the list and shows the
        // empty view.
        pages[1] = emptyList()
        layout.startRefresh()
        idle()
        assertEquals(listOf(1, 2, 3, 1), asked)
        assertEquals(emptyList<String>(), adapter.getmData())
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(layout.parent, empty.parent)
    }

    /** The layout's own load-more start, as a pull up at the list's end calls it. */
    private fun pullUp(layout: TwinklingRefreshLayout) {
        // startLoadMore is not public, so it is called by reflection with isAccessible set to lift
        // the access check.
        TwinklingRefreshLayout::class.java.getDeclaredMethod("startLoadMore").apply { isAccessible = true }.invoke(layout)
        idle()
    }

    /**
     * Runs the main looper's queued tasks, so results the controller posts are applied before the
     * assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
