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

    internal fun add(property: String, from: Float?, to: Float): AnBuilder {
        animators.add(if (from == null) ObjectAnimator.ofFloat(view, property, to) else ObjectAnimator.ofFloat(view, property, from, to))
        return this
    }

    fun setDoOnEnd(callback: () -> Unit): AnBuilder {
        endCallbacks.add(callback)
        return this
    }

    /**
     * Plays every property run added so far together for duration ms; repeat plays them again
     * without end, reverse (with repeat) plays every second run backwards.
     */
    internal fun start(duration: Long, repeat: Boolean, reverse: Boolean): AnBuilder {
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

    internal fun setValues(start: Float, end: Float): AnBuilder {
        valueAnimator = ValueAnimator.ofFloat(start, end)
        return this
    }

    internal fun setValueDuration(duration: Long): AnBuilder {
        valueDuration = duration
        return this
    }

    internal fun setValueListener(listener: (ValueAnimator) -> Unit): AnBuilder {
        valueListener = listener
        return this
    }

    internal fun startValues(): AnBuilder {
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

/** With one value the view moves from where it stands now. */
fun AnBuilder.tranXOb(from: Float, to: Float) = add("translationX", from, to)
fun AnBuilder.tranXOb(to: Float) = add("translationX", null, to)
fun AnBuilder.tranXOb(to: Int) = add("translationX", null, to.toFloat())
fun AnBuilder.tranYOb(from: Float, to: Float) = add("translationY", from, to)
fun AnBuilder.tranYOb(to: Float) = add("translationY", null, to)
fun AnBuilder.tranYOb(to: Int) = add("translationY", null, to.toFloat())
fun AnBuilder.scaleXOb(from: Float, to: Float) = add("scaleX", from, to)
fun AnBuilder.scaleYOb(from: Float, to: Float) = add("scaleY", from, to)
fun AnBuilder.alphaOb(from: Float, to: Float) = add("alpha", from, to)

@JvmName("alphaObOf")
fun alphaOb(an: AnBuilder, from: Float, to: Float): AnBuilder = an.alphaOb(from, to)

/**
 * Plays every property run added so far together for duration ms; repeat plays them again
 * without end, reverse (with repeat) plays every second run backwards.
 */
fun AnBuilder.startAn(duration: Long = 300, repeat: Boolean = false, reverse: Boolean = false): AnBuilder =
    start(duration, repeat, reverse)

fun AnBuilder.startAn(duration: Int, repeat: Boolean = false, reverse: Boolean = false): AnBuilder =
    start(duration.toLong(), repeat, reverse)

@JvmName("startAnOf")
fun startAn(an: AnBuilder, duration: Long, repeat: Boolean = false, reverse: Boolean = false): AnBuilder =
    an.start(duration, repeat, reverse)

/** A number animated from start to end, handed to the listener each frame. */
fun AnBuilder.valueYOb(start: Float, end: Float): AnBuilder = setValues(start, end)
fun AnBuilder.valueDuration(duration: Long): AnBuilder = setValueDuration(duration)
fun AnBuilder.valueAnimatorListener(listener: (ValueAnimator) -> Unit): AnBuilder = setValueListener(listener)
fun AnBuilder.startValueAnimation(): AnBuilder = startValues()
