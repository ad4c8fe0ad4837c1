/*
 * Holds the mic mode from a response: MODE_APPLY (0) means users must apply, and MODE_FREE (1)
 * lets them join directly.
 */
package com.live.fusi.entity.net.mic

import com.caldalio.base.BaseBean

/**
 * 上麦设置
 */
data class RespMicSettings(
    val mode: Int = MODE_APPLY
) : BaseBean() {
    companion object {
        // 申请上麦
        const val MODE_APPLY = 0

        // 直接上麦
        const val MODE_FREE = 1
    }
}
