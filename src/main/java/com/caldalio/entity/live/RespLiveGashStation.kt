package com.caldalio.entity.live

import com.caldalio.base.BaseBean

/**
 * Answer of the gas station config: the station whose page the anchor's reward flip shows.
 */
class RespLiveGashStation : BaseBean() {
    var liveGasStation: LiveGasStation? = null
}
