/*
 * Gson-mapped response holding TicketShowRankItem entries and an allTotal count, defaulting to
 * empty and zero.
 */
package com.caldalio.entity

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class RespTicketShowRankList(
    @SerializedName("dataList") var dataList: ArrayList<TicketShowRankItem> = arrayListOf(),
    @SerializedName("allTotal") var allTotal: Int = 0,
) : BaseBean()
