package com.live.fusi.entity.net.room

import com.caldalio.base.BaseBean

/** The room's game entrances; entrance2 is 1 when the second entrance shows, with entranceMsg2's picture. */
class RespGameEntrance : BaseBean() {
    @JvmField
    var entrance2: Int = 0
    @JvmField
    var entranceMsg2: EntranceMesgBean? = null

    class EntranceMesgBean {
        @JvmField
        var photo: String? = null
    }
}
