/*
 * Gson-mapped payload with a room id, a status code, PK data and a team list; fields missing from
 * the JSON keep their empty or zero defaults.
 */
package com.live.fusi.entity.im.pk

import com.google.gson.annotations.SerializedName
import com.live.fusi.entity.net.pk.PKData

data class PK2LivePause(
    @SerializedName("roomId")
    val roomId: String = "",
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("vsData")
    val vsData: PKData = PKData(),
    @SerializedName("vsTeams")
    val vsTeams: List<VSTeam> = listOf()
)
