/*
 * Models the push message sent when a PK round ends, carrying PK data, teams, winner side, streak,
 * timeout and forfeit details, and multi-round state. Because every parameter has a default,
 * Kotlin generates a no-arg constructor, so Gson keeps these defaults for keys the payload omits;
 * only winHostData stays null when absent.
 */
package com.live.fusi.entity.im.pk

import com.google.gson.annotations.SerializedName
import com.live.fusi.entity.net.pk.PKData
import com.live.fusi.entity.net.pk.VsMultiRound
import com.live.fusi.entity.net.pk.WinUser

/**
 * A winner of 0, the default, matches neither listed side.
 */
data class PushPk2End(
    @SerializedName("vsData") val vsData: PKData = PKData(),
    @SerializedName("vsTeams") val vsTeams: ArrayList<VSTeam> = arrayListOf(),
    @SerializedName("winStreak") val winStreak: Int = 0,//连赢场数
    @SerializedName("isOncemore") val isOncemore: Int = 0,//0：不显示，1：爆灯，2：再来一局 3:数值同积
    @SerializedName("winner") val winner: Int = 0,//获胜方 1：PK发起方   2：PK应约方
    @SerializedName("timeout") val timeout: Int = 0,//是否超时结束 0：否，1：是
    @SerializedName("difftime") val difftime: Int = 0,
    @SerializedName("vsMultiRound") val vsMultiRound: VsMultiRound = VsMultiRound(),
    @SerializedName("timeoutAgent") val timeoutAgent: Long = 0L,//弃权退出主播 0或null：两端都未放弃 其他：对应的房主放弃
    @SerializedName("finalResult") val finalResult: Int = 0,//0：流局 1：有胜负 2：需对方再来一局
    @SerializedName("issueType") val issueType: Int = 0,//1 房主ID登录 2 获心达标 3 滑退
    @SerializedName("winUserList") val winUserList: List<WinUser> = listOf(),
    @SerializedName("effectType")val effectType: Int = 0,
    @SerializedName("winHostData") val winHostData: WinHostData? = null,
)
