/*
 * Passes the engine's first decoded remote video frame to every registered connection callback,
 * with the sender's user id and frame size, then logs the event.
 */
package com.live.fusi.helper.live.streamer

import com.caldalio.ext.toJson
import com.ss.bytertc.engine.data.RemoteStreamKey
import com.ss.bytertc.engine.data.VideoFrameInfo

class FirstVideoFrameDecodedAction(
    val rtc: ByteDanceStreamerWithRTC,
    val key: RemoteStreamKey,
    val info: VideoFrameInfo
) {
    fun run() {
        rtc.rtcConnectionCallbacks.values.forEach {
            it.onFirstRemoteVideoDecode(key.userId, info.width, info.height)
        }
        rtc.log("onFirstRemoteVideoFrameDecoded")

        // Serializes all callbacks to JSON so the log shows which ones were notified.
        rtc.log("onFirstRemoteVideoFrameDecoded:${rtc.rtcConnectionCallbacks.values.toJson()}")
    }
}
