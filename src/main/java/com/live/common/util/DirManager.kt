package com.live.common.util

import java.io.File

/**
 * Named cache folders, created on first use.
 */
object DirManager {

    /** A folder in the app's internal cache. */
    @JvmStatic
    fun getCacheDir(name: String): File =
        File(ResourceUtils.getApplicationContext().cacheDir, name).apply { mkdirs() }

    /** A folder in the app's external cache, or the internal one when there is none. */
    @JvmStatic
    fun getExternalCacheDir(name: String): File {
        val context = ResourceUtils.getApplicationContext()
        return File(context.externalCacheDir ?: context.cacheDir, name).apply { mkdirs() }
    }

    /** The file name in the cache folder dir ("" for the cache folder itself). */
    @JvmStatic
    fun getCacheFile(dir: String, name: String): File = File(getCacheDir(dir), name)
}
