package com.caldalio.analytics.mat

import android.content.Context
import android.util.Log

/**
 * Stand-in for the mobile analytics service (an outside analytics service that is not rebuilt
 * here). It keeps the client id it was started with and writes each event and page to the log
 * instead of sending it.
 */
object MTAHelper {
    private const val TAG = "MTAHelper"
    private var cid: String? = null

    fun initMAT(context: Context, cid: String?) {
        this.cid = cid
    }

    fun onEvent(eventId: String?) {
        Log.i(TAG, "event $eventId (client $cid)")
    }

    fun onRegisterEvent(eventId: String?) {
        Log.i(TAG, "register event $eventId (client $cid)")
    }

    fun onActivityCreate(activity: Any) {
        Log.i(TAG, "page start ${activity.javaClass.simpleName}")
    }

    fun onActivityDestroy(activity: Any) {
        Log.i(TAG, "page end ${activity.javaClass.simpleName}")
    }

    fun onFragmentDestroy(fragment: Any) {
        Log.i(TAG, "page end ${fragment.javaClass.simpleName}")
    }
}
