package com.live.fusi.v2.features.timelimitedlive.service

import com.live.common.util.ex.requestSuccessWithErrorToast
import com.live.fusi.v2.features.timelimitedlive.net.TimeLimitedLiveApi

suspend fun TimeLimitedLiveService.requestReadyShowStartAndHandle(
    channelId: String,
    roundId: String
) {
    val readyShowResponse = TimeLimitedLiveApi.requestTicketShowReadyShowStart(
        channelId = channelId,
        roomId = respJoinRoom.room.roomId.toString(),
        roundId = roundId
    ).requestSuccessWithErrorToast()
    // On failure, the state is cleared and the requesting flag is reset before returning.
    // Otherwise the flag would stay set.
    if (readyShowResponse == null) {
        clearCollectTicketState()
        isReadyShowRequesting = false
        return
    }
    log("请求: 进入[待表演]状态成功, 返回最新状态=${readyShowResponse.stageData?.showStatus}")
    updateCollectTicketToggle(readyShowResponse)
    val latestStageData = readyShowResponse.stageData
    if (latestStageData?.showStatus == 1) {
        // The ready dialog shows only once per round, even if this request is repeated for the
        // same round.
        if (successDialogRoundId != roundId) {
            log("动作: 首次进入待表演，弹出准备表演确认框")
            showCollectSuccessDialog(roundId = roundId, isReadyShowPhase = true)
            successDialogRoundId = roundId
        }
    } else if (latestStageData?.showStatus == 9999) {
        log("动作: 进入待表演返回END状态，展示集票失败弹窗")
        showCollectTicketFailDialog(
            finalTicketNum = readyShowResponse.finalTicketNum,
            isShowFailMessage = true,
            nonStageRoundId = readyShowResponse.stageData?.roundId
        )
    } else {
        log("动作: 服务器返回意料外的错误码，停止当前状态")
        clearCollectTicketState()
    }
    // Reached on every non-failure branch, so the flag is reset once the request completes.
    isReadyShowRequesting = false
}
