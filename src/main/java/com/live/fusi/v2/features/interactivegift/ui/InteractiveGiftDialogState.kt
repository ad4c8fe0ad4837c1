/*
 * Models which dialog is shown: none, the add-gift picker with its selectable gifts, or a delete
 * confirmation carrying the entity to remove.
 */
package com.live.fusi.v2.features.interactivegift.ui

import com.live.fusi.v2.features.interactivegift.bean.InteractiveGiftEntity

/**
 * 弹窗状态
 */
sealed interface InteractiveGiftDialogState {
    data object None : InteractiveGiftDialogState
    data class AddGift(val selectableGifts: List<GiftItem>) : InteractiveGiftDialogState
    data class DeleteConfirm(val entity: InteractiveGiftEntity) : InteractiveGiftDialogState
}
