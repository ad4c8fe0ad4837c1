package com.live.fusi.entity.im

import com.caldalio.entity.live.RoomPacket

/**
 * Push to the caller of a paid call after each charged minute: the gems taken, the call's total so
 * far, and whether the balance pays for the next minute (againPay 1).
 */
class SinglechatSenderCost : RoomPacket() {
    var preId: String? = null
    var diamond: Long = 0
    var diamondTotal: Long = 0
    var againPay: Int = 0
}
