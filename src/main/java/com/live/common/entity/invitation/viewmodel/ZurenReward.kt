package com.live.common.entity.invitation.viewmodel

/** A fires reward earned from an invitee (sid); status 0 open, 1 received, -1 expired. */
class ZurenReward {
    var sid: String = ""
    var fires: Int = 0
    var status: Int = 0
}
