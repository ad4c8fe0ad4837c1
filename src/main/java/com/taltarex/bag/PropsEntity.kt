package com.taltarex.bag

import com.caldalio.base.BaseBean

/** The props (or peripherals) tab of the bag. */
class PropsEntity : BaseBean() {
    var propsData: ArrayList<PropsData> = arrayListOf()
}
