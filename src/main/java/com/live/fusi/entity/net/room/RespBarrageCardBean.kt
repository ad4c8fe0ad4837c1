package com.live.fusi.entity.net.room

import com.caldalio.base.BaseBean

/** The user's barrage cards in a room. */
class RespBarrageCardBean : BaseBean()
