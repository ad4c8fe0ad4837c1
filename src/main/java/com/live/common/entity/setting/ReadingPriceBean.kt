package com.live.common.entity.setting

import com.caldalio.base.BaseBean

/** The prices a moment can be posted at (priceType 0: free), as the price list answers them. */
class ReadingPriceBean : BaseBean() {
    var dataList: MutableList<DataList> = mutableListOf()

    class DataList {
        var pid: String = ""
        var priceType: Int = 0
        var priceVal: Long = 0
        var priceDesc: String = ""
    }
}
