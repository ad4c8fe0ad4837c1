package com.live.common.ui.widget.timedowncount

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that counts a remaining time down to zero once a second: it shows the time left
 * (mm:ss, or HH:mm:ss from one hour on), tells the listener each tick and, at zero, the end.
 * The time is measured against the clock, so a late tick does not stretch the count.
 */
class StrategyCountDownTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface CountDownEventListener {
        fun onTikTok(timeStr: String?)
        fun onCountEnd()
    }

    var countDownEventListener: CountDownEventListener? = null
    private var endAt = 0L

    private val tick = object : Runnable {
        override fun run() {
            val left = endAt - SystemClock.elapsedRealtime()
            val timeStr = TimeUtil.formatCountDown(left)
            text = timeStr
            countDownEventListener?.onTikTok(timeStr)
            if (left <= 0) {
                countDownEventListener?.onCountEnd()
            } else {
                postDelayed(this, (left - 1) % 1000 + 1)
            }
        }
    }

    /** Starts counting ms down from now, replacing a running count. */
    fun setTimes(ms: Long) {
        removeCallbacks(tick)
        endAt = SystemClock.elapsedRealtime() + ms
        tick.run()
    }

    fun stopCount() {
        removeCallbacks(tick)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopCount()
    }
}
