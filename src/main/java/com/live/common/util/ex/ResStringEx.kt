package com.live.common.util.ex

import com.live.common.util.ResourceUtils

/** The string resource resId in the app's language. */
fun toResString(resId: Int): String = ResourceUtils.getString(resId)
