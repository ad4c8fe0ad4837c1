package com.selvanor.apptheme

import com.live.fusi.R

/**
 * The app's own drawables by theme key: a key names the drawable (or mipmap) of the same name.
 */
object DefaultAppThemeData {

    val defaultDrawableResources: Map<String, Any?> by lazy {
        (R.mipmap::class.java.fields + R.drawable::class.java.fields).associate { it.name to it.getInt(null) }
    }
}
