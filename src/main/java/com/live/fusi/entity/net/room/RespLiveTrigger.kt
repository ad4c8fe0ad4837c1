/*
 * Holds the newUserGiftPackQualif value as an Int, and it stays zero when the key is missing.
 */
package com.live.fusi.entity.net.room

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName

class RespLiveTrigger(
    @SerializedName("newUserGiftPackQualif")
    val newUserGiftPackQualif: Int = 0
) : BaseBean()
