package com.live.fusi.entity.net

import com.caldalio.base.BaseBean

/** The answer to the location switch: locatstate 1 when the user hides their location. */
class UserLocationBean(
    val locatstate: Int = 0
) : BaseBean()
