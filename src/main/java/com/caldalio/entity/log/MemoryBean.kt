package com.caldalio.entity.log

// 内存信息实体类
data class MemoryBean(
    var runtime: Long = 0,
    var totalMemory: Long = 0,
    var freeMemory: Long = 0,
    var usagePercentage: Float = 0F
)
