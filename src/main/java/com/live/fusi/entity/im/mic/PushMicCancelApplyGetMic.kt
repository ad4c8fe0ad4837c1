package com.live.fusi.entity.im.mic

import com.caldalio.base.BaseBean

/**
 * Mic push: micId withdrew the application; applyTotal applications remain.
 */
class PushMicCancelApplyGetMic : BaseBean() {
    var micId: String = ""
    var applyTotal: Int = 0
}
