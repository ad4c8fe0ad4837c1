/*
 * Log record storing CPU and memory data as strings; uid defaults to 未登入.
 */
package com.caldalio.entity.log

class IPerformanceBean : ILogBean {
    override var uid: String = "未登入"  // 用户ID
    override var currentTime: String = "" // 当前时间
    var cpuBean: String = ""
    var memoryBean: String = ""
}
