package com.caldalio.entity.moments

import com.caldalio.base.BaseBean

/** One page of a comment's replies and their total. */
class RespReplyList : BaseBean() {
    var replyList: MutableList<Comment> = ArrayList()
    var replyTotal: Int = 0

    /** Links each reply to the comment it answers. */
    fun fullReplyList(parent: Comment) {
        for (reply in replyList) {
            reply.parentComment = parent
        }
    }
}
