package com.live.fusi.entity.net.pk

import com.google.gson.annotations.SerializedName
import com.live.fusi.entity.im.pk.PK2User

/**
 * <pre>
 * 简介: PK2v2 主播
 * <pre/>
 */
data class PK2AnchorUser(
    @SerializedName("pullUrl")
    val pullUrl: String = "",
    @SerializedName("status")
    val status: Int = 0,
) : PK2User()
