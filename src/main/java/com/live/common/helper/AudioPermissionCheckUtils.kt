/*
 * Checks the RECORD_AUDIO runtime permission. A null context gives false without asking the
 * system.
 */
package com.live.common.helper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Whether the app may record sound.
 */
object AudioPermissionCheckUtils {

    /**
     * JvmStatic lets Java code call it on the class without going through INSTANCE.
     */
    @JvmStatic
    fun checkAudioPermission(context: Context?): Boolean =
        context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
}
