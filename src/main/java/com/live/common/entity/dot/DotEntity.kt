package com.live.common.entity.dot

import com.caldalio.base.BaseBean

/** When the newest item of each bag tab was got (ms): gifts, props, cars, peripherals (edge). */
class DotEntity : BaseBean() {
    var backpackGetTimeGift: Long = 0
    var backpackGetTimeProps: Long = 0
    var backpackGetTimeCar: Long = 0
    var backpackGetTimeEdge: Long = 0
}
