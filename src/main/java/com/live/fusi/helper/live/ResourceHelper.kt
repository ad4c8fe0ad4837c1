package com.live.fusi.helper.live

import android.content.Context
import com.caldalio.Basic
import java.io.File

/**
 * Where the beauty/effect SDK's downloaded resources lie: one root folder in the app's files, with
 * the algorithm models, the composer makeup, the licence bag and the filters below it.
 */
object ResourceHelper {
    private const val ROOT = "bytedance"

    private fun root(context: Context): File = File(context.filesDir, ROOT)

    @JvmStatic
    fun rootDir(): String = root(Basic.context!!).absolutePath

    @JvmStatic
    fun getModelDir(context: Context): String = File(root(context), "ModelResource.bundle").absolutePath

    /** Composer node names are appended directly, so the path ends in a separator. */
    @JvmStatic
    fun getComposePath(context: Context): String =
        File(root(context), "ComposeMakeup.bundle/ComposeMakeup/").absolutePath + File.separator

    @JvmStatic
    fun getLicensePath(context: Context): String = File(root(context), "LicenseBag.bundle/license.licbag").absolutePath

    @JvmStatic
    fun getFilterPath(context: Context): String = File(root(context), "FilterResource.bundle/Filter").absolutePath
}
