package com.live.fusi.v2.features.timelimitedlive.service

import com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveBannerView
import kotlinx.coroutines.delay

internal suspend fun TimeLimitedLiveService.runCollectTicketCountdown(
    remainTimeMs: Long,
    bannerView: TimeLimitedLiveBannerView
) {
    var currentRemainTimeMs = remainTimeMs
    // Ticks every second down to 0 inclusive. For example, 3000 shows 3000, 2000, 1000 and 0, then
    // exits at -1000.
    while (currentRemainTimeMs >= 0L) {
        bannerView.updateCountdown(currentRemainTimeMs)
        (viewModel.collectTicketToggleData.value)?.stageData?.remaintime = currentRemainTimeMs
        delay(1000L)
        currentRemainTimeMs -= 1000L
        val lottery = viewModel.collectTicketToggleData.value
        val finalTicketNum = lottery?.finalTicketNum ?: 0
        val targetTicketNum = lottery?.targetTicketNum ?: 0

        // The check runs after each delay, so missing data or a target of 0 exits after the first
        // tick.
        if (finalTicketNum >= targetTicketNum) {
            log("倒计时中: 票已集满，跳出倒计时")
            break
        }
    }
    // hasCollectSuccess picks the outcome, whether the count hit zero or the loop broke early.
    if (hasCollectSuccess(viewModel.collectTicketToggleData.value)) {
        log("倒计时结束: 票已满，触发成功逻辑")
        onCollectTicketEnough()
    } else {
        log("倒计时结束: 未集满，触发超时逻辑")
        onCollectTicketTimeout()
    }
}
