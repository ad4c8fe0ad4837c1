package com.live.fusi.v2.features.timelimitedlive.service

import com.caldalio.constants.DialogID
import com.live.common.util.ex.whenAllDoneWithErrorToast
import com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo
import com.live.fusi.v2.features.timelimitedlive.net.TimeLimitedLiveApi

suspend fun TimeLimitedLiveService.requestToggleShowAndHandle(
    channelId: String,
    roundId: String,
    toggleType: Int,
    action: String
) {
    // A null result skips everything, leaving the dialog open and the state unchanged.
    TimeLimitedLiveApi.requestTicketShowToggleToggle(channelId, respJoinRoom.room.roomId.toString(), roundId, toggleType)
        .whenAllDoneWithErrorToast()?.let {
            log("请求: [$action]调用成功")
            baseView.cancelDialog(DialogID.TIME_LIMITED_LIVE_DIALOG)
            // Values other than -1 and 1 only close the dialog.
            when (toggleType) {
                -1 -> showCollectTicketFailDialog(
                    finalTicketNum = it.finalTicketNum,
                    isShowFailMessage = true,
                    nonStageRoundId = it.stageData?.roundId
                )

                1 -> {
                    // Resets the collect-success dialog deadline and round once the show starts.
                    collectSuccessDialogDeadlineMs = 0L
                    collectSuccessDialogRoundId = ""
                    // A fresh RespTimeLimitedLiveInfo is used when there is no toggle data. If its
                    // stageData is null, showStatus is not set to 2.
                    val startData = viewModel.collectTicketToggleData.value ?: RespTimeLimitedLiveInfo()
                    startData.stageData?.showStatus = 2
                    updateCollectTicketToggle(startData)
                }
            }
        }
}
