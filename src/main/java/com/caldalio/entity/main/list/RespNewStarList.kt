package com.caldalio.entity.main.list

/**
 * A page of new stars' rooms; followAll 1 offers to follow them all with mark.
 */
class RespNewStarList : RespRoomList() {
    var followAll: Int = 0
    var mark: String? = null
}
