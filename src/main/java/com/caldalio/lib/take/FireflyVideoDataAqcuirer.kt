/*
 * Keeps one Camera open while the preview surface exists and the owner is resumed. bindPreview
 * installs the renderer; its onSurfaceCreated builds a SurfaceTexture and, on the main thread,
 * reopens the camera on it. onResume and onPause open and close the camera, and release stops it
 * for good. Every preview frame is copied into lastFrame and handed to the callbacks, and the
 * renderer draws each new texture frame and reports the first one. Photo and frame-snapshot
 * decoding runs on the single worker thread, and results are posted back to the main thread.
 */
package com.caldalio.lib.take

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.YuvImage
import android.hardware.Camera
import android.media.MediaRecorder
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Looper
import com.caldalio.lib.take.glutils.LogUtils
import com.caldalio.lib.take.photo.IVideoDataAcquirer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * The device camera (back first) through android.hardware.Camera: its preview is drawn upright on
 * a GLSurfaceView, its NV21 frames go to the callbacks, and it takes photos and lends itself to a
 * MediaRecorder.
 */
@Suppress("DEPRECATION")
class FireflyVideoDataAqcuirer : IVideoDataAcquirer {
    private val main = Handler(Looper.getMainLooper())
    private val worker = Executors.newSingleThreadExecutor()
    /**
     * A copy-on-write list lets the loops over callbacks keep running while callers add or remove
     * callbacks.
     */
    private val callbacks = CopyOnWriteArrayList<IVideoDataAcquirer.CameraCallback>()
    private var camera: Camera? = null
    private var cameraId = Camera.CameraInfo.CAMERA_FACING_BACK
    /**
     * Stays 90 until openCamera reads the open sensor's orientation; rotation in the renderer, in
     * upright and in the callbacks all use it.
     */
    private var orientation = 90
    private var previewWidth = 0
    private var previewHeight = 0
    private var firstFrame = true
    /**
     * A private copy of the newest NV21 frame for takeFrameBitmap, needed because the camera's
     * buffer is handed back for reuse.
     */
    private var lastFrame: ByteArray? = null
    private var glView: GLSurfaceView? = null
    private var surfaceTexture: SurfaceTexture? = null
    /**
     * Once set by release, openCamera never opens a camera again.
     */
    private var released = false

    override fun addCameraCallback(callback: IVideoDataAcquirer.CameraCallback) {
        callbacks.add(callback)
    }

    override fun removeCameraCallback(callback: IVideoDataAcquirer.CameraCallback) {
        callbacks.remove(callback)
    }

    override fun bindPreview(view: GLSurfaceView) {
        // Binding the same view again is skipped, since a GLSurfaceView accepts setRenderer only
        // once.
        if (glView === view) return
        glView = view
        view.setEGLContextClientVersion(2)
        // Keeps the EGL context, and with it the external texture, across onPause/onResume when
        // the device allows it.
        view.preserveEGLContextOnPause = true
        view.setRenderer(PreviewRenderer())
        // Frames are drawn only when the SurfaceTexture's frame listener calls requestRender.
        view.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
    }

