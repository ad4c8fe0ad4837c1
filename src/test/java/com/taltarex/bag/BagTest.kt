/*
 * Robolectric UI tests for the bag screen reached from the "me" tab, checked both on screen and in
 * the backend. Setup gives user 9 a gift bag holding three of gift 101, plus zone bag items: two
 * rename cards and one each of 2001 and 2002. Each test opens the "me" entries for user 9, clicks
 * the bag entry and waits for SettingBagFragment. It then taps tabs and rows by their text. Finds
 * and taps are wrapped in runCatching inside waitFor, so a view that is not there yet yields null
 * and is tried again. Assertions read ZoneRoutes state for user 9: the bag counts, boostUntil and
 * activeCar.
 */
package com.taltarex.bag

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.myinfo.laidOut
import com.caldalio.myinfo.openMeEntries
import com.caldalio.myinfo.tap
import com.live.fusi.R
import com.live.fusi.TestHost
import com.live.fusi.find
import com.live.fusi.waitFor
import localbackend.GiftRoutes
import localbackend.LocalBackend
import localbackend.ZoneRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The "me" tab's bag lists the props and cars the server holds; the car equipped and the prop used there are stored by the server. */
@RunWith(RobolectricTestRunner::class)
class BagTest {
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        TestHost.prepare()
        backend = LocalBackend.start()
        backend.addUser(9, "t9", "Ann")
        GiftRoutes.of(backend).addGift(101, "Rose", 10, 0)
        GiftRoutes.of(backend).bags[9L] = mutableMapOf(101 to 3)
        ZoneRoutes.of(backend).apply { addToBag(9, ZoneRoutes.RENAME_CARD, 2); addToBag(9, 2001, 1); addToBag(9, 2002, 1) }
    }

    @After
    fun tearDown() {
        backend.close()
        // Clearing the host property keeps the host setting from carrying into the next test.
        System.clearProperty(HostManager.HOST_PROPERTY)
    }

    @Test
    fun aUsedPropLeavesTheBag() {
        // Two boost cards are added so that using one should leave exactly one.
        ZoneRoutes.of(backend).addToBag(9, ZoneRoutes.BOOST_CARD, 2)
        val (main, entries) = openMeEntries(backend, 9)
        entries.itemBag.performClick()
        val bag = waitFor { main.topFragment as? SettingBagFragment }.requireView()
        waitFor { runCatching { tap(laidOut(bag), "Props") }.getOrNull() }
        waitFor { runCatching { tap(laidOut(bag), "Double card") }.getOrNull() }
        // Draining the main looper runs any pending posted work before the test looks for the use
        // button.
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { runCatching { tap(laidOut(bag), main.getString(R.string.shiyong)) }.getOrNull() }
        // Using the prop first opens a dialog; its own shiyong button confirms the use.
        val ask = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        tap(ask.window!!.decorView, main.getString(R.string.shiyong))

        // The test waits until the backend's count of boost cards drops from 2 to 1.
        waitFor { ZoneRoutes.of(backend).bags[9L]!![ZoneRoutes.BOOST_CARD]?.takeIf { it == 1 } }
        // boostUntil must now lie in the future.
        assertTrue(ZoneRoutes.of(backend).boostUntil[9L]!! > System.currentTimeMillis())
        // The row's total label must update to "x1" on screen to match the backend.
        waitFor { runCatching { find(laidOut(bag), "Double card") }.getOrNull()
            ?.let { (it.parent as ViewGroup).findViewById<TextView>(R.id.tv_bag_item_total).text.toString() }?.takeIf { it == "x1" } }
    }

    @Test
    fun propsAndCarsAreListedAndTheChosenCarIsEquipped() {
        val (main, entries) = openMeEntries(backend, 9)
        entries.itemBag.performClick()
        val bag = waitFor { main.topFragment as? SettingBagFragment }.requireView()
        waitFor { runCatching { tap(laidOut(bag), "Props") }.getOrNull() }
        val card = waitFor { runCatching { find(laidOut(bag), ZoneRoutes.RENAME_CARD_NAME) }.getOrNull() }
        // "x2" matches the two rename cards added in setUp.
        assertEquals("x2", (card.parent as ViewGroup).findViewById<TextView>(R.id.tv_bag_item_total).text.toString())

        tap(bag, "Cars")
        waitFor { runCatching { tap(laidOut(bag), "Cabriolet") }.getOrNull() }
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { runCatching { tap(laidOut(bag), main.getString(R.string.zhuangpei)) }.getOrNull() }
        // After tapping zhuangpei, the test waits for the yizhuangpei text before checking that
        // the backend's active car is 2002.
        waitFor { runCatching { find(laidOut(bag), main.getString(R.string.yizhuangpei)) }.getOrNull() }
        assertEquals(2002, ZoneRoutes.of(backend).activeCar[9L])
    }
}
