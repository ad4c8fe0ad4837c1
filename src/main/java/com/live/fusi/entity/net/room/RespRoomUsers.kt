package com.live.fusi.entity.net.room

import com.caldalio.base.BaseBean
import com.live.fusi.entity.im.room.User

/** A room's list of users: its managers, muted or kicked users. */
data class RespRoomUsers(val dataList: List<User> = emptyList()) : BaseBean()
