/*
 * Pairs a follow count with a mutable list of ReplyPat gift entries.
 */
package com.live.fusi.entity.im.room

import com.google.gson.annotations.SerializedName

data class PatData(
    @SerializedName("follow") var follow: Int = 0,
    @SerializedName("giftList") var giftList: MutableList<ReplyPat> = mutableListOf()
)
