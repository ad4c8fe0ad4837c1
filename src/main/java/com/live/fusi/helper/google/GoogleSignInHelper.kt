package com.live.fusi.helper.google

import android.content.Context
import android.content.pm.PackageManager

/**
 * Google sign-in's side of the device: whether Google Play services are there (FCM push and the
 * Play flows need them). A device without them, such as this app's host here, answers false; no
 * one is ever signed in by this helper.
 */
object GoogleSignInHelper {
    private const val PLAY_SERVICES = "com.google.android.gms"

    @JvmStatic
    fun isGooglePlayAvailable(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        return try {
            context.packageManager.getPackageInfo(PLAY_SERVICES, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
