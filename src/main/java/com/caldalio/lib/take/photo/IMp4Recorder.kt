package com.caldalio.lib.take.photo

/**
 * Records the camera and the microphone into an mp4 file.
 */
interface IMp4Recorder {

    interface RecorderCallback {
        fun onError()

        fun onRecordingEnd()
    }

    fun setOnRecordingCallback(callback: RecorderCallback)

    fun configurationRecorder(
        audioAcquirer: AudioAcquireHelper,
        audioEncoder: AndroidAudioEncoder,
        videoAcquirer: IVideoDataAcquirer?,
        videoEncoder: AndroidVideoEncoder,
        muxer: AndroidMediaMuxer
    )

    fun startRecording()

    /** Ends a recording in progress; does nothing otherwise. */
    fun stop()
}
