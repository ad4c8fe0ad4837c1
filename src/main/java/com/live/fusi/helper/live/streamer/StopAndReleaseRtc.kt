/*
 * Destroys the shared RTCVideo engine on the IO dispatcher, suspending the caller until release
 * finishes.
 */
package com.live.fusi.helper.live.streamer

import com.ss.bytertc.engine.RTCVideo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun stopAndReleaseRtc() = withContext(Dispatchers.IO) {
    // 销毁RTCVideo实例，释放所有资源
    RTCVideo.destroyRTCVideo()
}
