package com.live.fusi.entity.im.mic

/**
 * Mic push: a user answered an invitation to the mic (status 1: accepted, 2: refused).
 */
class PushMicUserReplyInviteGetMic : BaseUpdateMicUSerBean() {
    var inviteUserId: String = ""
    var status: Int = 0
}
