package com.caldalio.invitation

import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.invitation.fragment.RewardReceiveFragment
import com.caldalio.myinfo.openMeEntries
import com.caldalio.myinfo.tap
import com.live.fusi.R
import com.live.fusi.TestHost
import com.live.fusi.waitFor
import localbackend.LocalBackend
import localbackend.ZoneRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J58: from the "me" tab's invitation page, the relations list the fires earned from invitees; receiving them all pays them out. */
@RunWith(RobolectricTestRunner::class)
class InvitationRewardTest {
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        TestHost.prepare()
        backend = LocalBackend.start()
        backend.addUser(9, "t9", "Ann").diamond = 0
        ZoneRoutes.of(backend).addFires(9, 5)
        ZoneRoutes.of(backend).addFires(9, 3)
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty(HostManager.HOST_PROPERTY)
    }

    @Test
    fun theOpenFiresAreReceivedAllAtOnce() {
        val (main, entries) = openMeEntries(backend, 9)
        entries.itemInvite.performClick()
        val invitation = waitFor { main.topFragment as? InvitationFragment }.requireView()
        waitFor { runCatching { tap(invitation, main.getString(R.string.zurenguanxi)) }.getOrNull() }
        val rewards = waitFor { (main.topFragment as? RewardReceiveFragment)?.takeIf { it.viewmodel.showAllReceive.value == true } }
        assertEquals(2, rewards.viewmodel.respRewardFires.value!!.dataList.size)

        tap(rewards.requireView(), main.getString(R.string.receive_all))
        waitFor { rewards.viewmodel.showAllReceive.value?.takeIf { !it } }
        assertEquals(8L, backend.users[9L]!!.diamond)
        assertEquals(listOf(1, 1), ZoneRoutes.of(backend).fires[9L]!!.map { it["status"] })
    }
}
