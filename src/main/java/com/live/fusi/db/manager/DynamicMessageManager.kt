package com.live.fusi.db.manager

import com.live.common.entity.dynamic.MomentMessageBean

/**
 * The recent moment messages (comments and likes), kept in the recent list under
 * RecentManger.TYPE_DYNAMIC with the moment's id as the target, the latest first.
 */
object DynamicMessageManager {

    /** Page [poi] (from 0) of [pageSize] messages; an empty list past the end. */
    fun getRecentMessages(poi: Int, pageSize: Int): MutableList<MomentMessageBean> =
        RecentManger.getAllRecentByType(RecentManger.TYPE_DYNAMIC)
            .drop(poi * pageSize).take(pageSize)
            .mapTo(ArrayList()) { MomentMessageBean().apply { topicId = it.targetId } }
}
