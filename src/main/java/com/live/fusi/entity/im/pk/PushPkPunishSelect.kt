/*
 * Gson push payload with PK data, status, selected punishId and punishment options.
 */
package com.live.fusi.entity.im.pk

import com.google.gson.annotations.SerializedName
import com.live.fusi.entity.net.pk.PKData

/**
 * Plain class: equality is by reference.
 */
class PushPkPunishSelect(
    @SerializedName("vsData") val vsData: PKData = PKData(),
    @SerializedName("status") val status: Int = 0,
    @SerializedName("punishId") val punishId: Int = 0,
    @SerializedName("punishList") val punishList: ArrayList<VsPunish> = ArrayList()
)
