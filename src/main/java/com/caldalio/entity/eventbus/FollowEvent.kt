package com.caldalio.entity.eventbus

/**
 * The current user followed (STATE_FOLLOWED) or unfollowed (STATE_NON_FOLLOW) uid.
 */
data class FollowEvent(val state: Int, val uid: String?) {
    companion object {
        const val STATE_NON_FOLLOW = 0
        const val STATE_FOLLOWED = 1
    }
}
