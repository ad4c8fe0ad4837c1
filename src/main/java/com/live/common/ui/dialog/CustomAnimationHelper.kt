package com.live.common.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator

/**
 * Plays lists of [AnimationWithViewData] one run at a time: starting a run, or stopAnimation,
 * ends the run before it without its callback.
 */
class CustomAnimationHelper private constructor() {

    interface AnimatorCallBack {
        fun onAnimationEnd()
    }

    private var current: AnimatorSet? = null

    fun stopAnimation() {
        val running = current ?: return
        current = null
        running.removeAllListeners()
        running.cancel()
    }

    /**
     * The list is cut into groups: an item with together joins the group before it, one without
     * opens a new group. The groups play one after the other, [interval] ms apart, the first after
     * [startDelay] ms; [callBack] hears when the last group has ended.
     */
    fun startSequentiallyAndTogetherAnimation(
        startDelay: Long,
        interval: Long,
        list: List<AnimationWithViewData>,
        callBack: AnimatorCallBack?
    ) {
        stopAnimation()
        val groups = ArrayList<ArrayList<Animator>>()
        for (data in list) {
            if (groups.isEmpty() || !data.together) groups.add(ArrayList())
            groups.last().add(ObjectAnimator.ofFloat(data.view, data.propertyName, *data.values).setDuration(data.duration))
        }
        val sets = groups.mapIndexed { index, animators ->
            AnimatorSet().apply {
                playTogether(animators)
                if (index > 0) setStartDelay(interval)
            }
        }
        val run = AnimatorSet()
        run.playSequentially(sets)
        run.startDelay = startDelay
        run.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (current === run) current = null
                callBack?.onAnimationEnd()
            }
        })
        current = run
        run.start()
    }

    companion object {
        private val helper by lazy { CustomAnimationHelper() }

        @JvmStatic
        fun getInstance(): CustomAnimationHelper = helper
    }
}
