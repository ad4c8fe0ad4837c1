/*
 * Holds one gift entry that Gson reads from the keys named in SerializedName. Its name field stays
 * as received and goes through URLEncodeUtils.decodeURL only when asked.
 */
package com.live.fusi.entity.net.interaction

import com.caldalio.base.URLEncodeUtils
import com.google.gson.annotations.SerializedName

data class GiftInteractionItem(
    @SerializedName("giftId")
    var giftId:Int = 0,
    @SerializedName("giftIcon")
    var giftIcon:String = "",
    @SerializedName("giftName")
    var giftName:String = "",
    @SerializedName("giftNum")
    var giftNum:Int = 0,
    @SerializedName("name")
    var name:String = "",
    @SerializedName("sid")
    var sid:Int = 0
) {
    /**
     * Decodes again on each call and caches nothing, so name itself keeps the received text.
     */
    fun decodeName(): String {
        return URLEncodeUtils.decodeURL(name)
    }
}
