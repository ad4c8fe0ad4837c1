/*
 * Gson model with the same optional listData ranked user list payload.
 */
package com.caldalio.entity

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName

data class RankTicket(
    @SerializedName("listData")
    val listData: RankTicketData? = null
) : BaseBean()
