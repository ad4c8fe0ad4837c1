package com.live.fusi.entity.im.room

import com.caldalio.entity.live.RoomPacket

//切换截图还是录屏状态
data class PushScreenshotStateChange(
    val roomId: Int = 0,  //房间id
    val screenshotState: Int = 0, // 当前截图状态
) : RoomPacket()
