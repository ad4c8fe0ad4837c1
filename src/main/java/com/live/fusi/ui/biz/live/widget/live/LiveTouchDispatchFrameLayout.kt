/*
 * Calls onRootActionDownListener each time a new gesture starts anywhere inside this layout,
 * before any child receives the event.
 */
package com.live.fusi.ui.biz.live.widget.live

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import com.live.common.util.LogUtils

class LiveTouchDispatchFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * 根布局事件触发回调
     */
    var onRootActionDownListener: (() -> Unit)? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // actionMasked drops the pointer index, so only the first finger's down triggers the
        // callback.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            LogUtils.debug("LiveTouchDispatchFrameLayout dispatchTouchEvent ACTION_DOWN, x=${ev.x}, y=${ev.y}")
            // Exceptions from the listener are logged and swallowed so that normal dispatch below
            // still runs.
            try {
                onRootActionDownListener?.invoke()
            } catch (e: Exception) {
                LogUtils.e("LiveTouchDispatchFrameLayout 分发按下事件回调异常:$e")
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
