package com.live.fusi.entity.im.room

import com.caldalio.entity.live.RoomPacket

//主播直播中，美颜功能被关闭
data class PushBeautyFilterClose(val roomId: Int = 0) : RoomPacket()
