package com.caldalio.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Rate-limits an action per key. doIfCan runs the action only if at least timeGap ms have passed
 * since the last recorded time, which is kept in the "TimerTrack" SharedPreferences file so the
 * limit survives restarts. The time is recorded only when the action calls the callback it
 * receives. After the first read, the last time is cached in the instance, so removeTracker clears
 * storage but not an existing instance's cache.
 */
class TimerTrack(private val key: String, private val timeGap: Int) {
    private var sharedPreferences: SharedPreferences? = null
    private var lastCallTime: Long? = null

    companion object {
        fun removeTracker(context: Context, key: String) {
            createSharePreference(context).apply { edit().remove(key).apply() }
        }

        private fun createSharePreference(context: Context): SharedPreferences {
            return context.getSharedPreferences("TimerTrack", Context.MODE_PRIVATE)
        }
    }

    private fun lastTimeTrack(context: Context): Long {
        if (lastCallTime == null)
            // A never-tracked key reads as 0, so its first check passes.
            lastCallTime = getSharePreference(context).getLong(key, 0)
        return lastCallTime!!
    }

    private fun track(context: Context) {
        getSharePreference(context).edit().putLong(key, System.currentTimeMillis()).apply()
        lastCallTime = System.currentTimeMillis()
    }

    fun doIfCan(context: Context, action: (() -> Unit) -> Unit) {
        val currentTime = System.currentTimeMillis()
        val lastTime = lastTimeTrack(context);
        // For example, with timeGap 60000, last 1000 and now 61000, the gap is exactly 60000, so
        // the action runs; as an Int, timeGap caps the gap near 24.8 days.
        if (currentTime - lastTime >= timeGap) {
            // An action that never invokes the callback records nothing, so the next call is
            // allowed again.
            action {
                track(context)
            }
        }
    }

    private fun getSharePreference(context: Context): SharedPreferences {
        if (sharedPreferences == null) sharedPreferences = createSharePreference(context)
        return sharedPreferences!!
    }
}
