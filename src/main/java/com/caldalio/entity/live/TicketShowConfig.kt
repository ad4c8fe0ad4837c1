/*
 * Gson-mapped minimum and maximum ticket collection values plus tip text; fields missing from the
 * JSON keep their declared defaults.
 */
package com.caldalio.entity.live

import com.google.gson.annotations.SerializedName

data class TicketShowConfig(

    @SerializedName("collectTicketMin")
    val collectTicketMin: Int = 0,

    @SerializedName("collectTicketMax")
    val collectTicketMax: Int = 0,

    @SerializedName("collectTicketTips")
    val collectTicketTips: String = ""
)
