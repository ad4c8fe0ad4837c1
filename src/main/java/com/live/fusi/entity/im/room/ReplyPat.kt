/*
 * Reply option that shows either a follow reply or a gift; isFollow is set locally rather than by
 * the server and picks which.
 */
package com.live.fusi.entity.im.room

import com.google.gson.annotations.SerializedName
import com.live.common.util.ResourceUtils
import com.live.fusi.R

data class ReplyPat(
    var isFollow: Boolean = false, // 非服務端下發，是否為關注的小視頻
    @SerializedName(value = "gid")
    var gid: Int = 0, //id
    @SerializedName(value = "giftCurrency")
    var giftCurrency: Int = 0, // 货币类型(数据字典)
    @SerializedName(value = "giftName")
    var giftName: String = "", // 礼物名称
    @SerializedName(value = "giftPrice")
    var giftPrice: Int = 0, // 礼物价格
    @SerializedName(value = "giftUrl")
    var giftUrl: String = "", // 礼物图片地址
    @SerializedName(value = "selected")
    var selected: Int = 0 // 是否选中 0-不选中 1-选中
) {
    fun getReplyIcon() =
        if (isFollow) "res://drawable/${R.drawable.icon_live_follow_reply}"
        else giftUrl

    fun getReplyName(): String =
        if (isFollow) ResourceUtils.getString(R.string.follow)!!
        else giftName

    /**
     * A price of zero or below shows the free label instead of a number.
     */
    fun getPriceStr(): String =
        if (giftPrice > 0) giftPrice.toString()
        else ResourceUtils.getString(R.string.price_free)
}
