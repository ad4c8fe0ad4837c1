package com.caldalio.entity.moments

import com.caldalio.entity.Privilege

/**
 * A user who liked a moment or comment. An entry with likeUserCount 0 or more is no user but the
 * "all N likers" tile at the end of the row.
 */
data class LikeUser(
    var face: String? = null,
    var richLevel: Int = 0,
    var nickname: String? = null,
    var privilege: Privilege? = null,
    var uid: String? = null,
    var level: Int = 0,
    var likeUserCount: Long = -1
)
