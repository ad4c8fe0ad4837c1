package com.live.fusi.helper.live

import com.live.common.util.ToastUtils
import kotlinx.coroutines.delay

/**
 * Runs after the PK ends: waits [timeoutAgent] ms, then prepares the next match.
 */
internal suspend fun PkHelper.pkEndDelayedReadyNext(timeoutAgent: Long) {
    // Delay is in milliseconds; cancelling the coroutine here skips readyToNextMatch.
    delay(timeoutAgent)
    ToastUtils.debugShowToast("loadAgentPlay 当onPkEnd时候调取 只调取一次 其他状态不调取")
    readyToNextMatch()
}
