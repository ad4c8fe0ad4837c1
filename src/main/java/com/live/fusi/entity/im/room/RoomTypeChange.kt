/*
 * Room packet carrying a room's new roomType and showAct, compared by value.
 */
package com.live.fusi.entity.im.room

import com.caldalio.entity.live.RoomPacket

data class RoomTypeChange(
    val roomId: Int,
    val roomType: Int,
    val showAct:Int,
): RoomPacket()
