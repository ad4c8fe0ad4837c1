/*
 * Renders the interactive gift settings screen by wiring a view model to stateless content and
 * dialogs. uiState is collected into state, which drives both the content and the active dialog,
 * while user actions go back to the view model as calls. One-time effects arrive separately on
 * effectFlow and become navigation or snackbar callbacks, so recomposing on new state does not
 * replay them.
 */
package com.live.fusi.v2.features.interactivegift.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.live.fusi.R
import com.live.fusi.v2.compose.widget.FireflyComposeCommonDialog
import com.live.fusi.v2.features.interactivegift.InteractiveGiftSettingsViewModel

@Composable
fun InteractiveGiftSettingsScreen(
    viewModel: InteractiveGiftSettingsViewModel,
    onNavigateBack: () -> Unit,
    snackbar: (String) -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, and each new value recomposes the
    // screen.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // 处理 Effect (导航与 Snackbar)
    LaunchedEffect(Unit) {
        // Keyed on Unit, this collector starts once per composition and is cancelled when the
        // screen leaves it, so the lambdas first passed in are the ones invoked.
        viewModel.effectFlow.collect { effect ->
            when (effect) {
                is InteractiveGiftSettingsUiEffect.NavigateBack -> onNavigateBack()
                is InteractiveGiftSettingsUiEffect.ShowSnackbar -> snackbar(effect.message)
            }
        }
    }

    // UI 内容
    InteractiveGiftSettingsContent(
        state = state,
        onBackClicked = { viewModel.onBackClicked() },
        onToggleMasterSwitch = { viewModel.onToggleMasterSwitch() },
        onAddPerformanceClicked = { viewModel.onAddPerformanceClicked() },
        onToggleItemSwitch = { viewModel.onToggleItemSwitch(it) },
        onDeleteItem = { viewModel.onDeleteItem(it) }
    )

    // 弹窗
    when (val dialog = state.activeDialog) {
        is InteractiveGiftDialogState.DeleteConfirm -> {
            val deleteDes = stringResource(id = R.string.quedingshanchuma)
            val cancel = stringResource(id = R.string.cancel)
            val queding = stringResource(id = R.string.queding)
            // Cancel only clears the dialog, while confirm passes the entity stored in the
            // DeleteConfirm state to the view model.
            FireflyComposeCommonDialog(
                msg = deleteDes,
                sub = "",
                negativeText = cancel,
                positiveText = queding,
                onNegative = { viewModel.onDismissDialog() },
                onPositive = { viewModel.onConfirmDelete(dialog.entity) }
            )
        }

        is InteractiveGiftDialogState.AddGift -> {
            AddInteractiveGiftDialog(
                selectableGifts = dialog.selectableGifts,
                onDismiss = { viewModel.onDismissDialog() },
                onConfirm = { text, gift, count ->
                    viewModel.onAddGift(text, gift, count)
                }
            )
        }

        InteractiveGiftDialogState.None -> {}
    }
}
