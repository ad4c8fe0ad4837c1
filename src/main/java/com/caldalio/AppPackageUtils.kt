package com.caldalio

/**
 * Which of the backend's apps a pushed message is meant for. A message names its apps as a binary
 * string, one digit per app with the lowest digit last; a message without one is for every app.
 */
object AppPackageUtils {
    /** This app's digit, counted from the right. */
    private const val APP_INDEX = 0

    @JvmStatic
    fun showInThisApp(showAppBinary: String?): Boolean {
        if (showAppBinary.isNullOrEmpty()) return true
        return showAppBinary.reversed().getOrNull(APP_INDEX) == '1'
    }
}
