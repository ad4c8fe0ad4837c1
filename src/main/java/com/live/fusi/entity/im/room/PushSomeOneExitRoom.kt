package com.live.fusi.entity.im.room

import com.caldalio.entity.live.RoomPacket

/**
 * Room push: a viewer left; num viewers remain.
 */
class PushSomeOneExitRoom : RoomPacket() {
    var num: Int = 0
}
