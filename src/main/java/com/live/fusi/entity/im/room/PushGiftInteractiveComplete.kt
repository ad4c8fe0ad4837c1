/*
 * Room response for completed interactive gift tasks: a nullable task list and task id, plus room
 * and channel.
 */
package com.live.fusi.entity.im.room

import com.live.fusi.entity.base.BaseRoomResponse
import com.live.fusi.entity.net.interaction.GiftInteractionTaskItem

/**
房间内互动礼物完成推送
 */
class PushGiftInteractiveComplete : BaseRoomResponse() {

    /**
     * 互动礼物列表
     */
    var dataList: List<GiftInteractionTaskItem>? = null

    /**
     * 任务id
     */
    var taskId: String? = null


    /**
     * 房间号
     */
    var roomId: Int = 0

    var channelId: Long = 0

    /**
     * Prints taskId under the content label and leaves dataList out.
     */
    override fun toString(): String {
        return "PushGiftInteractiveComplete(roomId=$roomId, channelId=$channelId, content=$taskId)"
    }
}
