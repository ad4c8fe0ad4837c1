/*
 * A paid-room push message with ids plus several nullable sections, each holding one kind of
 * update such as income, pay-viewing count, preview count or a preview kick.
 */
package com.live.fusi.entity.im.room

import com.live.fusi.entity.base.BaseRoomResponse
import com.live.fusi.entity.net.room.RespFrostedGlassData
import com.live.fusi.entity.net.room.RespPayLive

class PushPayRoomData : BaseRoomResponse() {

    /**
     * 数据类型
     */
    var dataType: Int = 0
    var channelId: Long = 0L
    var roundId: Long = 0L
    var roomId: Int = 0
    /**
     * A val left null here, so only reflective deserialization can fill it; code cannot assign it.
     */
    val companionData: RespPayLive.CompanionData? = null
    /**
     * Same as companionData: read-only and null unless filled while parsing.
     */
    val payRoomConfigData: RespFrostedGlassData.PayRoomConfigData? = null
    var incomeData: IncomeData? = null
    var payViewingData: PayViewingData? = null
    var previewData: PreviewData? = null
    var previewKickData: PreviewKickData? = null

    /**
     * Logs only the four ids and leaves the nested sections out of the text.
     */
    override fun toString(): String {
        return "PushPayRoomData(dataType=$dataType, channelId=$channelId, roundId=$roundId, roomId=$roomId)"
    }

    class IncomeData {
        var income: Int = 0

        override fun toString(): String {
            return "IncomeData(income=$income)"
        }
    }

    class PayViewingData {
        var payViewingNum: Int = 0

        override fun toString(): String {
            return "PayViewingData(payViewingNum=$payViewingNum)"
        }
    }

    class PreviewData {
        var previewNum: Int = 0

        override fun toString(): String {
            return "PreviewData(previewNum=$previewNum)"
        }
    }

    /**
     * Names the user by uid and repeats a room id of its own.
     */
    class PreviewKickData {
        var uid: Int = 0
        var roomId: Int = 0

        override fun toString(): String {
            return "PreviewKickData(uid=$uid, roomId=$roomId)"
        }
    }
}
