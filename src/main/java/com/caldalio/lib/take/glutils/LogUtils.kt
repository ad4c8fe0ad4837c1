package com.caldalio.lib.take.glutils

import android.util.Log

/** The camera library's log, under its own tag. */
object LogUtils {
    private const val TAG = "take"

    @JvmStatic
    fun i(msg: String) {
        Log.i(TAG, msg)
    }
}
