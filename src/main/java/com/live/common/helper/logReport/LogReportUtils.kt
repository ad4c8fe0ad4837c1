/*
 * Collects diagnostics for log reporting. It keeps recent interface log entries in memory and runs
 * a 30-second coroutine countdown. It appends JSON text to size-capped files in a log directory,
 * prunes that directory oldest first, and packs folders or files into a zip on the IO dispatcher.
 * It also samples heap and process CPU use. All state lives in one singleton, so every caller
 * shares the entry list, and paths are joined by plain string concatenation, so directory
 * arguments are expected to end with a separator.
 */
package com.live.common.helper.logReport

import com.caldalio.entity.log.InterfaceLogBean
import com.caldalio.entity.log.MemoryBean
import com.caldalio.utils.FileUtil
import com.caldalio.utils.LogUtils
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import java.util.zip.Deflater
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppCpuMetrics

object LogReportUtils {

    /**
     * This is 30,000 ms, the delay each countdown waits before it reports completion.
     */
    private const val LOG_COUNTDOWN_TIME = 30 * 1000L //倒计时时长
    /**
     * This is 5 × 1024 × 1024 = 5,242,880 bytes; an existing file strictly larger than this makes
     * save fall back to the base file name.
     */
    private const val LOG_CHANGE_MB = 1024 * 1024 * 5L//单文件最大日志文件5MB

    /**接口日志记录，超过50条时清空*/
    private var logList = ArrayList<InterfaceLogBean>()

    /*添加实体对象*/
    fun addLogBean(logBean: InterfaceLogBean) {
        try {
            // The check runs before adding, so the list grows to 51 entries, and the 52nd add
            // clears it and leaves only that new entry.
            if (logList.size > 50) logList.clear()
            logList.add(logBean)
        } catch (_: Exception) {
        }
    }

    /*查找并移除对应 code 的记录*/
    fun findLogBean(code: Int): InterfaceLogBean? {
        try {
            // Only the first entry with a matching code is returned and removed, so later
            // duplicates stay for later calls; null means no match or an exception.
            return logList.firstOrNull {
                it.logCode == code
            }?.apply {
                logList.remove(this)
            }
        } catch (e: Exception) {
            return null
        }
    }

    /**开始倒计时，结束后回调；已有的倒计时会先取消*/
    fun startCountDown(jobRef: MutableJobRef?, scope: CoroutineScope, callback: CountDownCallback) {
        // Cancelling the old job sends its coroutine into the CancellationException branch, so the
        // previous callback receives onCountDownCancelled.
        jobRef?.job?.cancel() // 取消之前的 Job
        // With a null jobRef the countdown still starts; the Job is then not kept for cancelling.
        scope.launch {
            try {
                // 等待倒计时完成
                delay(LOG_COUNTDOWN_TIME)
                callback.onCountDownComplete()
            } catch (e: CancellationException) {
                callback.onCountDownCancelled()
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onCountDownCancelled()
            }
        }.also { jobRef?.job = it }
    }

    /**
     * 日志保存
     * @param json 日志内容
     * @param path 日志文件保存目录
     * @param fileName 日志文件名称
     */
    fun save(json: String, path: String, fileName: String) {
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        // If mkdirs failed or the path is a plain file, nothing is written and no error is
        // reported.
        if (file.exists() && file.isDirectory) {
            // 确定要写入的文件名
            var resultName = fileName
            // Files are checked in listing order and the last one examined decides the target. For
            // example, with base name log.txt and only old.txt in the folder, text is appended to
            // old.txt at 2 MB, but goes to log.txt once old.txt passes 5 MB.
            file.listFiles().isNullOrEmpty().apply {
                if (this.not()) {
                    file.listFiles()?.forEach {
                        if (it.isFile) {
                            // 判断是否超过规定大小，超过大小使用新文件名
                            resultName = if (getFileOver5M(path + it.name)) fileName else it.name
                        }
                    }
                }
            }
            // The name or null returned by writeInFile is not used here, so a failed write shows
            // only in the log.
            writeInFile(json, path, resultName)
        }
    }

