package com.live.fusi.helper.live

suspend fun PkHelper.syncPkStateStartVsCountdown() {
    // Does nothing when pkView is null.
    pkView?.startVSCountdown(0)
}
