/*
 * Gson-mapped gift record pairing a gid and icon with a num count.
 */
package com.caldalio.entity

import com.google.gson.annotations.SerializedName

data class SendGift(
    @SerializedName("gid") val gid: Int = 0,
    @SerializedName("icon") val icon: String = "",
    @SerializedName("num") val num: Int = 0
)
