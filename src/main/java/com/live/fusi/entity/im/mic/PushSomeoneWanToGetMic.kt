package com.live.fusi.entity.im.mic

import com.caldalio.base.BaseBean

/**
 * Mic push: a user applied for the mic; applyTotal applications are waiting.
 */
class PushSomeoneWanToGetMic : BaseBean() {
    var applyTotal: Int = 0
}
