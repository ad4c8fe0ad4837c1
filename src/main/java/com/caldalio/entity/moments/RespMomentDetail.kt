package com.caldalio.entity.moments

import com.caldalio.base.BaseBean

/**
 * A moment's detail. A locked moment is refused with code -6024; then currency and price say what
 * unlocking costs and topic holds only its author.
 */
class RespMomentDetail : BaseBean(), LikeDewBean {
    var topic: Topic = Topic()
    var shareLink: String? = null
    var currency: Int = 0
    var price: Long = 0

    @Transient
    override var fromEdit: Boolean = false

    /** The topic's content once decoded (MomentHelper.parserContent); set when the detail arrives. */
    @Transient
    var momentContent: TextContent? = null

    class Topic {
        var topicId: String = ""
        var uid: String = ""
        var nickname: String? = null
        var face: String? = null
        var richLevel: Int = 0
        /** 1 text (html), 2 pictures, 3 video. */
        var type: Int = 1
        /** The encoded content (MomentHelper.parserContent). */
        var content: String? = null
        var lock: Long = 0
        var isFollow: Int = 0
        var comment: Long = 0
        var forward: Long = 0
        var up: Long = 0
        var selfUp: Int = 0
        var hasUpPaid: Int = 0
        /** What a like costs; 0 when it is free. */
        var upPrice: Int = 0
        var createTime: Long = 0
    }
}
