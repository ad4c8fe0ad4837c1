/*
 * Room packet with a viewer's user ID and frame rate (default 4).
 */
package com.live.fusi.entity.im.room

import com.caldalio.entity.live.RoomPacket

data class PushVideoBitrate(
    //公播观看用户的ID
    val userId: Int = 0,
    val frequency: Int = 4// 帧频
):RoomPacket()
