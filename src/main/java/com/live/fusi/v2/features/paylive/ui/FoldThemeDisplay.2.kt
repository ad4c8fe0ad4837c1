package com.live.fusi.v2.features.paylive.ui

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * The width is written into the layout params on each frame, which forces a relayout. For example,
 * 0 to 200 runs over the default 300 ms.
 */
private fun animWidth(view: View, start: Int, end: Int, duration: Long = 300) {
    val animator = ValueAnimator.ofInt(start, end)
    animator.duration = duration
    animator.interpolator = AccelerateDecelerateInterpolator()
    animator.addUpdateListener {
        val value = it.animatedValue as Int
        val layoutParams = view.layoutParams
        layoutParams.width = value
        view.layoutParams = layoutParams
    }
    animator.start()
}

private fun animRotate(view: View, isFolded: Boolean) {
    // 折叠时旋转到 0 度，展开时旋转到 180 度
    val targetRotation = if (isFolded) 0f else 180f
    // Rotation is absolute, so repeating the same state causes no extra turn.
    view.animate().rotation(targetRotation).setDuration(300).start()
}
