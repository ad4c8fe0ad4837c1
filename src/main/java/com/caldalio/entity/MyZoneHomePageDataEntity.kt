package com.caldalio.entity

import com.caldalio.base.BaseBean
import com.caldalio.entity.zone.ZoneDataEntityV1
import com.caldalio.entity.zone.ZoneInfo

/**
 * My own page's data (URL_ZONE_GET_MY_ZONE_HOME_PAGE_DATA): balances and waiting task rewards
 * (data), my profile (zoneInfo), my counts (zoneData) and when the bag last got something.
 */
class MyZoneHomePageDataEntity : BaseBean() {
    var data: Data = Data()
    var zoneInfo: ZoneInfo = ZoneInfo()

    @JvmField
    var zoneData: ZoneDataEntityV1 = ZoneDataEntityV1()

    @JvmField
    var backpackGetTime: Long = 0

    class Data {
        var diamond: Long = 0
        var chip: Long = 0
        var followme: Int? = null

        @JvmField
        var waitReceiveTotal: Int = 0
    }
}
