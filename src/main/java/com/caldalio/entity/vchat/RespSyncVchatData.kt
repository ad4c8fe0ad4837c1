package com.caldalio.entity.vchat

import com.caldalio.base.BaseBean

/** The server's summary of a call that ended: how long it was connected (seconds) and its total in currency (3 gems, 4 fire). */
class RespSyncVchatData : BaseBean() {
    var times: Long = 0
    var total: Long = 0
    var currency: Int = 0

    val durationText: String get() = String.format("%02d:%02d", times / 60, times % 60)
}
