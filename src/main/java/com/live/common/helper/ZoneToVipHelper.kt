package com.live.common.helper

/**
 * Remembers that the VIP page was opened from a user's zone (1) and whether buying VIP there
 * should then show the buy dialog (1) or not (0).
 */
object ZoneToVipHelper {
    private var jumpFromZone = 0
    private var showBuyDialog = 0

    @JvmStatic
    fun isJumpFromZone(): Int = jumpFromZone

    @JvmStatic
    fun setJumpFromZone(value: Int) {
        jumpFromZone = value
    }

    @JvmStatic
    fun setShowBuyDialog(value: Int) {
        showBuyDialog = value
    }
}
