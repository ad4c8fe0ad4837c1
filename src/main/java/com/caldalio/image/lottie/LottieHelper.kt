package com.caldalio.image.lottie

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * Plays a Lottie animation from an assets folder ("<folder>/data.json", its pictures in
 * "<folder>/images" when withImages) on the given view. The view shows while it plays and hides at
 * its end; listener hears the start and end of this one play.
 */
class LottieHelper {

    fun playAnimation(
        view: LottieAnimationView?,
        folder: String,
        withImages: Boolean,
        loop: Boolean,
        listener: Animator.AnimatorListener?
    ) {
        view ?: return
        view.cancelAnimation()
        view.removeAllAnimatorListeners()
        if (withImages) {
            view.imageAssetsFolder = "$folder/images"
        }
        view.setAnimation("$folder/data.json")
        view.repeatCount = if (loop) LottieDrawable.INFINITE else 0
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
                view.removeAnimatorListener(this)
            }
        })
        listener?.let { view.addAnimatorListener(it) }
        view.visibility = View.VISIBLE
        view.playAnimation()
    }
}
