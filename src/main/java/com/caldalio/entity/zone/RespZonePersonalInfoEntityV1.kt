package com.caldalio.entity.zone

import com.caldalio.base.BaseBean

/** A zone's extra personal data: its videos, each with its cover and review status. */
class RespZonePersonalInfoEntityV1 : BaseBean() {
    var videos: List<VideosBean> = emptyList()

    class VideosBean {
        var coverImgUrl: String = ""
        var status: Int = 0
    }
}
