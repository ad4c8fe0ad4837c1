package com.caldalio.utils

/**
 * Told of each change of the phone's call state (TelephonyManager.CALL_STATE_*).
 */
interface PhoneCompatCallback {
    fun onCallStateChanged(state: Int, phoneNumber: String)
}
