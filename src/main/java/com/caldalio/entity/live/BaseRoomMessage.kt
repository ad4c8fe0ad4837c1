package com.caldalio.entity.live

import com.caldalio.base.BaseBean

/**
 * A room message that is meant only for some apps and language areas.
 */
open class BaseRoomMessage : BaseBean() {
    /** The app identifiers the message is shown in. */
    var showAppList: List<String>? = null

    /** The language areas the message is shown in. */
    var showLangAreaList: List<Int>? = null
}
