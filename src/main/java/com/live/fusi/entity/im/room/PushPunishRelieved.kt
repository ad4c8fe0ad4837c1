/*
 * Room packet saying a punishment was relieved, naming room, channel, punishment and gift ids.
 */
package com.live.fusi.entity.im.room

import com.caldalio.entity.live.RoomPacket

class PushPunishRelieved(
    val roomId: Int = 0,//房间ID
    val channelId: String = "",//频道ID
    val punishId: Int = 0,//惩罚ID
    val giftId: String = "",//礼物ID
) : RoomPacket()
