package com.live.common.helper.cam

/**
 * Hears each camera frame a capture produces.
 */
interface OnFrameAvailableListener {
    fun onFrameAvailable(data: ByteArray?, width: Int, height: Int, textureId: Int, format: Int)

    /** The camera is open and about to deliver frames. */
    fun onCameraInit() {}

    /** True when the listener reads only each frame's texture id, so no pixel data need be copied. */
    fun onlyFrameTextureId(): Boolean = false
}
