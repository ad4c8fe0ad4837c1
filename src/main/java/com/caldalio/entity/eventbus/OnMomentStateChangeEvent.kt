package com.caldalio.entity.eventbus

/**
 * A moment changed: operateType 2 deleted, 3 liked or unliked (selfUp, up).
 */
data class OnMomentStateChangeEvent(
    val momentId: String?,
    val operateType: Int,
    val selfUp: Int? = null,
    val up: Long? = null,
    val commentId: String? = null
)
