package com.live.common.util

import java.io.File

/**
 * Removes the app's temporary files (a cropped picture once it is replaced or uploaded).
 */
object DeleteFileUtils {

    /** Deletes the file at path; a null path or a missing file is left alone. */
    @JvmStatic
    fun deleteTempFile(path: String?): Boolean {
        val file = File(path ?: return false)
        return file.isFile && file.delete()
    }
}
