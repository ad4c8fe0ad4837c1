package com.caldalio.constants

import com.live.fusi.BuildConfig

/**
 * App-wide build switches read by every module.
 */
class CommonConfig {
    companion object {
        /** Debug-only logging, tools and checks; follows the app's build type. */
        @JvmField
        val DEBUG_MODE: Boolean = BuildConfig.DEBUG
    }
}
