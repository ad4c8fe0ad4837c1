package com.live.common.util

import java.util.Locale

/**
 * Units as the screens show them.
 */
object UnitUtils {

    /** A duration in seconds as HH:mm:ss (hours counting on past 23); below zero counts as zero. */
    @JvmStatic
    fun roundingTime(seconds: Int): String {
        val s = seconds.coerceAtLeast(0)
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
    }
}
