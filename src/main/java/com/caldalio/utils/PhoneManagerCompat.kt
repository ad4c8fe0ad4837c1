package com.caldalio.utils

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

/**
 * Listens to the phone's call state for one callback at a time, until unregister.
 */
class PhoneManagerCompat(context: Context) {
    private val telephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    private var listener: PhoneStateListener? = null

    @Suppress("DEPRECATION")
    fun listenPhoneState(callback: PhoneCompatCallback) {
        unregister()
        val phoneStateListener = object : PhoneStateListener() {
            @Deprecated("Deprecated in Java")
            override fun onCallStateChanged(state: Int, phoneNumber: String?) {
                callback.onCallStateChanged(state, phoneNumber ?: "")
            }
        }
        listener = phoneStateListener
        // Without the phone-state permission the platform refuses; the player then keeps its volume.
        runCatching { telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE) }
    }

    @Suppress("DEPRECATION")
    fun unregister() {
        listener?.let { runCatching { telephonyManager?.listen(it, PhoneStateListener.LISTEN_NONE) } }
        listener = null
    }
}
