package com.live.fusi.entity.im.pk

import com.google.gson.annotations.SerializedName
import com.live.fusi.entity.net.pk.PKData

/**
 *Description:继续PK
 */
data class PushPk2GoOn(
    @SerializedName("vsData") val vsData: PKData = PKData(),
    @SerializedName("vsTeams") val vsTeams: ArrayList<VSTeam> = arrayListOf(),
    val timeout: Int=0,
    val winUserList: List<Int> = arrayListOf(),
    val difftime: Int=0,
    @SerializedName("winStreak") val winStreak: Int = 0,//连赢场数
)
