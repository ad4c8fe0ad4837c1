package com.caldalio.lib.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

/**
 * Seek bar over a range that may run below zero (for example -100..100, centred on 0). The raw
 * SeekBar progress counts from the range's minimum; [value] is the position within the range.
 */
class SeekBarCenter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SeekBar(context, attrs) {

    private var absoluteMin = 0.0

    val value: Double get() = progress + absoluteMin

    fun setAbsoluteMinMaxValue(min: Double, max: Double) {
        val current = value
        absoluteMin = min
        this.max = (max - min).toInt()
        setProgress(current.coerceIn(min, max))
    }

    fun setProgress(value: Double) {
        progress = (value - absoluteMin).toInt()
    }

    fun setProgress(value: Float) = setProgress(value.toDouble())
}
