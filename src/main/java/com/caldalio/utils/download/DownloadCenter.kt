package com.caldalio.utils.download

import android.os.Handler
import android.os.Looper
import com.caldalio.utils.MD5Utils
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Downloads files into one folder, one transfer per url: callers that ask for a url already on its
 * way join that transfer. A file is kept only when its MD5 matches (an empty md5 skips the check);
 * a failed try is repeated up to retryTimes times. Callbacks run on the main thread.
 */
class DownloadCenter(private val dir: String) {

    interface DownloadCallback {
        fun onSuccess(url: String, file: File)
        fun onFail(url: String, e: Exception)
    }

    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val callbacks = HashMap<String, MutableList<DownloadCallback>>()
    private val cancelled = HashSet<String>()

    /**
     * @param overwrite false reuses a file of the same name whose MD5 already matches
     */
    fun download(url: String, callback: DownloadCallback, md5: String, retryTimes: Int, overwrite: Boolean) {
        synchronized(callbacks) {
            val waiting = callbacks[url]
            if (waiting != null) {
                waiting.add(callback)
                cancelled.remove(url)
                return
            }
            callbacks[url] = mutableListOf(callback)
            cancelled.remove(url)
        }
        executor.execute {
            val file = File(dir, url.substringAfterLast('/').substringBefore('?').ifEmpty { md5 })
            var error: Exception? = null
            var tries = 0
            var done = !overwrite && file.exists() && matches(file, md5)
            while (!done && tries <= retryTimes && !isCancelled(url)) {
                tries++
                try {
                    fetch(url, file)
                    if (!matches(file, md5)) throw IllegalStateException("MD5 mismatch for $url")
                    done = true
                } catch (e: Exception) {
                    file.delete()
                    error = e
                }
            }
            val listeners = synchronized(callbacks) { callbacks.remove(url) } ?: return@execute
            mainHandler.post {
                for (listener in listeners) {
                    if (done) listener.onSuccess(url, file) else listener.onFail(url, error ?: IllegalStateException("cancelled"))
                }
            }
        }
    }

    /**
     * Detaches callback from url's transfer; with cancel, a transfer that nobody waits for any
     * more stops before its next try.
     */
    fun removeCallback(callback: DownloadCallback, url: String, cancel: Boolean) {
        synchronized(callbacks) {
            val waiting = callbacks[url] ?: return
            waiting.remove(callback)
            if (cancel && waiting.isEmpty()) cancelled.add(url)
        }
    }

    private fun isCancelled(url: String) = synchronized(callbacks) { url in cancelled }

    private fun matches(file: File, md5: String) =
        md5.isEmpty() || md5.equals(MD5Utils.getFileMD5String(file), ignoreCase = true)

    private fun fetch(url: String, file: File) {
        file.parentFile?.mkdirs()
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode !in 200..299) throw IllegalStateException("HTTP ${connection.responseCode} for $url")
            connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
        } finally {
            connection.disconnect()
        }
    }
}
