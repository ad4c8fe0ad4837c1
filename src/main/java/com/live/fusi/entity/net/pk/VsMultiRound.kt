/*
 * Gson-mapped summary of a multi-round PK: totals, per-round RoundResult entries and rewards, with
 * firstRewardIfNotNull always giving a reward.
 */
package com.live.fusi.entity.net.pk

import com.google.gson.annotations.SerializedName
import com.live.fusi.entity.im.pk.PKReward

data class VsMultiRound(
    @SerializedName("allTotal")
    val allTotal: Long = -1,
    @SerializedName("winTotal")
    val winTotal: Long = 0,
    @SerializedName("roundResult")
    val roundResult: List<RoundResult> = ArrayList(),
    @SerializedName("rewardList")
    val rewardList : List<PKReward> = ArrayList()
) {
    val firstRewardIfNotNull:PKReward
    get() {
        // An empty list yields a fresh default PKReward instead of letting first() throw.
        return if(rewardList.isEmpty())
            PKReward()
        else rewardList.first()
    }
}
