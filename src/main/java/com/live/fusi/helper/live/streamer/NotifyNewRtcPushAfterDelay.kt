/*
 * Suspends for one second, then shows a debug toast saying the new RTC push is in use.
 */
package com.live.fusi.helper.live.streamer

import com.live.common.util.ToastUtils
import kotlinx.coroutines.delay

private suspend fun notifyNewRtcPushAfterDelay() {
    delay(1000L)
    ToastUtils.debugApp("当前使用新版字节RTC推流")
}
