package com.live.fusi.entity.im.room

import com.caldalio.entity.live.RoomPacket

//禁麦操作
data class PushMuteMic(
    val roomId: Int = 0, //房间id
    val status: Int = 0, //禁止状态
) : RoomPacket()
