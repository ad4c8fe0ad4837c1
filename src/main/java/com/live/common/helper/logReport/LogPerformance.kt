/*
 * Performance channel of type 1 that writes under the log directory's "performance" folder. It
 * flushes only when its countdown ends, after which LogReportManager is asked for the next record.
 * maxSize starts at 5,242,880 and is replaced once the user config loads. createPerformance builds
 * each record from CPU and JVM memory readings plus the current uid and time.
 */
package com.live.common.helper.logReport

import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.UserConfigHelper
import com.caldalio.entity.hotdata.entity.RespUserConfig
import com.caldalio.entity.log.IPerformanceBean
import com.caldalio.utils.JsonUtils
import com.caldalio.utils.TimeUtils
import com.live.common.util.CommonDirType
import com.live.common.util.StorageUtils
import java.io.File

class LogPerformance : ILogImpl() {
    override var maxSize: Long = 1024 * 1024 * 5
    override var curType = 1
    override var path =
        StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_TYPE_LOG).toString() + File.separator + "performance" + File.separator
    override var zipPath =
        StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_TYPE_LOG).toString() + File.separator + "performanceZip" + File.separator

    init {
        UserConfigHelper.getUserConfig(object : UserConfigHelper.ConfigGetterListener{
            override fun onSuccess(userConfig: RespUserConfig) {
                // fileSize is scaled by 1024*1024, so for example 2 becomes 2,097,152. The new
                // value applies to later execute calls only.
                maxSize = (userConfig.appLoggerConfig.perf.fileSize * 1024 * 1024).toLong()
            }

            // On failure the default of 5,242,880 remains.
            override fun onFail() {
            }
        })
    }

    companion object {
        /**
         * Returns a new bean whose CPU and memory fields hold JSON strings rather than objects.
         */
        suspend fun createPerformance(): IPerformanceBean {
            return IPerformanceBean().apply {
                val cpuMetrics = LogReportUtils.getAppCpuUsageEstimate()
                val currentUid = AccountInfoUtils.getCurrentUid()
                // A missing uid is replaced by placeholder text, so this field is never null.
                uid = currentUid ?: "未登录"
                currentTime = TimeUtils.formatTimestamp(System.currentTimeMillis())
                this.cpuBean = JsonUtils.formatToJson(cpuMetrics)
                this.memoryBean = JsonUtils.formatToJson(LogReportUtils.getJVMMemoryInfo())
            }
        }
    }
}
