package com.caldalio.lib.bytedance.beauty

/**
 * 美颜初始化配置的resource
 */
data class BeautyConfig(
    val licensePath: String,
    val modelPath: String
)
