/*
 * Holds one show-stage record that Gson reads from JSON keys named like its fields; showStatus is
 * compared against the companion's status codes.
 */
package com.live.fusi.entity.net.ticketshow

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, an absent showStatus stays -1, which matches no status constant.
 */
data class TicketShowStageData(
    @SerializedName("roomId")
    var roomId: String="",
    @SerializedName("channelId")
    var channelId: String="",
    @SerializedName("roundId")
    var roundId: String="",
    @SerializedName("showStatus")
    var showStatus: Int = -1,
    @SerializedName("showStatusTime")
    var showStatusTime: Long = 0,
    @SerializedName("remaintime")
    var remaintime: Long = 0
){
    /**
     * Wraps the three ids in quotes so empty strings stay visible.
     */
    override fun toString(): String {
        return "TicketShowStageData(roomId='$roomId', channelId='$channelId', roundId='$roundId', showStatus=$showStatus, showStatusTime=$showStatusTime, remaintime=$remaintime)"
    }

    /**
     * Codes run 0, 1, 2 through the stages, then 9999 for the end.
     */
    companion object{
        //收集门票中
        const val SHOW_STATUS_COLLECTING_TICKETS = 0
        //表演进行中
        const val SHOW_STATUS_SHOWING = 2
        //结束
        const val SHOW_STATUS_END = 9999
        //收集门票结束
        const val SHOW_STATUS_COLLECT_COMPLETE = 1
    }
}
