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
) : BaseBean()
