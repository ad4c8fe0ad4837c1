/*
 * Receives room lifecycle and push events for the time-limited show and forwards them to
 * TimeLimitedLiveService, adding a few decisions of its own. It checks the show state before
 * opening the ticket dialog, selects join failures by response code, and reads the showing state
 * from the service's view model.
 */
package com.live.fusi.v2.features.timelimitedlive.handler

import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.fusi.R
import com.live.fusi.entity.im.room.PushLimitShowData
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.v2.features.timelimitedlive.service.TimeLimitedLiveService

/**
 * 限时演出 事件处理器
 */
class TimeLimitedLiveHandler(
    private val service: TimeLimitedLiveService
) {

    fun onJoinRoomSuccess(respJoinRoom: RespJoinRoom, isRefreshEnterRoom: Boolean) {
        service.onJoinRoomSuccess(respJoinRoom)
    }

    fun onShowCollectTicketDialog() {
        // When a show is already ready, a toast is shown instead of the anchor's ticket dialog.
        if (isTimeLimitedShowOnReady()) {
            ToastUtils.show(ResourceUtils.getString(R.string.yikaiqixianshibiaoyan))
        } else {
            service.showAnchorStartCollectTicketDialog()
        }
    }

    fun isTimeLimitedShowOnReady(): Boolean {
        return service.isTimeLimitedShowOnReady()
    }

    fun isTimeLimitedShowing(): Boolean {
        // Returns true only when stageData exists and its showStatus is 2; a null stageData
        // compares as null and gives false.
        return service.viewModel.collectTicketToggleData.value.stageData?.showStatus == 2
    }

    /**
     * Only code -40013 is passed to the service, and it returns true to mark the failure as
     * handled. Any other code or a null response returns false.
     */
    fun onJoinRoomFail(
        roomId: String,
        avatar: String?,
        respJoinRoom: RespJoinRoom?,
        e: Throwable?
    ): Boolean = if (respJoinRoom?.code == -40013) {
        //观众无票进入
        service.onViewerNoTicket(roomId, avatar, respJoinRoom, e)
        true
    } else {
        false
    }

    fun onExitRoom() {
        // Leaving the room destroys the service.
        service.onDestroy()
    }

    fun onPushLimitedDataChange(pushLimitShowData: PushLimitShowData) {
        //限时演出状态
        service.onPushLimitedLiveData(pushLimitShowData)
    }


    fun onKickRoom() {
        // A kick is handled as the viewer's no-ticket kick-out.
        service.onViewerNoTicketKickOut()
    }

    fun liveLayoutModeChange(liveLayoutMode: Int) {
        service.liveLayoutModeChange(liveLayoutMode)
    }
}
