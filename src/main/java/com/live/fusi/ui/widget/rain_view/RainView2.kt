package com.live.fusi.ui.widget.rain_view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import kotlin.random.Random

/**
 * A keyword's picture rain over the room: copies of one picture fall from above the top edge to
 * below the bottom one, each from its own column and with its own delay. A tap on a falling
 * picture hands the tap on; the rain takes itself out of its parent when it has fallen or when it
 * is cancelled.
 */
class RainView2(context: Context) : View(context) {

    private class Drop(val xFraction: Float, val delay: Float)

    private var bitmap: Bitmap? = null
    private var drops: List<Drop> = emptyList()
    private var progress = 0f
    private var animator: ValueAnimator? = null
    private var onDropClick: (() -> Unit)? = null

    fun start(root: ViewGroup, bitmap: Bitmap, onDropClick: () -> Unit) {
        cancel()
        this.bitmap = bitmap
        this.onDropClick = onDropClick
        drops = List(DROP_COUNT) { Drop(Random.nextFloat(), Random.nextFloat() * MAX_DELAY) }
        root.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = DURATION_MS
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    detach()
                }
            })
            start()
        }
    }

    fun cancel() {
        animator?.cancel()
        animator = null
        detach()
    }

    private fun detach() {
        (parent as? ViewGroup)?.removeView(this)
    }

    /** Where the drop is now, or null while it waits for its turn or once it has fallen out. */
    private fun dropRect(drop: Drop): RectF? {
        val picture = bitmap ?: return null
        val fall = (progress - drop.delay) / (1f - MAX_DELAY)
        if (fall < 0f || fall > 1f) return null
        val left = drop.xFraction * (width - picture.width).coerceAtLeast(0)
        val top = -picture.height + fall * (height + picture.height)
        return RectF(left, top, left + picture.width, top + picture.height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val picture = bitmap ?: return
        drops.forEach { drop -> dropRect(drop)?.let { canvas.drawBitmap(picture, it.left, it.top, null) } }
    }

    /** Touches that hit no drop pass through to the room below. */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val hit = drops.any { dropRect(it)?.contains(event.x, event.y) == true }
        if (hit && event.action == MotionEvent.ACTION_UP) {
            onDropClick?.invoke()
        }
        return hit
    }

    companion object {
        private const val DROP_COUNT = 20
        private const val MAX_DELAY = 0.5f
        private const val DURATION_MS = 5000L
    }
}
