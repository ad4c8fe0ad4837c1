package com.live.fusi.v2.features.interactivegift.ui

/**
 * 礼物选择项 - 用于添加礼物项弹窗
 */
data class GiftItem(
    val id: String,
    val name: String,
    val giftIcon: String = "",
    val price: Int,
    val giftCount: List<Int>? = null
)
