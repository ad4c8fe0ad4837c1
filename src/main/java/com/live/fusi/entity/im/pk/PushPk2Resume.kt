package com.live.fusi.entity.im.pk

import com.google.gson.annotations.SerializedName
import com.live.fusi.entity.net.pk.PKData

/**
 * pk恢复
 */
data class PushPk2Resume(
    @SerializedName("vsData") val vsData: PKData = PKData(),
    @SerializedName("vsTeams") val vsTeams: List<VSTeam> = emptyList()
)
