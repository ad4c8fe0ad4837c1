/*
 * Response for the ticket-show collect-ticket toggle: target versus actual ticket counts, theme,
 * stage and MVP data.
 */
package com.live.fusi.entity.net.ticketshow

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * stageData and mvpInfo stay null when the JSON omits them.
 */
open class RespTicketShowCollectTicketToggle(
    // 主播目标票数
    @SerializedName("targetTicketNum")
    var targetTicketNum: Int = 0,
    // 主播实际票数
    @SerializedName("finalTicketNum")
    var finalTicketNum: Int = 0,
    @SerializedName("showTheme")
    var showTheme: String = "",
    @SerializedName("stageData")
    var stageData: TicketShowStageData? = null,
    @SerializedName("mvpInfo")
    var mvpInfo: TicketShowMvpInfo? = null
) : BaseBean() {
    /**
     * Written by hand because a plain class has no generated toString; nested objects print
     * through their own.
     */
    override fun toString(): String {
        return "RespTicketShowCollectTicketToggle(targetTicketNum=$targetTicketNum," +
                " finalTicketNum=$finalTicketNum, showTheme='$showTheme', stageData=$stageData, mvpInfo=$mvpInfo)"
    }
}
