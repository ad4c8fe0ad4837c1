package com.caldalio

import android.app.Application
import android.content.Context

/**
 * Holds the context that the shared modules use for resources (strings in the app's language).
 */
object Basic {
    @JvmField
    var context: Context? = null

    /** The application is the context until the locale-wrapped one is set. */
    fun init(application: Application) {
        context = application
    }

    fun setContext(context: Context) {
        this.context = context
    }
}
