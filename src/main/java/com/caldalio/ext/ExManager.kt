package com.caldalio.ext

import android.app.Application

/**
 * Holds the application for the extensions that convert sizes; the application sets itself at
 * start.
 */
object ExManager {
    var application: Application? = null
}
