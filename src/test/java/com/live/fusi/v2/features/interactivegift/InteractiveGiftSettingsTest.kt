/*
 * Tests the interactive gift settings view model against a local backend with anchor 100 signed in
 * and one gift on offer. A blank goal name and switching on with no goal must each give a snackbar
 * effect. The switch must stay off, and the backend must store no goal and no switch. setUp signs
 * the anchor in twice: through AnchorBackend for request parameters and through AccountInfoUtils
 * for the gift options request.
 */
package com.live.fusi.v2.features.interactivegift

import android.app.Application
import android.os.Looper
import com.caldalio.entity.Account
import com.caldalio.center.data.AccountInfoUtils
import com.live.fusi.v2.AnchorBackend
import com.live.fusi.v2.features.interactivegift.ui.InteractiveGiftSettingsUiEffect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import localbackend.GiftRoutes
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The interactive gift goals' refusals: the anchor's interactive gift settings screen (its view model) against the stand-in backend (the goals in a live: StartLiveTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InteractiveGiftSettingsTest {
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = AnchorBackend.start()
        // The backend must be started first, because the user being signed in is added to it.
        AnchorBackend.signIn(backend.addUser(100, "t100", "Anchor"))
        // The gift options are asked for with the signed-in account's uid.
        AccountInfoUtils.initApplication(RuntimeEnvironment.getApplication())
        // This uses the same uid and token that AnchorBackend sends, so both sign-in paths agree
        // on user 100.
        AccountInfoUtils.setCurrentAccount(Account().apply { uid = "100"; token = "t100" })
        // This is the only gift, so single() in the test finds exactly one selectable gift.
        GiftRoutes.of(backend).addGift(7, "Rose", 10, 1)
    }

    @After
    fun tearDown() {
        backend.close()
        // The account is reset to null so that later tests don't inherit user 100.
        AccountInfoUtils.setCurrentAccount(null)
    }

    /**
     * This turns a Boolean check into waitFor's nullable form: false becomes null, so polling
     * continues until the check holds.
     */
    private fun waitFor(check: () -> Boolean) = com.live.fusi.waitFor { check().takeIf { it } }

    /** The screen as the fragment starts it: switch off, this room's round. */
    private fun openScreen() = InteractiveGiftSettingsViewModel().apply {
        setInitialState(false)
        setRoomInfo("100", "9", "r1")
        // Waits until the gifts have loaded, so that onAddGift has a gift to use.
        waitFor { uiState.value.cachedSelectableGifts.isNotEmpty() && !uiState.value.isLoading }
    }

    @Test
    fun noSwitchOnWithoutAnOpenGoalAndNoBlankGoal() {
        val screen = openScreen()
        screen.onAddGift(" ", screen.uiState.value.cachedSelectableGifts.single(), 1)
        screen.onToggleMasterSwitch()
        // Idling the main looper runs queued work before the effects are collected.
        shadowOf(Looper.getMainLooper()).idle()
        val effects = runBlocking {
            // Collects the first element of the flow twice; if the two effects don't come within
            // 5,000 ms, the test fails.
            withTimeout(5_000) { List(2) { screen.effectFlow.first() } }
        }
        assertTrue(effects.all { it is InteractiveGiftSettingsUiEffect.ShowSnackbar })
        assertFalse(screen.uiState.value.isMasterSwitchOn)
        // The safe call also passes when the backend has no goal list for "100".
        assertNull(backend.anchor.giftGoals["100"]?.firstOrNull())
        assertNull(backend.anchor.giftSwitch["100"])
    }
}
