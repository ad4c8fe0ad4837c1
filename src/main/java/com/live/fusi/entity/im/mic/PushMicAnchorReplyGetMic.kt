package com.live.fusi.entity.im.mic

/**
 * Mic push: the anchor answered micId's application (status 1: accepted).
 */
class PushMicAnchorReplyGetMic : BaseUpdateMicUSerBean() {
    var micId: String = ""
    var status: Int = 0
}
