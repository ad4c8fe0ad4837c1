/*
 * Holds the gift list and master switch in memory as two state flows, starting as an empty list
 * and false. Each list change copies the current list, edits the copy and assigns it back, so
 * collectors receive a new list instance rather than a mutated one.
 */
package com.live.fusi.v2.features.interactivegift.data.local

import com.live.fusi.v2.features.interactivegift.bean.InteractiveGiftEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 本地数据缓存
 */
class InteractiveGiftLocalDataSource {
    
    private val _giftList = MutableStateFlow<List<InteractiveGiftEntity>>(emptyList())
    /**
     * Read-only view; writes happen only through this class's methods.
     */
    val giftList: StateFlow<List<InteractiveGiftEntity>> = _giftList
    
    private val _masterSwitch = MutableStateFlow(false)
    val masterSwitch: StateFlow<Boolean> = _masterSwitch
    
    /**
     * 更新总开关状态（直接设置值）
     */
    fun updateMasterSwitch(isOn: Boolean) {
        _masterSwitch.value = isOn
    }
    
    /**
     * 更新礼物列表
     */
    fun updateGiftList(list: List<InteractiveGiftEntity>) {
        _giftList.value = list
    }
    
    /**
     * 加载默认数据（清空）
     */
    fun loadDefaultData() {
        _giftList.value = emptyList()
    }
    
    /**
     * 总开关翻转开关状态
     */
    fun toggleMasterSwitch() {
        _masterSwitch.value = !_masterSwitch.value
    }
    
    /**
     * 添加礼物项
     */
    fun addGift(entity: InteractiveGiftEntity) {
        val list = _giftList.value.toMutableList()
        list.add(entity)
        _giftList.value = list
    }
    
    /**
     * 删除礼物项
     */
    fun deleteGift(entity: InteractiveGiftEntity) {
        val list = _giftList.value.toMutableList()
        // Matches by id rather than whole-object equality and removes only the first match; with
        // no match the flow is left untouched and nothing is emitted.
        val index = list.indexOfFirst { it.id == entity.id }
        if (index != -1) {
            list.removeAt(index)
            _giftList.value = list
        }
    }
    
    /**
     * 切换礼物项开关状态
     */
    fun toggleItemSwitch(entity: InteractiveGiftEntity) {
        val list = _giftList.value.toMutableList()
        val index = list.indexOfFirst { it.id == entity.id }
        if (index != -1) {
            // Replaces the entry with a copy whose isOpen is flipped, so an item at true becomes
            // false, instead of changing the stored entity.
            list[index] = list[index].copy(isOpen = !list[index].isOpen)
            _giftList.value = list
        }
    }
}
