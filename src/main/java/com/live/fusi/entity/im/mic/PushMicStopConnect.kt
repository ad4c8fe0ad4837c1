package com.live.fusi.entity.im.mic

/**
 * Mic push: micId is the user it is about; the mic list comes with it.
 */
class PushMicStopConnect : BaseUpdateMicUSerBean() {
    var micId: String = ""
}
