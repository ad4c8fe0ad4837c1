package com.caldalio.myinfo

import com.caldalio.net.HttpUtils

/** Loads my own page's data. */
class MyInfoModel : MyInfoContract.Model {
    override fun getMyInfoPageData() = HttpUtils.requestMyZoneHomePageData()
}
