/*
 * Shows a Fresco image clipped to an oval that fills the view, and installs the oval outline from
 * onMeasure whenever the measured size changes.
 */
package com.caldalio.image.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

class CircularFrescoImageView : FrescoImageView {

    private var oldSize = 0
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width plus height serves as the change check. The outline provider reads view.width and
        // view.height each time it is queried, so the oval follows the current size.
        val newSize = measuredHeight + measuredWidth
        if (oldSize != newSize) {
            clipToOutline = true
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setOval(0, 0, view.width, view.height)
                }
            }
            oldSize = newSize
        }
    }
}