    /**
     * 清理文件，按修改时间从旧到新删除，直到目录大小不超过上限
     * @param dir 目标文件目录
     * @param maxSizeBytes 目录允许的最大字节数
     */
    fun deleteOldFiles(dir: String, maxSizeBytes: Long): Int {
        val folder = File(dir)
        if (!folder.exists()) return 0

        val files = folder.listFiles() ?: return 0
        // Only top-level files can be deleted, oldest modification first, while the size below
        // also counts files in subfolders.
        val fileList = files.filter { it.isFile }.sortedBy { it.lastModified() }
        var deletedCount = 0
        var totalSize = getFoldSize(folder)

        if (totalSize <= maxSizeBytes) return 0

        // Example: a 12 MB folder with a 10 MB cap whose oldest files are 3 MB and 4 MB loses only
        // the 3 MB file, ends at 9 MB and returns 1. A failed delete leaves totalSize unchanged,
        // so the loop moves on to the next file.
        for (file in fileList) {
            if (totalSize <= maxSizeBytes) break

            val fileSize = file.length()
            if (file.delete()) {
                deletedCount++
                totalSize -= fileSize
            } else {
                println("删除文件失败: ${file.name}")
            }
        }

        return deletedCount
    }

    /**日志打包，需要在协程里进行调用*/
    suspend fun compress(path: String, zipPath: String, zipFileName: String): Boolean {
        // Only directories are packed; compressFiles skips a path that is missing or is a plain
        // file.
        val filePath = arrayOf(path)
        FileUtil.deleteFileIfExists("$zipPath$zipFileName")
        return compressFiles(filePath, zipPath, zipFileName)
    }

    /**指定文件压缩*/
    suspend fun compress(
        pathName: Array<String>,
        zipPath: String,
        zipPathFileName: String
    ): Boolean {
        FileUtil.deleteFileIfExists(zipPathFileName)
        return compressTargetFile(pathName, zipPath, zipPathFileName)
    }

    private suspend fun compressTargetFile(
        filePathName: Array<String>,
        destinationZipPath: String,
        zipFileName: String
    ): Boolean {
        // Disk and deflate work runs on the IO dispatcher, so the calling thread is not blocked.
        return withContext(Dispatchers.IO) {
            var fos: FileOutputStream? = null
            var zos: ZipOutputStream? = null
            var isSuccess = false

            try {
                val zipDir = File(destinationZipPath)
                if (!zipDir.exists()) {
                    zipDir.mkdir()
                }

                fos = FileOutputStream(destinationZipPath + zipFileName)
                zos = ZipOutputStream(fos)
                zos.setLevel(Deflater.DEFAULT_COMPRESSION)

                for (filePath in filePathName) {
                    // Each existing path becomes one entry named by its full path string; missing
                    // paths are skipped.
                    File(filePath).takeIf { it.exists() }?.let { addFileToZip(filePath, zos) }
                }
                // Closing here writes the zip's central directory, so success is set only after
                // that finishes; the closes in finally matter only after an exception.
                zos.close()
                fos.close()
                isSuccess = true
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try { zos?.close() } catch (_: Exception) {}
                try { fos?.close() } catch (_: Exception) {}
            }
            isSuccess
        }
    }

    private suspend fun compressFiles(
        sourceFolderPath: Array<String>,
        destinationZipPath: String,
        zipFileName: String
    ): Boolean {
        return withContext(Dispatchers.IO) {
            var fos: FileOutputStream? = null
            var zos: ZipOutputStream? = null
            var isSuccess = false

            try {
                val zipDir = File(destinationZipPath)
                if (!zipDir.exists()) {
                    zipDir.mkdir()
                }

                fos = FileOutputStream("$destinationZipPath$zipFileName")
                zos = ZipOutputStream(fos)
                zos.setLevel(Deflater.DEFAULT_COMPRESSION)

                for (path in sourceFolderPath) {
                    File(path).takeIf { it.exists() && it.isDirectory }
                        ?.let { addFolderToZip(it, path, zos) }
                }
                // As above, the archive counts as complete only once these closes succeed.
                zos.close()
                fos.close()
                isSuccess = true
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try { zos?.close() } catch (_: Exception) {}
                try { fos?.close() } catch (_: Exception) {}
            }
            isSuccess
        }
    }

    fun addFolderToZip(folder: File, parentPath: String, zos: ZipOutputStream) {
        folder.listFiles()?.forEach {
            // Entry names keep the source path as a prefix; for example, folder /data/logs holding
            // a.txt and sub/b.txt gives entries /data/logs/a.txt and /data/logs/sub/b.txt.
            val entryPath = "$parentPath/${it.name}"
            if (it.isDirectory) {
                addFolderToZip(it, entryPath, zos)
            } else {
                zos.putNextEntry(ZipEntry(entryPath))

                // The buffered wrapper is flushed but never closed, because closing it would close
                // the zip stream and end the whole archive.
                val bufferedOutputStream = zos.buffered()
                it.inputStream().use { input ->
                    input.copyTo(bufferedOutputStream)
                }
                // 把缓冲区剩余数据写入当前条目
                bufferedOutputStream.flush()
                zos.closeEntry()
            }
        }
    }

