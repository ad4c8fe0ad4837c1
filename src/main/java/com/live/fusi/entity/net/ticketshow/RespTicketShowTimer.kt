/*
 * Gson response carrying the optional next time value for the ticket-show timer.
 */
package com.live.fusi.entity.net.ticketshow

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName

data class RespTicketShowTimer(@SerializedName("nexttimes") val nexttimes: Long?) : BaseBean()
