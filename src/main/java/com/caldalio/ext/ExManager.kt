package com.caldalio.ext

import android.app.Application

/**
 * The application that the extension functions (dp, sp, screen sizes) read resources from; set at
 * start.
 */
object ExManager {
    var application: Application? = null
}
