package com.caldalio.entity

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName
import com.live.common.entity.rank.Rank

/**
 * A room's contribution rank for a day, week or month: the senders by the diamonds they gave,
 * the current user's place in it (userRank), and the gift the bottom bar offers to climb
 * (sendData).
 */
data class RankGongxian(
    @SerializedName("ranklist") var ranklist: MutableList<Rank> = ArrayList(),
    @SerializedName("userRank") var userRank: Int = 0,
    @SerializedName("sendData") var sendData: SendGift? = null
) : BaseBean() {
    /** The user leads the rank: nothing left to climb. */
    fun isTopOne(): Boolean = userRank == 1

    /** The user's place, or "-" when out of the rank. */
    fun userRankToString(): String = if (userRank > 0) userRank.toString() else "-"

    /** The user's score, taken from the rank entry at the user's place. */
    fun userScoreToString(): String = ranklist.firstOrNull { it.rankId == userRank }?.score ?: "0"

    /** How many of the offered gift climb a place. */
    fun scoreToString(): String = "x${sendData?.num ?: 0}"
}
