package com.caldalio.wechat

import android.content.Context

/**
 * Stand-in for the app's WeChat entry. WeChat sign-in and share are an outside service that is not
 * rebuilt here: registering keeps only the context, and the app runs as if WeChat were absent.
 */
object WeChat {
    private var context: Context? = null

    fun regToWx(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
