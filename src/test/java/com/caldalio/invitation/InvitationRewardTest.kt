/*
 * Opens the main screen as user 9 through openMeEntries, then goes from the invitation entry to
 * the invitation page and on to the rewards page, checking the texts and counts each shows. setUp
 * seeds the backend through ZoneRoutes with two fire records of 5 and 3, two invitees and two
 * follows, and marks two users as last seen long ago. Receiving all the fires must move their 8
 * into user 9's diamonds and set each record's status to 1.
 */
package com.caldalio.invitation

import android.view.View
import android.widget.TextView
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.invitation.fragment.RewardReceiveFragment
import com.caldalio.myinfo.openMeEntries
import com.caldalio.myinfo.tap
import com.live.fusi.R
import com.live.fusi.TestHost
import com.live.fusi.find
import com.live.fusi.texts
import com.live.fusi.waitFor
import localbackend.LocalBackend
import localbackend.ZoneRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** From the "me" tab's invitation page, the relations list the fires earned from invitees; receiving them all pays them out. */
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
        // Ann's renters are Bob, last seen eight days ago (lapsed), and Cy; Bob and Dee, lapsed too, follow her.
        val lapsed = System.currentTimeMillis() - (8 * 24 * 60 + 30) * 60_000L
        backend.addUser(10, "t10", "Bob").lastSeen = lapsed
        backend.addUser(11, "t11", "Cy")
        backend.addUser(12, "t12", "Dee").lastSeen = lapsed
        ZoneRoutes.of(backend).invitees[9L] = listOf(10L, 11L)
        ZoneRoutes.of(backend).follows.addAll(listOf("10:9", "12:9"))
    }

    @After
    fun tearDown() {
        backend.close()
        // The property is JVM-wide, so it is cleared for the next test.
        System.clearProperty(HostManager.HOST_PROPERTY)
    }

    @Test
    fun theOpenFiresAreReceivedAllAtOnce() {
        val (main, entries) = openMeEntries(backend, 9)
        entries.itemInvite.performClick()
        val invitation = waitFor { main.topFragment as? InvitationFragment }.requireView()
        // The call-back counts and texts show: the lapsed renter and followers, the fires to receive, the time left; no toast.
        waitFor { texts(invitation).takeIf { "Lapsed renters to call back: Bob" in it } }
        assertEquals(listOf("1", "2"), listOf(R.string.liushizuren, R.string.zurenguanxi).map { title ->
            (find(invitation, main.getString(title)).parent as View).findViewById<TextView>(R.id.tv_back_count).takeIf { it.isShown }?.text.toString() })
        assertTrue(texts(invitation).containsAll(listOf("Fires to receive from your renters: 8", main.getString(R.string.jianghuizidongduankai, "21d 23h"))))
        assertNull(ShadowToast.getLatestToast())
        // The tap is retried until it stops throwing, since the title may not be on the page yet.
        waitFor { runCatching { tap(invitation, main.getString(R.string.zurenguanxi)) }.getOrNull() }
        // Waits until the rewards page is on top and offers receiving all.
        val rewards = waitFor { (main.topFragment as? RewardReceiveFragment)?.takeIf { it.viewmodel.showAllReceive.value == true } }
        assertEquals(2, rewards.viewmodel.respRewardFires.value!!.dataList.size)

        tap(rewards.requireView(), main.getString(R.string.receive_all))
        // showAllReceive turning false marks the receive as done.
        waitFor { rewards.viewmodel.showAllReceive.value?.takeIf { !it } }
        // 0 + 5 + 3 = 8 diamonds.
        assertEquals(8L, backend.users[9L]!!.diamond)
        assertEquals(listOf(1, 1), ZoneRoutes.of(backend).fires[9L]!!.map { it["status"] })
    }
}
