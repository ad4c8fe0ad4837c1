/*
 * Signs in user 9 with 250 diamonds and opens the gem shop from the "me" tab. It then taps the
 * offer whose label buy_gem_offer formats from 330, "4.99" and "USD". After the net_error toast
 * appears, it checks that the backend holds exactly one order, for "gems_330", still "unpaid", and
 * that the balance is unchanged at 250.
 */
package com.live.fusi.ui.biz.pay

import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.myinfo.openMeEntries
import com.caldalio.myinfo.tap
import com.live.fusi.R
import com.live.fusi.TestHost
import com.live.fusi.find
import com.live.fusi.ui.biz.pay.fragment.BuyGemStoneFragment
import com.live.fusi.waitFor
import localbackend.LocalBackend
import localbackend.ZoneRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The "me" tab's gem shop lists the server's offers; buying one opens a server order, which the
 * store (no Play store here) leaves unpaid: the purchase fails and no gems are added.
 */
@RunWith(RobolectricTestRunner::class)
class BuyGemStoneTest {
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        TestHost.prepare()
        backend = LocalBackend.start()
        // A non-zero start, so an unchanged balance can't be mistaken for a reset to zero.
        backend.addUser(9, "t9", "Ann").diamond = 250
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty(HostManager.HOST_PROPERTY)
    }

    @Test
    fun anUnpaidPurchaseAddsNoGems() {
        val (main, entries) = openMeEntries(backend, 9)
        entries.itemMall.performClick()
        val shop = waitFor { main.topFragment as? BuyGemStoneFragment }.requireView()
        // Retries until the offer is listed and the tap lands. runCatching turns a missing label
        // into null.
        waitFor { runCatching { tap(shop, main.getString(R.string.buy_gem_offer, 330, "4.99", "USD")) }.getOrNull() }

        waitFor { runCatching { find(ShadowToast.getLatestToast().view!!, main.getString(R.string.net_error)) }.getOrNull() }
        // A single order shows that the tap opened exactly one order, and it stays unpaid.
        assertEquals(listOf("gems_330" to "unpaid"), ZoneRoutes.of(backend).orders.values.map { it["productId"] to it["state"] })
        assertEquals(250L, backend.users[9L]!!.diamond)
    }
}
