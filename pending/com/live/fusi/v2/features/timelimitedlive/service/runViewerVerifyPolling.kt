package com.live.fusi.v2.features.timelimitedlive.service

import kotlinx.coroutines.delay

internal suspend fun TimeLimitedLiveService.runViewerVerifyPolling(
    finalDelayMs: Long,
    reason: String
) {
    // Flags are checked after the wait because a pause or another request may begin during it.
    delay(finalDelayMs)
    if (viewerVerifyPausedByPaid) {
        log("观众轮询中止：延迟结束后发现当前轮已暂停 reason=$reason roundId=$roundId")
        return
    }
    if (isViewerVerifyRequesting) {
        log("观众轮询中止：当前已有校验请求进行中 reason=$reason roundId=$roundId")
        return
    }

    // Stage values take priority; blank room or channel ids fall back to the service's own values.
    val roundId = viewModel.collectTicketToggleData.value!!.stageData?.roundId ?: this.roundId
    val roomId = viewModel.collectTicketToggleData.value!!.stageData?.roomId?.takeIf { it.isNotBlank() } ?: this.roomId
    val channelId = viewModel.collectTicketToggleData.value!!.stageData?.channelId?.takeIf { it.isNotBlank() } ?: this.channelId
    val validityResult = checkViewerTicketValidityBySignal(
        reason = "viewer_polling_$reason",
        roundId = roundId,
        roomId = roomId,
        channelId = channelId
    )
    // isValid has three states: false triggers the ticket block, and null retries after
    // nextTimeMs.
    when (validityResult.isValid) {
        true -> {
            // Re-read the stage after the check, the show may have started meanwhile
            val showing = (viewModel.collectTicketToggleData.value!!.stageData?.showStatus ?: -1) == 2
            if (showing) {
                // The flag is set before stopping, so a run already waiting returns after its
                // delay.
                viewerVerifyPausedByPaid = true
                stopViewerVerifyPolling("polling_valid_showing")
                log("观众轮询校验通过：当前已进入表演中，暂停当前轮轮询 roundId=$roundId")
            } else {
                log("观众轮询校验通过：当前未进入表演中，按nexttimes继续等待 roundId=$roundId nextTimeMs=${validityResult.nextTimeMs}")
                startViewerVerifyPolling(validityResult.nextTimeMs, "polling_continue_valid")
            }
        }
        false -> {
            log("观众轮询校验失败：当前用户未购票，进入购票拦截 roundId=$roundId")
            handleViewerTicketInvalidBySignal(
                reason = "viewer_polling",
                roundId = roundId,
                roomId = roomId,
                channelId = channelId
            )
        }
        null -> {
            log("观众轮询校验未得到明确结论：按nexttimes继续轮询 roundId=$roundId nextTimeMs=${validityResult.nextTimeMs}")
            startViewerVerifyPolling(validityResult.nextTimeMs, "polling_continue_unknown")
        }
    }
}
