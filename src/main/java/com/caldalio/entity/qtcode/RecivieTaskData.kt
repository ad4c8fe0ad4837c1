package com.caldalio.entity.qtcode

import com.caldalio.base.BaseBean

/** The rewards granted by receiving an invitation or recall task. */
class RecivieTaskData : BaseBean() {
    var dataList: List<SuccessData> = emptyList()
}
