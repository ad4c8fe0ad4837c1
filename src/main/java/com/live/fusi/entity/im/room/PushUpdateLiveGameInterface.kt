/*
 * Gson-mapped push carrying a user ID and a switch state (1 on, 2 off).
 */
package com.live.fusi.entity.im.room

import com.google.gson.annotations.SerializedName

data class PushUpdateLiveGameInterface(
    @SerializedName(value = "userId")
    var userId: Int = 0,
    @SerializedName(value = "switchState")
    var switchState: Int = 0, //状态 1=开启 2=关闭
)
