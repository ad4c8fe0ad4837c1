/*
 * Holds a version string and the integer codes for call states, from ringing through connecting,
 * paid phases and hang-up.
 */
package com.live.fusi.helper.vchat

object CallConstant {
    const val VERSION: String = "1"

    object CallSate {
        const val CALL_STATE_RING: Int = 0
        const val CALL_STATE_REFUSE: Int = 1
        const val CALL_STATE_TIMEOUT: Int = 2
        const val CALL_STATE_CONNECTING: Int = 3
        const val CALL_STATE_CONNECT_FAIL: Int = 4
        const val CALL_STATE_CONNECTED: Int = 5
        const val CALL_STATE_CONNECTED_FREE_TIME: Int = 6
        const val CALL_STATE_CONNECTED_PAID: Int = 7
        const val CALL_STATE_HANG_UP: Int = 8
        /**
         * -1 lies outside the 0 to 8 range of the other states.
         */
        const val CALL_STATE_NONE: Int = -1
    }
}
