/*
 * Keeps one lazily built log writer per log type and routes beans and zip requests to it. upLoad
 * stamps the current uid on a bean and pools it in the writer picked by type. compress zips that
 * writer's folder, or for types -1 and -2 two fixed files. logScope is a shared IO scope built on
 * first use.
 */
package com.live.common.helper.logReport

import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.log.ILogBean
import com.caldalio.manager.ILogReportManager
import com.live.common.util.CommonDirType
import com.live.common.util.StorageUtils
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object LogReportManager : ILogReportManager {

    //最大日志数
    const val MAX_POOL_LENGTH = 10
    /**
     * Backing switch for recordInterfaceLog, settable from outside.
     */
    var iRecordInterfaceLog = false
    override val recordInterfaceLog: Boolean
        get() = iRecordInterfaceLog
    var iRecordPerformanceLog = false
    override val recordPerformanceLog: Boolean
        get() = iRecordPerformanceLog

    private const val ZIP_FILE_NAME = "app_debug.zip"

    private var _scope: CoroutineScope? = null
    private var logInterface: ILog? = null
    private var logPerformance: ILog? = null

    // 1：性能日志，2：接口日志
    @Synchronized
    private fun createLogInstance(type: Int): ILog? {
        // Synchronized so two threads never build two writers of one type; 1 gives performance, 2
        // interface, and any other value, such as -1 or 3, gives null.
        when (type) {
            1 -> {
                if (logPerformance == null) logPerformance = LogPerformance()
                return logPerformance
            }
            2 -> {
                if (logInterface == null) logInterface = LogInterface()
                return logInterface
            }
        }
        return null
    }

    val logScope: CoroutineScope
        get() {
            // Double-checked: the outer read skips the lock once built, the inner one stops two
            // callers each creating a scope; SupervisorJob keeps one failed child from cancelling
            // others.
            return _scope ?: synchronized(this) {
                _scope ?: CoroutineScope(Dispatchers.IO + SupervisorJob())
                    .also { _scope = it }
            }
        }

    suspend fun updatePerformanceLog() {
        // Builds a performance bean only when the flag is on, then pools it as type 1.
        if (recordPerformanceLog) {
            upLoad(1, LogPerformance.createPerformance())
        }
    }

    override fun upLoad(type: Int, iLogBean: ILogBean?) {
        // A null bean is dropped; the uid is set before pooling, falling back to a fixed string
        // when none is returned.
        iLogBean?.run {
            uid = AccountInfoUtils.getCurrentUid() ?: "未登录"
            val log = createLogInstance(type)
            log?.addPool(iLogBean)
        }
    }

    /**
     * 压缩指定类型的日志
     */
    suspend fun compress(type: Int) {
        // For -1 and -2 the lookup is null, so this start message is skipped.
        createLogInstance(type)?.log("开始上传压缩文件-----》》》")
        if (type == -2) {
            compressUpdateAgoraLog(false)
            return
        }
        if (type == -1) {
            compressUpdateAgoraLog(true)
            return
        }
        // Types other than 1 and 2 stop here, before the non-null assertions below.
        if (createLogInstance(type) == null) return
        val compress = LogReportUtils.compress(
            createLogInstance(type)?.path!!,
            createLogInstance(type)?.zipPath!!,
            ZIP_FILE_NAME
        )
        ossUpload(compress, type, createLogInstance(type)?.zipPath!! + ZIP_FILE_NAME)
    }

    /**
     * 压缩声网日志
     */
    private suspend fun compressUpdateAgoraLog(isAora: Boolean) {
        val logName = if (isAora) "agoraapi.log" else "live_core.bin"
        val oldLogName = if (isAora) "agorasdk.log" else "live_core.old.bin"

        // The current and old files sit in the parent of the common log directory, while the zip
        // goes to its interface subfolder.
        val zipPath = StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_TYPE_LOG)
            .toString() + File.separator + "interface" + File.separator

        val files = arrayOf(
             StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_TYPE_LOG).parentFile?.path  + File.separator + logName,
            StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_TYPE_LOG).parentFile?.path + File.separator + oldLogName
        )
        val compress = LogReportUtils.compress(
            files,
            zipPath,
            ZIP_FILE_NAME
        )
        ossUpload(compress, -1, zipPath + ZIP_FILE_NAME)
    }

    private fun ossUpload(isCompressSuccess: Boolean, type: Int, zipPath: String) {
        // Only a failed compression acts here, logging through the writer of that type if one
        // exists.
        if (!isCompressSuccess) {
            createLogInstance(type)?.log("压缩错误-----》》》")
            return
        }
    }

    fun requestUpload(fileMap: HashMap<String, String>, type: Int) {
    }

}
