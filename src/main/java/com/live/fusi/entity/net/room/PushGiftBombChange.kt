package com.live.fusi.entity.net.room

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName
import com.live.fusi.entity.im.pk.VsGiftBomb
import com.live.fusi.entity.net.pk.PKData

/**
 * pk推送了礼物变化. 比如炸弹变化.
 */
data class PushGiftBombChange(
    @SerializedName("vsData")
    val vsData: PKData = PKData(),
    @SerializedName("vsGiftBomb")
    val vsGiftBomb: VsGiftBomb? = null
) : BaseBean()
