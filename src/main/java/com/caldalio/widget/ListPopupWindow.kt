package com.caldalio.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ListAdapter
import android.widget.PopupWindow

/**
 * A popup listing the rows of an adapter in a line of the given [orientation] (LinearLayout's
 * HORIZONTAL or VERTICAL). A tap on a row goes to the item click listener; a touch outside closes
 * it, and with a dim background the window behind it is darkened while it shows.
 */
open class ListPopupWindow(val context: Context, orientation: Int) : PopupWindow(
    LinearLayout(context).apply { this.orientation = orientation },
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
) {
    private val list = contentView as LinearLayout
    private var itemClickListener: AdapterView.OnItemClickListener? = null
    private var dimBackground = true

    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }

    fun setDimbackground(dim: Boolean) {
        dimBackground = dim
    }

    fun setBackgroundResource(resId: Int) {
        list.setBackgroundResource(resId)
    }

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        itemClickListener = listener
    }

    fun setAdapter(adapter: ListAdapter) {
        list.removeAllViews()
        for (position in 0 until adapter.count) {
            val row = adapter.getView(position, null, list)
            row.setOnClickListener { itemClickListener?.onItemClick(null, it, position, adapter.getItemId(position)) }
            list.addView(row)
        }
    }

    /** Shows the popup centred above [anchor], [gap] pixels over it. */
    fun showAbove(anchor: View, gap: Int) {
        list.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        showAtLocation(
            anchor, Gravity.NO_GRAVITY, location[0] + (anchor.width - list.measuredWidth) / 2,
            location[1] - list.measuredHeight - gap
        )
        if (dimBackground) {
            val container = contentView.rootView
            val lp = container.layoutParams as? WindowManager.LayoutParams ?: return
            lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            lp.dimAmount = 0.4f
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).updateViewLayout(container, lp)
        }
    }
}
