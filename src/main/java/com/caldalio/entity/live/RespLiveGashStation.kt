package com.caldalio.entity.live

import com.caldalio.base.BaseBean

/** The live "gas station" (boost) configuration of the start page and the live panel. */
class RespLiveGashStation(
    val liveGasStation: LiveGasStation = LiveGasStation()
) : BaseBean()
