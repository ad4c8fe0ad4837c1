package com.caldalio.entity.moments

import com.caldalio.base.BaseBean

/** The comment a notification points to, with its replies (the reply itself among them). */
class RespNotifyComment : BaseBean() {
    var commentResult: Comment = Comment()

    /** The comment or reply with this id, or null. */
    fun findComment(commentId: String): Comment? {
        if (commentResult.commentId == commentId) {
            return commentResult
        }
        return commentResult.replies.firstOrNull { it.commentId == commentId }
    }
}
