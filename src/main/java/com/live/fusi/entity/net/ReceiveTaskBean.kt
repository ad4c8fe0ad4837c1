package com.live.fusi.entity.net

import com.caldalio.base.BaseBean

/** The task groups whose rewards wait to be received. */
class ReceiveTaskBean : BaseBean() {
    @JvmField
    var tasklist: List<TasDataBean>? = null
}
