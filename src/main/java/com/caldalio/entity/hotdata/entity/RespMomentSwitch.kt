package com.caldalio.entity.hotdata.entity

import com.caldalio.base.BaseBean

/**
 * The moment switches: the level from which pictures may be sent and comments made, and whether
 * the moment entrance shows (1).
 */
class RespMomentSwitch : BaseBean() {
    var dynamicSendShowSwitch: Int = 0
    var dynamicCommentLevelStint: Int = 0
    var dynamicEntranceShowSwitch: Int = 0
}
