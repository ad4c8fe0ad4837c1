/*
 * Centres one or two RecyclerView items horizontally by giving each item start and end margins.
 * The margins come from the parent width, the item's measured width and a 15-unit gap converted by
 * toDp. The work is posted to the item view, so widths are read after measurement. The passed
 * outRect is left to super.
 */
package com.live.common.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.ext.toDp

class HorizontalCenterDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // This rect is local; its values become margins on the view's layout params, not item
        // offsets.
        view.post {
            val outRect = Rect()
            val childCount = parent.adapter?.itemCount ?: 0 // 获取item总数
            val itemPosition = parent.getChildAdapterPosition(view) // 当前item在列中的位置（竖向滚动则为行）
            val itemPad = 15.toDp() // item横向间距
            // If itemPad came out as 40 px, with parent 1000 and two items of 300, sidePad is
            // (1000 − 600 − 40) / 2 = 180. Item 0 then gets start 180 and end 20.
            val sidePad =
                (parent.width - view.measuredWidth * childCount - itemPad * (childCount - 1)) / 2
            // 仅处理1个或2个item的情况
            when (childCount) {
                1 -> {
                    val sidePad2 = (parent.width - view.measuredWidth) / 2
                    outRect.set(sidePad2, 0, sidePad2, 0)
                }

                2 -> {
                    when (itemPosition) {
                        0 -> {
                            outRect.set(sidePad, 0, itemPad / 2, 0)
                        }

                        1 -> {
                            outRect.set(itemPad / 2, 0, sidePad, 0)
                        }

                        else -> {
                            outRect.set(itemPad / 2, 0, itemPad / 2, 0)
                        }
                    }
                }
            }
            // With any item count other than 1 or 2, the rect stays zero, so both margins become
            // 0.
            val lp = view.layoutParams as? RecyclerView.LayoutParams
            lp?.marginStart = outRect.left
            lp?.marginEnd = outRect.right
            lp?.let {
                view.layoutParams = it
            }
        }
        super.getItemOffsets(outRect, view, parent, state)
    }
}
