package com.caldalio.lib.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A horizontal bar with round ends: a grey track and, from the start, a filled part of
 * topProgress / maxProgress of its width (a punishment's progress: done of total).
 */
class RoundMultipleProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var maxProgress: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    var topProgress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33FFFFFF") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFF4E8A") }
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        if (maxProgress <= 0 || topProgress <= 0) return
        // Progress past the maximum fills the whole bar.
        val fraction = topProgress.coerceAtMost(maxProgress).toFloat() / maxProgress
        rect.right = width * fraction
        canvas.drawRoundRect(rect, radius, radius, progressPaint)
    }
}
