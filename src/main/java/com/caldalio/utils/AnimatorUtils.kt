package com.caldalio.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View

fun startViewsAnimatorTranslationY(lastAnimator: ValueAnimator?, targetY : Float, duration : Int, vararg views: View): ValueAnimator? {
    // No views gives null. Otherwise the first view's translation is the start for all of them.
    if (views.isEmpty()) return null
    // If the first view is already at the target, nothing starts and lastAnimator is returned as
    // is.
    if (views[0].translationY == targetY) return lastAnimator
    var viewsAnim: ValueAnimator? = lastAnimator
    val mCurrTranslate = views[0].translationY
    viewsAnim = viewsAnim ?: ValueAnimator()
    // A reused animator is cancelled before its new values are set.
    viewsAnim.cancel()
    with(viewsAnim) {
        setFloatValues(
            mCurrTranslate,
            targetY
        )
        setDuration(duration.toLong())

        removeAllUpdateListeners()
        addUpdateListener { animation ->
            views.forEach {
                it.translationY = animation.animatedValue as Float
            }
        }

    }
    viewsAnim.start()
    return viewsAnim
}

/** Builders of the small view animations the gift panel plays (combo pulse, slide in/out). */
object AnimatorUtils {
    /** A listener that hears nothing until a subclass overrides the callbacks it needs. */
    open class SampleAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {}

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }

    /** Scales the view on both axes from [from] to [to]. */
    fun createScaleAnimator(view: View, from: Float, to: Float): Animator = ObjectAnimator.ofPropertyValuesHolder(
        view,
        PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to)
    )

    /** Moves the view's translationY from [from] to [to]. */
    fun createTranslateYAnimator(view: View, from: Number, to: Number): Animator =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, from.toFloat(), to.toFloat())

    /** An AnimatorSet running [animators] together, not yet started. */
    fun playTogether(
        duration: Long, interpolator: TimeInterpolator?, listener: Animator.AnimatorListener?,
        vararg animators: Animator
    ): Animator = AnimatorSet().apply {
        this.duration = duration
        this.interpolator = interpolator
        listener?.let { addListener(it) }
        playTogether(*animators)
    }
}
