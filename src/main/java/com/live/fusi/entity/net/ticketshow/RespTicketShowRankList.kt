/*
 * Gson response holding one page of ticket-show rank items plus the overall total count.
 */
package com.live.fusi.entity.net.ticketshow

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName

data class RespTicketShowRankList(
    @SerializedName("dataList") var dataList: ArrayList<TicketShowRankItem> = arrayListOf(),
    @SerializedName("allTotal") var allTotal: Int = 0
) : BaseBean()
