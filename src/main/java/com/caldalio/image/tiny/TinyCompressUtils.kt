package com.caldalio.image.tiny

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.zxy.tiny.Tiny
import java.io.File
import java.io.FileOutputStream

/**
 * Compresses pictures into files off the main thread and reports on the main thread whether it
 * worked and the file written.
 */
object TinyCompressUtils {
    private const val QUALITY = 80
    private val mainHandler = Handler(Looper.getMainLooper())

    fun interface CompressCallback {
        fun onCompress(success: Boolean, filePath: String)
    }

    /** Compresses the picture at [source] into [outputFilePath]. */
    @JvmStatic
    fun compressToFile(source: String, outputFilePath: String, callback: CompressCallback) {
        Thread {
            File(outputFilePath).parentFile?.mkdirs()
            val options = Tiny.FileCompressOptions().apply {
                config = Bitmap.Config.ARGB_8888
                outfile = outputFilePath
            }
            val result = Tiny.getInstance().source(source).asFile().withOptions(options).compressSync()
            mainHandler.post { callback.onCompress(result.success, result.outfile ?: outputFilePath) }
        }.start()
    }

    /** Writes [bitmap] as a JPEG into [outputFilePath]. */
    @JvmStatic
    fun compressBitmapToFile(bitmap: Bitmap, outputFilePath: String, callback: CompressCallback) {
        Thread {
            val success = try {
                File(outputFilePath).parentFile?.mkdirs()
                FileOutputStream(outputFilePath).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
            } catch (e: Exception) {
                false
            }
            mainHandler.post { callback.onCompress(success, outputFilePath) }
        }.start()
    }

    /** Deletes the compressed file at [path], or what a folder at [path] holds, once it is used. */
    @JvmStatic
    fun deleteWhatsInDirs(path: String?) {
        val file = File(path ?: return)
        if (file.isDirectory) file.listFiles()?.forEach { it.deleteRecursively() } else file.delete()
    }
}
