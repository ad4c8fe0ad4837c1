package com.caldalio.gift.dialog.sender

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import com.caldalio.gift.dialog.constants.SendFromButtonType

/**
 * Keeps one combo of gift sends together: the control it is sent from and how many sends it
 * holds. Holding a send control down sends once at once and then repeats every
 * REPEAT_INTERVAL_MILLS until the finger lifts or the combo is released (a refused or failed
 * send releases it). While a control repeats, sends from another control are ignored.
 */
class GiftComboHelper {
    var sendFromButtonType: SendFromButtonType? = null
        private set

    /** Sends started in the current combo. */
    var comboCount = 0
        private set

    private val handler = Handler(Looper.getMainLooper())
    private var repeatSend: Runnable? = null

    fun doSend(sendFromButtonType: SendFromButtonType, send: () -> Unit) {
        val current = this.sendFromButtonType
        if (repeatSend != null && current != null && current != sendFromButtonType) {
            return
        }
        if (current != sendFromButtonType) {
            comboCount = 0
        }
        this.sendFromButtonType = sendFromButtonType
        send()
    }

    fun startSend() {
        comboCount++
    }

    fun release() {
        stopRepeat()
        sendFromButtonType = null
        comboCount = 0
    }

    fun onTouchEvent(event: MotionEvent, sendFromButtonType: SendFromButtonType, send: () -> Unit): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                stopRepeat()
                send()
                val repeat = object : Runnable {
                    override fun run() {
                        if (this@GiftComboHelper.sendFromButtonType == sendFromButtonType) {
                            send()
                            handler.postDelayed(this, REPEAT_INTERVAL_MILLS)
                        }
                    }
                }
                repeatSend = repeat
                handler.postDelayed(repeat, LONG_PRESS_MILLS)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> stopRepeat()
        }
        return true
    }

    private fun stopRepeat() {
        repeatSend?.let { handler.removeCallbacks(it) }
        repeatSend = null
    }

    companion object {
        const val LONG_PRESS_MILLS = 500L
        const val REPEAT_INTERVAL_MILLS = 200L
    }
}
