package com.live.fusi.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * Animations shared by the room's widgets.
 */
object CommonAnimationController {

    /**
     * The PK first-kill badge: the container shows, the avatar and its light pop in (300 ms), stay
     * 2.5 s and the whole badge fades out (300 ms), after which the container is gone. Cancelling
     * the returned animator also hides it.
     */
    @JvmStatic
    fun startPkFirstBloodAnimator(avatar: View, light: View, container: View): Animator {
        container.alpha = 1f
        container.visibility = View.VISIBLE
        light.visibility = View.VISIBLE
        val popIn = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(avatar, View.SCALE_X, 0f, 1f),
                ObjectAnimator.ofFloat(avatar, View.SCALE_Y, 0f, 1f),
                ObjectAnimator.ofFloat(light, View.ALPHA, 0f, 1f)
            )
            duration = 300
        }
        val fadeOut = ObjectAnimator.ofFloat(container, View.ALPHA, 1f, 0f).apply {
            duration = 300
            startDelay = 2500
        }
        val set = AnimatorSet()
        set.playSequentially(popIn, fadeOut)
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                container.visibility = View.GONE
                container.alpha = 1f
            }
        })
        set.start()
        return set
    }
}
