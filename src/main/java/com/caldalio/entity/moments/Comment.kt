package com.caldalio.entity.moments

/**
 * A comment on a moment, or a reply to one (then parentComment is the comment it belongs to, set
 * by whoever loads it). Two comments are the same when their ids are.
 */
class Comment : LikeDewBean {
    var commentId: String = ""
    var topicId: String = ""
    var uid: String = ""
    var nickname: String? = null
    var face: String? = null
    var level: Int = 0
    /** The encoded content; textContent is its decoded form. */
    var content: String? = null
    var picture: String? = null
    var width: Int = 0
    var height: Int = 0
    /** The nickname of the user a reply answers. */
    var toNickname: String? = null
    var createTime: Long = 0
    var up: Long = 0
    var selfUp: Int = 0
    var hasUpPaid: Int = 0
    var replyCount: Int = 0
    var replies: MutableList<Comment> = ArrayList()

    @Transient
    var textContent: TextContent? = null

    @Transient
    var parentComment: Comment? = null

    @Transient
    override var fromEdit: Boolean = false

    val isReply: Boolean
        get() = parentComment != null

    override fun equals(other: Any?) = other is Comment && other.commentId == commentId

    override fun hashCode() = commentId.hashCode()
}
