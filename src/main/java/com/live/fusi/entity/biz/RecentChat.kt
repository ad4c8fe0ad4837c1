package com.live.fusi.entity.biz

import androidx.annotation.IntDef

/**
 * A conversation of the recent chat list: the other side (targetId, title, face), the last
 * message, its time and the unsent draft.
 */
class RecentChat {
    @RecentType
    var chatType: Int = TYPE_SINGLE
    var targetId: String? = null
    var title: String? = null
    var face: String? = null
    var content: String? = null
    var time: Long = 0
    var draft: String? = null

    @IntDef(TYPE_SINGLE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class RecentType

    companion object {
        /** A one-to-one chat. */
        const val TYPE_SINGLE = 0
    }
}
