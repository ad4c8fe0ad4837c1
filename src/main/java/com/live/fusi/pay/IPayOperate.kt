package com.live.fusi.pay

import com.live.fusi.entity.net.pay.YzPayOrderBean
import com.live.common.base.BaseView
import com.live.fusi.pay.inter.IPay

/** A payment channel: pays the server's order for the screen that asked. */
interface IPayOperate {
    fun pay(baseView: BaseView, payActivity: IPay, yzPayOrderBean: YzPayOrderBean)
}
