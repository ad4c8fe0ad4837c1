package com.live.common.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates and durations as the screens show them.
 */
object TimeUtils {

    /** The day of ms (since the epoch) as yyyy-MM-dd. */
    @JvmStatic
    fun timeParseYearMonthDay(ms: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(ms))

    /** A duration in ms as minutes:seconds, minutes counting on past 59 (61:05). */
    @JvmStatic
    fun mills2MinSecond(ms: Long): String {
        val seconds = (ms / 1000).coerceAtLeast(0)
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    /** True once the calendar day of ms (since the epoch) has passed: ms lies before today. */
    @JvmStatic
    fun timePassToDay(ms: Long): Boolean {
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return ms < today.timeInMillis
    }
}
