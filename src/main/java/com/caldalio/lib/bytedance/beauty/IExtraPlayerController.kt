package com.caldalio.lib.bytedance.beauty

/**
 * What a player asks its manager while playing: whether the stream must start silent.
 */
interface IExtraPlayerController {
    fun needMute(): Boolean
}
