package com.caldalio.entity.log

// CPU 信息实体类
data class CPUBean(var user: Long = 0, var nice: Long = 0, var system: Long = 0)
