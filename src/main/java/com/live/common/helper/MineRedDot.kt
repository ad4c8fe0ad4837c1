package com.live.common.helper

import com.caldalio.entity.RespSyncMe

/**
 * The red dots of the "me" page: a newer app version, new items in the bag, task rewards
 * waiting (bean.waitReceiveTotal), profile data the server asks to fill in (remindToData) and
 * the invite item not yet opened.
 */
class MineRedDot {
    var isInviteItemRead = false
    var needUpdateDot = false
    var hasBagRedDot = false
    val bean = Bean()

    @set:JvmName("assignRemindToData")
    var remindToData: RespSyncMe.RemindToData? = null

    fun setRemindToData(remindToData: RespSyncMe.RemindToData?) {
        this.remindToData = remindToData
    }

    class Bean {
        var waitReceiveTotal = 0
    }
}