    fun addFileToZip(filePathName: String, zos: ZipOutputStream) {
        // The entry name is the path string exactly as passed, directories included.
        zos.putNextEntry(ZipEntry(filePathName))

        val file = File(filePathName)
        if (file.exists()) {
            val bufferedOutputStream = zos.buffered()
            file.inputStream().use { input ->
                input.copyTo(bufferedOutputStream)
            }
            // 把缓冲区剩余数据写入当前条目
            bufferedOutputStream.flush()
            zos.closeEntry()
        }
    }

    /**输出日志*/
    fun log(log: String) {
        LogUtils.debug("LogReport日志------>$log")
    }

    /**写入进文件*/
    private fun writeInFile(json: String, path: String, fileName: String): String? {
        try {
            val file = File(path + fileName)
            if (!file.exists()) {
                file.createNewFile()
            }
            val outputStream = FileOutputStream(path + fileName, true)
            outputStream.use { it.write(json.toByteArray()) }
            log("写入数据完成----$path $fileName")
            return fileName
        } catch (e: Exception) {
            e.printStackTrace()
            log("写入数据失败----${e.message}")
        }
        return null
    }

    /**
     * 递归计算目录的总大小
     * */
    private fun getFoldSize(file: File): Long {
        // A folder that cannot be listed counts as zero, and an exception keeps the sum gathered
        // so far.
        var size: Long = 0
        try {
            val fileList = file.listFiles()
            if (fileList != null) {
                for (subFile in fileList) {
                    if (subFile.isDirectory) {
                        size += getFoldSize(subFile)
                    } else {
                        size += subFile.length()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /*文件是否超过5M*/
    private fun getFileOver5M(path: String): Boolean {
        // The test is strictly greater, so a file of exactly 5,242,880 bytes is not over; a
        // missing path or a directory also counts as not over.
        File(path).takeIf {
            it.exists() && it.isFile
        }?.run {
            return length() > LOG_CHANGE_MB
        }
        return false
    }

    /**获取JVM内存信息*/
    fun getJVMMemoryInfo(): MemoryBean {
        // These figures cover only the heap this VM has currently reserved, not its maximum, so
        // the fraction can drop as the heap grows.
        val memoryBean = MemoryBean()
        val runtime = Runtime.getRuntime()
        val totalMemory = runtime.totalMemory()
        val freeMemory = runtime.freeMemory()

        memoryBean.totalMemory = totalMemory
        memoryBean.freeMemory = freeMemory
        // This holds used over total as a fraction, for example 16 MB free of 64 MB gives 0.75.
        memoryBean.usagePercentage = (totalMemory - freeMemory).toFloat() / totalMemory.toFloat()

        return memoryBean
    }

    /**使用 Process.getElapsedCpuTime() 估算 CPU 利用率*/
    suspend fun getAppCpuUsageEstimate(): AppCpuMetrics {
        // delay suspends without holding an IO thread, and the 500 ms window is the interval being
        // sampled.
        return withContext(Dispatchers.IO) {
            // 记录初始时间和进程CPU时间
            val startWallTime = System.currentTimeMillis()
            // This counts CPU time for the whole process, in milliseconds.
            val startThreadCpuTime = android.os.Process.getElapsedCpuTime()

            // 等待一段时间
            delay(500)

            // 记录结束时间和进程CPU时间
            val endWallTime = System.currentTimeMillis()
            val endThreadCpuTime = android.os.Process.getElapsedCpuTime()

            // 计算经过的时间和进程CPU时间
            val elapsedWallTime = endWallTime - startWallTime
            // Both values are already in milliseconds. For example, 50 ms
            // of CPU over 500 ms of wall time gives 10.
            val elapsedThreadCpuTime = endThreadCpuTime - startThreadCpuTime
            // Process CPU time adds up all threads, so with several busy cores the result can
            // exceed 100; a zero or negative wall interval gives 0.
            val usage = if (elapsedWallTime > 0) {
                ((elapsedThreadCpuTime.toFloat() / elapsedWallTime.toFloat()) * 100)
            } else {
                0f
            }
            // The results are returned as labelled strings, not as numbers.
            AppCpuMetrics(
                "进程总耗时（毫秒）--${elapsedThreadCpuTime}",
                "墙钟时间/实际流逝时间（毫秒）--${elapsedWallTime}", "估算的利用率--${usage}")
        }
    }

    /**
     * onCountDownComplete fires after the full 30 s. onCountDownCancelled fires on cancellation,
     * or on any other exception during the wait or thrown by onCountDownComplete itself.
     */
    interface CountDownCallback {
        fun onCountDownComplete()
        fun onCountDownCancelled()
    }
}
