/*
 * Compresses the image at source into a file at outputFilePath, using ARGB_8888 and kept sampling.
 * The blocking compressSync runs on Dispatchers.Default, so callers can suspend from the main
 * thread and receive its FileResult.
 */
package com.caldalio.image.tiny

import android.graphics.Bitmap
import com.zxy.tiny.Tiny
import com.zxy.tiny.common.FileResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object TinyPictureKt {

    suspend fun startTiny(outputFilePath: String, source: String): FileResult {
        val options = Tiny.FileCompressOptions().apply {
            config = Bitmap.Config.ARGB_8888
            outfile = outputFilePath
            isKeepSampling = true
        }

        return withContext(Dispatchers.Default) {
            Tiny.getInstance().source(source).asFile().withOptions(options).compressSync()
        }
    }
}
