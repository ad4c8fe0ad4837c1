package com.live.fusi.entity.net.ticketshow

import com.google.gson.annotations.SerializedName

/**
 * 限时表演 MVP 信息
 */
data class TicketShowMvpInfo(
    @SerializedName("mvpUserId") var mvpUserId: Long = 0,
    @SerializedName("mvpUserNum") var mvpUserNum: Int = 0,
    @SerializedName("mvpUserInfo") var mvpUserInfo: TicketShowMvpUserInfo? = null
)
