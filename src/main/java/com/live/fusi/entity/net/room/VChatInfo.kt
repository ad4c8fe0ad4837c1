package com.live.fusi.entity.net.room

import com.google.gson.annotations.SerializedName

/**
 * 主播视频连麦信息说明
 */
data class VChatInfo(
    // 视频开关状态
    @SerializedName("videoSwitch")
    var videoSwitch: Int = 0,
    // 视频通话价格
    @SerializedName("videoPrice")
    var videoPrice: Int = 0,
    // 视频通话审核状态
    @SerializedName("videoAuthState")
    var videoAuthState: Int = 0,
    // 主播视频平均评分
    @SerializedName("avgLevel")
    var avgLevel: Float = 0.0f,
    // 主播视频通话成功率
    @SerializedName("succRatio")
    var succRatio: Float = 0.0f
)
