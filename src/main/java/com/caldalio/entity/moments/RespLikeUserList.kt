package com.caldalio.entity.moments

import com.caldalio.base.BaseBean

/** One page of the users who liked a moment or comment, and how many did in all. */
class RespLikeUserList : BaseBean() {
    var upUserList: MutableList<LikeUser> = ArrayList()
    var upTotal: Long = 0
}
