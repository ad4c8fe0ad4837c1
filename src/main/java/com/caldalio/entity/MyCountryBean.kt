package com.caldalio.entity

import com.caldalio.base.BaseBean

/** The country the server places the device in (request 79), e.g. cid 886 with its local name. */
class MyCountryBean : BaseBean() {
    val country: Country? = null

    class Country {
        var cid: String = ""
        var locname: String = ""
    }
}
