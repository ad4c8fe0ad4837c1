package com.caldalio.lib.ui

import android.content.Context

object FireflyUiUtils {
    /** Density-independent pixels to pixels, rounded to the nearest pixel. */
    @JvmStatic
    fun dipToPx(context: Context, dip: Float): Int =
        (dip * context.resources.displayMetrics.density + 0.5f).toInt()
}
