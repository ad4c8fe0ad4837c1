package com.caldalio.base

import android.content.Context

/**
 * Holds the context (in the app's language) that the base module reads its strings from; set by
 * BaseApplication.setContext in attachBaseContext.
 */
object Basic {
    lateinit var context: Context
        private set

    @JvmStatic
    fun setContext(context: Context) {
        this.context = context
    }
}
