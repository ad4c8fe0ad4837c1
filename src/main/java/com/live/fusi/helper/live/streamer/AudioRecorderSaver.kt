/*
 * Appends raw PCM bytes to a .pcm file in the public Downloads directory. The name joins
 * "recording_", the prefix and a yyyyMMdd_HHmmss timestamp with no separator. onDataReceived
 * writes each buffer's remaining bytes, and stopRecording flushes and closes the stream.
 */
package com.live.fusi.helper.live.streamer

import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AudioRecorderSaver(namePre: String) {
    private val fileName = "recording_${namePre}${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())}.pcm"
    private var fos: FileOutputStream? = null
    private val file: File

    init {
        val publicDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (!publicDirectory.exists()) publicDirectory.mkdirs()
        file = File(publicDirectory, fileName)
        try {
            // If opening fails, fos stays null and every later write does nothing.
            fos = FileOutputStream(file, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onDataReceived(buffer: ByteBuffer) {
        // Reading consumes the buffer: its position moves up to the limit.
        val audioData = ByteArray(buffer.remaining())
        buffer.get(audioData)
        try {
            fos?.write(audioData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopRecording() {
        try {
            fos?.flush()
            fos?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // After this, writes do nothing and a second stopRecording call has no effect.
            fos = null
        }
    }

    fun getFilePath(): String = file.absolutePath
}
