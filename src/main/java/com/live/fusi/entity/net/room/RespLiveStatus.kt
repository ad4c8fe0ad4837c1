package com.live.fusi.entity.net.room

import com.caldalio.base.BaseBean

/** Whether the server still has the room's live running. */
class RespLiveStatus(
    val isLiving: Boolean = false
) : BaseBean()
