package com.taltarex.bag

import com.caldalio.base.BaseBean

/** The gifts tab of the bag. */
class GiftEntity : BaseBean() {
    var giftData: ArrayList<GiftData> = arrayListOf()
}
