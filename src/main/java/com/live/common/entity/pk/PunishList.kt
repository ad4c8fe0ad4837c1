package com.live.common.entity.pk

import com.caldalio.base.BaseBean

/**
 * The PK punishments the anchors may pick from (/setting/data/vs/punish/getList).
 */
class PunishList : BaseBean() {
    var dataList: List<PunishBean> = emptyList()
}
