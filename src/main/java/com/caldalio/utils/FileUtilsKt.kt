package com.caldalio.utils

import android.content.Context
import com.caldalio.resource.download.ResourceDownloadManager
import java.io.File

/**
 * File helpers for coroutines: downloads and copies of packaged assets.
 */
object FileUtilsKt {
    /**
     * Downloads url to path (resuming a partial download); the file, or null when it failed.
     * onProgress, when given, hears the bytes written so far.
     */
    suspend fun downloadFile(url: String, path: String, onProgress: ((Long) -> Unit)?): File? {
        val file = File(path)
        val done = ResourceDownloadManager.downloadFile(file, url) {
            onProgress?.invoke(it)
            Long.MAX_VALUE
        }
        return if (done) file else null
    }

    /** The path of the asset copied into dir, copied on first use and reused afterwards. */
    fun getOrCreateFileFromAssets(context: Context, assetName: String, dir: File): String {
        val file = File(dir, assetName)
        if (!file.exists() || file.length() == 0L) {
            dir.mkdirs()
            context.assets.open(assetName).use { input -> file.outputStream().use { input.copyTo(it) } }
        }
        return file.absolutePath
    }
}
