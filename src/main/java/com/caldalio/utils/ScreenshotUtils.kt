/*
 * Shares callback and cropRect between three calls that must run in order: startOnScreenShot from
 * a fragment, onScreenshotResult from that fragment's onActivityResult, and onServiceCommandStart
 * from the given service's onStartCommand. Only one capture waits at a time, and deliver clears
 * that state whether a bitmap or null is handed on.
 */
package com.caldalio.utils

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.Rect
import android.hardware.display.DisplayManager
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * A screenshot of the whole screen through the system's screen capture: the fragment asks the
 * user for leave, its onActivityResult hands the grant to the app's service (capture must run in a
 * foreground service), and the service takes one frame and hands it to the waiting callback,
 * cropped to the given view when there is one.
 */
object ScreenshotUtils {
    const val REQUEST_CODE_SCREENSHOT = 0x5353
    private const val ACTION_CAPTURE = "com.caldalio.utils.ScreenshotUtils.CAPTURE"
    private const val EXTRA_RESULT_CODE = "screenshot_result_code"
    private const val EXTRA_DATA = "screenshot_data"
    private const val CHANNEL_ID = "screenshot"
    private const val NOTIFICATION_ID = 0x5353

    /**
     * Starting a second capture before the first delivers replaces these, so the first callback
     * never hears back.
     */
    private var callback: ((Bitmap?) -> Unit)? = null
    private var cropRect: Rect? = null

    fun startOnScreenShot(fragment: Fragment, cropView: View?, callback: (Bitmap?) -> Unit) {
        this.callback = callback
        // The view's bounds are taken in screen coordinates now, before the capture prompt
        // appears.
        cropRect = cropView?.let { view ->
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
        }
        val manager = fragment.requireContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        fragment.startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CODE_SCREENSHOT)
    }

    /** The user's answer to the capture request: a grant goes on to the service. */
    fun onScreenshotResult(context: Context, resultCode: Int, requestCode: Int, data: Intent, serviceClass: Class<out Service>) {
        // Other request codes return at once, so a fragment can pass every result here.
        if (requestCode != REQUEST_CODE_SCREENSHOT) return
        if (resultCode != Activity.RESULT_OK) {
            // A refusal reaches the callback as null.
            deliver(null)
            return
        }
        val intent = Intent(context, serviceClass).setAction(ACTION_CAPTURE)
            .putExtra(EXTRA_RESULT_CODE, resultCode)
            .putExtra(EXTRA_DATA, data)
        ContextCompat.startForegroundService(context, intent)
    }

    /** Called by the service for each command; only the capture command is handled here. */
    fun onServiceCommandStart(service: Service, intent: Intent, notificationTitle: String?, @DrawableRes iconRes: Int) {
        if (intent.action != ACTION_CAPTURE) return
        // startForeground comes before getMediaProjection because the platform grants a projection
        // only to a service already in the foreground with the media-projection type.
        startForeground(service, notificationTitle, iconRes)
        val manager = service.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        @Suppress("DEPRECATION")
        val data: Intent? = intent.getParcelableExtra(EXTRA_DATA)
        val projection = data?.let { manager.getMediaProjection(intent.getIntExtra(EXTRA_RESULT_CODE, 0), it) }
        // Missing data or a refused projection also ends in null, after the notification is
        // removed.
        if (projection == null) {
            stopForeground(service)
            deliver(null)
            return
        }
        val handler = Handler(Looper.getMainLooper())
        val metrics = service.resources.displayMetrics
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        val reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2)
        // Recent platform versions require a callback registered before createVirtualDisplay.
        projection.registerCallback(object : MediaProjection.Callback() {}, handler)
        val display = projection.createVirtualDisplay(
            "screenshot", width, height, metrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.surface, null, handler
        )
        reader.setOnImageAvailableListener({ imageReader ->
            val image = imageReader.acquireLatestImage() ?: return@setOnImageAvailableListener
            val plane = image.planes[0]
            // Rows may carry padding, so the bitmap is as wide as the row stride: a 4352-byte
            // stride with 4-byte pixels gives 1088 columns for a 1080-pixel screen.
            val rowWidth = plane.rowStride / plane.pixelStride
            val full = Bitmap.createBitmap(rowWidth, height, Bitmap.Config.ARGB_8888)
            full.copyPixelsFromBuffer(plane.buffer)
            image.close()
            // Only the first frame is used; the listener is removed and the display, projection
            // and reader are released.
            imageReader.setOnImageAvailableListener(null, null)
            display?.release()
            projection.stop()
            imageReader.close()
            stopForeground(service)
            // intersect clips cropRect to the screen in place and returns false when they don't
            // overlap, which falls back to the whole screen; clipping to width also drops the
            // padding columns.
            val rect = cropRect?.takeIf { it.intersect(0, 0, width, height) } ?: Rect(0, 0, width, height)
            deliver(Bitmap.createBitmap(full, rect.left, rect.top, rect.width(), rect.height()))
        }, handler)
    }

    private fun deliver(bitmap: Bitmap?) {
        val target = callback
        // State is cleared before the call, so the callback can start a new capture.
        callback = null
        cropRect = null
        target?.invoke(bitmap)
    }

    private fun startForeground(service: Service, title: String?, iconRes: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW))
        }
        val notification: Notification = NotificationCompat.Builder(service, CHANNEL_ID)
            .setSmallIcon(iconRes)
            .setContentTitle(title)
            .build()
        // From API level Q the foreground type must name media projection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            service.startForeground(NOTIFICATION_ID, notification)
        }
    }

    private fun stopForeground(service: Service) {
        // Removes the notification but leaves the service running.
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
    }
}
