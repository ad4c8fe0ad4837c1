/*
 * Plays a decoded WebPImage through Fresco's AnimationBackend interface. For each requested frame
 * it renders into one reusable ARGB buffer sized to the current bounds, then copies that buffer
 * onto the canvas at the frame's scaled offset. setBounds must run before drawFrame, because
 * drawFrame dereferences the bounds with !!. The companion factories read a file, raw resource or
 * byte array fully into memory before decoding. create1 also turns away GIF data and data without
 * a RIFF/WEBP header. Separate helpers render the first and last frames as standalone bitmap
 * drawables and cache them; clear disposes the decoded image.
 */
package com.caldalio.image

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import com.facebook.animated.webp.WebPImage
import com.facebook.fresco.animation.backend.AnimationBackend

import java.io.BufferedInputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

/**
 * The constructor is private, so instances come only from the companion factories; a negative
 * presetLoopCount means the image's own loop count is used.
 */
class WebpAnimationBackend2 private constructor(
    private val mWebPImage: WebPImage,
    private val presetLoopCount: Int = -1
) : AnimationBackend {

    /**
     * Set by setBounds; drawFrame derives both the scale and the buffer size from it.
     */
    private var mBounds: Rect? = null

    /**
     * Renders frames to this buffer then copy to output.
     */
    private var mTempBitmap: Bitmap? = null

    // reusing rect objects for drawing efficiency
    private val mRenderDstRect = Rect()
    /**
     * Both rects are overwritten on every drawFrame call, so their contents between calls mean
     * nothing.
     */
    private val mRenderSrcRect = Rect()

    /**
     * Cached results of getFirstFrame and getLastFrame; once set, they are returned for every
     * later call.
     */
    private var firstFrame: Drawable? = null
    private var lastFrame: Drawable? = null

    /**
     * Renders the frame at its own width and height with no bounds scaling or offset, so a partial
     * frame yields only its own rectangle. The native frame is disposed once its pixels are in the
     * new bitmap, and the returned drawable owns that bitmap.
     */
    fun getFrameResource(resources: Resources?, frameNumber: Int): Drawable? {
        val oneFrame = mWebPImage.getFrame(frameNumber)
        val osFrame: Bitmap = Bitmap.createBitmap(oneFrame.width, oneFrame.height, Bitmap.Config.ARGB_8888)
        oneFrame.renderFrame(oneFrame.width, oneFrame.height, osFrame)
        oneFrame.dispose()
        return BitmapDrawable(resources, osFrame);
    }

    /**
     * The resources argument only matters on the first call; later calls return the cached
     * drawable unchanged.
     */
    fun getFirstFrame(resources: Resources?): Drawable? {
        if (this.firstFrame != null) {
            return this.firstFrame!!
        } else {
            val firstFrame = getFrameResource(resources, 0)
            this.firstFrame = firstFrame
            return firstFrame
        }
    }

    fun getLastFrame(resources: Resources?): Drawable? {
        if (this.lastFrame != null) {
            return this.lastFrame!!
        } else {
            // The last frame is index frameCount - 1, e.g. 11 for a 12-frame image.
            val lastFrame = getFrameResource(resources, mWebPImage.frameCount - 1)
            this.lastFrame = lastFrame
            return lastFrame
        }
    }

    /**
     * The scale maps image pixels to bounds pixels. Example: bounds 200 wide over an intrinsic
     * width of 100 gives scaleX 2, so a frame 50 wide at xOffset 10 renders 100 wide and is drawn
     * from x 20. Width and height are rounded, while offsets are truncated.
     */
    override fun drawFrame(parent: Drawable, canvas: Canvas, frameNumber: Int): Boolean {
        val webPFrame = mWebPImage.getFrame(frameNumber)
        val scaleX = mBounds!!.width() / parent.intrinsicWidth.toDouble()
        val scaleY = mBounds!!.height() / parent.intrinsicHeight.toDouble()
        val frameWidth = Math.round(webPFrame.width * scaleX).toInt()
        val frameHeight = Math.round(webPFrame.height * scaleY).toInt()
        val frameOffsetX = (webPFrame.xOffset * scaleX).toInt()
        val frameOffsetY = (webPFrame.yOffset * scaleY).toInt()
        // The lock guards the shared buffer and bounds against setBounds and the buffer helpers,
        // which synchronize on the same object.
        synchronized(this) {

            // preparing the temporary bitmap for the frame size
            prepareTempBitmapForThisSize(mBounds!!.width(), mBounds!!.height())
            // The frame is disposed on this path too, and returning false reports that nothing was
            // drawn.
            if (mTempBitmap == null) {
                webPFrame.dispose()
                return false
            }
            // rendering frame to temp bitmap at the right size
            webPFrame.renderFrame(frameWidth, frameHeight, mTempBitmap!!)
            // The pixels now live in mTempBitmap, so the native frame can be released before the
            // copy to the canvas.
            webPFrame.dispose()

            // Output bitmap is of bounding rect size
            // Only draw pixels of bitmap within bounding rect size

            // mRenderSrcRect is the size of the area we will render onto the canvas
            mRenderSrcRect[0, 0, mBounds!!.width()] = mBounds!!.height()

            // mRenderDstRect is the offset+size of the  area we will render onto the canvas
            mRenderDstRect[frameOffsetX, frameOffsetY, frameOffsetX + mBounds!!.width()] = frameOffsetY + mBounds!!.height()

            // from mTempBitmap, we will copy pixels from mRenderSrcRect to mRenderDstRect
            canvas.drawBitmap(mTempBitmap!!, mRenderSrcRect, mRenderDstRect, null)
        }
        return true
    }

    override fun setAlpha(alpha: Int) {
        // not supported
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // do nothing
    }

    @Synchronized
    override fun setBounds(bounds: Rect) {
        this.mBounds = bounds
    }

    override fun getIntrinsicWidth(): Int {
        return mWebPImage.width
    }

    override fun getIntrinsicHeight(): Int {
        return mWebPImage.height
    }

    override fun clear() {
        mWebPImage.dispose()
    }

    override fun getFrameCount(): Int {
        return mWebPImage.frameCount
    }

    override fun getFrameDurationMs(frameNumber: Int): Int {
        return mWebPImage.frameDurations[frameNumber]
    }

    override fun getLoopDurationMs(): Int {
        return mWebPImage.duration
    }

    override fun width(): Int {
        return mWebPImage.width
    }

    override fun height(): Int {
        return mWebPImage.height
    }

    override fun getLoopCount(): Int {
        // Example: a preset of -1 defers to the image's loop count, while a preset of 0 or 3
        // overrides it.
        return if (presetLoopCount < 0) mWebPImage.loopCount else presetLoopCount
    }

    override fun getSizeInBytes(): Int {
        return 0
    }

    override fun preloadAnimation() {
        // do nothing
    }

    override fun setAnimationListener(listener: AnimationBackend.Listener?) {
        // do nothing
    }

    /**
     * The buffer only grows and never shrinks. With a 300x300 buffer, a 200x200 canvas reuses it,
     * but 400x200 recycles it and allocates 400x200. The buffer is cleared to transparent every
     * time, so pixels from the previous frame never show around a smaller frame.
     */
    @Synchronized
    private fun prepareTempBitmapForThisSize(canvasWidth: Int, canvasHeight: Int) {
        // Recreate the buffer only when it is too small for the canvas.
        if (mTempBitmap != null) {
            if (mTempBitmap!!.width < canvasWidth || mTempBitmap!!.height < canvasHeight) {
                clearTempBitmap()
            }
        }
        if (mTempBitmap == null) {
            mTempBitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888)
        }
        mTempBitmap!!.eraseColor(Color.TRANSPARENT)
    }

    @Synchronized
    private fun clearTempBitmap() {
        mTempBitmap?.recycle()
        mTempBitmap = null
    }

    companion object {
        /**
         * This path checks no header. It sizes the array from available() and fills it with a
         * single read. A null path, a failed decode caught by !! or any read error is printed and
         * yields null, and the stream is closed in finally either way.
         */
        fun create(filePath: String?, presetLoopCount: Int = -1): WebpAnimationBackend2? {
            var bufferedInputStream: BufferedInputStream? = null;
            try {
                val inputStream = FileInputStream(filePath)
                bufferedInputStream = BufferedInputStream(inputStream);
                bufferedInputStream.mark(Integer.MAX_VALUE)
                val totalSize = bufferedInputStream.available()
                val completedData = ByteArray(totalSize)
                bufferedInputStream.read(completedData)
                val mWebPImage = WebPImage.createFromByteArray(completedData, null)
                bufferedInputStream.reset()
                return WebpAnimationBackend2(mWebPImage!!, presetLoopCount)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                closeSilently(bufferedInputStream)
            }

            return null
        }

        /**
         * Returns null for a null or empty path, a missing file, GIF data, a non-WebP header or
         * any exception. Unlike create, it reads the whole file with readBytes.
         */
        fun create1(filePath: String?, presetLoopCount: Int = -1): AnimationBackend? {
            try {
                if (filePath.isNullOrEmpty()) {
                    return null
                }

                val file = File(filePath).apply {
                    if (!exists()) return null
                }

                val webpBytes = file.readBytes()

                // 检查 GIF 头
                if (webpBytes.size >= 4 && webpBytes[0] == 'G'.code.toByte() && webpBytes[1] == 'I'.code.toByte()
                    && webpBytes[2] == 'F'.code.toByte() && webpBytes[3] == '8'.code.toByte()) {
                    return null
                }

                // 检查 WebP 头
                if (webpBytes.size < 12 ||
                    webpBytes[0] != 'R'.code.toByte() || webpBytes[1] != 'I'.code.toByte() ||
                    webpBytes[2] != 'F'.code.toByte() || webpBytes[3] != 'F'.code.toByte() ||
                    webpBytes[8] != 'W'.code.toByte() || webpBytes[9] != 'E'.code.toByte() ||
                    webpBytes[10] != 'B'.code.toByte() || webpBytes[11] != 'P'.code.toByte()) {
                    return null
                }

                val image = WebPImage.createFromByteArray(webpBytes, null)
                return WebpAnimationBackend2(image!!, presetLoopCount)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }


        /**
         * Unlike the path-based factories, this one does not return null: a null source fails at
         * !!, and the loop count falls back to the image's own.
         */
        @Throws(IOException::class)
        fun create(source: ByteArray?): WebpAnimationBackend2 {
            val mWebPImage = WebPImage.createFromByteArray(source!!, null)
            return WebpAnimationBackend2(mWebPImage)
        }

        /**
         * The raw resource is read into an array sized by available() with one read, and any
         * IOException is rethrown wrapped in a RuntimeException.
         */
        fun create(context: Context, rawId: Int): WebpAnimationBackend2 {
            val stream: InputStream = context.resources.openRawResource(rawId)
            try {
                val byteArr = ByteArray(stream.available())
                stream.read(byteArr)
                stream.close()
                return create(byteArr)
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
        }

        /**
         * A null argument is ignored, and an IOException raised while closing is swallowed.
         */
        private fun closeSilently(closeable: Closeable?) {
            if (closeable == null) return
            try {
                closeable.close()
            } catch (e: IOException) {
                // no-op
            }
        }
    }

}
