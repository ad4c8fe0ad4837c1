/*
 * Logs the milliseconds between successive logTime calls for the same key, then restarts that
 * key's timer; marks live in one process-wide map.
 */
package com.caldalio.utils

object TimeRecorderUtils {

    private val map = HashMap<String, Long>()

    fun clear(key: String? = null) {
        if (key == null) map.clear()
        else map.remove(key)
    }

    fun logTime(key: String, clear: Boolean = false) {
        // With clear set, the old mark is dropped first, so this call logs nothing and only starts
        // a new timing.
        if (clear) clear(key)
        val theKey = map[key]
        if (theKey != null) {
            LogUtils.i("trackTime--${key} ->${System.currentTimeMillis() - theKey}")
            map[key] = System.currentTimeMillis()
        } else {
            map[key] = System.currentTimeMillis()
        }
    }
}
