package com.live.fusi.entity.im.room

import com.caldalio.entity.fanshome.RespFansGroup
import com.caldalio.entity.live.RoomPacket
import com.google.gson.annotations.SerializedName

/**
 * @Description:直播间-首次进入贴纸粉丝团收到push
 */
data class PushSomeoneJoinFansHome(
    @SerializedName(value = "fansGroup")
    val fansGroup: RespFansGroup = RespFansGroup()
): RoomPacket()
