package com.live.fusi.helper.live

suspend fun PkHelper.startConnectingPkPhaseWithServerTask() {
    // Thin suspend wrapper; all the work is in startConnectingPkPhaseWithServer.
    startConnectingPkPhaseWithServer()
}
