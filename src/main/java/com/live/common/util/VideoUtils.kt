package com.live.common.util

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import java.io.File
import java.io.FileOutputStream

/** Video file helpers. */
object VideoUtils {

    /**
     * Saves the video's first frame as a JPEG in the temporary pictures folder and returns its
     * path; an unreadable video gives an empty path.
     */
    @JvmStatic
    fun getVideoThumbnail(videoPath: String): String {
        val retriever = MediaMetadataRetriever()
        val frame: Bitmap? = try {
            retriever.setDataSource(videoPath)
            retriever.frameAtTime
        } catch (e: RuntimeException) {
            null
        } finally {
            retriever.release()
        }
        frame ?: return ""
        val thumbnail = File(FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_TEMP), File(videoPath).nameWithoutExtension + "_thumb.jpg")
        FileOutputStream(thumbnail).use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return thumbnail.absolutePath
    }
}
