/*
 * A FrameLayout that calls a registered callback, passing null, each time it is detached from the
 * window.
 */
package com.live.fusi.ui.biz.live.widget.live

import android.content.Context
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.widget.FrameLayout

class MiniLiveFloatWindowRoot:FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var valueCallback:ValueCallback<Unit>?=null

    /**
     * Replaces any earlier callback; only the latest one is called.
     */
    fun setOnDetachedFromWindow(valueCallback:ValueCallback<Unit>){
        this.valueCallback=valueCallback
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        valueCallback?.onReceiveValue(null)
    }
}
