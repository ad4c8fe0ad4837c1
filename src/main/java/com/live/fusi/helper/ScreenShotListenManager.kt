/*
 * Registers a content observer on the system's image store, on the main looper, and on each change
 * queries the newest image to decide whether it is a fresh screenshot worth reporting. The
 * listener may be set or replaced at any time and is read only when a report is made. Between
 * startListen and stopListen the observer stays registered; lastPath is the only state carried
 * from one check to the next.
 */
package com.live.fusi.helper

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

/**
 * Notices screenshots the user takes: watches the images the system adds and reports a new one
 * whose path names it a screenshot, added within the last [MAX_AGE_SECONDS].
 */
class ScreenShotListenManager private constructor(private val context: Context) {

    interface OnScreenShotListener {
        fun onShot(imagePath: String)
    }

    private var listener: OnScreenShotListener? = null
    private var lastPath: String? = null
    private val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            checkLatestImage()
        }
    }
    /**
     * Keeps register and unregister paired: a repeated startListen does not register the observer
     * again, and stopListen without a prior start does nothing.
     */
    private var listening = false

    fun setListener(listener: OnScreenShotListener?) {
        this.listener = listener
    }

    fun startListen() {
        if (listening) return
        context.contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
        listening = true
    }

    fun stopListen() {
        if (!listening) return
        context.contentResolver.unregisterContentObserver(observer)
        listening = false
    }

    private fun checkLatestImage() {
        @Suppress("DEPRECATION")
        val columns = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED)
        // Without permission to read images, the query's SecurityException becomes null, and this
        // check, like a null cursor, silently ends with no report.
        val cursor = try {
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )
        } catch (e: SecurityException) {
            null
        } ?: return
        cursor.use {
            // An empty image store means nothing to report.
            if (!it.moveToFirst()) return
            val path = it.getString(0) ?: return
            val addedSeconds = it.getLong(1)
            val nowSeconds = System.currentTimeMillis() / 1000
            // DATE_ADDED is in seconds, so with an image added at 1000 and now at 1008 the age is
            // 8 and within the limit, while 1011 would be too old. lastPath stops one image that
            // raises several change notifications from being reported twice. The path is
            // lowercased, so a name like "Screenshot_1.png" matches.
            if (path != lastPath && nowSeconds - addedSeconds <= MAX_AGE_SECONDS &&
                SCREENSHOT_WORDS.any { word -> path.lowercase().contains(word) }
            ) {
                lastPath = path
                listener?.onShot(path)
            }
        }
    }

    companion object {
        private const val MAX_AGE_SECONDS = 10
        private val SCREENSHOT_WORDS = listOf("screenshot", "screen_shot", "screen-shot", "screencapture", "screen_capture")

        /** Null without a context to watch from. */
        @JvmStatic
        fun newInstance(context: Context?): ScreenShotListenManager? =
            context?.let { ScreenShotListenManager(it.applicationContext) }
    }
}
