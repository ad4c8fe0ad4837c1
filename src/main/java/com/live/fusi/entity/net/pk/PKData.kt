/*
 * Describes a PK match by background, gameplay, id, status, type, channel, punishment flag and
 * multi-round flag; gameplay, matchId and multiRound can change after parsing.
 */
package com.live.fusi.entity.net.pk

import com.google.gson.annotations.SerializedName

data class PKData(
    @SerializedName("background")
    val background: String = "",
    @SerializedName("gameplay")
    var gameplay: String = "",
    @SerializedName("matchId")
    var matchId: String = "",
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("vsChannelId")
    val vsChannelId: String = "",
    @SerializedName("inPunish")
    val inPunish: Int = 0,
    /**是否为多轮模式*/
    @SerializedName("multiRound")
    var multiRound: Int = 0,
)
