package com.live.fusi.entity.net.pay

import com.caldalio.base.BaseBean

/** An order the server opened for a store purchase; the store pays it under [orderId]. */
class YzPayOrderBean : BaseBean() {
    var orderId: String = ""
}
