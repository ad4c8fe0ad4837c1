package com.caldalio.entity.eventbus

/**
 * A call was answered (type 0) or ended (any other type) while media may be playing.
 */
data class AnswerCallSuccessEvent(val type: Int)
