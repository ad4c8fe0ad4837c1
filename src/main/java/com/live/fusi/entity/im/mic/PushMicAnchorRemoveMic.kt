package com.live.fusi.entity.im.mic

/**
 * Mic push: operateNickname took micId off the mic.
 */
class PushMicAnchorRemoveMic : BaseUpdateMicUSerBean() {
    var micId: String = ""
    var operateNickname: String = ""
}
