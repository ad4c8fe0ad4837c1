/*
 * Response to a room-type switch; BaseBean's inherited result code marks the VIP-related
 * rejections.
 */
package com.caldalio.entity.live

import com.caldalio.base.BaseBean

data class RespSwitchRoomType(
    val stintLevel: Int = 0
) : BaseBean() {

    fun isNonVip(): Boolean {
        return code == -40000
    }

    fun isVipLevelLimit(): Boolean {
        return code == -20100
    }
}
