package com.caldalio.entity.zone

import com.caldalio.base.BaseBean

/**
 * A user's zone (/zone/other/v1.html, /zone/my/v1.html): the profile (zoneInfo), the counts and
 * relations (zoneData) and the subscription state (extraData). showLiveRecords 0 hides the live
 * record entry.
 */
class RespZone : BaseBean() {
    var zoneInfo: ZoneInfo = ZoneInfo()
    var zoneData: ZoneData = ZoneData()
    var extraData: ExtraData = ExtraData()
    var showLiveRecords: Int? = null
}
