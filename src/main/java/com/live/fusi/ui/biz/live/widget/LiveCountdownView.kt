/*
 * Counts down by reposting one Runnable each second on the view's own handler; remaining is the
 * only state, and startAnimation and reset both cancel the pending post before changing it, so
 * only one chain runs.
 */
package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * The anchor's start countdown: shows 3, 2, 1 a second each over the room, then hides and tells
 * its listener that the live may start. reset() stops it without telling.
 */
class LiveCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    interface CountdownFinishListener {
        fun onCountdownFinish()
    }

    private var listener: CountdownFinishListener? = null
    private var remaining = 0

    private val tick = object : Runnable {
        override fun run() {
            // Trace for COUNT 3: "3" at start, "2" after 1 s, "1" after 2 s, and at 3 s remaining
            // is 0, so the view hides and the listener is told once.
            if (remaining <= 0) {
                visibility = GONE
                listener?.onCountdownFinish()
                return
            }
            text = remaining.toString()
            scaleX = 1.6f
            scaleY = 1.6f
            // Each number pops from 1.6 times down to normal size over half a step.
            animate().scaleX(1f).scaleY(1f).setDuration(STEP_MS / 2).start()
            remaining--
            postDelayed(this, STEP_MS)
        }
    }

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 72f)
        visibility = GONE
    }

    fun setCountdownFinishListener(listener: CountdownFinishListener?): LiveCountdownView {
        this.listener = listener
        return this
    }

    fun startAnimation() {
        removeCallbacks(tick)
        remaining = COUNT
        visibility = VISIBLE
        // Runs the first step at once, so "3" shows without waiting a second.
        tick.run()
    }

    fun reset() {
        removeCallbacks(tick)
        animate().cancel()
        remaining = 0
        visibility = GONE
    }

    companion object {
        private const val COUNT = 3
        private const val STEP_MS = 1000L
    }
}
