package com.live.common.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Lets each item after the first overlap the one before it by [overlapSpace] pixels (a row of avatars). */
class OverlapItemDecoration(private val overlapSpace: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = -overlapSpace
    }
}
