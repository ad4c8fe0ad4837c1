package com.live.fusi.entity.net

import com.caldalio.base.BaseBean

/** The dew-order state of the asked messages: sendStatus 1 delivered, expiredStatus 1 expired. */
class RespGetMsgOrderResultBean : BaseBean() {
    var orderResult: List<OrderResult> = emptyList()

    class OrderResult {
        var msgId: Long = 0
        var sendStatus: Int = 0
        var expiredStatus: Int = 0
    }
}
