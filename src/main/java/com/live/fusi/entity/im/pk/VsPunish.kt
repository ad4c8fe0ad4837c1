/*
 * Punishment entry holding an id, target room, status and times value.
 */
package com.live.fusi.entity.im.pk

data class VsPunish(
    val punishId: String = "",
    var roomId: String = "",//惩罚房间id
    var status: Int = 0,
    var times: Long = 0,
)
