package com.live.common.entity.dynamic

/**
 * A recent message about a moment (a comment or like): the moment and the comment it points at.
 */
class MomentMessageBean {
    var topicId: String? = null
    var commentId: String? = null
}
