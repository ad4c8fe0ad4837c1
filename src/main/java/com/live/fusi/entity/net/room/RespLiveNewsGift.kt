/*
 * Holds a single gift id from the server, and it stays zero when missing.
 */
package com.live.fusi.entity.net.room

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName

class RespLiveNewsGift(
    @SerializedName("giftId")
    val giftId: Int = 0
) : BaseBean()
