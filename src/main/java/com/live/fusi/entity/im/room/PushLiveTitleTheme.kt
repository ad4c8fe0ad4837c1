/*
 * Carries pushed title text for one room and channel; Gson maps each field by its serialized name.
 */
package com.live.fusi.entity.im.room

import com.google.gson.annotations.SerializedName

data class PushLiveTitleTheme(
    @SerializedName("roomId")
    var roomId: Int = 0,
    @SerializedName("channelId")
    var channelId: Long = 0L,
    @SerializedName("content")
    var content: String = ""
)
