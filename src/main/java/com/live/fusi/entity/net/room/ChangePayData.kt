/*
 * Gson-mapped payload holding only an optional roundId, null when absent.
 */
package com.live.fusi.entity.net.room

import com.google.gson.annotations.SerializedName

data class  ChangePayData(
    @SerializedName("roundId")
    val roundId:String? = null
)
