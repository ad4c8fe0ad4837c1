/*
 * Wraps content, such as a web view, in a FrameLayout that can take touches away from its
 * children. While interceptTouch is true, every touch is intercepted here, so no child receives
 * it.
 */
package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * 拦截webview事件
 */
class WebViewContainer : FrameLayout {

    /**
     * 是否拦截触摸事件
     */
    var interceptTouch = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (interceptTouch) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

}
