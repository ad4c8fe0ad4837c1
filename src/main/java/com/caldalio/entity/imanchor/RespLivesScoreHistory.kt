package com.caldalio.entity.imanchor

import com.caldalio.base.BaseBean

/**
 * A month of the anchor's assessments: one record per live day, the month's run time and gift
 * totals with their ranks, and the reward station. dayHistory is filled on the client from
 * dataList, keyed by statdate.
 */
class RespLivesScoreHistory : BaseBean() {
    var dataList: List<LiveScoreData> = emptyList()
    var livetimeData: LiveScore? = null
    var livegiftData: LiveScore? = null
    var liveGasStationData: LiveGasStationData? = null

    @Transient
    var dayHistory: HashMap<Long, LiveScoreData> = hashMapOf()
}
