/*
 * Sets up the profile, runs the init callback, then sets up the RTC engine. It then hides the
 * local view, clears the streamer's prepare callback and re-syncs PK state only when reconnecting.
 */
package com.live.fusi.helper.live

suspend fun PkHelper.startRtcConnectTask(reconnect: Boolean) {
    PkHelper.log("startRTCPrepare")
    initPkProfile()
    PkHelper.log("startRTCPrepare2")
    pkEngineInitCallback?.invoke()
    initRTCEngine()
    PkHelper.log("startRTCPrepare4")

    pkView?.binding?.liveViewLocal?.let {
        // Zero alpha hides the view but keeps it in the layout.
        it.alpha = 0f
    }
    anchorPresenter()?.streamer?.setPrepareRtcCallback(null)
    PkHelper.log("startRTCPrepare5")
    if (reconnect) {
        syncPkState(true)
    }
}
