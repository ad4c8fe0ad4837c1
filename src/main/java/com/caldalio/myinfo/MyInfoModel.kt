package com.caldalio.myinfo

import com.caldalio.entity.MyZoneHomePageDataEntity
import com.caldalio.net.HttpUtils
import com.caldalio.rx.ObservableWrapper

/** Loads my own page's data (never a null bean). */
class MyInfoModel : MyInfoContract.Model {
    @Suppress("UNCHECKED_CAST")
    override fun getMyInfoPageData() = HttpUtils.requestMyZoneHomePageData() as ObservableWrapper<MyZoneHomePageDataEntity>
}
