/*
 * Popularity and interaction figures for one room and channel, mapped by Gson from serialized
 * names; every field is read-only after parsing.
 */
package com.live.fusi.entity.im.room

import com.google.gson.annotations.SerializedName

data class PushRenqiHudong(
    @SerializedName("channelId")
    val channelId: Long = 0L,
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("interac")
    val interac: Int = 0,
    @SerializedName("popular")
    val popular: Int = 0,
    @SerializedName("popularScore")
    val popularScore: Int = 0,
    @SerializedName("roomId")
    val roomId: Int = 0,
    @SerializedName("popularRank")
    val popularRank: Int = 0
)
