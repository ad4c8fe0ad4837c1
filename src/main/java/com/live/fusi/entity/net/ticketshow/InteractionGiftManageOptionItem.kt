/*
 * One gift option, as carried in the option list response's dataList.
 */
package com.live.fusi.entity.net.ticketshow

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON keep those values.
 */
data class InteractionGiftManageOptionItem(
    @SerializedName("giftId")
    var giftId: Int = 0,
    @SerializedName("giftIcon")
    var giftIcon: String = "",
    @SerializedName("giftNumList")
    var giftNumList: List<String> = listOf(),
    @SerializedName("giftName")
    var giftName: String = "",
    @SerializedName("giftPrice")
    var giftPrice: Int = 0
)
