package com.caldalio.entity.live

/**
 * The paid-live setting: enable 0 when the anchor may not start a paid live, with the texts to
 * tell why.
 */
class PayData {
    var enable: Int = 1
    var enableMessage: String? = null
    var warnTitle: String? = null
    var warnSubTitle: String? = null
    var fullTips: String? = null
}
