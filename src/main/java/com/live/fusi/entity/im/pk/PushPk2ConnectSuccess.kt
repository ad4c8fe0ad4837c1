package com.live.fusi.entity.im.pk

import com.google.gson.annotations.SerializedName
import com.live.fusi.entity.net.pk.PKData

/**
 *Description:开始连线
 */
data class PushPk2ConnectSuccess(
    @SerializedName("vsData") val vsData: PKData = PKData(),
    @SerializedName("muteflag") val muteflag: Int = 0,
)
