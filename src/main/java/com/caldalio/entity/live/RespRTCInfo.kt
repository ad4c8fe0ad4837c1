package com.caldalio.entity.live

import com.caldalio.base.BaseBean

/**
 * Answer of the RTC info request: the token and engine type of a live room or a call.
 */
class RespRTCInfo : BaseBean() {
    var rtcData: RtcData? = null
}
