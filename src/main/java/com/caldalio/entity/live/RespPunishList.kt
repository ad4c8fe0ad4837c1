package com.caldalio.entity.live

import com.caldalio.base.BaseBean

/**
 * The punishments of the room, the current one first.
 */
class RespPunishList : BaseBean() {
    var resultList: List<PunishBean> = emptyList()
}
