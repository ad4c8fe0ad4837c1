package com.caldalio.zone.model

import com.caldalio.zone.contract.ZoneContract
import com.caldalio.zone.net.HttpUtils

/** The zone page's requests, sent through the zone's HttpUtils. */
class ZoneModel : ZoneContract.Model {
    override fun getZoneInfo(fid: String?, source: Int?) = HttpUtils.getZoneInfo(fid, source)

    override fun getZoneMedia(fid: String?) = HttpUtils.getZoneMedia(fid)

    override fun doFollowOrCancel(follow: Int, userUid: String?) = HttpUtils.doFollowOrCancel(follow, userUid)

    override fun blackOperation(fid: String?, enableBlack: Boolean) = HttpUtils.blackOperation(fid, enableBlack)
}
