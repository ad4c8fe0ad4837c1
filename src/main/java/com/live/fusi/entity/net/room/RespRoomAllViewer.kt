package com.live.fusi.entity.net.room

import com.caldalio.base.BaseBean
import com.live.fusi.entity.im.room.RoomUser

/** The room's online viewers. */
class RespRoomAllViewer(
    val users: List<RoomUser>? = null
) : BaseBean()
