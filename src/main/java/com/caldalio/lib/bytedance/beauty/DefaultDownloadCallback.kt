package com.caldalio.lib.bytedance.beauty

import com.caldalio.utils.download.DownloadCenter
import java.io.File
import java.util.zip.ZipInputStream

/**
 * Last step of a resource update: the resource bundle has arrived. It is unpacked into the
 * resource folder, both MD5s are remembered so the next start skips the download, and the
 * caller's callback hears the result.
 */
internal class DefaultDownloadCallback : DownloadCenter.DownloadCallback {

    override fun onSuccess(url: String, file: File) {
        try {
            unzip(file, File(ByteDanceSdkHelper.dir))
        } catch (e: Exception) {
            onFail(url, e)
            return
        }
        ByteDanceSdkHelper.saveMd5()
        ByteDanceSdkHelper.sdkResourceCallback?.onSuccess()
    }

    override fun onFail(url: String, e: Exception) {
        ByteDanceSdkHelper.sdkResourceCallback?.onFail()
    }

    companion object {
        /** Unpacks a zip into target, refusing entries that would land outside it. */
        fun unzip(zip: File, target: File) {
            val root = target.canonicalPath + File.separator
            ZipInputStream(zip.inputStream()).use { input ->
                var entry = input.nextEntry
                while (entry != null) {
                    val out = File(target, entry.name)
                    if (!out.canonicalPath.startsWith(root)) throw SecurityException("Bad zip entry ${entry.name}")
                    if (entry.isDirectory) {
                        out.mkdirs()
                    } else {
                        out.parentFile?.mkdirs()
                        out.outputStream().use { input.copyTo(it) }
                    }
                    entry = input.nextEntry
                }
            }
        }
    }
}
