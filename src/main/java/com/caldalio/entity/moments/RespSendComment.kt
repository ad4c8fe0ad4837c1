package com.caldalio.entity.moments

/** The answer to a sent comment or reply: dataVo is the new comment, the one entry of its list. */
class RespSendComment : RespCommentList() {
    var dataVo: Comment = Comment()

    override var list: MutableList<Comment>
        get() = mutableListOf(dataVo)
        set(value) {}
}
