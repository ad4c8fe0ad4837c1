/*
 * Declares the interactive gift data contract: callers observe the gift list and master switch
 * through two flows and change them through the operations below, most of which suspend;
 * updateRoomInfo and updateMasterSwitch are plain calls.
 */
package com.live.fusi.v2.features.interactivegift.data

import com.live.fusi.v2.features.interactivegift.bean.InteractiveGiftEntity
import kotlinx.coroutines.flow.Flow

/**
 * 互动礼物 Repository 接口
 */
interface InteractiveGiftRepository {
    val giftListFlow: Flow<List<InteractiveGiftEntity>>
    val masterSwitchFlow: Flow<Boolean>

    /** 加载数据 */
    suspend fun loadData()

    /** 更新房间信息 */
    fun updateRoomInfo(roomId: String, channelId: String, roundId: String)

    /** 更新总开关状态 */
    fun updateMasterSwitch(isOn: Boolean)

    /** 切换总开关 */
    suspend fun toggleMasterSwitch()

    /** 添加礼物项 */
    suspend fun addGift(entity: InteractiveGiftEntity)

    /** 删除礼物项 */
    suspend fun deleteGift(entity: InteractiveGiftEntity)

    /** 切换礼物项开关 */
    suspend fun toggleItemSwitch(entity: InteractiveGiftEntity)
}
