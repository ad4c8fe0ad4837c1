package com.live.fusi.entity.im.room

import com.caldalio.entity.live.RoomPacket

/**
 * Room push: the room entered (mode 1) or left (mode 0) paid mode; liveScope is its new scope.
 */
class PushSwitchPayRoom : RoomPacket() {
    var channelId: Long = 0
    var roomId: Int = 0
    var userId: Int = 0
    var mode: Int = 0
    var liveScope: Int = 0
}
