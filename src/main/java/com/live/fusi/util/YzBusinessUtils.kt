package com.live.fusi.util

import com.live.fusi.db.manager.RecentManger

/**
 * Business rules on user ids.
 */
object YzBusinessUtils {

    /** Whether uid is the official (customer service) account, whose chat is KeFuFragment's. */
    @JvmStatic
    fun isOfficialUid(uid: String?): Boolean = RecentManger.KEFU_ID == uid
}
