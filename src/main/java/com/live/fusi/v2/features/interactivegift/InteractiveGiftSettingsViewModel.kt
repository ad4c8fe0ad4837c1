/*
 * Backs the interactive gift settings screen by turning repository data, a selectable-gift request
 * and user actions into one UI state plus one-shot effects. Gift list and master switch come only
 * from repository flows, which are collected from construction onward. Actions write through the
 * repository, and the flows carry the results back into state. setRoomInfo must be called before
 * selectable gifts or saved data load. Enabling the master switch, closing an item, or deleting
 * one is refused whenever it would leave the master switch on with no open item.
 */
package com.live.fusi.v2.features.interactivegift

import androidx.lifecycle.viewModelScope
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.live.common.util.ResourceUtils
import com.live.fusi.v2.compose.core.BaseComposeViewModel
import com.live.fusi.v2.features.interactivegift.bean.InteractiveGiftEntity
import com.live.fusi.v2.features.interactivegift.data.InteractiveGiftRepository
import com.live.fusi.v2.features.interactivegift.data.InteractiveGiftRepositoryImpl
import com.live.fusi.v2.features.interactivegift.ui.GiftItem
import com.live.fusi.v2.features.interactivegift.ui.InteractiveGiftDialogState
import com.live.fusi.v2.features.interactivegift.ui.InteractiveGiftSettingsUiEffect
import com.live.fusi.v2.features.interactivegift.ui.InteractiveGiftSettingsUiState
import com.live.fusi.v2.features.timelimitedlive.net.TimeLimitedLiveApi
import kotlinx.coroutines.launch

