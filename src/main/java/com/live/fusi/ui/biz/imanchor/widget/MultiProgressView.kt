/*
 * Draws four horizontal bars, each in an equal quarter of the view's height, as a grey full-width
 * track with a coloured fill over it. Each setter clamps its value into one slot of the progress
 * array and invalidates, so onDraw repaints every bar from the stored values.
 */
package com.live.fusi.ui.biz.imanchor.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The four bars of a calendar day (run time, gifts, popularity, quality), stacked top to bottom,
 * each filled 0 to 100 over a grey track.
 */
class MultiProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * Slot i feeds bar i from the top, and colors[i] is that bar's fill, so both arrays share the
     * indices 0 to 3.
     */
    private val progress = FloatArray(4)
    private val colors = intArrayOf(Color.parseColor("#FB2424"), Color.parseColor("#FCAC19"), Color.parseColor("#00F088"), Color.parseColor("#0394FA"))
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setFirstProgress(value: Float) = set(0, value)
    fun setSecondProgress(value: Float) = set(1, value)
    fun setThirdProgress(value: Float) = set(2, value)
    fun setFourthProgress(value: Float) = set(3, value)

    private fun set(index: Int, value: Float) {
        // A value of 130 is stored as 100 and -5 as 0, so the fill never runs past the track or
        // backwards.
        progress[index] = value.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val barHeight = height / 4f
        for (i in 0 until 4) {
            // Each bar leaves 20% of its quarter free above and below: with a height of 200,
            // barHeight is 50 and bar 1 spans 60 to 90.
            val top = i * barHeight + barHeight * 0.2f
            val bottom = (i + 1) * barHeight - barHeight * 0.2f
            paint.color = Color.LTGRAY
            canvas.drawRect(0f, top, width.toFloat(), bottom, paint)
            paint.color = colors[i]
            // The fill is a share of the full width: a progress of 40 on a 300 px view fills 0 to
            // 120.
            canvas.drawRect(0f, top, width * progress[i] / 100f, bottom, paint)
        }
    }
}
