/*
 * Receives playback events from a player. Every callback has an empty default body except
 * onSeiDataReceived, which each implementer must provide.
 */
package com.caldalio.lib.bytedance.beauty

import com.caldalio.lib.bytedance.beauty.entity.PlayerSeiData

interface PlayerListener {

    fun onPrepareVideo() {

    }

    fun onFirstFrame() {

    }

    fun onPauseVideo() {

    }

    fun onResumeVideo() {

    }

    /**
     * @param isOnPk 是否pk中
     * @param onAudioMicModel 是否语音麦位模式
     * @param multipleStreamVideo 是否多路视频流播放
     */
    fun onVideoDataSateChange(
        isOnPk: Boolean,
        onAudioMicModel: Boolean,
        multipleStreamVideo: Boolean
    ) {

    }

    fun onVideoSizeChange(videoWidth: Int, videoHeight: Int) {

    }

    fun onSeiDataReceived(playerSeiData: PlayerSeiData)

}
