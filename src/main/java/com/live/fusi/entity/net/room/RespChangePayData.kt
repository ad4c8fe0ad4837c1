package com.live.fusi.entity.net.room

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * 修改后的充值数据
 */
data class RespChangePayData(
    @SerializedName("changePayData")
    val changePayData: ChangePayData? = null
) : BaseBean()
