package com.live.fusi.ui.biz.vip

import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.myinfo.openMeEntries
import com.live.fusi.R
import com.live.fusi.TestHost
import com.live.fusi.find
import com.live.fusi.texts
import com.live.fusi.ui.biz.vip.fragment.NewVipFragment
import com.live.fusi.waitFor
import localbackend.LocalBackend
import localbackend.ZoneRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The "me" tab's VIP entry shows my VIP level and the level cards from the server. */
@RunWith(RobolectricTestRunner::class)
class NewVipTest {
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        TestHost.prepare()
        backend = LocalBackend.start()
        backend.addUser(9, "t9", "Ann")
        ZoneRoutes.of(backend).vipExp[9L] = 150
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty(HostManager.HOST_PROPERTY)
    }

    @Test
    fun myLevelAndTheLevelCardsAreShown() {
        val (main, entries) = openMeEntries(backend, 9)
        entries.itemVip.performClick()
        val vip = waitFor { main.topFragment as? NewVipFragment }
        val cards = waitFor { vip.binding.vipPager.adapter }
        assertEquals(2, cards.count)
        // The pager makes its cards when it is next laid out.
        waitFor { runCatching { find(vip.requireView(), main.getString(R.string.new_vip_desc, 1, 350, 2)) }.getOrNull() }
    }

    /** Below VIP 1, the VIP 1 card tells the experience still needed: 60 of its 100. */
    @Test
    fun aCardAboveALevelZeroUserShowsTheExperienceStillNeeded() {
        ZoneRoutes.of(backend).vipExp[9L] = 40
        val (main, entries) = openMeEntries(backend, 9)
        entries.itemVip.performClick()
        val vip = waitFor { main.topFragment as? NewVipFragment }
        waitFor { texts(vip.requireView()).firstOrNull { it.startsWith("Send 60 ") && it.endsWith(" more to reach VIP 1") } }
    }
}
