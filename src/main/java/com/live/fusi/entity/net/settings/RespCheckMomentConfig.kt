package com.live.fusi.entity.net.settings

import com.caldalio.base.BaseBean

/** The ids of the moments shown at the app's opening; a change makes the app fetch its switches again. */
class RespCheckMomentConfig : BaseBean() {
    var topiclds: List<Long>? = null
}
