package com.caldalio.hot.data

import androidx.core.graphics.ColorUtils

/**
 * The colour of each user level: one colour per ten levels, from green up to red.
 */
class LevelHotDataUiUpdateUtils private constructor() {

    /** The level's colour (ARGB); on a white background (whiteBg) a darker shade keeps it readable. */
    fun getColorByLevel(level: Int, whiteBg: Boolean): Int {
        val color = COLORS[(level.coerceAtLeast(0) / 10).coerceAtMost(COLORS.size - 1)]
        return if (whiteBg) ColorUtils.blendARGB(color, 0xFF000000.toInt(), 0.2f) else color
    }

    companion object {
        private val COLORS = intArrayOf(0xFF4CAF50.toInt(), 0xFF2196F3.toInt(), 0xFF9C27B0.toInt(), 0xFFFF9800.toInt(), 0xFFF44336.toInt())
        private val INSTANCE = LevelHotDataUiUpdateUtils()

        @JvmStatic
        fun getInstance(): LevelHotDataUiUpdateUtils = INSTANCE
    }
}
