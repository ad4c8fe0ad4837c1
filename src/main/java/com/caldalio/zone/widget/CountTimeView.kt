package com.caldalio.zone.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.Chronometer

/**
 * The recording clock of the voice signature: counts from its base time while started and tells
 * the tick callback the milliseconds counted. A voice start counts again from now; resetText shows
 * a recorded length (milliseconds) in seconds.
 */
class CountTimeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Chronometer(context, attrs) {
    private var tickCallback: ((Long) -> Unit)? = null

    init {
        setOnChronometerTickListener { tickCallback?.invoke(SystemClock.elapsedRealtime() - base) }
    }

    fun setOnCountTimeTickCallback(callback: (Long) -> Unit) {
        tickCallback = callback
    }

    fun setBaseTime(time: Long) {
        base = time
    }

    fun setVoiceStart(start: Boolean) {
        if (start) {
            base = SystemClock.elapsedRealtime()
            start()
        }
    }

    fun resetText(durationMs: Int = 0) {
        text = "${durationMs / 1000}\""
    }
}
