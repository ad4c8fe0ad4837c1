package com.caldalio.lib.take.photo

import android.graphics.Bitmap
import android.media.MediaRecorder
import android.opengl.GLSurfaceView
import com.caldalio.lib.take.ICamera

/**
 * The camera as a source of video: it shows its preview on a GLSurfaceView, reports frames to
 * CameraCallbacks and lends itself to a MediaRecorder while a video is recorded.
 */
interface IVideoDataAcquirer : ICamera {

    interface CameraCallback {
        /** The first frame after the camera opened is shown; height and width are the frame's. */
        fun onFirstFrameRender(fps: Int, orientation: Int, height: Int, width: Int)

        /** A preview frame as NV21 bytes. */
        fun onFrameDataAvailable(byteArray: ByteArray, textureId: Int, orientation: Int, height: Int, width: Int)

        fun onError()
    }

    fun addCameraCallback(callback: CameraCallback)

    fun removeCameraCallback(callback: CameraCallback)

    /** Shows the preview on view, opening the camera; binding the same view again does nothing. */
    fun bindPreview(view: GLSurfaceView)

    /** The latest preview frame, upright, handed to callback on the main thread. */
    fun takeFrameBitmap(callback: (Bitmap) -> Unit)

    /**
     * Hands the open camera to recorder as its video source (camera then audio source order is
     * the caller's); false when no camera is open.
     */
    fun attachRecorder(recorder: MediaRecorder): Boolean

    /** Takes the camera back after recording. */
    fun detachRecorder()

    /** Degrees the recorded video must turn to stand upright. */
    fun recordOrientation(): Int

    /** The preview size, width then height. */
    fun previewSize(): IntArray

    fun onResume()

    fun onPause()

    fun release()
}
