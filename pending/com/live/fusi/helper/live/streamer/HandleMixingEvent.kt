package com.live.fusi.helper.live.streamer

import com.ss.bytertc.engine.live.ByteRTCStreamMixingEvent
import com.ss.bytertc.engine.live.ByteRTCTranscoderErrorCode

/**
 * Events other than start success and start failure are ignored.
 */
private fun ByteDanceStreamerWithRTC.handleMixingEvent(event: ByteRTCStreamMixingEvent, error: ByteRTCTranscoderErrorCode?) {
    // 处理推流事件
    if (event === ByteRTCStreamMixingEvent.STREAM_MIXING_START_SUCCESS) {
        streamingListener?.onStreamingSuccess()
        logRTCCanvas("新流推流成功:$newStreamUrl")
    } else if (ByteRTCStreamMixingEvent.STREAM_MIXING_START_FAILED == event) {
        // 推流失败
        logRTCCanvas("新流推流失败 $error url->:$newStreamUrl")
        // A failure event needs a non-null error; the listener receives its ordinal.
        streamingListener?.onError(error!!.ordinal)
    }
}
