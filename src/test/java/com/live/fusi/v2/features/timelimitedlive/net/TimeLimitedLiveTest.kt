/*
 * Robolectric tests that drive TimeLimitedLiveApi's suspend calls, each inside runBlocking,
 * against a LocalBackend started by AnchorBackend and replaced for every test. Setup creates an
 * anchor and a viewer holding 25 diamonds, then signs in as the anchor. The round id from the
 * first collect-ticket call is passed to every later call. The tests switch users with
 * AnchorBackend.signIn so that buying runs as the viewer and starting or ending runs as the
 * anchor. The last test needs no backend and checks only the display helpers of
 * RespTimeLimitedLiveInfo.
 */
package com.live.fusi.v2.features.timelimitedlive.net

import android.app.Application
import com.caldalio.base.BaseBean
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo
import com.live.fusi.entity.net.ticketshow.TicketShowStageData
import com.live.fusi.v2.AnchorBackend
import kotlinx.coroutines.runBlocking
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

/** The time-limited ticket show through TimeLimitedLiveApi against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeLimitedLiveTest {
    private lateinit var backend: LocalBackend
    private lateinit var anchor: LocalBackend.User
    private lateinit var viewer: LocalBackend.User

    @Before
    fun setUp() {
        backend = AnchorBackend.start()
        anchor = backend.addUser(1, "t1", "Anchor")
        // The 25 diamonds cover two tickets and leave 5, which implies 10 per ticket, but they
        // cannot cover three (30).
        viewer = backend.addUser(2, "t2", "Viewer").apply { diamond = 25 }
        AnchorBackend.signIn(anchor)
    }

    @After
    fun tearDown() = backend.close()

    /**
     * The cast throws if the call did not return Success, which fails the test at once. Refused
     * purchases still come back as Success and report the refusal through their code field.
     */
    private fun <T : BaseBean> HttpResult<T>.body(): T = (this as HttpResult.Success).data

    @Test
    fun ticketsAreSoldThenTheShowRunsAndEnds() = runBlocking {
        // A toggle value of 1 opens ticket collection with a target of 2. No ticket is sold yet,
        // so the percentage is "0%".
        val collect = TimeLimitedLiveApi.requestTicketShowCollectTicketToggle("9", "100", 1, ticketTargetNum = 2, showTheme = "Song").body()
        val round = collect.stageData!!.roundId
        assertEquals("0%", collect.getTicketPercentText())

        AnchorBackend.signIn(viewer)
        val bought = TimeLimitedLiveApi.requestTicketShowUserBuy("9", "100", round, 2).body()
        assertEquals(5L, bought.cv!!.diamond)
        assertTrue(TimeLimitedLiveApi.requestTicketShowVerifyBuyHas("100").body().httpRequestSuccess())
        // The ranking should hold a single entry, the viewer, whose total is the 2 tickets bought.
        assertEquals("2", TimeLimitedLiveApi.requestTicketShowRankList("100", "9", round).body().dataList.single().let { "${it.total}" })

        AnchorBackend.signIn(anchor)
        val info = TimeLimitedLiveApi.requestTicketShowGetInfo("9", "100", round).body()
        // Two sold against a target of 2 counts as enough and reads 100%.
        assertTrue(info.isCollectEnough())
        assertEquals("100%", info.getTicketPercentText())
        assertTrue(TimeLimitedLiveApi.requestTicketShowReadyShowStart("9", "100", round).body().httpRequestSuccess())
        assertEquals(2, TimeLimitedLiveApi.requestTicketShowToggleToggle("9", "100", round, 1).body().stageData!!.showStatus)
        // This call takes the numeric room 9 and the round as a Long, unlike the string arguments
        // used elsewhere.
        assertEquals(TicketShowStageData.SHOW_STATUS_END, TimeLimitedLiveApi.requestTicketShowShowEnd(9, "100", round.toLong()).body().stageData!!.showStatus)
    }

    @Test
    fun refusedPurchasesAndACancelledShow() = runBlocking {
        val round = TimeLimitedLiveApi.requestTicketShowCollectTicketToggle("9", "100", 1, ticketTargetNum = 5).body().stageData!!.roundId
        AnchorBackend.signIn(viewer)
        // Not enough gems: three tickets cost 30, nothing is taken.
        assertEquals(-100, TimeLimitedLiveApi.requestTicketShowUserBuy("9", "100", round, 3).body().code)
        // The balance is read straight from the backend's user object, not through the API.
        assertEquals(25L, viewer.diamond)
        // No ticket: the viewer's check answers -40013 and the next check time.
        val verify = TimeLimitedLiveApi.requestTicketShowVerifyBuyHas("100").body()
        assertEquals(-40013, verify.code)
        assertEquals(30000L, verify.nexttimes)

        // This first single-ticket purchase succeeds and leaves 15 diamonds. Its result is not
        // checked.
        TimeLimitedLiveApi.requestTicketShowUserBuy("9", "100", round, 1)
        // A second purchase in the same round is refused with -20133.
        assertEquals(-20133, TimeLimitedLiveApi.requestTicketShowUserBuy("9", "100", round, 1).body().code)
        AnchorBackend.signIn(anchor)
        // Too few tickets to start; cancelling gives the gems back, and the anchor's end dialog tells the tickets sold refunded.
        assertFalse(TimeLimitedLiveApi.requestTicketShowReadyShowStart("9", "100", round).body().httpRequestSuccess())
        // A toggle value of -1 cancels the round. After the refund the viewer is back to 25
        // diamonds.
        assertEquals(1, TimeLimitedLiveApi.requestTicketShowCollectTicketToggle("9", "100", -1, round).body().finalTicketNum)
        assertEquals(25L, viewer.diamond)
    }

    @Test
    fun progressAndCountdownRules() {
        val info = RespTimeLimitedLiveInfo().apply {
            targetTicketNum = 4
            finalTicketNum = 9
            stageData = TicketShowStageData(showStatus = 0, remaintime = 125_000)
        }
        // 9 sold against a target of 4 is capped at "100%", with progress 4 and 0 tickets
        // remaining, never a negative count.
        assertEquals("100%", info.getTicketPercentText())
        assertEquals(4L, info.getCurrentProgressValue())
        assertEquals(0, info.getRemainTicketCount())
        // 125000 ms is 125 s, which is 2 min 5 s, shown as "02:05".
        assertEquals("02:05", info.getCountdownText("-"))
        info.stageData = TicketShowStageData(showStatus = 2, remaintime = -1)
        // A negative remaining time gives the placeholder passed in.
        assertEquals("-", info.getCountdownText("-"))
        assertTrue(info.isShowingStatus())
        assertFalse(info.isActionButtonVisible(isAnchor = true))
    }
}
