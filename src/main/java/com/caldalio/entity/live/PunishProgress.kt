package com.caldalio.entity.live

/**
 * How far a PK punishment's rescue has come: succe of total gifts giftId were sent; remainTime
 * seconds are left; times is the number of rescues still allowed.
 */
class PunishProgress {
    var giftId: Int = 0
    var giftIcon: String? = null
    var succe: Int = 0
    var total: Int = 0
    /** 0: not started, 1: in progress. */
    var status: Int = 0
    var remainTime: Int = 0
    var times: Int = 0

    /** Keeps the counts in range after a push: succe within 0..total, no negative time. */
    fun refreshProgress() {
        if (total < 0) total = 0
        succe = succe.coerceIn(0, total)
        if (remainTime < 0) remainTime = 0
    }
}
