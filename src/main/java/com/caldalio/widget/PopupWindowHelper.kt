package com.caldalio.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * A popup showing [contentView] next to an anchor view. With [cancelable] a touch outside closes
 * it; with a dim background the window behind it is darkened while it shows.
 */
class PopupWindowHelper(private val context: Context, private val contentView: View) {
    private val popupWindow = PopupWindow(
        contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    private var dimBackground = true

    var cancelable: Boolean = false
        set(value) {
            field = value
            popupWindow.isOutsideTouchable = value
            popupWindow.isFocusable = value
        }

    val isShowing: Boolean
        get() = popupWindow.isShowing

    fun setDimbackground(dim: Boolean) {
        dimBackground = dim
    }

    /** Shows the popup above [anchor], moved by the offsets in pixels. */
    fun showFromViewTop(anchor: View, xOffset: Int, yOffset: Int) {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        popupWindow.showAtLocation(
            anchor, Gravity.NO_GRAVITY, location[0] + xOffset,
            location[1] - contentView.measuredHeight + yOffset
        )
        if (dimBackground) dimBehind()
    }

    private fun dimBehind() {
        val container = popupWindow.contentView.rootView
        val lp = container.layoutParams as? WindowManager.LayoutParams ?: return
        lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        lp.dimAmount = 0.4f
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).updateViewLayout(container, lp)
    }

    fun dismiss() {
        if (popupWindow.isShowing) popupWindow.dismiss()
    }
}
