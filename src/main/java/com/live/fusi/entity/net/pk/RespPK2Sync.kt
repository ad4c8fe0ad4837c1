/*
 * Holds a PK sync reply, which Gson fills from JSON through the SerializedName keys and which is
 * exposed through IPkPunish. Unlike the next-step reply, vsMultiRound defaults to null, and the
 * JSON key winStreak is stored in streakWins.
 */
package com.live.fusi.entity.net.pk

import com.google.gson.annotations.SerializedName
import com.live.fusi.entity.im.pk.IPkPunish
import com.live.fusi.entity.im.pk.PKReward
import com.live.fusi.entity.im.pk.VsPunish

/**
 * All parameters have defaults, so absent keys keep them. winUserList and effectType are var, so
 * they can be reassigned after parsing.
 */
data class RespPK2Sync(
    @SerializedName("muteflag")
    val muteflag: Int = 0,
    @SerializedName("remaintime")
    val remaintime: Int = 0,
    @SerializedName("stageStatus")
    val stageStatus: Int = 0,
    @SerializedName("winner")
    val winner: Int = 0,
    @SerializedName("winStreak")
    val streakWins: Int = 0,
    @SerializedName("issueType")
    val issueType: Int = 0,
    @SerializedName("winItemList")
    val winItemList: List<PKReward> = listOf(),
    @SerializedName("winUserList")
    var winUserList: List<WinUser> = ArrayList(),
    @SerializedName("effectType")
    var effectType: Int = 0,
    @SerializedName("vsPunish")
    val vsPunish: VsPunish = VsPunish(),
    @SerializedName("vsMultiRound")
    val vsMultiRound: VsMultiRound? = null,
) : BasePK2Request(), IPkPunish {
    /**
     * The remaining time doubles as the interface's current timeout.
     */
    override val currentTimeout: Int
        get() = remaintime

    override val winIItemList: List<PKReward>
        get() = winItemList

    override val iEffectType: Int
        get() = effectType

    override val winIUserList: List<WinUser>
        get() = winUserList
}
