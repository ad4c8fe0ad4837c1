package com.live.fusi.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * The room pager: a ViewPager turned on its side, so the viewer swipes up for the next room and
 * down for the previous one. Each page is drawn where a vertical pager would put it, and the
 * touch events are handed to ViewPager with their axes swapped. Swiping can be switched off.
 */
class RoomVerticalViewPager @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    ViewPager(context!!, attrs) {

    var scrollable = true

    init {
        setPageTransformer(true) { page: View, position: Float ->
            // Cancels the horizontal move and slides the page vertically instead.
            page.translationX = page.width * -position
            page.translationY = position * page.height
        }
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    private fun swapXY(ev: MotionEvent): MotionEvent {
        val newX = ev.y / height * width
        val newY = ev.x / width * height
        ev.setLocation(newX, newY)
        return ev
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!scrollable) {
            return false
        }
        val intercepted = super.onInterceptTouchEvent(swapXY(ev))
        swapXY(ev)
        return intercepted
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return scrollable && super.onTouchEvent(swapXY(ev))
    }
}
