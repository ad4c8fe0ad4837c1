package com.live.fusi.biz_rank_list.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The heat of a live room: its score and its place in the heat rank.
 */
@Parcelize
data class HeatRank(
    var score: Int = 0,
    var rank: Int = 0
) : Parcelable
