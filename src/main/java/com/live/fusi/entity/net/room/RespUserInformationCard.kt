/*
 * User card response holding profile, counters, medals and chat info, with getters that pick medal
 * tail icons by position and a VChat credit check.
 */
package com.live.fusi.entity.net.room

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName

data class RespUserInformationCard(
    @SerializedName("gag")
    var gag: Boolean = false,
    @SerializedName("ilike")
    var ilike: Int = 0,
    @SerializedName("like")
    var like: Int = 0,
    @SerializedName("likeme")
    var likeme: Long = 0,
    @SerializedName("liveControl")
    var liveControl: Boolean = false,
    @SerializedName("medals")
    var medals: List<MedalsBean> = listOf(),
    @SerializedName("rich")
    var rich: Long = 0,
    @SerializedName("user")
    var user: User = User(),
    @SerializedName("chatWith")
    var chatWith: VChatInfo = VChatInfo(),
    @SerializedName("showLiveRecords")
    var showLiveRecords: Int = 0,
    var isHide: Int = 0
) : BaseBean() {
    /**
     * Returns the first medal's tailIcon, or null when there are no medals.
     */
    fun getMedal1(): String? {
        if (medals.isEmpty()) return null
        return medals[0].tailIcon
    }

    fun getMedal2(): String? {
        // Needs at least two medals, since with one, index 1 would be out of range.
        if (medals.size <= 1) return null
        return medals[1].tailIcon
    }

    fun getMedal3(): String? {
        if (medals.size <= 2) return null
        return medals[2].tailIcon
    }

    /**
     * True when avgLevel is above zero, so 0f gives false.
     */
    fun hasVChatCredit() = chatWith.avgLevel > 0f
}
