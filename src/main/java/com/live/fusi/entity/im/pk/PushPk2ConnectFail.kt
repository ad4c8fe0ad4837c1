/*
 * Gson-mapped payload pairing PK data with an integer muteflag; both default when missing.
 */
package com.live.fusi.entity.im.pk

import com.google.gson.annotations.SerializedName
import com.live.fusi.entity.net.pk.PKData

data class PushPk2ConnectFail(
    @SerializedName("vsData")
    val vsData: PKData = PKData(),
    @SerializedName("muteflag")
    val muteflag: Int = 0
)
