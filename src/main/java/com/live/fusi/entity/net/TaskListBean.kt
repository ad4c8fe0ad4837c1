package com.live.fusi.entity.net

import com.caldalio.base.BaseBean

/** The task centre's groups, and how many daily rewards wait to be received. */
class TaskListBean : BaseBean() {
    @JvmField
    var tasks: List<TasDataBean> = mutableListOf()
    @JvmField
    var dailyWaitReceiveTotal: Int = 0
}
