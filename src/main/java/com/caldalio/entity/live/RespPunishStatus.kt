package com.caldalio.entity.live

import com.caldalio.base.BaseBean

/**
 * The room's punishment in progress, if any.
 */
class RespPunishStatus : BaseBean() {
    var punishData: PunishBean? = null
}
