package com.live.fusi.v2.features.timelimitedlive.service

import com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveBannerView
import kotlinx.coroutines.delay

internal suspend fun TimeLimitedLiveService.runCollectTicketShowCountdown(
    remainTimeMs: Long,
    bannerView: TimeLimitedLiveBannerView
) {
    var currentRemainTimeMs = remainTimeMs
    // Runs the full time with no early exit and mirrors each value into remaintime.
    while (currentRemainTimeMs >= 0L) {
        bannerView.updateCountdown(currentRemainTimeMs)
        (viewModel.collectTicketToggleData.value)?.stageData?.remaintime = currentRemainTimeMs
        delay(1000L)
        currentRemainTimeMs -= 1000L
    }
    // Without data nothing fires, and the timeout fires only if showStatus is still 2.
    val data = viewModel.collectTicketToggleData.value ?: return
    if (data.stageData?.showStatus == 2) {
        onShowTimeout()
    }
}
