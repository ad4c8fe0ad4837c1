/*
 * On a first finger down that lands outside the focused view, or when nothing in this layout holds
 * focus, it calls the listener's hideInput, then lets the touch reach the children as usual.
 */
package com.live.fusi.ui.widget.login

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * The root of the country picker: a touch outside the search box while the keyboard is open asks
 * [ShouldHideInputListener] to close the keyboard.
 */
class CountrySelectRootViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface ShouldHideInputListener {
        fun hideInput()
    }

    private var shouldHideInputListener: ShouldHideInputListener? = null

    fun setShouldHideInputListener(listener: ShouldHideInputListener?) {
        shouldHideInputListener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val focused = findFocus()
            // Compares screen coordinates with the edges included: a focused box at (40, 300)
            // sized 200x60 keeps a tap at rawX 240, rawY 360.
            val inFocused = focused != null && IntArray(2).let { loc ->
                focused.getLocationOnScreen(loc)
                ev.rawX >= loc[0] && ev.rawX <= loc[0] + focused.width && ev.rawY >= loc[1] && ev.rawY <= loc[1] + focused.height
            }
            if (!inFocused) shouldHideInputListener?.hideInput()
        }
        return super.onInterceptTouchEvent(ev)
    }
}
