package com.live.fusi.entity.vip

import com.caldalio.base.BaseBean

/**
 * My VIP state (/vip/getvipinfo.html): level and experience, the experience the level started at
 * and still needed for the next, whether VIP is active (isVip 1) until failureTime, and the
 * privilege levels held, highest last.
 */
class VipInfoEntity : BaseBean() {
    @JvmField
    var vipInfo: VipInfo = VipInfo()

    fun getVipInfo(): VipInfo = vipInfo

    class VipInfo {
        var level: Int = 0
        var exp: Int = 0
        var currentLevelExp: Int = 0
        var nextLevelExp: Int = 0
        var isVip: Int = 0
        var failureTime: Long = 0
        var privileges: List<Int> = listOf(0)
    }
}
