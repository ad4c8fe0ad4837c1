package com.caldalio.entity.hotdata.entity

import com.caldalio.base.BaseBean

/**
 * The recharge offers.
 */
class RechargeHotData : BaseBean() {
    var data: DataEntity? = null

    class DataEntity {
        var prices: List<PriceEntity> = emptyList()

        /** One offer: its price in currency buys gems. */
        class PriceEntity {
            var name: String = ""
            var price: String = ""
            var currency: String = ""
            var gems: Int = 0
        }
    }
}
