package com.live.common.ui.widget.timedowncount

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Time texts of the count-down views.
 */
object TimeUtil {

    /** ms since the epoch as yyyy-MM-dd HH:mm:ss. */
    @JvmStatic
    fun sampleToDate(ms: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(ms))

    /** A remaining time in ms as mm:ss, or HH:mm:ss from one hour on; below zero counts as zero. */
    @JvmStatic
    fun formatCountDown(ms: Long): String {
        val total = (ms.coerceAtLeast(0) + 999) / 1000
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        return if (h > 0) String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
        else String.format(Locale.US, "%02d:%02d", m, s)
    }
}
