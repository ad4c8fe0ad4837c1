/*
 * Room response with a room id and an integer gift-interaction switch state.
 */
package com.live.fusi.entity.im.room

import com.live.fusi.entity.base.BaseRoomResponse

/**
房间内礼物互动开关推送
 */
class PushGiftInteractionStateChange : BaseRoomResponse() {

    var switchState: Int = 0
    var roomId: Int = 0

    /**
     * Logs switchState under the giftinteractionstate label.
     */
    override fun toString(): String {
        return "PushGiftInteractionStateChange(roomId=$roomId, giftinteractionstate=$switchState)"
    }
}
