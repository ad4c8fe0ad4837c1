/*
 * Forwards paid-live room events to PaidLiveService, mostly by direct delegation. pushPayRoomData
 * first copies the push's round id onto the joined room, then branches on dataType to update
 * counts and income, remove the current user from trial, or update viewer state. The kick paths
 * and the join failure with code -20065 all end in service.onNotPaidLiveError with the room id as
 * a string.
 */
package com.live.fusi.v2.features.paylive.handler

import com.caldalio.center.data.AccountInfoUtils
import com.live.fusi.entity.im.room.PushPayRoomData
import com.live.fusi.entity.im.room.PushSwitchPayRoom
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.v2.features.paylive.service.PaidLiveService

/**
 * 收费直播Handler
 * **/
class PaidLiveHandler(private val service: PaidLiveService) {

    /**
     * 是否试看中
     * **/
    fun isTrialing() = service.isTrialing()

    /**
     * 是否收费直播
     * **/
    fun isPaidLive() = service.isPaidLive()

    /**
     * 进入房间成功
     * **/
    fun onJoinRoomSuccess(respJoinRoom: RespJoinRoom) {
        service.onJoinRoomSuccess(respJoinRoom)
    }

    /**
     * 显示收费直播状态提示
     * **/
    fun showPaidLiveStatusCardView(isBigTextMode: Boolean) {
        service.showPaidLiveStatusCardView(isBigTextMode)
    }

    /**
     * 推流成功
     * **/
    fun onStreamPushSuccess() {
        service.onStreamPushSuccess()
    }

    /**
     * 切换收费直播
     * **/
    fun switchPayRoom(pushSwitchPayRoom: PushSwitchPayRoom, respJoinRoom: RespJoinRoom?) {
        service.whenSwitchPaidLive(pushSwitchPayRoom, respJoinRoom)
    }

    /**
     * 重置
     * **/
    fun reset() {
        service.reset()
    }

    /**
     *离开房间
     * **/
    fun onExitRoom() {
        service.onExitRoom()
    }

    /**
     * 收费直播房间数据
     * **/
    fun pushPayRoomData(
        pushPayRoomData: PushPayRoomData, respJoinRoom: RespJoinRoom?
    ) {
        // Runs before the dataType branch, so every push sets the round id, even one whose type is
        // not handled; it is skipped when the response or its room is null.
        respJoinRoom?.room?.roundId = pushPayRoomData.roundId.toString()
        when (pushPayRoomData.dataType) {
            // Types 1 to 3 share one path, and each sub-payload is applied only when present, so
            // one push may update any subset of the three values. Types other than 1 to 5 do
            // nothing.
            1, 2, 3 -> {
                //陪看人数
                pushPayRoomData.payViewingData?.let {
                    service.updateCompanionCount(it.payViewingNum)
                }
                //试看人数
                pushPayRoomData.previewData?.let {
                    service.updatePreviewCount(it.previewNum)
                }
                //收益
                pushPayRoomData.incomeData?.let {
                    service.updateIncome(it.income)
                }
            }
            4 -> {
                //当前用户被踢出试看
                pushPayRoomData.previewKickData?.takeIf { it.uid.toString() == AccountInfoUtils.getCurrentUid() }?.let {
                    service.onNotPaidLiveError(it.roomId.toString())
                }
            }
            5 -> {
                //观众收费直播状态变更
                service.updateViewerPayLive(pushPayRoomData)
            }
        }
    }

    /**
     * 房间被踢
     * **/
    fun onKickRoom(respJoinRoom: RespJoinRoom?) {
        respJoinRoom?.room?.let { room ->
            room.roomId?.let { it ->
                service.onNotPaidLiveError(it.toString())
            }
        }
    }

    /**
     * A null room id does nothing.
     */
    fun onKickRoom(roomId: String?) {
        roomId?.let { service.onNotPaidLiveError(it) }
    }

    /**
     * 取消试看
     * **/
    fun cancelTrial() {
        service.cancelTrial()
    }

    /**
     * 进房间失败(服务器收费验证失败)
     * **/
    fun onJoinRoomFail(roomId: String, respJoinRoom: RespJoinRoom?, e: Throwable?): Boolean {
        // Returns true only for this code, telling the caller the failure was handled here.
        if ((null != respJoinRoom) && (respJoinRoom.code == -20065)) {
            service.onNotPaidLiveError(roomId)
            return true
        }
        // A null response or any other code returns false, so the caller must handle the failure
        // itself.
        return false
    }
}
