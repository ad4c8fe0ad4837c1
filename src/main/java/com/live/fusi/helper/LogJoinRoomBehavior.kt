package com.live.fusi.helper

import com.caldalio.analytics.BehaviorLogConstants
import com.caldalio.analytics.YzLogReporter
import kotlinx.coroutines.CoroutineScope

/**
 * Logs that a task led the user into roomId; orin names where the task list was opened.
 */
class LogJoinRoomBehavior(private val orin: Int?, private val roomId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        YzLogReporter.logNormal(BehaviorLogConstants.LIVE_ENTERROOM, roomId, orin?.toString())
    }
}
