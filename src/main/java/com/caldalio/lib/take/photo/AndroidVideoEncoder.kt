package com.caldalio.lib.take.photo

import android.media.MediaRecorder

/** H.264 at 30 frames a second, encoded by the platform's recorder at the preview's size. */
class AndroidVideoEncoder(private val bitRate: Int = 2_500_000, private val frameRate: Int = 30) {

    fun configure(recorder: MediaRecorder, width: Int, height: Int) {
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
        recorder.setVideoEncodingBitRate(bitRate)
        recorder.setVideoFrameRate(frameRate)
        if (width > 0 && height > 0) {
            recorder.setVideoSize(width, height)
        }
    }
}
