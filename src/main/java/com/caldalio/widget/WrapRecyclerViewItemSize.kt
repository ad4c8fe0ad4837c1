package com.caldalio.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives each item of a RecyclerView [wrapWidth] pixels less the spacing, so that items of equal
 * width and [itemSpace] pixels between them fill that width.
 */
class WrapRecyclerViewItemSize(private val itemSpace: Int, private val wrapWidth: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val count = state.itemCount
        if (count <= 0) return
        view.layoutParams.width = (wrapWidth - itemSpace * (count - 1)) / count
    }
}
