/*
 * Records in three calls: configurationRecorder stores the helpers and, when surfaceView is a
 * GLSurfaceView, binds the preview to the video acquirer; startRecording builds a fresh
 * MediaRecorder, has each helper set its part and starts it; stop ends and releases it and gives
 * the camera back. The recorder field is the shared state: set only while a recording runs, it
 * makes a second start fail and a stop without a start do nothing. Failures reach the caller only
 * as callback.onError.
 */
package com.caldalio.lib.take.photo

import android.content.Context
import android.media.MediaRecorder
import android.opengl.GLSurfaceView
import android.os.Build
import android.view.SurfaceView
import com.caldalio.lib.take.glutils.LogUtils

/**
 * Records the camera's preview and the microphone to an H.264/AAC mp4 through the platform's
 * MediaRecorder. Configuring it shows the camera preview on surfaceView.
 */
class H264Mp4Recorder(private val context: Context, private val surfaceView: SurfaceView) : IMp4Recorder {
    /**
     * Null until setOnRecordingCallback runs; errors and ends are dropped until then.
     */
    private var callback: IMp4Recorder.RecorderCallback? = null
    private var audioAcquirer: AudioAcquireHelper? = null
    private var audioEncoder: AndroidAudioEncoder? = null
    private var videoAcquirer: IVideoDataAcquirer? = null
    private var videoEncoder: AndroidVideoEncoder? = null
    private var muxer: AndroidMediaMuxer? = null
    private var recorder: MediaRecorder? = null

    override fun setOnRecordingCallback(callback: IMp4Recorder.RecorderCallback) {
        this.callback = callback
    }

    override fun configurationRecorder(
        audioAcquirer: AudioAcquireHelper,
        audioEncoder: AndroidAudioEncoder,
        videoAcquirer: IVideoDataAcquirer?,
        videoEncoder: AndroidVideoEncoder,
        muxer: AndroidMediaMuxer
    ) {
        this.audioAcquirer = audioAcquirer
        this.audioEncoder = audioEncoder
        this.videoAcquirer = videoAcquirer
        this.videoEncoder = videoEncoder
        this.muxer = muxer
        (surfaceView as? GLSurfaceView)?.let { videoAcquirer?.bindPreview(it) }
    }

    override fun startRecording() {
        val acquirer = videoAcquirer
        val out = muxer
        // Not configured, or already recording: the running recording is left alone and only
        // onError is reported.
        if (acquirer == null || out == null || recorder != null) {
            callback?.onError()
            return
        }
        @Suppress("DEPRECATION")
        val mediaRecorder = if (Build.VERSION.SDK_INT >= 31) MediaRecorder(context) else MediaRecorder()
        try {
            // Thrown so that the catch below releases the new recorder and deletes the file.
            if (!acquirer.attachRecorder(mediaRecorder)) {
                throw IllegalStateException("no camera")
            }
            // Without RECORD_AUDIO neither audio source nor audio encoder is set, so the file has
            // video only.
            val withAudio = audioAcquirer?.isAvailable(context) == true
            if (withAudio) audioAcquirer?.configureSource(mediaRecorder)
            // MediaRecorder takes sources, then output format, then encoders and output file, then
            // prepare and start; out of order, a setter throws IllegalStateException into the
            // catch.
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA)
            out.configureFormat(mediaRecorder)
            val size = acquirer.previewSize()
            // Width then height; if either is 0 or less the encoder leaves the size unset.
            videoEncoder?.configure(mediaRecorder, size[0], size[1])
            if (withAudio) audioEncoder?.configure(mediaRecorder)
            out.configureFile(mediaRecorder)
            mediaRecorder.setOrientationHint(acquirer.recordOrientation())
            mediaRecorder.prepare()
            mediaRecorder.start()
            recorder = mediaRecorder
        } catch (e: Exception) {
            LogUtils.i("startRecording failed: $e")
            mediaRecorder.release()
            acquirer.detachRecorder()
            out.discard()
            callback?.onError()
        }
    }

    override fun stop() {
        val mediaRecorder = recorder ?: return
        // Cleared before stopping, so a repeated call returns at once even if stop() throws.
        recorder = null
        try {
            mediaRecorder.stop()
        } catch (e: RuntimeException) {
            // stop() fails when no frame was recorded yet; the file is not playable then.
            muxer?.discard()
        }
        // Runs whether stop() succeeded or not; onRecordingEnd is reported even when the file was
        // discarded.
        mediaRecorder.release()
        videoAcquirer?.detachRecorder()
        callback?.onRecordingEnd()
    }
}
