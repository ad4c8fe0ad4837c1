/*
 * Switches the app's launcher icon by toggling two activity components through the PackageManager,
 * enabling NewIcon and disabling DefaultIcon or the reverse, so that after each call exactly one
 * of the pair is enabled.
 */
package com.live.fusi.util

import android.app.Activity
import android.content.ComponentName
import android.content.pm.PackageManager
import com.live.fusi.ui.biz.splash.activity.DefaultIcon
import com.live.fusi.ui.biz.splash.activity.NewIcon

object AppIconUtils {
    /**
     * 切换应用图标
     *
     * @param newIcon true 为更换的新图标
     */
    fun changeIcon(context: Activity, newIcon: Boolean) {
        val pm = context.applicationContext.packageManager
        pm.setComponentEnabledSetting(
            ComponentName(context, NewIcon::class.java),
            if (newIcon) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
        // DefaultIcon always gets the opposite state of NewIcon; DONT_KILL_APP asks the system not
        // to stop the running app for these changes.
        pm.setComponentEnabledSetting(
            ComponentName(context, DefaultIcon::class.java),
            if (!newIcon) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }
}
