/*
 * Contract for pushing to an RTMP URL; implementers that take no external video frames inherit a
 * default that returns false.
 */
package com.live.fusi.helper.live.streamer

interface IRtmpPusher {

    fun startPush(url: String): Boolean

    fun stopPush()

    fun onErrorMaybeRetry()

    fun startAudioCapture()

    fun stopAudioCapture()

    fun pushExternalVideoFrame(data: ByteArray, width: Int, height: Int, textureId: Int, format: Int): Boolean {
        return false
    }
}
