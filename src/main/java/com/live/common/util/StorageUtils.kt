package com.live.common.util

import java.io.File

/**
 * The app's folders under its external files folder (its internal one when there is no external
 * storage), created on first use.
 */
object StorageUtils {

    @JvmStatic
    fun rootDir(): File {
        val context = ResourceUtils.getApplicationContext()
        return context.getExternalFilesDir(null) ?: context.filesDir
    }

    @JvmStatic
    fun getCommonDir(type: CommonDirType): File = File(rootDir(), type.dirName).apply { mkdirs() }
}
