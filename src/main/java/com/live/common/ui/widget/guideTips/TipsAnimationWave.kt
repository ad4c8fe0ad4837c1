/*
 * Places a pulsing copy over a guide target. setTargetView sizes an ItemWaveView to the target's
 * measured size and records the target's screen position minus the status bar. After a post, it
 * moves this layout there and starts an endless scale-and-fade loop. oriLX and oriLY are public
 * and read only inside the posted block, so callers may change them before it runs. The running
 * AnimatorSet is kept so that a new start or a detach cancels it.
 */
package com.live.common.ui.widget.guideTips

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.caldalio.utils.SystemTool

/**
 * The wave of a guide: a white copy of the target's rounded outline ([ItemWaveView]) over the
 * target's on-screen position, growing to the given scale while it fades, again and again.
 */
class TipsAnimationWave(context: Context) : FrameLayout(context), IGuideTipsHelper {
    private val waveItem = ItemWaveView(context)
    private var animatorSet: AnimatorSet? = null
    private var topOrBottom: Int = 0
    var oriLX = 0f
    var oriLY = 0f

    /**
     * A nonzero forceY replaces the measured Y, so 0 means unset.
     */
    private var forceY = 0f

    fun setForceY(forceY: Float) {
        this.forceY = forceY
    }

    override fun isTopOrBottom(): Int = topOrBottom

    override fun setTopOrBottom(isTopOrBottom: Int) {
        topOrBottom = isTopOrBottom
    }

    fun setTargetView(targetView: View?, context: Context, scale: Float, isWrap: Boolean) {
        if (targetView != null) {
            // Clearing first lets a repeated call add the single wave view again without it still
            // having a parent.
            removeAllViews()
            addView(waveItem, LayoutParams(targetView.measuredWidth, targetView.measuredHeight))
            waveItem.setTargetView1(targetView)
            val loc = IntArray(2)
            targetView.getLocationOnScreen(loc)
            oriLX = loc[0].toFloat()
            // For example, a target at screen y 300 under a 75 px status bar gives oriLY 225.
            oriLY = loc[1].toFloat() - SystemTool.getStatusBarHeight(context)
        }
        // Applies even with a null target, so forceY alone can set Y while X keeps its last value.
        if (forceY != 0f) {
            oriLY = forceY
        }
        post {
            // With isWrap true, X is left to the layout and only Y goes through getTranYCircle.
            if (!isWrap) {
                translationX = oriLX
            }
            getTranYCircle(this, isWrap, oriLY)
            visibility = View.VISIBLE
            startWave(scale)
        }
    }

    private fun startWave(scale: Float) {
        // Cancels a running loop so that repeated starts do not stack animators on the same view.
        animatorSet?.cancel()
        val scaleX = ObjectAnimator.ofFloat(waveItem, View.SCALE_X, 1f, scale)
        val scaleY = ObjectAnimator.ofFloat(waveItem, View.SCALE_Y, 1f, scale)
        val alpha = ObjectAnimator.ofFloat(waveItem, View.ALPHA, 0.6f, 0f)
        // The repeat is set on each animator because AnimatorSet has none of its own. Each one
        // restarts from 1 and 0.6 every 1200 ms.
        listOf(scaleX, scaleY, alpha).forEach { it.repeatCount = ValueAnimator.INFINITE }
        animatorSet = AnimatorSet().apply {
            playTogether(scaleX, scaleY, alpha)
            duration = 1200
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the endless animators on detach. A later reattach does not restart them; only
        // setTargetView does.
        animatorSet?.cancel()
        animatorSet = null
    }
}
