/*
 * Extracts a gem box zip into a per-zid folder and then hands out the extracted image files by
 * name. unzip reads the zip at the resource's firstDownloadPath and writes only allow-listed
 * entries into that folder. Each entry goes through a temporary file that is renamed when
 * complete. Each obtain method returns a file only after resourceReady finds every required name
 * on disk, and it returns null otherwise or when the zid is null. The two name lists are shared by
 * resourceReady and unzip.
 */
package com.caldalio.hot.data.gem.box

import com.caldalio.resource.entity.GemBoxResource
import com.live.common.util.DirManager
import com.live.common.util.LogUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Collections
import java.util.Enumeration
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

object GemBoxResourceManager {
    /**
     * resourceReady requires every name in this list to exist, and unzip writes only entries whose
     * name is in this list or in optionalResourceFiles.
     */
    private val resourceFiles = arrayListOf<String>(
        "grab_en.webp",
        "grab_zh.webp",
        "background.png",
        "live_icon.webp",
        "live_icon_init.png",
        "background_open.png",
    )

    /**
     * Extracted by unzip when present in the zip, but not required by resourceReady.
     */
    private val optionalResourceFiles = arrayListOf<String>(
        "open.webp",
        "not_open.png",
        "countdown.png",
        "special_background.png",
    )

    /**
     * The root folder is resolved once, on first use of the object, and each zid gets its own
     * subfolder under it through getZipDir.
     */
    private val zipDir: File = DirManager.getExternalCacheDir("gem_box")

    /**
     * A null zid or an incomplete required set gives null, and every obtain method follows this
     * same pattern.
     */
    fun obtainResourceGrabEnWebp(zid: String?): File? {
        if (zid == null) return null

        if (resourceReady(zid)) {
            return getResourceFile(zid, "grab_en.webp")
        } else return null
    }

    fun obtainResourceGrabCNWebp(zid: String?): File? {
        if (zid == null) return null

        if (resourceReady(zid)) {
            return getResourceFile(zid, "grab_zh.webp")
        } else return null
    }

    fun obtainResourceBackgroundPng(zid: String?): File? {
        if (zid == null) return null

        if (resourceReady(zid)) {
            return getResourceFile(zid, "background.png")
        } else return null
    }

    /**
     * open.webp is optional, so resourceReady does not check it and the returned File may point at
     * a path that does not exist.
     */
    fun obtainResourceOpenWebp(zid: String?): File? {
        if (zid == null) return null

        if (resourceReady(zid)) {
            return getResourceFile(zid, "open.webp")
        } else return null
    }

    fun obtainResourceNotOpenPng(zid: String?): File? {
        if (zid == null) return null

        if (resourceReady(zid)) {
            return getResourceFile(zid, "not_open.png")
        } else return null
    }

    fun obtainResourceLiveIconWebp(zid: String?): File? {
        if (zid == null) return null

        if (resourceReady(zid)) {
            return getResourceFile(zid, "live_icon.webp")
        } else return null
    }

    fun obtainResourceOpenGameBoxBg(zid: String?): File? {
        if (zid == null) return null

        if (resourceReady(zid)) {
            return getResourceFile(zid, "background_open.png")
        } else return null
    }

    fun obtainResourceCountdownPng(zid: String?): File? {
        if (zid == null) return null

        if (resourceReady(zid)) {
            return getResourceFile(zid, "countdown.png")
        } else return null
    }

    fun obtainResourceSpecialBackgroundPng(zid: String?): File? {
        if (zid == null) return null

        if (resourceReady(zid)) {
            return getResourceFile(zid, "special_background.png")
        } else return null
    }

    fun obtainResourceLiveIconInitPng(zid: String?): File? {
        if (zid == null) return null

        if (resourceReady(zid)) {
            return getResourceFile(zid, "live_icon_init.png")
        } else return null
    }

    /**
     * For zid "42" this is <zipDir>/42. The folder is not created here; unzip creates it.
     */
    private fun getZipDir(zid: String): File {
        return File(zipDir.absolutePath, zid)
    }

    /**
     * Checks the required names in order and returns false at the first missing one. A zid whose
     * folder was never created therefore gives false, and optional files never affect the result.
     */
    fun resourceReady(zid: String): Boolean {
        resourceFiles.forEach {
            val file = getResourceFile(zid, it)
            if (!file.exists()) return false
        }

        return true
    }

    private fun getResourceFile(zid: String, resourceName: String): File {
        return File(getZipDir(zid), resourceName)
    }

    fun unzip(gemBoxResource: GemBoxResource) {
        val zid = gemBoxResource.zid ?: return
        // Any failure, such as an unreadable zip or an I/O error, is logged and swallowed here,
        // and files already written before it stay on disk.
        kotlin.runCatching {
            if (!getZipDir(zid).exists() || !getZipDir(zid).isDirectory) {
                getZipDir(zid).mkdirs()
            }
            // use closes the zip even when extraction throws.
            ZipFile(gemBoxResource.firstDownloadPath).use { zipFile ->
            val entries: Enumeration<out ZipEntry> = zipFile.entries()
            val list = Collections.list(entries)

            list.forEach {
                // An existing file whose length equals the entry's uncompressed size counts as
                // already extracted. For example, a 2048-byte file for a 2048-byte entry is
                // skipped. A size of -1, which ZipEntry reports when the size is unknown, never
                // matches, so that entry is written again.
                val skip = if (!it.isDirectory) {
                    if (getResourceFile(zid, it.name).exists()) {
                        //已经存在了
                        val skip = getResourceFile(zid, it.name).length() == it.size
                        if (skip) {
                            LogUtils.i("文件已经解压：" + it.name)
                        }
                        skip
                    } else {
                        false
                    }
                } else {
                    false
                }

                if (!skip) {
                    LogUtils.i("文件已经未解压：" + it.name + " 开始解压")
                    // Entry names are used directly as file names under the zid folder, so only
                    // entries whose full name matches one of the lists are written.
                    if (!it.isDirectory && (resourceFiles.contains(it.name) || optionalResourceFiles.contains(it.name))) {
                        // Removing the old file first means that, if the copy fails, resourceReady
                        // sees the name as missing instead of finding a stale or partial file.
                        getResourceFile(zid, it.name).delete()
                        val inputStream = zipFile.getInputStream(it)
                        val bis = BufferedInputStream(inputStream)
                        //先写入临时文件，完成后再重命名
                        val fileOS = FileOutputStream(File(getResourceFile(zid, it.name).absolutePath + ".temp").also { it1 -> it1.createNewFile() })
                        val bos = BufferedOutputStream(fileOS)
                        val buf = ByteArray(1024)
                        var len: Int

                        try {
                            while (bis.read(buf).also { len = it } != -1) {
                                bos.write(buf, 0, len)
                            }
                            fileOS.flush()
                            bos.flush()
                        } finally {
                            bis.close()
                            inputStream.close()
                            bos.close()
                            fileOS.close()
                        }
                        // Only after a complete copy does the file get the name that resourceReady
                        // and the obtain methods look for.
                        File(getResourceFile(zid, it.name).absolutePath + ".temp").renameTo(getResourceFile(zid, it.name))
                        LogUtils.i("文件解压完成：" + it.name + " ")
                    } else {
                        LogUtils.i("文件不是目标文件，不解压：" + it.name + " ")
                    }
                }
            }

            }
        }.onFailure {
            it.printStackTrace()
            LogUtils.e("it->" + it.message)
        }
    }

}
