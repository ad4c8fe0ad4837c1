package com.caldalio.entity.invitation

import com.caldalio.base.BaseBean
import com.caldalio.entity.qtcode.SuccessData

/** The rewards granted by receiving invitation fires, first one animated. */
class InviteReceiveSuccess : BaseBean() {
    var dataList: List<SuccessData> = emptyList()
}
