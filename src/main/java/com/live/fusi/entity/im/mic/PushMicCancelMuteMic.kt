package com.live.fusi.entity.im.mic

/**
 * Mic push: a manager lifted the mute of micId.
 */
class PushMicCancelMuteMic : BaseUpdateMicUSerBean() {
    var micId: String = ""
    var operateNickname: String = ""
}
