/*
 * Scrolls a single line sideways on a timer. restartScroll clears pending work and posts start
 * after initialDelay, and scrollToEnd animates across the overflow. The animator's end posts
 * restart after endDelay, which resets to the left and begins again. Attaching, or a text change
 * while attached, restarts the cycle; detaching stops it.
 */
package com.caldalio.lib.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.animation.doOnEnd

/**
 * A one-line text that, when too long for its width, scrolls to its end after initialDelay ms,
 * rests there endDelay ms, jumps back and starts again. A text that fits stands still.
 */
open class SimpleMarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var initialDelay = 1000L
    private var endDelay = 1000L
    private var animator: ValueAnimator? = null
    private val start = Runnable { scrollToEnd() }
    private val restart = Runnable {
        scrollTo(0, 0)
        restartScroll()
    }

    init {
        maxLines = 1
        // Lets the text run past the view's width, so there is overflow to scroll to.
        setHorizontallyScrolling(true)
    }

    fun setInitialDelay(ms: Long) {
        initialDelay = ms
    }

    fun setEndDelay(ms: Long) {
        endDelay = ms
    }

    /** Starts the cycle anew, from the text's beginning. */
    fun restartScroll() {
        stopScroll()
        postDelayed(start, initialDelay)
    }

    private fun scrollToEnd() {
        // Overflow in px is the text width less the inner width; 500 px of text in a 300 px view
        // with 10 px padding on each side gives 220.
        val distance = (paint.measureText(text.toString()) - (width - paddingLeft - paddingRight)).toInt()
        if (distance <= 0) return
        animator = ValueAnimator.ofInt(0, distance).apply {
            // 10 ms per px, so 220 px takes 2.2 s at a steady speed.
            duration = distance * MS_PER_PX
            interpolator = LinearInterpolator()
            addUpdateListener { scrollTo(it.animatedValue as Int, 0) }
            doOnEnd { postDelayed(restart, endDelay) }
            start()
        }
    }

    private fun stopScroll() {
        removeCallbacks(start)
        removeCallbacks(restart)
        // Listeners are removed first, so cancelling, which also ends the animator, does not post
        // restart again.
        animator?.removeAllListeners()
        animator?.cancel()
        scrollTo(0, 0)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (isAttachedToWindow) restartScroll()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restartScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopScroll()
    }

    companion object {
        private const val MS_PER_PX = 10L
    }
}
