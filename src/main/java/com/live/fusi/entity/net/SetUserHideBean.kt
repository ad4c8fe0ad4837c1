package com.live.fusi.entity.net

import com.caldalio.base.BaseBean

/** The answer to hiding oneself (mystery mode); hideLevel is the level the hiding needs. */
class SetUserHideBean(
    val hideLevel: Int = 0
) : BaseBean()
