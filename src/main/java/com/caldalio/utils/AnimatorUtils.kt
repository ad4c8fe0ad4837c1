package com.caldalio.utils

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

        addUpdateListener { animation ->
            views.forEach {
                it.translationY = animation.animatedValue as Float
            }
        }

    }
    viewsAnim.start()
    return viewsAnim
}
