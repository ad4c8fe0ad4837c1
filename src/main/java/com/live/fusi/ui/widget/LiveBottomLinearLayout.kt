/*
 * Keeps a horizontal row inside a HorizontalScrollView by shrinking its first child so the row
 * fits the viewport. onMeasure measures that child without a width limit to record its full width.
 * onLayout detects changes in child visibility through a key string and then calls
 * adjustFirstChild. That method sets the child's width between its minimum and full width. The
 * isOnLayoutFirstIcon and oldWidth fields let the next measure record the row width, so an
 * unchanged width skips adjustment.
 */
package com.live.fusi.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.view.children
import kotlin.math.max
import kotlin.math.min

class LiveBottomLinearLayout : LinearLayout {
    constructor(context: Context?) : super(context) {
        orientation = HORIZONTAL
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
    }

    private var firstChildMaxWidth = 0
    private var firstChildMinWidth = 0

    /**
     * The first child is measured with UNSPECIFIED width to learn its full width. children.first()
     * requires at least one child.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 不限宽度测量第一个子View，得到其完整宽度
        children.first().measure(
            MeasureSpec.makeMeasureSpec(100000, MeasureSpec.UNSPECIFIED),
            heightMeasureSpec
        )
        firstChildMaxWidth = children.first().measuredWidth
        firstChildMinWidth = children.first().minimumWidth
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Set after a shrink in adjustFirstChild. The next measure then saves the resulting width
        // as oldWidth.
        if (isOnLayoutFirstIcon) {
            isOnLayoutFirstIcon = false
            oldWidth = measuredWidth
        }
    }

    private var inLayout = false

    /**
     * Joins each child's visibility constant. VISIBLE is 0 and GONE is 8, so a visible child then
     * a gone one gives "08". Any visibility change alters the key.
     */
    private fun getChildChangeKey(): String {
        var key = ""
        this.children.forEach {
            key += it.visibility
        }
        return key
    }

    private var oldWidth = 0

    private var childChangeKey: String = ""
    var isOnLayoutFirstIcon = false
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // 布局完成后，子View可见性变化时调整第一个子View的宽度
        val newChangeKey = getChildChangeKey()
        // Adjustment needs both changed bounds and a different visibility pattern from the last
        // adjustment.
        if (changed && newChangeKey != childChangeKey) {
            adjustFirstChild()
            childChangeKey = newChangeKey
        }
    }

    private fun adjustFirstChild() {
        // Does nothing unless the direct parent is a HorizontalScrollView.
        val scrollView = parent as? HorizontalScrollView ?: return
        val firstChild = children.firstOrNull() ?: return
        if (firstChild.visibility == View.VISIBLE) {
            isOnLayoutFirstIcon = false
            // 宽度未变化则不调整
            if (this.measuredWidth == oldWidth) return
            val currentMinWidth = firstChild.minimumWidth
            val viewportWidth = scrollView.measuredWidth
            // Row width if the first child were full width. E.g. row 500, child 100, full 160
            // gives 560; against a 480 viewport, offset 80 shrinks it to 80, clamped between its
            // minimum and full width.
            val newWidth = this.measuredWidth - firstChild.width + firstChildMaxWidth
            if (newWidth > viewportWidth) {
                val offset = newWidth - viewportWidth
                // Clamped so the child never drops below its minimumWidth or grows beyond its full
                // measured width.
                val width = max(firstChildMaxWidth - offset, currentMinWidth)
                val w = min(width, firstChildMaxWidth)
                val layoutParams = firstChild.layoutParams
                layoutParams.width = w
                firstChild.layoutParams = layoutParams
                isOnLayoutFirstIcon = true
            } else {
                // The row fits, so the first child returns to its full width.
                firstChild.layoutParams = firstChild.layoutParams.apply { width = firstChildMaxWidth }
            }
            inLayout = true
        }
        inLayout = false
    }
}
