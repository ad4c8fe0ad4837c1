package com.live.common.entity.pk

import com.caldalio.base.BaseBean
import com.caldalio.entity.qtcode.SuccessData

/** The rewards handed out by a task or PK reward request (980 / 1024). */
class ReceiveRewardList : BaseBean() {
    var resultList: List<SuccessData> = emptyList()
}
