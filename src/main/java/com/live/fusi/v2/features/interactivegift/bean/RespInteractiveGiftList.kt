/*
 * Response bean extending BaseBean. Its dataList holds one item per gift and stays null until it
 * is set.
 */
package com.live.fusi.v2.features.interactivegift.bean

import com.caldalio.base.BaseBean

/**
 * 互动礼物列表响应
 */
class RespInteractiveGiftList : BaseBean() {
    var dataList: List<InteractiveGiftItemBean>? = null

    data class InteractiveGiftItemBean(
        val giftId: Int,
        val giftIcon: String?,
        val giftName: String?,
        val giftNum: Int,
        val name: String?,
        val sid: Long,
        val status: Int
    )
}
