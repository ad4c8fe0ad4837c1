package com.caldalio.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Collects property animations of one view and plays them together: each xxxOb adds one
 * property run, startAn plays them all over one duration, setDoOnEnd runs once they all end.
 * The value animation (valueYOb ... startValueAnimation) animates a plain number instead.
 */
class AnBuilder(val view: View, private val linear: Boolean) {
    private val animators = ArrayList<Animator>()
    private val endCallbacks = ArrayList<() -> Unit>()
    private var set: AnimatorSet? = null
    private var valueAnimator: ValueAnimator? = null
    private var valueDuration = 300L
    private var valueListener: ((ValueAnimator) -> Unit)? = null

    private fun add(property: String, from: Float?, to: Float): AnBuilder {
        animators.add(if (from == null) ObjectAnimator.ofFloat(view, property, to) else ObjectAnimator.ofFloat(view, property, from, to))
        return this
    }

    /** With one value the view moves from where it stands now. */
    fun tranXOb(from: Float, to: Float) = add("translationX", from, to)
    fun tranXOb(to: Float) = add("translationX", null, to)
    fun tranXOb(to: Int) = add("translationX", null, to.toFloat())
    fun tranYOb(from: Float, to: Float) = add("translationY", from, to)
    fun tranYOb(to: Float) = add("translationY", null, to)
    fun tranYOb(to: Int) = add("translationY", null, to.toFloat())
    fun scaleXOb(from: Float, to: Float) = add("scaleX", from, to)
    fun scaleYOb(from: Float, to: Float) = add("scaleY", from, to)
    fun alphaOb(from: Float, to: Float) = add("alpha", from, to)

    fun setDoOnEnd(callback: () -> Unit): AnBuilder {
        endCallbacks.add(callback)
        return this
    }

    /**
     * Plays every property run added so far together for duration ms; repeat plays them again
     * without end, reverse (with repeat) plays every second run backwards.
     */
    fun startAn(duration: Long = 300, repeat: Boolean = false, reverse: Boolean = false): AnBuilder {
        set?.cancel()
        animators.forEach {
            if (repeat && it is ValueAnimator) {
                it.repeatCount = ValueAnimator.INFINITE
                it.repeatMode = if (reverse) ValueAnimator.REVERSE else ValueAnimator.RESTART
            }
        }
        set = AnimatorSet().apply {
            playTogether(animators)
            this.duration = duration
            if (linear) interpolator = LinearInterpolator()
            addListener(endListener())
            start()
        }
        return this
    }

    fun startAn(duration: Int, repeat: Boolean = false, reverse: Boolean = false) = startAn(duration.toLong(), repeat, reverse)

    fun valueYOb(start: Float, end: Float): AnBuilder {
        valueAnimator = ValueAnimator.ofFloat(start, end)
        return this
    }

    fun valueDuration(duration: Long): AnBuilder {
        valueDuration = duration
        return this
    }

    fun valueAnimatorListener(listener: (ValueAnimator) -> Unit): AnBuilder {
        valueListener = listener
        return this
    }

    fun startValueAnimation(): AnBuilder {
        valueAnimator?.apply {
            duration = valueDuration
            if (linear) interpolator = LinearInterpolator()
            valueListener?.let { l -> addUpdateListener { l(it) } }
            addListener(endListener())
            start()
        }
        return this
    }

    private fun endListener() = object : AnimatorListenerAdapter() {
        private var cancelled = false
        override fun onAnimationCancel(animation: Animator) {
            cancelled = true
        }

        override fun onAnimationEnd(animation: Animator) {
            if (!cancelled) endCallbacks.toList().forEach { it() }
        }
    }
}

/** Starts an animation of this view; linear runs it at an even pace, else it eases in and out. */
fun View.initAn(linear: Boolean): AnBuilder = AnBuilder(this, linear)

@JvmName("initAnOf")
fun initAn(view: View, linear: Boolean): AnBuilder = AnBuilder(view, linear)

fun alphaOb(an: AnBuilder, from: Float, to: Float): AnBuilder = an.alphaOb(from, to)

fun startAn(an: AnBuilder, duration: Long, repeat: Boolean = false, reverse: Boolean = false): AnBuilder =
    an.startAn(duration, repeat, reverse)
