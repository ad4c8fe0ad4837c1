package com.caldalio.entity.eventbus

/**
 * A web page's follow or unfollow of uid (state as FollowEvent's).
 */
class FollowEntity {
    var state: Int = 0
    var uid: String? = null
}
