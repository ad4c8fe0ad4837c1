package com.caldalio.entity.main

import com.caldalio.base.BaseBean

/**
 * The user's settings of private video and voice calls.
 */
class RespSingleLiveSettingBean : BaseBean() {
    var result: Result? = null

    /** videoSwitch 1 takes video calls; videoAuthState 0 not verified, 1 verifying, 2 verified; prices in diamonds a minute. */
    class Result(
        var videoSwitch: Int = 0,
        var videoAuthState: Int = 0,
        var videoPrice: Int = 0,
        var audioPrice: Int = 0
    )
}
