/*
 * Carries a PK score-change push that Gson fills from its SerializedName keys; every field has a
 * default, so missing keys leave zeros or empty values.
 */
package com.live.fusi.entity.im.pk

import com.caldalio.entity.live.MultiContentsBean
import com.google.gson.annotations.SerializedName
import com.live.fusi.entity.net.pk.PKData
import com.live.fusi.entity.net.pk.PkDevoteUser

/**
 * The vsValue key fills userPoints, so the JSON name differs from the property; roomId is an Int
 * here, unlike PushPk2Punish's String.
 */
data class PushPk2QiChange(
    @SerializedName("firstblood")
    val firstblood: Int = 0,
    @SerializedName("incrvalue")
    val incrvalue: Int = 0,
    @SerializedName("roomId")
    val roomId: Int = 0,
    @SerializedName("vsData")
    val vsData: PKData = PKData(),
    @SerializedName("vsPoint")
    val vsPoint: PkDevoteUser = PkDevoteUser(),    // 在pk 期间，送出礼物的贡献
    @SerializedName("vsValue")
    val userPoints: List<PKPointInfo> = arrayListOf(),
    @SerializedName("incrmulti")
    val incrmulti: List<MultiContentsBean> = arrayListOf(),
    @SerializedName("incrtime")
    val incrtime: Long = 0,
    @SerializedName("incrfirstblood")
    val incrfirstblood: Int = 0,
)
