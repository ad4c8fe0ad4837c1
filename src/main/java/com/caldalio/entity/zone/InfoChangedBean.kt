package com.caldalio.entity.zone

import com.caldalio.base.BaseBean

/**
 * Which once-only profile fields were already changed (/user/getInfoChanged.html): 1 when changed.
 */
class InfoChangedBean : BaseBean() {
    var infoChanged: InfoChanged? = null

    data class InfoChanged(
        var changedSex: Int = 0,
        var changedBirth: Int = 0,
        var changedNickName: Int = 0
    )
}
