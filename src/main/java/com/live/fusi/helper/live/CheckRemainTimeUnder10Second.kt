package com.live.fusi.helper.live

/**
 * Called once when the remaining time of the current PK phase drops under about 10 seconds.
 */
internal suspend fun PkHelper.checkRemainTimeUnder10Second(left: Long) {
    //纯粹是10秒回调 暂时没多少东西
    remainTimeLessThan10Second(left.toInt())
}
