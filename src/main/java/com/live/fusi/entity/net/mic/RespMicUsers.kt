/*
 * Carries the list of mic users and the mic mode, which defaults to MODE_APPLY; applyTotal has no
 * default, so callers must supply it.
 */
package com.live.fusi.entity.net.mic

import com.caldalio.base.BaseBean
import com.live.fusi.entity.net.room.MicUser

data class RespMicUsers(
    val list: List<MicUser> = mutableListOf(),
    val micMode: Int = RespMicSettings.MODE_APPLY,
    val applyTotal: Int,
) : BaseBean()
