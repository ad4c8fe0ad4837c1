package com.live.fusi.entity.net

import com.caldalio.base.BaseBean
import com.caldalio.entity.webview.BaseWebEntity

/** The activity banners of a room. */
class RespRoomActivities(
    val activitys: List<ActivitysBean> = emptyList()
) : BaseBean() {
    /** One banner: its icon, the end time (ms) of a timed one, and the page it opens. */
    class ActivitysBean(
        val icon: String? = null,
        val customTimes: Long = 0L,
        val popupStyle: BaseWebEntity? = null
    )
}
