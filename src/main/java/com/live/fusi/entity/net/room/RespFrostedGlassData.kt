/*
 * Describes one server reply as four optional sections: room details with its paying viewers, the
 * user's own allowance, pricing and timing settings, and companion details borrowed from
 * RespPayLive. Gson fills each section by its JSON key, and any section may be null.
 */
package com.live.fusi.entity.net.room

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * describe： 高额收费房间---磨砂数据
 */
data class RespFrostedGlassData(
    @SerializedName("roomData") val roomData: RoomData?,
    @SerializedName("userData") val userData: UserData?,
    @SerializedName("payRoomConfigData") val payRoomConfigData: PayRoomConfigData?,
    @SerializedName("companionData") val companionData: RespPayLive.CompanionData?
) : BaseBean() {

    /**
     * payViewingNum arrives on its own and is not computed from payViewingList, so the two can
     * differ.
     */
    data class RoomData(
        @SerializedName("roomId") val roomId: String?,
        @SerializedName("liveTime") val liveTime: Long,
        @SerializedName("nickName") val nickName: String?,
        @SerializedName("face") val face: String?,
        @SerializedName("introduce") val introduce: String?,
        @SerializedName("payViewingNum") val payViewingNum: Int,
        @SerializedName("payViewingList") val payViewingList: List<PayViewingUser>?,
        @SerializedName("channelId") val channelId: String?,
        @SerializedName("roundId") val roundId: String?,
    )

    /**
     * Only the avatar is kept for each paying viewer, and Gson skips every other key.
     */
    data class PayViewingUser(
        @SerializedName("face") val face: String?
    )

    /**
     * isDiamondEnough is an Int rather than a Boolean, so callers compare numbers.
     */
    data class UserData(
        @SerializedName("canCompanionTime") val canCompanionTime: Int,
        @SerializedName("isDiamondEnough") val isDiamondEnough: Int
    )
    /**
     * This class has no SerializedName, so the JSON keys must match these property names exactly.
     */
    data class PayRoomConfigData(
        val payUnitPrice: Int,
        val liveTimeTarget: Int,
        val billingTime: Int,//直播间计费大的间隔
        val previewTime: Int//直播间预览时间
    )


}
