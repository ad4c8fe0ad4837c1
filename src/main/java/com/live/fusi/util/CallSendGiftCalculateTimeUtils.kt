package com.live.fusi.util

import android.os.SystemClock
import com.caldalio.resource.entity.GiftBean

/**
 * Counts the combo of gifts sent in a call: the same gift sent again within COMBO_WINDOW_MS of the
 * last send continues the combo, any other send starts a new one at 1.
 */
class CallSendGiftCalculateTimeUtils private constructor() {
    private var lastGid = -1
    private var lastTime = 0L
    private var count = 0

    /** Records a send of giftBean and returns its place in the combo (1 for a new one). */
    @Synchronized
    fun getContinueSendNum(giftBean: GiftBean): Int {
        val now = SystemClock.elapsedRealtime()
        count = if (giftBean.gid == lastGid && now - lastTime <= COMBO_WINDOW_MS) count + 1 else 1
        lastGid = giftBean.gid
        lastTime = now
        return count
    }

    companion object {
        const val COMBO_WINDOW_MS = 3000L
        private val INSTANCE = CallSendGiftCalculateTimeUtils()

        @JvmStatic
        fun instance(): CallSendGiftCalculateTimeUtils = INSTANCE
    }
}
