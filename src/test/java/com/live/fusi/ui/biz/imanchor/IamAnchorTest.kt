package com.live.fusi.ui.biz.imanchor

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.myinfo.laidOut
import com.caldalio.myinfo.openMeEntries
import com.live.fusi.R
import com.live.fusi.TestHost
import com.live.fusi.texts
import com.live.fusi.waitFor
import java.time.LocalDate
import java.time.ZoneId
import localbackend.AnchorRoutes
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J31: the "me" tab's "I am an anchor" entry opens the anchor centre, whose month shows the server's assessed live days. */
@RunWith(RobolectricTestRunner::class)
class IamAnchorTest {
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        TestHost.prepare()
        backend = LocalBackend.start()
        backend.addUser(9, "t9", "Ann")
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty(HostManager.HOST_PROPERTY)
    }

    @Test
    fun theMonthShowsTheServersLiveTimeAndGiftsWithTheirRanks() {
        // Ann lived 1 h 30 min today and took 120 in gifts; anchor 8 lived longer and took less this month.
        backend.anchor.liveDays[9L] = listOf(day(5430, 120))
        backend.anchor.liveDays[8L] = listOf(day(7200, 10))
        val main = openMeEntries(backend, 9).first
        waitFor { main.findViewById<View>(R.id.tv_iam_anchor) }.performClick()

        val centre = waitFor { (main.topFragment as? IamAnchorFragment)?.view }
        fun text(id: Int) = centre.findViewById<TextView>(id).text.toString()
        // The calendar asks for a month once it is laid out on screen.
        waitFor { laidOut(centre).takeIf { text(R.id.yinghuo_value) == "120" } }
        assertEquals(main.getString(R.string.shifen, "1", "30"), text(R.id.shichang_value))
        assertEquals(listOf("N0.2", "N0.1"), listOf(text(R.id.shichang_no), text(R.id.yinghuo_no)))
    }

    /** A day's detail, from a tap on the day: its popularity and its live's quality checks as the server holds them. */
    @Test
    fun aDaysDetailShowsItsPopularityAndQuality() {
        backend.anchor.qualities["77"] = AnchorRoutes.LiveQuality().apply {
            anchorUid = 9
            checks.add(AnchorRoutes.QualityCheck().apply { title = "Picture"; result = "Blurred" })
        }
        backend.anchor.liveDays[9L] = listOf(day(5430, 120).apply { popular = 35; sid = "77" })
        val main = openMeEntries(backend, 9).first
        waitFor { main.findViewById<View>(R.id.tv_iam_anchor) }.performClick()
        val centre = waitFor { (main.topFragment as? IamAnchorFragment)?.view }
        waitFor { laidOut(centre).takeIf { centre.findViewById<TextView>(R.id.yinghuo_value).text.toString() == "120" } }
        var today: View = dayCells(laidOut(centre)).first { it.text.toString() == LocalDate.now().dayOfMonth.toString() && it.isShown }
        while (!today.hasOnClickListeners()) today = today.parent as View
        today.performClick()
        val detail = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView?.let { texts(it) }?.takeIf { "Not passed" in it } }
        assertTrue(detail.containsAll(listOf("35", "Picture: Blurred")))
    }

    private fun dayCells(view: View): List<TextView> = if (view.id == R.id.calendar_day_text) listOf(view as TextView)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { dayCells(g.getChildAt(it)) } } ?: emptyList()

    private fun day(seconds: Int, gifts: Int) = AnchorRoutes.LiveDay().apply {
        statdate = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        this.seconds = seconds
        this.gifts = gifts
        overall = 80
    }
}
