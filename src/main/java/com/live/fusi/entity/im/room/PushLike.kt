package com.live.fusi.entity.im.room

import com.caldalio.entity.live.RoomPacket

/**
 * Room push: num likes came in.
 */
class PushLike : RoomPacket() {
    var num: Int = 0
}
