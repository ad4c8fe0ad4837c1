/*
 * Shows the interactive gift settings screen in Compose. It reads the room, channel and round ids
 * and a starting boolean from `intent`, and passes them to the view model once. The companion's
 * weak set remembers which view model instances have already been given these values. A recreated
 * view that gets the same instance therefore does not overwrite its current state. Render sends
 * back navigation to finish() and screen messages to toasts.
 */
package com.live.fusi.v2.features.interactivegift

import android.os.Bundle
import android.view.View
import java.util.Collections
import java.util.WeakHashMap

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider

import com.live.common.util.ToastUtils
import com.live.fusi.v2.compose.BaseComposeFragment
import com.live.fusi.v2.features.interactivegift.ui.InteractiveGiftSettingsScreen

/**
 * 互动礼物设置 Fragment (Compose 架构)
 */
class InteractiveGiftSettingsComposeFragment : BaseComposeFragment<InteractiveGiftSettingsViewModel>() {

    companion object {
        const val KEY_ROOM_ID = "key_room_id"
        const val KEY_CHANNEL_ID = "key_channel_id"
        const val KEY_ROUND_ID = "key_round_id"
        const val KEY_GIFT_INTERACTION_STATE = "key_gift_interaction_state"

        /**
         * The keys are weak, so a view model leaves the set once it is no longer reachable. add
         * returns false for an instance already present, which is what blocks repeat seeding
         * below.
         */
        private val initializedViewModels: MutableSet<InteractiveGiftSettingsViewModel> =
            Collections.newSetFromMap(WeakHashMap<InteractiveGiftSettingsViewModel, Boolean>())
    }

    /**
     * A missing id becomes an empty string. Because of lazy, `intent` is read only on first use.
     */
    private val roomId by lazy { intent.getString(KEY_ROOM_ID) ?: "" }
    private val channelId by lazy { intent.getString(KEY_CHANNEL_ID) ?: "" }
    private val roundId by lazy { intent.getString(KEY_ROUND_ID) ?: "" }
    private val giftInteractionState by lazy { intent.getBoolean(KEY_GIFT_INTERACTION_STATE, false) }

    override fun provideViewModel(provider: ViewModelProvider): InteractiveGiftSettingsViewModel {
        return provider[InteractiveGiftSettingsViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // 设置初始状态
        if (initializedViewModels.add(viewModel)) {
            viewModel.setInitialState(giftInteractionState)
            viewModel.setRoomInfo(roomId, channelId, roundId)
        }
    }

    @Composable
    override fun Render() {
        InteractiveGiftSettingsScreen(
            viewModel = viewModel,
            onNavigateBack = { finish() },
            snackbar = { message -> ToastUtils.show(message) }
        )
    }
}
