package com.caldalio.lib.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Shows its children one at a time, stacked in one place: every [flipInterval] ms the shown
 * child scrolls up and out while the next one scrolls in from below, the last one handing back
 * to the first. It flips only while attached and shown, and with at least two children.
 */
class FlipScrollContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var flipInterval = 3000L
    var current = 0
        private set

    private val flip = object : Runnable {
        override fun run() {
            if (childCount > 1) {
                if (current >= childCount) current = 0
                val out = getChildAt(current)
                current = (current + 1) % childCount
                val into = getChildAt(current)
                val h = height.toFloat()
                into.translationY = h
                into.visibility = View.VISIBLE
                into.animate().translationY(0f).setDuration(FLIP_MS).start()
                out.animate().translationY(-h).setDuration(FLIP_MS).withEndAction {
                    if (getChildAt(current) !== out) out.visibility = View.INVISIBLE
                }.start()
            }
            postDelayed(this, flipInterval)
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (childCount == 1) current = 0
        if (indexOfChild(child) != current) child.visibility = View.INVISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restart()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(flip)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        restart()
    }

    private fun restart() {
        removeCallbacks(flip)
        if (isAttachedToWindow && isShown) postDelayed(flip, flipInterval)
    }

    companion object {
        private const val FLIP_MS = 400L
    }
}
