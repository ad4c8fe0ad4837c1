/*
 * Holds the server reply for moving a PK to its next step. Gson fills it by matching JSON keys to
 * the SerializedName values. Through IPkPunish it exposes winners, reward items and effect type
 * under the interface's names, and each getter simply returns the matching constructor field.
 */
package com.live.fusi.entity.net.pk

import com.google.gson.annotations.SerializedName
import com.live.fusi.entity.im.pk.IPkPunish
import com.live.fusi.entity.im.pk.PKReward
import com.live.fusi.entity.im.pk.VsPunish

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and any absent JSON key
 * leaves 0, an empty list, or a fresh VsPunish or VsMultiRound.
 */
data class RespPK2NextStep(
    @SerializedName("effectType")
    val effectType: Int = 0,
    @SerializedName("isOncemore")
    val isOncemore: Int = 0,
    @SerializedName("issueType")
    val issueType: Int = 0,
    @SerializedName("stageStatus")
    val stageStatus: Int = 0,
    @SerializedName("vsPunish")
    val vsPunish: VsPunish = VsPunish(),
    @SerializedName("winItemList")
    val winItemList: List<PKReward> = listOf(),
    @SerializedName("winStreak")
    val winStreak: Int = 0,
    @SerializedName("winUserList")
    val winUserList: List<WinUser> = listOf(),
    @SerializedName("winner")
    val winner: Int = 0,
    @SerializedName("vsMultiRound")
    val vsMultiRound: VsMultiRound = VsMultiRound(),
    @SerializedName("timeoutAgent")
    val timeoutAgent: Long = 0,
    @SerializedName("finalResult")
    val finalResult: Int = 0,
) : BasePK2Request(), IPkPunish {
    override val winIUserList: List<WinUser>
        get() = winUserList

    override val winIItemList: List<PKReward>
        get() = winItemList

    override val iEffectType: Int
        get() = effectType
}
