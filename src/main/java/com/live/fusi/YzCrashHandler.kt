/*
 * Records uncaught exceptions as crash log files and can zip the files in a folder. init must run
 * first: it keeps the previous default handler and installs the singleton as the process-wide one.
 * On a crash, uncaughtException writes the trace into a timestamped file under getCrashLogPath().
 * It then hands the exception to the previous handler when one exists, or else sleeps three
 * seconds.
 */
package com.live.fusi

import android.content.Context

import com.live.common.util.CommonDirType
import com.live.fusi.util.StorageUtils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.io.Writer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class YzCrashHandler private constructor() : Thread.UncaughtExceptionHandler {
    private var mContext: Context? = null
    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null

    companion object {
        private var mInstance: YzCrashHandler? = null

        /**
         * The instance is created on first access, and the getter is synchronized so concurrent
         * first calls get the same instance.
         */
        @JvmStatic
        @get:Synchronized
        val instance: YzCrashHandler
            get() {
                if (null == mInstance) {
                    mInstance = YzCrashHandler()
                }
                return mInstance as YzCrashHandler
            }

        fun getCrashLogPath(): String {
            return StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_TYPE_LOG).absolutePath + "/YzLog/crash/"
        }

        /**
         * 将文件夹中的文件压缩为 zip，返回已压缩的文件路径
         */
        suspend fun compressFilesInFolder(sourceFolderPath: String, destinationZipPath: String): List<String> {
            return withContext(Dispatchers.IO) {
                val compressedFiles = mutableListOf<String>()
                // listFiles() returns null when the path is not a readable directory; in that case
                // no zip is created and the list is empty.
                val files = File(sourceFolderPath).listFiles()
                if (files != null && files.isNotEmpty()) {
                    ZipOutputStream(FileOutputStream(destinationZipPath)).use { zipOut ->
                        for (file in files) {
                            // Subfolders are skipped, and entries are named by file name only, so
                            // the archive is flat.
                            if (!file.isFile) continue
                            FileInputStream(file).use { input ->
                                zipOut.putNextEntry(ZipEntry(file.name))
                                input.copyTo(zipOut)
                                zipOut.closeEntry()
                            }
                            compressedFiles.add(file.absolutePath)
                        }
                    }
                }
                compressedFiles
            }
        }
    }

    fun init(context: Context) {
        mContext = context
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // handleException always returns false, so the previous handler runs whenever there is
        // one; the sleep only happens when none was saved.
        if (!handleException(ex) && mDefaultHandler != null) {
            mDefaultHandler?.uncaughtException(thread, ex)
        } else {
            try {
                Thread.sleep(3000)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Entries are written as key=value lines ahead of the stack trace; nothing in this class adds
     * entries.
     */
    private val paramsMap: MutableMap<String, String> = HashMap()

    private fun handleException(ex: Throwable?): Boolean {
        if (ex == null) {
            return false
        }
        //保存日志文件
        saveCrashInfo2File(ex)
        return false
    }

    private val format = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS")

    /**
     * 保存错误信息到文件中
     *
     * @return 返回文件名称
     */

    private fun saveCrashInfo2File(ex: Throwable): String? {
        val sb = StringBuffer()
        for (entry in paramsMap.entries) {
            sb.append(entry.key + "=" + entry.value + "\n")
        }

        val writer: Writer = StringWriter()
        val printWriter = PrintWriter(writer)
        ex.printStackTrace(printWriter)
        var cause = ex.cause
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        printWriter.close()
        val result = writer.toString()
        sb.append(result)
        try {
            val timestamp = System.currentTimeMillis()
            val time = format.format(Date())
            // Produces crash-<time in the yyyy-MM-dd-HH-mm-ss-SSS pattern>-<epoch
            // milliseconds>.log, with both values taken at nearly the same instant.
            val fileName = "crash-" + time + "-" + timestamp + ".log"
            val path = getCrashLogPath()
            val dir = File(path)
            //如果目录不存在
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val cFile = File(path + fileName)
            cFile.createNewFile()
            FileOutputStream(path + fileName).use { fos ->
                fos.write(sb.toString().toByteArray())
            }
            return fileName
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }
}
