/*
 * Runs HttpPk's calls against a local anchor backend that holds two users, 1 and 2, each with an
 * open room. Which anchor a call speaks for is whichever user AnchorBackend last signed in.
 * invite() signs in as user 1, finds user 2 by search, invites, and returns the match id. The
 * tests then sign in as user 2 to answer with replayInvite and read the match's status straight
 * from the backend's pkMatches: accepting gives 1, refusing gives -1.
 */
package com.live.fusi.ui.biz.live.widget.newPk.http

import android.app.Application
import com.caldalio.base.BaseBean
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.live.fusi.v2.AnchorBackend
import kotlinx.coroutines.runBlocking
import localbackend.LiveRoutes
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A PK's invite step: one anchor invites another through HttpPk; the other accepts or refuses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PkInviteTest {
    private lateinit var backend: LocalBackend
    private lateinit var inviter: LocalBackend.User
    private lateinit var invited: LocalBackend.User

    @Before
    fun setUp() {
        backend = AnchorBackend.start()
        inviter = backend.addUser(1, "t1", "Ann")
        invited = backend.addUser(2, "t2", "Bob")
        LiveRoutes.openRoom(backend, 1, "")
        LiveRoutes.openRoom(backend, 2, "")
        // Every call from here on speaks for user 1. The tests switch to the invited anchor only
        // before answering.
        AnchorBackend.signIn(inviter)
    }

    @After
    fun tearDown() = backend.close()

    /**
     * A failed result is not a Success, so the cast throws and the test stops at the call that
     * failed rather than at a later assertion.
     */
    private fun <T : BaseBean> HttpResult<T>.body(): T = (this as HttpResult.Success).data

    private fun invite(): String = runBlocking {
        val others = HttpPk.searchPk("1", 0, "0").body().dataList
        // Before the invite, the search lists only anchor "2", at status 0.
        assertEquals(listOf("2" to 0), others.map { it.uid to it.status })
        val invite = HttpPk.invitePk("2", 0, "0", 0, 0).body()
        assertTrue(invite.httpRequestSuccess())
        // The same search now shows status 1 for the invited anchor.
        assertEquals(1, HttpPk.searchPk("1", 0, "0").body().dataList.single().status)
        invite.matchId
    }

    @Test
    fun theInvitedAnchorAcceptsAndTheMatchIsMade() = runBlocking {
        val matchId = invite()
        AnchorBackend.signIn(invited)
        // With 1 as the first argument the answer accepts. The returned match carries the same id,
        // and the backend's match ends at status 1.
        val made = HttpPk.replayInvite(1, matchId, 0, 0).body()
        assertEquals(matchId, made.vsData.matchId)
        assertEquals(1, backend.anchor.pkMatches[matchId]!!.status)
    }

    @Test
    fun aRefusedInviteCannotBeAnsweredAgain() = runBlocking {
        val matchId = invite()
        AnchorBackend.signIn(invited)
        // Answering with 0 succeeds and leaves the match at -1. The later answer with 1 is then
        // turned down.
        assertTrue(HttpPk.replayInvite(0, matchId, 0, 0).body().httpRequestSuccess())
        assertEquals(-1, backend.anchor.pkMatches[matchId]!!.status)
        assertFalse(HttpPk.replayInvite(1, matchId, 0, 0).body().httpRequestSuccess())
        AnchorBackend.signIn(inviter)
        // Once the invite is refused, the inviter's search shows the invited anchor back at status
        // 0.
        assertEquals(0, HttpPk.searchPk("1", 0, "0").body().dataList.single().status)
    }

    @Test
    fun thePunishmentListIsTheServersPunishments() = runBlocking {
        // Compares the pids in order, so the app's list must keep the server's order as well as
        // its contents.
        assertEquals(backend.anchor.pkPunishments.map { it.pid }, HttpPk.pkPunishVs("").body().dataList.map { it.pid })
    }
}
