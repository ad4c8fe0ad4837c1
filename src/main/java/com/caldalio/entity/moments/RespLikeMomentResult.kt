package com.caldalio.entity.moments

import com.caldalio.base.BaseBean

/** The like state of a moment after a like or unlike: selfUp 1 when the user likes it now. */
class RespLikeMomentResult : BaseBean() {
    var selfUp: Int = 0
    var up: Long = 0
}
