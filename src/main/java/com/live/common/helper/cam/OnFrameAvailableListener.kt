package com.live.common.helper.cam

/**
 * Hears each camera frame a capture produces.
 */
interface OnFrameAvailableListener {
    fun onFrameAvailable(data: ByteArray, width: Int, height: Int, textureId: Int, format: Int)
}
