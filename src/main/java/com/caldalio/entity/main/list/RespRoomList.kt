package com.caldalio.entity.main.list

import com.caldalio.base.BaseBean

/**
 * A page of live rooms, with the banners placed into the list (activity, new star, support) and
 * the number of pages and viewers.
 */
open class RespRoomList : BaseBean() {
    var rooms: MutableList<Room> = mutableListOf()
    var pageTotal: Int = 0
    var total: Int = 0
    var activityInfo: NewStar? = null
    var novaInfo: NewStar? = null
    var supportInfo: NewStar? = null
    var recommend: Room? = null
    /** The rows of a room's watch or VIP rank. */
    var list: MutableList<Room>? = null
    /** The VIP users of a room's VIP rank; null when none came. */
    var users: MutableList<Room>? = null
}
