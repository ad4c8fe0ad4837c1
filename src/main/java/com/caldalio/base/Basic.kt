package com.caldalio.base

import android.content.Context

/**
 * The context (in the app's language) that the base module reads its strings from: the one that
 * com.caldalio.Basic holds, set in attachBaseContext (BaseApplication.setContext), under the name these callers import.
 */
object Basic {
    val context: Context
        get() = com.caldalio.Basic.context!!

    @JvmStatic
    fun setContext(context: Context) {
        com.caldalio.Basic.setContext(context)
    }
}
