package com.live.fusi.v2.features.interactivegift.bean

/**
 * 互动礼物实体类
 */
data class InteractiveGiftEntity(
    val id: String,           // 礼物ID
    val title: String,        // 标题
    val giftName: String,     // 礼物名称
    val giftCount: Int,       // 礼物数量
    val giftIcon: String?,    // 礼物图标
    var isOpen: Boolean       // 是否开启
)
