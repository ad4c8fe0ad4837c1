package com.live.fusi.entity.im.mic

import com.caldalio.base.BaseBean

/**
 * Mic push: nickname invites the current user to the mic.
 */
class PushMicInviteYouGetMic : BaseBean() {
    var nickname: String = ""
}
