package com.live.fusi.ui.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.caldalio.entity.main.RoomEntity
import com.caldalio.image.FrescoImageLoader
import com.facebook.drawee.view.SimpleDraweeView
import com.live.fusi.ui.biz.live.model.ViewerModelImpl
import com.live.fusi.ui.biz.live.presenter.ViewerPresentImpl
import com.live.fusi.ui.biz.live.view.ViewerViewImpl
import com.live.fusi.ui.biz.live.widget.LivePanelView

/**
 * The pages of the room pager. The page of the room being watched holds the live panel; the
 * others show the anchor picture of the room before and after it, so a swipe reveals the next
 * room at once. When a swipe settles on a new page the panel moves there and the listener is told:
 * onVerticalPageSelected as the page is picked, onVerticalPageSelectedIDLE once the pager is idle.
 */
class RoomVerticalPagerAdapter(
    private val context: Context?,
    private var roomList: List<RoomEntity>?,
    private val viewPager: RoomVerticalViewPager
) : PagerAdapter(), ViewPager.OnPageChangeListener {

    interface VerticalPageSelectedListener {
        fun onVerticalPageSelected(position: Int)

        fun onVerticalPageSelectedIDLE(position: Int)
    }

    private var viewImpl: ViewerViewImpl? = null
    private var present: ViewerPresentImpl? = null
    private var model: ViewerModelImpl? = null
    private var listener: VerticalPageSelectedListener? = null
    private var livePanelView: LivePanelView? = null
    private var currentPosition = 0
    private var selectedPosition = -1
    private val pages = HashMap<Int, FrameLayout>()
    private var preUrl: String? = null
    private var nextUrl: String? = null

    fun ready(viewImpl: ViewerViewImpl?, present: ViewerPresentImpl?, model: ViewerModelImpl) {
        this.viewImpl = viewImpl
        this.present = present
        this.model = model
    }

    fun setVerticalPageSelectedListener(listener: VerticalPageSelectedListener?) {
        this.listener = listener
    }

    /** The page that holds the live panel. */
    fun setCurrentLivePanelView(position: Int, livePanelView: LivePanelView) {
        currentPosition = position
        this.livePanelView = livePanelView
        pages[position]?.let { attachPanel(it) }
    }

    fun setScrollable(scrollable: Boolean) {
        viewPager.scrollable = scrollable
    }

    /** The anchor pictures of the rooms before and after the current one. */
    fun preloadOffscreenAnchorAvatar(preOneUrl: String?, nextOneUrl: String?) {
        preUrl = preOneUrl
        nextUrl = nextOneUrl
        pages[currentPosition - 1]?.let { showAvatar(it, preUrl) }
        pages[currentPosition + 1]?.let { showAvatar(it, nextUrl) }
    }

    /** The room list changed: the pages next to the current one show the new neighbours. */
    fun roomListChange(list: List<RoomEntity>?) {
        roomList = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int = Int.MAX_VALUE

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = FrameLayout(container.context)
        pages[position] = page
        if (position == currentPosition) {
            attachPanel(page)
        } else {
            showAvatar(page, if (position < currentPosition) preUrl else nextUrl)
        }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        pages.remove(position)
        container.removeView(`object` as View)
    }

    private fun attachPanel(page: FrameLayout) {
        val panel = livePanelView ?: return
        (panel.parent as? ViewGroup)?.removeView(panel)
        page.removeAllViews()
        page.addView(panel, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun showAvatar(page: FrameLayout, url: String?) {
        if (page.childCount > 0 && page.getChildAt(0) === livePanelView) {
            return
        }
        page.removeAllViews()
        val avatar = SimpleDraweeView(page.context)
        page.addView(avatar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (!url.isNullOrEmpty()) {
            FrescoImageLoader.showImageWithSampleDraweeView(avatar, url)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Back on the current page after another was picked: the current room is picked again.
        if (position == currentPosition && selectedPosition < 0) {
            return
        }
        selectedPosition = position
        listener?.onVerticalPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_IDLE && selectedPosition >= 0) {
            val position = selectedPosition
            selectedPosition = -1
            currentPosition = position
            pages[position]?.let { attachPanel(it) }
            listener?.onVerticalPageSelectedIDLE(position)
        }
    }
}
