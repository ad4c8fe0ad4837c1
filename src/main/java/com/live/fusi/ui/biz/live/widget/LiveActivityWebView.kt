/*
 * YzWebView that stores a visibility value and applies it later. saveVisibility keeps the value
 * without changing the view, and updateVisibility applies it. Every setVisibility call dumps the
 * stack and logs whether the view is now visible.
 */
package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.caldalio.webview.fragment.YzWebView
import com.live.common.util.LogUtils

class LiveActivityWebView : YzWebView {
    /**
     * Starts as GONE, so calling updateVisibility before any saveVisibility hides the view.
     */
    private var _visibility = View.GONE

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun updateVisibility() {
        visibility = _visibility
    }

    fun saveVisibility(visibility: Int) {
        _visibility = visibility
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        Thread.dumpStack()
        LogUtils.i("LiveActivityWebView visible->${visibility == View.VISIBLE}")
    }
}
