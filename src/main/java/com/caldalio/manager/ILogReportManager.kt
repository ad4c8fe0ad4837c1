/*
 * Declares the contract for reporting log events: callers pass one of the companion's integer log
 * types with an optional bean to upLoad, and read two flags that decide which logs get recorded.
 */
package com.caldalio.manager

import com.caldalio.entity.log.ILogBean

/**
 * 埋点管理
 */
interface ILogReportManager {
    companion object {
        const val RECORD_INTERFACE_OPEN = "RECORD_INTERFACE_OPEN"
        const val RECORD_PERFORMANCE_OPEN = "RECORD_PERFORMANCE_OPEN"
        //日志类型
        const val LOG_DEFAULT_UPLOAD = -1      //默认
        const val LOG_DEFAULT_UPLOAD_BYTE_DANCE = -2  //抖音上报
        const val LOG_PERFORMANCE = 1//性能
        const val LOG_INTERFACE = 2//接口
        const val LOG_PK = 3//PK
    }

    //是否记录看录播性能日志
    val recordPerformanceLog: Boolean

    //是否记录录播接口日志
    val recordInterfaceLog: Boolean

    //上传
    fun upLoad(type:Int,iLogBean: ILogBean?)
}
