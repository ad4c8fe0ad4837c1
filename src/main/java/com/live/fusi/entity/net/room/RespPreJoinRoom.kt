/*
 * Pre-join room response whose fields all carry defaults.
 */
package com.live.fusi.entity.net.room

import com.caldalio.base.BaseBean

data class RespPreJoinRoom(
    val pullUrl: String = "",
    val reminderKey: List<String> = ArrayList(),
    val roomInfo: RoomInfo = RoomInfo(),
    val isPassword: Boolean = false,
    var rtcType: Int = 0,
) : BaseBean() {
    /**
     * True only when rtcType is 2; the default 0 gives false.
     */
    fun useBytedanceRTC() = rtcType == 2

}
