package com.caldalio.entity.eventbus

/**
 * The real-name verification was sent with the face picture at verifyFacePath.
 */
class RequestVerifiedSuccess {
    var verifyFacePath: String? = null
    var avatarWidth: Int = 0
    var avatarHeight: Int = 0
}
