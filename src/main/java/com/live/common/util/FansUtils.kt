package com.live.common.util

import com.live.common.R

/**
 * Fans-group badges.
 */
object FansUtils {

    /** The badge image of a fans level: styleType 1 is the outlined badge, any other the filled one. */
    @JvmStatic
    fun getFansLevel(fansLevel: Int, styleType: Int): Int =
        if (styleType == 1) R.mipmap.icon_fans_level_outline else R.mipmap.icon_fans_level
}
