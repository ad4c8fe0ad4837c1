/*
 * Gson-mapped response with optional companion time data and a pay-room config type nested in
 * RespFrostedGlassData.
 */
package com.live.fusi.entity.net.room

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName

data class RespPayLive(
    @SerializedName("companionData")
    val companionData: CompanionData?,
    @SerializedName("payRoomConfigData")
    val payRoomConfigData: RespFrostedGlassData.PayRoomConfigData?,
) : BaseBean() {
    /**
     * isEnough is kept as an Int flag rather than a Boolean.
     */
    data class CompanionData(
        val companionTime: Int,
        val canCompanionTime: Int,
        val isEnough: Int)
}
