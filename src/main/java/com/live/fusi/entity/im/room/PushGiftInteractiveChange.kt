/*
 * Room response carrying a nullable list of interactive gift items for a room and channel.
 */
package com.live.fusi.entity.im.room

import com.live.fusi.entity.base.BaseRoomResponse
import com.live.fusi.entity.net.interaction.GiftInteractionItem

/**
房间内互动礼物变化通知
 */
class PushGiftInteractiveChange : BaseRoomResponse() {

    /**
     * 互动礼物列表
     */
    var dataList: List<GiftInteractionItem>? = null

    /**
     * 房间号
     */
    var roomId: Int = 0

    var channelId: Long = 0


    /**
     * Includes the whole dataList, so log lines grow with the list size.
     */
    override fun toString(): String {
        return "PushGiftInteractiveChange(roomId=$roomId, channelId=$channelId, dataList=$dataList)"
    }
}
