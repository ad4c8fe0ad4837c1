/*
 * Gson payload with ranked users and a total count, defaulting to empty.
 */
package com.caldalio.entity

import com.google.gson.annotations.SerializedName

data class RankTicketData(
    @SerializedName("userList")
    val userList: List<RankTicketUser> = mutableListOf(),
    @SerializedName("listTotal")
    val listTotal: Int = 0,
)
