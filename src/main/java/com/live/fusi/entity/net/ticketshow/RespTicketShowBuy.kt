/*
 * Ticket-show purchase response whose optional cv object carries a diamond count as a Long.
 */
package com.live.fusi.entity.net.ticketshow

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName

data class RespTicketShowBuy(
    @SerializedName("cv")
    var cv: CvBean? = null
) : BaseBean() {
    data class CvBean(
        @SerializedName("diamond")
        var diamond: Long = 0L
    )
}
