package com.live.fusi.ui.biz.live.widget.pk.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import com.live.fusi.entity.net.pk.WinUser
import com.live.fusi.helper.live.PkHelper

/**
 * The rewards of a won PK drop onto the winner's half of the PK view and fly off: the winning half
 * sinks and rises back once (longer for a big effect), then [show]'s callback runs. Without a PK
 * view the callback runs at once.
 */
class DropFlyAnimHelper {

    class FlySide(var leftWin: Boolean = true)

    fun show(pkHelper: PkHelper, effectType: Int, leftWin: Boolean, winUserList: List<WinUser>, onEnd: () -> Unit) {
        testFly.leftWin = leftWin
        val target: View? = pkHelper.pkView?.binding?.root
        if (target == null || winUserList.isEmpty()) {
            onEnd()
            return
        }
        ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, 0f, target.height / 20f, 0f).apply {
            duration = if (effectType == 0) 800 else 1600
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = onEnd()
            })
            start()
        }
    }

    companion object {
        /** The side of the last shown drop. */
        val testFly = FlySide()
    }
}
