package com.live.fusi.entity.im.mic

import com.caldalio.base.BaseBean
import com.live.fusi.entity.net.room.MicUser

/**
 * A mic push that carries the room's whole mic state: the users on the mic, the number of
 * applications and the mic mode (1: RTC).
 */
open class BaseUpdateMicUSerBean : BaseBean() {
    var applyTotal: Int = 0
    var list: List<MicUser> = emptyList()
    var micMode: Int = 0
}
