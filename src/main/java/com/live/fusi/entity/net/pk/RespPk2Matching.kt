/*
 * Matching reply holding pkUser and the isLikePk flag, both defaulted when their keys are absent.
 */
package com.live.fusi.entity.net.pk

import com.google.gson.annotations.SerializedName
import com.live.fusi.entity.im.pk.PK2User

data class RespPk2Matching(
    @SerializedName("isLikePk")
    val isLikePk: Int = 0,
    @SerializedName("pkUser")
    val pkUser: PK2User = PK2User()
) : BasePK2Request()
