package com.caldalio.entity.fanshome

import com.caldalio.base.BaseBean

/**
 * The anchor's fans group as the current user sees it.
 */
class RespFansGroup : BaseBean() {
    var userId: String? = null
    var anchorName: String? = null
    var avatar: String? = null
    var fansGroupName: String? = null
    var fansGroupInitGiftId: Int = 0
    /** 1 when the user has joined the group. */
    var establish: Int = 0
    var groupMember: Int = 0
    var selfExp: Long = 0
    var weekRank: Int = 0
    var timeDiff: Long = 0
}
