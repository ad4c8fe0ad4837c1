package com.live.fusi.helper.live

/**
 * Tells the server to start the next PK match.
 */
internal suspend fun PkHelper.preNextMatchFlow(matchId: String) {
    PkHelper.log("通知服务器开始下一场PK:$matchId")
    // matchId is only logged; the server call itself takes no id.
    startConnectingPkPhaseWithServer()
}
