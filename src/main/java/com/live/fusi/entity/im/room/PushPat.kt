/*
 * Room packet for a pat event, carrying the pat details, the room and the user.
 */
package com.live.fusi.entity.im.room

import com.caldalio.entity.live.RoomPacket
import com.google.gson.annotations.SerializedName

data class PushPat(
    @SerializedName("patData") var patData: PatData = PatData(),
    @SerializedName("roomId") var roomId: Int = 0,
    @SerializedName("userId") var userId: Int = 0
) : RoomPacket()
{
    /**
     * Written by hand, so the log text lists the three fields in declaration order.
     */
    override fun toString(): String {
        return "PushPat(patData=$patData, roomId=$roomId, userId=$userId)"
    }
}
