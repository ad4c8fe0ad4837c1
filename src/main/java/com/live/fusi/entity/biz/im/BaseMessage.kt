package com.live.fusi.entity.biz.im

/**
 * What every chat message has: its type, its id, its time and whether the time is shown above it
 * (timeState 1).
 */
open class BaseMessage {
    @JvmField
    var msgType: Int = 0

    @JvmField
    var msgid: String? = null

    @JvmField
    var msgTime: Long = 0

    @JvmField
    var timeState: Int = 0
}
