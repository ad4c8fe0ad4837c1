package com.live.fusi.entity.im.room

import com.caldalio.entity.live.RoomPacket

/**
 * Room push: the anchor paused (status 1) or resumed the live.
 */
class LiveStateChange : RoomPacket() {
    var status: Int = 0

    fun isLocalPause(): Boolean = status == 1
}