class InteractiveGiftSettingsViewModel(
    private val repository: InteractiveGiftRepository = InteractiveGiftRepositoryImpl()
) : BaseComposeViewModel<InteractiveGiftSettingsUiState, InteractiveGiftSettingsUiEffect>(InteractiveGiftSettingsUiState()) {

    /**
     * A fresh snapshot is read on every access, so each guard below checks the state as it is at
     * call time.
     */
    private val currentState get() = uiState.value

    /**
     * Stored only for loadSelectableGifts. The round id is handed to the repository and not kept
     * here.
     */
    private var roomId: String = ""

    private var channelId: String = ""

    init {
        observeRepositoryData()
        // roomId and channelId are still blank at this point, so this call returns at once. The
        // real request happens in setRoomInfo.
        loadSelectableGifts()
    }

    fun setInitialState(isOn: Boolean) {
        repository.updateMasterSwitch(isOn)
    }

    fun setRoomInfo(roomId: String, channelId: String, roundId: String) {
        // The ids are stored before loadSelectableGifts runs, because it returns early while
        // either one is blank.
        this.roomId = roomId
        this.channelId = channelId
        repository.updateRoomInfo(roomId, channelId, roundId)
        loadSelectableGifts()
        loadData()
    }

    private fun loadSelectableGifts() {
        if (roomId.isBlank() || channelId.isBlank()) return
        launchIO {
            // Ids that do not parse become 0L, for example roomId "abc" is sent as 0.
            val uidLong = AccountInfoUtils.getCurrentUid().toLongOrNull() ?: 0L
            val roomLong = roomId.toLongOrNull() ?: 0L
            val channelLong = channelId.toLongOrNull() ?: 0L
            
            val res = TimeLimitedLiveApi.requestInteractionGiftManageOptionList(
                uidLong,
                roomLong,
                channelLong
            )
            // Only a success replaces the cache. A failed request leaves the previous list in
            // place and shows nothing to the user.
            if (res is HttpResult.Success) {
                val list = res.data.dataList.map { item ->
                    GiftItem(
                        id = item.giftId.toString(),
                        name = item.giftName,
                        giftIcon = ResourceUrlGetter.getResourceUrl(item.giftIcon),
                        price = item.giftPrice,
                        giftCount = item.giftNumList.mapNotNull { it.toIntOrNull() }
                    )
                }
                setState { it.copy(cachedSelectableGifts = list) }
            }
        }
    }

    /** 加载数据 */
    private fun loadData() {
        launchIO {
            setState { it.copy(isLoading = true) }
            try {
                // The result is not read here. Loaded items reach the state through the
                // giftListFlow collector.
                repository.loadData()
                setState { it.copy(isLoading = false) }
            } catch (e: Throwable) {
                setState { it.copy(isLoading = false, error = e.message) }
                launchMain {
                    sendEffect(InteractiveGiftSettingsUiEffect.ShowSnackbar(e.message ?: "Unknown error"))
                }
            }
        }
    }

    /** 响应式监听 Repository 数据流 */
    private fun observeRepositoryData() {
        // These are two separate collectors, so the gift list and the switch update independently
        // as either flow emits.
        viewModelScope.launch {
            repository.giftListFlow.collect { list ->
                setState { it.copy(giftList = list) }
            }
        }
        viewModelScope.launch {
            repository.masterSwitchFlow.collect { isMasterOn ->
                setState { it.copy(isMasterSwitchOn = isMasterOn) }
            }
        }
    }

    // ============ 视图事件处理 ============

    /** 返回按钮点击 */
    fun onBackClicked() {
        launchMain {
            sendEffect(InteractiveGiftSettingsUiEffect.NavigateBack)
        }
    }

    /** 切换总开关 */
    fun onToggleMasterSwitch() {
        val targetIsOn = !currentState.isMasterSwitchOn
        // Turning the switch off is always allowed. Only turning it on needs an open item.
        if (targetIsOn) {
            // 开启总开关时，检查是否至少有一个项目处于开启状态
            val hasActive = currentState.giftList.any { it.isOpen }
            if (!hasActive) {
                launchMain {
                    sendEffect(InteractiveGiftSettingsUiEffect.ShowSnackbar(ResourceUtils.getString(com.live.fusi.R.string.interactive_gift_toast_no_active_options)))
                }
                return
            }
        }
        launchIO {
            // The new switch value is not set locally. It arrives through masterSwitchFlow.
            repository.toggleMasterSwitch()
        }
    }

    /** 切换单项开关 */
    fun onToggleItemSwitch(entity: InteractiveGiftEntity) {
        // 关闭一个开启中的项目且主开关开启时，检查它是否是最后一个开启的项目
        if (entity.isOpen && currentState.isMasterSwitchOn) {
            // This is true when no other item is open. For example, with A open, B closed and the
            // master switch on, closing A is refused.
            val isLastOpen = currentState.giftList.none { it.id != entity.id && it.isOpen }
            if (isLastOpen) {
                launchMain {
                    sendEffect(InteractiveGiftSettingsUiEffect.ShowSnackbar(ResourceUtils.getString(com.live.fusi.R.string.interactive_gift_toast_no_active_options)))
                }
                return
            }
        }

        launchIO {
            setState { it.copy(isLoading = true) }
            try {
                repository.toggleItemSwitch(entity)
                setState { it.copy(isLoading = false) }
            } catch (e: Throwable) {
                setState { it.copy(isLoading = false, error = e.message) }
                launchMain {
                    sendEffect(InteractiveGiftSettingsUiEffect.ShowSnackbar(e.message ?: "Update failed"))
                }
            }
        }
    }

    /** 关闭弹窗 */
    fun onDismissDialog() {
        setState { it.copy(activeDialog = InteractiveGiftDialogState.None) }
    }

    /** 显示添加项目弹窗 */
    fun onAddPerformanceClicked() {
        // The dialog gets the cache as it is now. If the selectable-gift request has not succeeded
        // yet, the dialog shows the default list from the initial state.
        setState { it.copy(activeDialog = InteractiveGiftDialogState.AddGift(it.cachedSelectableGifts)) }
    }

    /** 通过描述与 GiftItem 构造实体并添加 */
    fun onAddGift(desc: String, giftItem: GiftItem, count: Int) {
        if (desc.isBlank()) {
            launchMain {
                sendEffect(InteractiveGiftSettingsUiEffect.ShowSnackbar(ResourceUtils.getString(com.live.fusi.R.string.interactive_gift_toast_empty_desc)))
            }
            return
        }

        val entity = InteractiveGiftEntity(
            id = System.currentTimeMillis().toString(),
            title = desc,
            giftName = giftItem.name,
            giftCount = count,
            giftIcon = giftItem.giftIcon,
            isOpen = true
        )

        launchIO {
            // Unlike the other actions, the state changes in this method are posted through
            // launchMain.
            launchMain { setState { it.copy(isLoading = true) } }
            try {
                repository.addGift(entity)
                // The dialog closes only on success, so after a failure it stays open with the
                // user's input.
                launchMain { setState { it.copy(isLoading = false, activeDialog = InteractiveGiftDialogState.None) } }
            } catch (e: Exception) {
                launchMain { setState { it.copy(isLoading = false, error = e.message) } }
                launchMain { sendEffect(InteractiveGiftSettingsUiEffect.ShowSnackbar(e.message ?: "Add failed")) }
            }
        }
    }

    /** 显示删除确认弹窗 */
    fun onDeleteItem(entity: InteractiveGiftEntity) {
        setState { it.copy(activeDialog = InteractiveGiftDialogState.DeleteConfirm(entity)) }
    }

    /** 确认删除项目 */
    fun onConfirmDelete(entity: InteractiveGiftEntity) {
        // The dialog is dismissed before the guard, so it closes even when the delete is refused.
        onDismissDialog()
        // This applies the same last-open-item rule as onToggleItemSwitch, so a delete can never
        // leave the master switch on with nothing open.
        if (entity.isOpen && currentState.isMasterSwitchOn) {
            val isLastOpen = currentState.giftList.none { it.id != entity.id && it.isOpen }
            if (isLastOpen) {
                launchMain {
                    sendEffect(InteractiveGiftSettingsUiEffect.ShowSnackbar(ResourceUtils.getString(com.live.fusi.R.string.interactive_gift_toast_no_active_options)))
                }
                return
            }
        }

        launchIO {
            setState { it.copy(isLoading = true) }
            try {
                // The item leaves the list through giftListFlow, not through a local state change.
                repository.deleteGift(entity)
                setState { it.copy(isLoading = false) }
            } catch (e: Throwable) {
                setState { it.copy(isLoading = false, error = e.message) }
                launchMain {
                    sendEffect(InteractiveGiftSettingsUiEffect.ShowSnackbar(e.message ?: "Delete failed"))
                }
            }
        }
    }
}
