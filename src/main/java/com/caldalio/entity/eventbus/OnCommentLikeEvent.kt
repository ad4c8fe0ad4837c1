package com.caldalio.entity.eventbus

/**
 * A comment of topicId was liked or unliked: selfUp is the user's own like, up the count.
 */
data class OnCommentLikeEvent(
    val topicId: String?,
    val commentId: String?,
    val selfUp: Int?,
    val up: Long?
)
