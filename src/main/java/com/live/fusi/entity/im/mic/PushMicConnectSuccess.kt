package com.live.fusi.entity.im.mic

/**
 * Mic push: micId is the user it is about; the mic list comes with it.
 */
class PushMicConnectSuccess : BaseUpdateMicUSerBean() {
    var micId: String = ""
}
