package com.caldalio.entity.live

/**
 * Push of a paid room's price mode; mode 1 tells a viewer who has not paid to leave.
 */
class PushChangePriceMode : RoomPacket() {
    var mode: Int = 0
}
