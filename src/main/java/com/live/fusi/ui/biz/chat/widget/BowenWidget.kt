/*
 * Draws concentric rings that grow out from the center and fade as they grow. Each ring is a
 * Circular whose radius is driven by its own repeating ValueAnimator. The animators start with
 * staggered delays, so the rings stay evenly spaced in time. onDraw paints every ring with a
 * colour based on how far it has grown. Ring sizes come from the view width in onSizeChanged. The
 * animators are cancelled on stop, on restart and on detach.
 */
package com.live.fusi.ui.biz.chat.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import com.caldalio.ext.toDp

class BowenWidget : FrameLayout {
    constructor(context: Context) : super(context) {
        setWillNotDraw(false)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setWillNotDraw(false)
    }


    var minRadius = 100
    var maxRadius = 200
    /**
     * Milliseconds between ring starts. duration / gap gives the ring count, so gap must be
     * positive and no larger than duration for any ring to appear.
     */
    var gap = 500
    private val duration = 2000L

    private var circulars = ArrayList<Circular>()

    /**
     * Only the first ring's animator calls invalidate. All the animators tick on the same frames,
     * and invalidate only schedules a draw, so the radius set just after it is already in place
     * when onDraw runs.
     */
    private fun getCircularAnimator(circular: Circular, invalidate: Boolean) =
        ValueAnimator.ofInt(minRadius, maxRadius).apply {
            duration = this@BowenWidget.duration
            addUpdateListener {
                if (invalidate) {
                    this@BowenWidget.invalidate()
                }
                circular.radius = it.animatedValue as Int
            }
            repeatCount = ValueAnimator.INFINITE
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (oldh != h || oldw != w) {
            // For a 300 px wide view this gives maxRadius 150 and minRadius 120.
            maxRadius = measuredWidth / 2
            minRadius = (maxRadius * 0.8f).toInt()
            startBowenAnimator()
        }
    }

    fun startBowenAnimator() {
        // Cancels and drops any earlier rings, so repeated starts never stack animators.
        stopBowenAnimator()
        // With duration 2000 and gap 500 this makes 4 rings, started at 0, 500, 1000 and 1500 ms.
        // A ring keeps radius 0 until its delay has passed.
        val count = (duration / gap).toInt()
        for (i in 0 until count) {
            val circular = Circular(0)
            getCircularAnimator(circular, i == 0).also {
                it.startDelay = (gap.toFloat() * i).toLong()
                circular.valueAnimator = it
                circulars.add(circular)
            }.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here stops the infinite animators from running on after the view leaves the
        // window.
        stopBowenAnimator()
    }

    fun stopBowenAnimator() {
        for (circular in circulars) {
            circular.valueAnimator?.cancel()
        }
        circulars.clear()
    }

    private val paint = Paint().apply {
        strokeWidth = 1.toDp().toFloat()
        style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (circular in circulars) {
            paint.color = circular.getCurrentColor(minRadius, maxRadius)
            canvas.drawCircle(
                measuredWidth / 2f,
                measuredHeight / 2f,
                circular.radius.toFloat(),
                paint
            )
        }
    }
}
