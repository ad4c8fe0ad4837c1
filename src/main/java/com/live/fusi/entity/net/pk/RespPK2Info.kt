/*
 * A PK status response read from JSON: camps, stage, winner, streak, rewards, punishment and
 * multi-round data, each with an empty or zero default. Its timeout comes from the server's
 * remaining time.
 */
package com.live.fusi.entity.net.pk

import com.google.gson.annotations.SerializedName
import com.live.fusi.entity.im.pk.PKReward
import com.live.fusi.entity.im.pk.VsPunish

data class RespPK2Info(
    @SerializedName("campList") val campList: List<Camp> = emptyList(),
    @SerializedName("isLikePk") val isLikePk: Int = 0,
    @SerializedName("muteflag") val muteflag: Int = 0,
    @SerializedName("remaintime") val remaintime: Int = 0,
    @SerializedName("stageStatus") val stageStatus: Int = 0,
    @SerializedName("winner") val winner: Int = 0,
    @SerializedName("winStreak") val streakWins: Int = 0,
    @SerializedName("issueType") val issueType: Int = 0,
    @SerializedName("winItemList") val winItemList: List<PKReward> = emptyList(),
    @SerializedName("vsPunish") val vsPunish: VsPunish = VsPunish(),
    @SerializedName("vsGameplayGameId") val vsGameplayGameId: String = "",
    @SerializedName("vsMultiRound") val vsMultiRound: VsMultiRound = VsMultiRound(),
    @SerializedName("winUserList") val winUserList: List<WinUser> = emptyList()
) : BasePK2Request() {

    /**
     * BasePK2Request's timeout is answered directly by remaintime, exactly as received.
     */
    override val currentTimeout: Int
        get() = remaintime

}
