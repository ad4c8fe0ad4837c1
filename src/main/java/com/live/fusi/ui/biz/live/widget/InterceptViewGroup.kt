package com.live.fusi.ui.biz.live.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * A container that can keep touches from its children: with setInterceptTouch(true) it takes them
 * away from what it holds (a pushed web page) and leaves them to the room beneath.
 */
class InterceptViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var interceptTouch = false

    fun setInterceptTouch(interceptTouch: Boolean) {
        this.interceptTouch = interceptTouch
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = interceptTouch || super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = !interceptTouch && super.onTouchEvent(event)
}
