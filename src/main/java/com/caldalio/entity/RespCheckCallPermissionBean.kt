package com.caldalio.entity

import com.caldalio.base.BaseBean

/**
 * Whether a call to a user may start (/chatWith/callQualifications.html): the price per minute,
 * the callee's average rating and the rating below which the caller is warned first.
 */
class RespCheckCallPermissionBean : BaseBean() {
    var callPrice: Long = 0
    var avgLevel: Double = 0.0
    var checkAvgVal: Double = 0.0
    /** The diamonds the call needs (sent with code -127, not enough). */
    var diamondNum: String = ""
}
