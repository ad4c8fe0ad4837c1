package com.live.fusi.entity.net.ticketshow

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * 互动礼物管理选项列表
 */
data class RespInteractionGiftManageOptionList(
    @SerializedName("dataList")
    var dataList: List<InteractionGiftManageOptionItem> = listOf()
): BaseBean()
