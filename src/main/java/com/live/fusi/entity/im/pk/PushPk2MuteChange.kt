package com.live.fusi.entity.im.pk

import com.google.gson.annotations.SerializedName
import com.live.fusi.entity.net.pk.PKData

//"PK双方成员静麦状态"
data class PushPk2MuteChange(
    @SerializedName("vsData")
    val vsData: PKData = PKData(),

    @SerializedName("muteflag")
    val muteflag: Int = 0,//是否静麦 0不静音  1静音
)
