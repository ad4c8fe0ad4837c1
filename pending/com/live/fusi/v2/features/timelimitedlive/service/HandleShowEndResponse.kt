package com.live.fusi.v2.features.timelimitedlive.service

import com.live.common.util.ex.whenAllDoneWithErrorToast
import com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo
import com.live.fusi.v2.features.timelimitedlive.net.TimeLimitedLiveApi

suspend fun TimeLimitedLiveService.handleShowEndResponse(
    channelId: Long,
    roundId: Long,
    data: RespTimeLimitedLiveInfo,
    roundIdStr: String
) {
    val showEndResponse = TimeLimitedLiveApi.requestTicketShowShowEnd(channelId, this.roomId, roundId)
        .whenAllDoneWithErrorToast()
    // A null response skips the end dialog. Only a successful request shows it, with
    // "show_end_api_success" as the trigger.
    if (showEndResponse != null) {
        log("处理: 表演结束请求成功")
        showAnchorEndDialogIfNeeded(data, roundIdStr, "show_end_api_success")
    }
}
