/*
 * Builds a plain vertical list of text lines in code and times one request to each of two servers
 * in the background. Each result replaces its own "testing" line as it arrives, so either may
 * finish first. Tapping the last line draws the whole list into a bitmap, writes it as a PNG to
 * the temp directory, closes the dialog and posts the file's path on the event bus.
 */
package com.live.fusi.ui.widget.dialog

import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.caldalio.entity.eventbus.OnNetworkDetectScreenShotEvent
import com.caldalio.lib.ui.dialog.ViewDialog
import com.live.common.base.BaseView
import com.live.common.util.StorageUtils
import com.live.common.util.ex.launch
import com.live.common.util.CommonDirType
import com.live.fusi.R
import com.live.fusi.lib_event_bus.EventBus
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The network check of the settings: times one request to the IM server (wsUrl) and one to the
 * business server (bsUrl), shows the CDN line in use (lastCdn), and saves a screenshot of the
 * result to send to support (posted as OnNetworkDetectScreenShotEvent).
 */
class NetworkDetectDialog private constructor(baseView: BaseView, private val root: LinearLayout, wsUrl: String?, bsUrl: String?, lastCdn: Int?) :
    ViewDialog(root.context, root, gravity = Gravity.CENTER) {

    /**
     * Creates the root layout from baseView's context, so the private constructor and ViewDialog
     * share the same view.
     */
    constructor(baseView: BaseView, wsUrl: String?, bsUrl: String?, lastCdn: Int?) :
        this(baseView, LinearLayout(baseView.context), wsUrl, bsUrl, lastCdn)

    init {
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        root.setPadding(40, 40, 40, 40)
        line(root.context.getString(R.string.network_detect_title))
        // A missing CDN line shows as 0.
        line("CDN: ${lastCdn ?: 0}")
        for ((label, url) in listOf("IM" to wsUrl, "API" to bsUrl)) {
            val text = line("$label: ${root.context.getString(R.string.network_detect_testing)}")
            // The timing runs on Dispatchers.IO. The label is set only after withContext returns
            // to the coroutine's own context.
            baseView.launch {
                val millis = withContext(Dispatchers.IO) { timeRequest(url) }
                text.text = "$label: " + (millis?.let { "$it ms" } ?: root.context.getString(R.string.network_detect_failed))
            }
        }
        line(root.context.getString(R.string.network_detect_shot)).setOnClickListener { saveShot() }
    }

    private fun line(text: String) = TextView(root.context).apply {
        this.text = text
        setTextColor(Color.BLACK)
        setPadding(0, 12, 0, 12)
        root.addView(this)
    }

    private fun saveShot() {
        // createBitmap rejects a width or height of 0, which a root that has not been laid out
        // would give, so each is raised to at least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val file = File(StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_TYPE_TEMP), "network_detect_${System.currentTimeMillis()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        dismiss()
        EventBus.get().post(OnNetworkDetectScreenShotEvent(file.absolutePath))
    }

    companion object {
        /** The time of one request to url in ms; null when it fails or there is no url. */
        fun timeRequest(url: String?): Long? = try {
            val start = System.currentTimeMillis()
            val connection = URL(url!!.replaceFirst("ws", "http")).openConnection() as HttpURLConnection
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            try {
                // Reading responseCode makes the connection and waits for the status line. Any
                // status counts as a success, and each step is capped at 5 s.
                connection.responseCode
            } finally {
                connection.disconnect()
            }
            System.currentTimeMillis() - start
        } catch (e: Exception) {
            null
        }
    }
}
