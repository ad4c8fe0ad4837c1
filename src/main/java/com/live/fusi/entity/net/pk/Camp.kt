/*
 * Describes one PK side with its id, points, side colour, total and users, plus its contribution
 * and punishment lists; each list is empty when none is given.
 */
package com.live.fusi.entity.net.pk

import com.google.gson.annotations.SerializedName
import com.live.fusi.entity.im.pk.VsPunish

data class Camp(
    @SerializedName("campId")
    val campId: Int = 0,
    @SerializedName("point")
    val point: Long = 0,
    @SerializedName("sideColor")
    val sideColor: Int = 0,
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("users")
    val users: List<PK2AnchorUser> = listOf(),
    @SerializedName("vsPointList")
    val vsPointList: List<PkDevoteUser> = listOf(),
    @SerializedName("punishList")
    val punishList: List<VsPunish> = listOf(),
)
