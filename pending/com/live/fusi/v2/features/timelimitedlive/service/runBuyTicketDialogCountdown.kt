package com.live.fusi.v2.features.timelimitedlive.service

import com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveShowBuyTicketView
import kotlinx.coroutines.delay

internal suspend fun TimeLimitedLiveService.runBuyTicketDialogCountdown(
    remainTimeMs: Long,
    view: TimeLimitedLiveShowBuyTicketView
) {
    // Negative input becomes 0, so the countdown text is bound at least once.
    var currentRemainTimeMs = remainTimeMs.coerceAtLeast(0L)
    while (currentRemainTimeMs >= 0L) {
        // Stops once a newer dialog replaces this view.
        if (view != currentBuyTicketDialogView) {
            log("任务中断: 购票弹窗实例已变更，停止该倒计时")
            break
        }
        view.bindCountdownText(formatCountdownText(currentRemainTimeMs))
        delay(1000L)
        currentRemainTimeMs -= 1000L
    }
}
