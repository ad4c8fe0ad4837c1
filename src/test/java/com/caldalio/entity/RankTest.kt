/*
 * Robolectric test of a room's contribution rank against GiftTestBackend, which acts as the server
 * for both the send and the rank requests. It adds one rose gift and three users. Four sends are
 * made, each signed in as its sender. The rank is then fetched while signed in as user 3 and
 * checked for order, scores, the caller's place and the rose count it needs to climb.
 */
package com.caldalio.entity

import android.app.Application
import com.caldalio.gift.GiftTestBackend
import com.caldalio.gift.dialog.net.GiftDialogHttpUtils
import com.caldalio.http.connection.net.YzNetUtilsKt
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A room's contribution rank, summed from the gifts sent in it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RankTest {
    private lateinit var host: GiftTestBackend

    @Before
    fun setUp() {
        host = GiftTestBackend(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun sendersAreRankedByWhatTheySentAndTheLastIsToldHowToClimb() {
        host.gifts.addGift(5, "rose", 10, 1)
        (1L..3L).forEach { host.user(it, 1000) }
        send(1, 3)
        send(2, 7)
        send(3, 1)
        // User 1 sends 3 roses and then 2, so five roses give the score 50 checked below; user 2's
        // seven give 70 and user 3's one gives 10.
        send(1, 2)

        host.signIn(3)
        // The call suspends, so runBlocking waits for it; the cast fails the test unless the
        // result is Success.
        val rank = (runBlocking { RankHttpUtils.getRankGongXian(1, 0, "100") } as YzNetUtilsKt.HttpResult.Success).data
        assertEquals(listOf("2", "1", "3"), rank.ranklist.map { it.uid })
        assertEquals(listOf("70", "50", "10"), rank.ranklist.map { it.score })
        // User 3 is signed in, so userRank is that user's place, third of three.
        assertEquals(3, rank.userRank)
        // 41 more diamonds pass the one before: five roses of 10.
        assertEquals(5, rank.sendData!!.num)
    }

    private fun send(from: Long, count: Int) {
        host.signIn(from)
        val answer = GiftDialogHttpUtils.requestSendGift(100, 5, count, null, null, null, null).observable.blockingFirst()
        // Code 1 is what the backend returns for an accepted send; any other value stops the test
        // here.
        assertEquals(1, answer.code)
    }
}
