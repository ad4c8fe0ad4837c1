package com.live.fusi.entity.net.pk

import com.caldalio.base.BaseBean

/** The PK a room is in, for a viewer who joins it. */
class RespPkRoomInfo : BaseBean()
