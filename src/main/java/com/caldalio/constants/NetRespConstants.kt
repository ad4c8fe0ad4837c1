package com.caldalio.constants

/**
 * Result codes of the backend's answers that the app acts on.
 */
object NetRespConstants {
    object IM {
        /** The IM host request refused the account's login (token no longer valid). */
        const val CODE_AUTH_FAIL = -1001
    }
}
