/*
 * Sealed one-time effects handled by the screen: show a snackbar with a message, or navigate back.
 */
package com.live.fusi.v2.features.interactivegift.ui

import com.live.fusi.v2.compose.core.BaseUiEffect

/**
 * 互动礼物设置页的一次性副作用 (Effect) 事件
 */
sealed class InteractiveGiftSettingsUiEffect : BaseUiEffect {
    data class ShowSnackbar(val message: String) : InteractiveGiftSettingsUiEffect()
    object NavigateBack : InteractiveGiftSettingsUiEffect()
}