    /** Opens the camera on the preview texture; called on the main thread. */
    private fun openCamera() {
        // Does nothing until the renderer has created a texture, while a camera is already open,
        // or after release.
        val texture = surfaceTexture ?: return
        if (camera != null || released) return
        var opened: Camera? = null
        try {
            val cam = Camera.open(cameraId)
            opened = cam
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(cameraId, info)
            orientation = info.orientation
            val params = cam.parameters
            val size = choosePreviewSize(params.supportedPreviewSizes)
            params.setPreviewSize(size.width, size.height)
            if (params.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO) == true) {
                params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
            }
            // Photos use the largest supported picture size by area.
            val picture = params.supportedPictureSizes?.maxByOrNull { it.width * it.height }
            if (picture != null) params.setPictureSize(picture.width, picture.height)
            cam.parameters = params
            previewWidth = size.width
            previewHeight = size.height
            texture.setDefaultBufferSize(size.width, size.height)
            cam.setPreviewTexture(texture)
            // NV21 uses 12 bits per pixel, so for 1280x720 the buffer is 1280*720*12/8 = 1,382,400
            // bytes.
            val bufferSize = size.width * size.height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8
            cam.addCallbackBuffer(ByteArray(bufferSize))
            // In buffered mode the camera fills only buffers handed back to it. With this single
            // buffer, frames that arrive before the callback returns it are dropped.
            cam.setPreviewCallbackWithBuffer { data, c ->
                lastFrame = data.copyOf()
                // Passes previewHeight before previewWidth, the same order as onFirstFrameRender.
                for (cb in callbacks) cb.onFrameDataAvailable(data, 0, orientation, previewHeight, previewWidth)
                c.addCallbackBuffer(data)
            }
            // Reset on every opening, so each reopen reports its first drawn frame again.
            firstFrame = true
            cam.startPreview()
            // Assigned only after startPreview succeeds; on failure camera stays null and the next
            // openCamera tries again.
            camera = cam
        } catch (e: Exception) {
            // Releases a camera that opened but failed later in setup, so the device is not left
            // held.
            opened?.release()
            LogUtils.i("openCamera failed: $e")
            for (cb in callbacks) cb.onError()
        }
    }

    private fun closeCamera() {
        val cam = camera ?: return
        // Cleared before stopping, so any later openCamera sees no camera and can open a fresh
        // one.
        camera = null
        cam.setPreviewCallbackWithBuffer(null)
        cam.stopPreview()
        cam.release()
    }

    private fun choosePreviewSize(sizes: List<Camera.Size>): Camera.Size =
        sizes.filter { it.width <= 1280 }.maxByOrNull { it.width * it.height } ?: sizes[0]

    private val isFront: Boolean
        get() = cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT

    override fun takePhoto(path: String?, size: ICamera.Companion.PhotoSize, callback: (Boolean) -> Unit) {
        val cam = camera
        if (cam == null || path == null) {
            callback(false)
            return
        }
        try {
            // The preview stops once a picture is taken, so the JPEG callback restarts it before
            // handing the decode and save to the worker.
            cam.takePicture(null, null) { data, c ->
                try {
                    c.startPreview()
                } catch (ignored: RuntimeException) {
                }
                worker.execute {
                    val ok = try {
                        val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                        // A decode or save failure becomes false instead of an exception on the
                        // worker thread.
                        save(upright(bitmap, size.maxSide), path)
                    } catch (e: Exception) {
                        false
                    }
                    main.post { callback(ok) }
                }
            }
        } catch (e: RuntimeException) {
            callback(false)
        }
    }

    /** Turns the sensor's picture upright (mirrored for the front camera) and caps its size. */
    private fun upright(bitmap: Bitmap, maxSide: Int): Bitmap {
        val matrix = Matrix()
        // Only shrinks, never enlarges. For example, a 4000x3000 picture with maxSide 2000 gives
        // scale 0.5 and ends up 2000x1500 before rotation.
        val scale = minOf(1f, maxSide.toFloat() / maxOf(bitmap.width, bitmap.height))
        matrix.postScale(scale, scale)
        matrix.postRotate(orientation.toFloat())
        // Applied after the rotation, so the front picture is mirrored along the already upright
        // horizontal axis.
        if (isFront) matrix.postScale(-1f, 1f)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    private fun save(bitmap: Bitmap, path: String): Boolean {
        File(path).parentFile?.mkdirs()
        // use closes the stream, and the result is whether the JPEG at quality 90 was written.
        FileOutputStream(path).use { return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    override fun takeFrameBitmap(callback: (Bitmap) -> Unit) {
        // With no frame received yet, the callback is never called.
        val frame = lastFrame ?: return
        // The size is read together with the frame, so the worker decodes with the dimensions that
        // frame was taken at.
        val width = previewWidth
        val height = previewHeight
        worker.execute {
            val out = ByteArrayOutputStream()
            YuvImage(frame, ImageFormat.NV21, width, height, null).compressToJpeg(Rect(0, 0, width, height), 90, out)
            val bytes = out.toByteArray()
            // Passing the larger side as the cap means upright only rotates and mirrors, without
            // scaling.
            val bitmap = upright(BitmapFactory.decodeByteArray(bytes, 0, bytes.size), maxOf(width, height))
            main.post { callback(bitmap) }
        }
    }

    override fun turnOnFlashLight() = setFlash(Camera.Parameters.FLASH_MODE_TORCH)

    override fun turnOffFlashLight() = setFlash(Camera.Parameters.FLASH_MODE_OFF)

    private fun setFlash(mode: String) {
        val cam = camera ?: return
        val params = cam.parameters
        // A mode the camera does not support is silently ignored.
        if (params.supportedFlashModes?.contains(mode) == true) {
            params.flashMode = mode
            cam.parameters = params
        }
    }

    override fun isFlashOn(): Boolean = camera?.parameters?.flashMode == Camera.Parameters.FLASH_MODE_TORCH

    override fun switchCamera(onSwitched: () -> Unit) {
        // With a single camera, onSwitched still runs but nothing changes.
        if (Camera.getNumberOfCameras() < 2) {
            onSwitched()
            return
        }
        closeCamera()
        // Flips between front and back; the reopen then reads that sensor's orientation.
        cameraId = if (isFront) Camera.CameraInfo.CAMERA_FACING_BACK else Camera.CameraInfo.CAMERA_FACING_FRONT
        openCamera()
        onSwitched()
    }

    override fun attachRecorder(recorder: MediaRecorder): Boolean {
        val cam = camera ?: return false
        // unlock lets the MediaRecorder take the camera; detachRecorder's reconnect takes it back.
        cam.unlock()
        recorder.setCamera(cam)
        return true
    }

    override fun detachRecorder() {
        try {
            camera?.reconnect()
        } catch (e: Exception) {
            LogUtils.i("reconnect failed: $e")
        }
    }

    override fun recordOrientation(): Int = orientation

    override fun previewSize(): IntArray = intArrayOf(previewWidth, previewHeight)

    override fun onResume() {
        glView?.onResume()
        // The GL view resumes first; openCamera does nothing until the renderer has made a
        // texture.
        openCamera()
    }

    override fun onPause() {
        // The camera closes before the GL view pauses, so no frames feed a texture that is going
        // away.
        closeCamera()
        glView?.onPause()
    }

    override fun release() {
        // Set first, so an openCamera already posted by the renderer finds released and does not
        // reopen.
        released = true
        closeCamera()
        callbacks.clear()
        worker.shutdown()
    }

    private fun onFrameDrawn() {
        // Only the first frame drawn after each opening is reported.
        if (!firstFrame) return
        firstFrame = false
        main.post {
            for (cb in callbacks) cb.onFirstFrameRender(30, orientation, previewHeight, previewWidth)
        }
    }

    /** Draws the camera's external texture turned by the sensor orientation. */
    private inner class PreviewRenderer : GLSurfaceView.Renderer {
        private var program = 0
        private var textureId = 0
        private val texMatrix = FloatArray(16)
        private val mvpMatrix = FloatArray(16)
        /**
         * A full-screen quad drawn as a triangle strip, with texture coordinates matching its four
         * corners.
         */
        private val vertices = floatBuffer(floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f))
        private val texCoords = floatBuffer(floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f))

        override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
            program = buildProgram()
            val ids = IntArray(1)
            GLES20.glGenTextures(1, ids, 0)
            textureId = ids[0]
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
            // A new SurfaceTexture is made each time the GL surface is created, bound to this
            // context's texture.
            val texture = SurfaceTexture(textureId)
            texture.setOnFrameAvailableListener { glView?.requestRender() }
            // Runs on the main thread: the old camera closes, the old texture is released, and the
            // camera reopens on the new texture.
            main.post {
                closeCamera()
                surfaceTexture?.release()
                surfaceTexture = texture
                openCamera()
            }
        }

        override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
            GLES20.glViewport(0, 0, width, height)
        }

        override fun onDrawFrame(gl: GL10?) {
            val texture = surfaceTexture ?: return
            try {
                // updateTexImage can throw, for example once the texture is released; that frame
                // is then skipped.
                texture.updateTexImage()
            } catch (e: RuntimeException) {
                return
            }
            texture.getTransformMatrix(texMatrix)
            // Rotates by minus the sensor orientation around the screen axis, and the front camera
            // is also flipped vertically.
            android.opengl.Matrix.setRotateM(mvpMatrix, 0, -orientation.toFloat(), 0f, 0f, 1f)
            if (isFront) android.opengl.Matrix.scaleM(mvpMatrix, 0, 1f, -1f, 1f)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
            GLES20.glUseProgram(program)
            val position = GLES20.glGetAttribLocation(program, "aPosition")
            val coord = GLES20.glGetAttribLocation(program, "aTexCoord")
            GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0)
            GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMvpMatrix"), 1, false, mvpMatrix, 0)
            GLES20.glEnableVertexAttribArray(position)
            GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertices)
            GLES20.glEnableVertexAttribArray(coord)
            GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 0, texCoords)
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
            onFrameDrawn()
        }

        private fun buildProgram(): Int {
            // The vertex shader applies uMvpMatrix to the corners and the SurfaceTexture matrix to
            // the texture coordinates.
            val vertex = compile(GLES20.GL_VERTEX_SHADER,
                "uniform mat4 uMvpMatrix;uniform mat4 uTexMatrix;attribute vec4 aPosition;attribute vec4 aTexCoord;" +
                    "varying vec2 vTexCoord;void main(){gl_Position=uMvpMatrix*aPosition;vTexCoord=(uTexMatrix*aTexCoord).xy;}")
            // The fragment shader samples the camera's external OES texture, which requires the
            // image_external extension.
            val fragment = compile(GLES20.GL_FRAGMENT_SHADER,
                "#extension GL_OES_EGL_image_external : require\nprecision mediump float;varying vec2 vTexCoord;" +
                    "uniform samplerExternalOES sTexture;void main(){gl_FragColor=texture2D(sTexture,vTexCoord);}")
            val id = GLES20.glCreateProgram()
            GLES20.glAttachShader(id, vertex)
            GLES20.glAttachShader(id, fragment)
            GLES20.glLinkProgram(id)
            return id
        }

        private fun compile(type: Int, source: String): Int {
            val shader = GLES20.glCreateShader(type)
            GLES20.glShaderSource(shader, source)
            GLES20.glCompileShader(shader)
            return shader
        }

        /**
         * 4 bytes per float in native order, with the position rewound to 0 so GL reads from the
         * start.
         */
        private fun floatBuffer(values: FloatArray) = ByteBuffer.allocateDirect(values.size * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer().apply { put(values); position(0) }
    }
}
