package com.live.fusi.entity.im.mic

/**
 * Mic push: micId is the user it is about; the mic list comes with it.
 */
class PushMicMuteMic : BaseUpdateMicUSerBean() {
    var micId: String = ""
}
