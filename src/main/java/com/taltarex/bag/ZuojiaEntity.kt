package com.taltarex.bag

import com.caldalio.base.BaseBean

/** The cars tab of the bag. */
class ZuojiaEntity : BaseBean() {
    var carData: ArrayList<CarData> = arrayListOf()
}
