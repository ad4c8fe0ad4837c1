package com.caldalio.lib.bytedance.beauty

import com.caldalio.lib.bytedance.beauty.entity.AudioVolumeUser

/**
 * 音量提示回调
 */
interface ITalkingUserCallback {
    /**
     * 当前谁在讲话
     */
    fun onAudioVolumeIndication(speakers: List<AudioVolumeUser>, totalVolume: Int)
}
