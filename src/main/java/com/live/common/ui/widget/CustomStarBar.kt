/*
 * Draws five stars built as ten-point paths, greys them all and then overlays the gold fill
 * clipped to the part of each star the mark covers. setStarMark is the one path that changes the
 * mark: it clamps, rounds and limits the value, redraws and tells the listener, both for calls
 * from code and for touches, which map the finger's x to a mark only while setCanClick(true) is
 * set.
 */
package com.live.common.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.caldalio.ext.toDp
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin

/**
 * A row of five stars showing a mark from 0 to 5; where clicks are allowed a tap or drag sets
 * the mark (whole stars with isIntegerMark, at least one with starMustBigThanZero) and tells the
 * listener.
 */
class CustomStarBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnStarChangeListener {
        fun onStarChange(mark: Float)
    }

    var onStarChangeListener: OnStarChangeListener? = null
    var isIntegerMark = false
    private var starMustBigThanZero = false
    private var canClick = false
    private val starSize = 20.toDp()
    private val gap = 6.toDp()
    private val on = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFC107.toInt() }
    private val off = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFDDDDDD.toInt() }
    private val star = Path()

    var starMark = 0f
        private set

    fun setStarMark(mark: Float) {
        // Clamps to 0..5, then rounds up when isIntegerMark (2.3 becomes 3), then raises to 1 when
        // starMustBigThanZero; the listener hears only values that differ from the current mark,
        // so setting the same mark twice calls it once.
        var value = mark.coerceIn(0f, COUNT.toFloat())
        if (isIntegerMark) value = ceil(value)
        if (starMustBigThanZero) value = value.coerceAtLeast(1f)
        if (value == starMark) return
        starMark = value
        invalidate()
        onStarChangeListener?.onStarChange(value)
    }

    fun setStarMustBigThanZero(value: Boolean) {
        starMustBigThanZero = value
    }

    fun setCanClick(value: Boolean) {
        canClick = value
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the parent's limits: with 20 dp stars and 6 dp gaps the view is 5 × 20 + 4 × 6 =
        // 124 dp wide and 20 dp tall.
        setMeasuredDimension(COUNT * starSize + (COUNT - 1) * gap, starSize)
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until COUNT) {
            val left = i * (starSize + gap).toFloat()
            buildStar(left)
            canvas.drawPath(star, off)
            // Part of star i covered by the mark: with mark 2.5, stars 0 and 1 get 1, star 2 gets
            // 0.5 (its left half is clipped in), stars 3 and 4 get 0.
            val filled = (starMark - i).coerceIn(0f, 1f)
            if (filled > 0) {
                canvas.save()
                canvas.clipRect(left, 0f, left + starSize * filled, starSize.toFloat())
                canvas.drawPath(star, on)
                canvas.restore()
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false on ACTION_DOWN means the view receives no further events of that
        // gesture.
        if (!canClick) return false
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) {
            // Each star with its gap counts as one unit, so x at 65 dp (2.5 units) gives 2.5
            // before setStarMark rounds or clamps it; a drag past either end clamps to 0 or 5.
            setStarMark(event.x / (starSize + gap))
        }
        // Returning true keeps the following MOVE events coming to this view.
        return true
    }

    private fun buildStar(left: Float) {
        val r = starSize / 2f
        val cx = left + r
        star.reset()
        for (k in 0 until 10) {
            // Points alternate between the outer radius and an inner one at 45 % of it, 36° apart,
            // starting straight up at -90°, which gives five tips.
            val radius = if (k % 2 == 0) r else r * 0.45f
            val angle = Math.toRadians(-90.0 + k * 36.0)
            val x = cx + (radius * cos(angle)).toFloat()
            // The centre sits at r from the top, so the star fills the 20 dp height.
            val y = r + (radius * sin(angle)).toFloat()
            if (k == 0) star.moveTo(x, y) else star.lineTo(x, y)
        }
        star.close()
    }

    companion object {
        private const val COUNT = 5
    }
}
