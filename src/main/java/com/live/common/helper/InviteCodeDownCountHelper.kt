package com.live.common.helper

/**
 * The time left to enter an invite code: the entry shows with a count-down until the moment
 * set here; zero ends it at once (e.g. once an ambassador is bound).
 */
class InviteCodeDownCountHelper private constructor() {
    private var endTime = 0L

    /** Sets the moment (ms since the epoch) when entering a code ends; 0 ends it now. */
    fun setDownCountTime(endTime: Long) {
        this.endTime = endTime
    }

    /** The ms left, 0 once over. */
    fun showDownCountTime(): Long = (endTime - System.currentTimeMillis()).coerceAtLeast(0)

    fun isShowDownCountView(): Boolean = showDownCountTime() > 0

    companion object {
        private val INSTANCE = InviteCodeDownCountHelper()

        @JvmStatic
        fun instance(): InviteCodeDownCountHelper = INSTANCE
    }
}
