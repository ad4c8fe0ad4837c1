/*
 * Adds itemSize pixels of space below each item (VERTICAL) or to its right (any other
 * orientation), leaving none after the last adapter item, and in onDraw fills that space with the
 * paint's colour. Both passes skip the same items, so painted bands line up with the reserved
 * space.
 */
package com.live.common.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of [setItemSize] pixels after each item but the last, along [orientation], painted in
 * [setColor] (transparent leaves only the space).
 */
class DividerItemDecoration(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = Color.TRANSPARENT }
    private var itemSize = 0

    fun setColor(color: Int) {
        paint.color = color
    }

    fun setItemSize(size: Int) {
        itemSize = size
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION covers views that no longer have an adapter position; with 5 items,
        // positions 0 to 3 get space and 4 gets none.
        if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) return
        if (orientation == RecyclerView.VERTICAL) outRect.bottom = itemSize else outRect.right = itemSize
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With the default transparent colour nothing is drawn and the gap shows the list's
        // background.
        if (paint.color == Color.TRANSPARENT) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            if (orientation == RecyclerView.VERTICAL) {
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + itemSize).toFloat(), paint)
            } else {
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + itemSize).toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }
}
