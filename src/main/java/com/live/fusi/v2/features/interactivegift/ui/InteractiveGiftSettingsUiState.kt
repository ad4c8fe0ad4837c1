/*
 * Holds one immutable snapshot of the interactive gift settings screen, which is replaced as a
 * whole whenever loading, errors, the gift list or the open dialog change.
 */
package com.live.fusi.v2.features.interactivegift.ui

import com.live.fusi.v2.compose.core.BaseUiState
import com.live.fusi.v2.features.interactivegift.bean.InteractiveGiftEntity

/**
 * Defaults describe a fresh screen: not loading, master switch on, empty lists, no error and no
 * dialog open.
 */
data class InteractiveGiftSettingsUiState(
    val isLoading: Boolean = false,
    val isMasterSwitchOn: Boolean = true,
    val giftList: List<InteractiveGiftEntity> = emptyList(),
    val error: String? = null,
    val activeDialog: InteractiveGiftDialogState = InteractiveGiftDialogState.None,
    val cachedSelectableGifts: List<GiftItem> = emptyList()
) : BaseUiState
