package com.caldalio.entity.hotdata.entity

import com.caldalio.base.BaseBean

/**
 * The app's switches: statistics (statswitch), review mode (state) and TalkingData reports
 * (collectReportAndroid), each on at 1.
 */
class RespCheck : BaseBean() {
    @JvmField
    var statswitch: Int = 0

    @JvmField
    var state: Int = 0

    @JvmField
    var collectReportAndroid: Int = 0
}
