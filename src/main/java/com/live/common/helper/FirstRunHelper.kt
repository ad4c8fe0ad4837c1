package com.live.common.helper

import android.app.Application
import com.caldalio.center.data.SettingManager

/**
 * Follows the app's first run. The first run lasts from the first start until the user, having
 * reached the main screen, leaves the app; a live room that is still open (for example in the
 * mini player) keeps it going until the room is left. Then SettingManager stops reporting a first
 * run.
 */
object FirstRunHelper {
    private var firstRun = false
    private var mainCreated = false
    private var inLive = false
    private var inBackground = false

    fun onApplicationCreate(application: Application) {
        firstRun = SettingManager.getInstance().isFirstRun
    }

    fun onMainCreate() {
        mainCreated = true
    }

    fun enterLive() {
        inLive = true
    }

    fun leaveLive() {
        inLive = false
        endIfLeft()
    }

    fun onForeground() {
        inBackground = false
    }

    fun onBackground() {
        inBackground = true
        endIfLeft()
    }

    private fun endIfLeft() {
        if (firstRun && mainCreated && inBackground && !inLive) {
            firstRun = false
            SettingManager.getInstance().setFirstRunToFalse()
        }
    }
}
