/*
 * Room packet that only carries a tid string, empty when absent.
 */
package com.live.fusi.entity.im.room

import com.caldalio.entity.live.RoomPacket
import com.google.gson.annotations.SerializedName

data class PushFansHomeTaskUpdate(
    @SerializedName("tid") val tid: String = "",
) : RoomPacket()
