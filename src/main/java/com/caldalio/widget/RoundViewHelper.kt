package com.caldalio.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import com.caldalio.ext.toDp

/**
 * Rounds a view's corners from its XML attributes by clipping it to an outline: a corner radius in
 * dp, a circle, or a radius of half the view's height (a pill).
 */
class RoundViewHelper(private val view: View) {
    private var roundPx = 0f
    private var circular = false
    private var halfHeight = false

    /** Reads the three rounding attributes of [styleable] at the given indexes. */
    fun callConstructorSupper(
        context: Context,
        attrs: AttributeSet?,
        styleable: IntArray,
        roundDpIndex: Int,
        circularIndex: Int,
        halfHeightIndex: Int
    ) {
        if (attrs == null) return
        val array = context.obtainStyledAttributes(attrs, styleable)
        roundPx = array.getFloat(roundDpIndex, 0f).toDp().toFloat()
        circular = array.getBoolean(circularIndex, false)
        halfHeight = array.getBoolean(halfHeightIndex, false)
        array.recycle()
        if (roundPx > 0f || circular || halfHeight) {
            view.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(v: View, outline: Outline) {
                    when {
                        circular -> outline.setOval(0, 0, v.width, v.height)
                        halfHeight -> outline.setRoundRect(0, 0, v.width, v.height, v.height / 2f)
                        else -> outline.setRoundRect(0, 0, v.width, v.height, roundPx)
                    }
                }
            }
            view.clipToOutline = true
        }
    }

    /** Called after the view is measured: the outline follows the new size. */
    fun onMeasure() {
        if (view.clipToOutline) view.invalidateOutline()
    }
}
