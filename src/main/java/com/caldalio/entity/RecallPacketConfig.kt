package com.caldalio.entity

/**
 * 拉的红包 配置数据
 *
 */
data class RecallPacketConfig(
    var height: Int = 0,
    var width: Int = 0,
    var url: String = ""
)
