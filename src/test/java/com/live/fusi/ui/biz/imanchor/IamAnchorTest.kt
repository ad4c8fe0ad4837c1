package com.live.fusi.ui.biz.imanchor

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.myinfo.MyInfoAnchorFragment
import com.caldalio.myinfo.laidOut
import com.caldalio.myinfo.openMeEntries
import com.caldalio.myinfo.tap
import com.caldalio.myinfo.webPageText
import com.live.fusi.R
import com.live.fusi.TestHost
import com.live.fusi.find
import com.live.fusi.service.YzService
import com.live.fusi.texts
import com.live.fusi.waitFor
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.ZoneId
import localbackend.AnchorRoutes
import localbackend.GiftRoutes
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The "me" tab's "I am an anchor" entry opens the anchor centre, whose month shows the server's assessed live days;
 * the anchor's own page, from the centre, leads to the anchor's web pages.
 */
@RunWith(RobolectricTestRunner::class)
class IamAnchorTest {
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        TestHost.prepare()
        TestHost.forgetInitData()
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

    /** A live Ann opens, starts and ends through the server's routes counts in today's day: Bo's gifts and his visit as its popularity. */
    @Test
    fun aLiveEndedCountsInTodaysDay() {
        GiftRoutes.of(backend).addGift(5, "rose", 230, 1)
        backend.addUser(10, "t10", "Bo").diamond = 460
        post(9, "/room/createnew.html", "introduce=Hi")
        post(9, "/live/liveStarted.html", "roomId=9")
        post(10, "/live/v2/enterRoom", "roomid=9")
        post(10, "/gift/send.html", "roomId=9&gid=5&count=2")
        post(9, "/live/exitRoom.html", "roomId=9&isAnchor=1")
        val main = openMeEntries(backend, 9).first
        waitFor { main.findViewById<View>(R.id.tv_iam_anchor) }.performClick()
        val centre = waitFor { (main.topFragment as? IamAnchorFragment)?.view }
        waitFor { laidOut(centre).takeIf { centre.findViewById<TextView>(R.id.yinghuo_value).text.toString() == "460" } }
        // Overall: the mean of run time (0 of 7200 s), gifts (460 of 100, full) and popularity (1 of 100).
        assertTrue("33%" in texts(laidOut(centre)))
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

    /** The centre's "anchor settings" open the anchor's own page: each of its entries opens the page the init data names for it. */
    @Test
    fun theAnchorsEntriesOpenTheirWebPages() {
        GiftRoutes.of(backend).sent.add(GiftRoutes.Sent().apply { to = 9; value = 120 })
        val main = openMeEntries(backend, 9).first
        // The app's service keeps the init data after login; the host starts no service, so it is handed its intent.
        val service = Robolectric.buildService(YzService::class.java).create().get()
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
            .filter { it.action == YzService.ACTION_SERVICE_START_AFTER_LOGIN }.forEach { service.onStartCommand(it, 0, 0) }
        waitFor { main.findViewById<View>(R.id.tv_iam_anchor) }.performClick()
        find(waitFor { (main.topFragment as? IamAnchorFragment)?.view }, main.getString(R.string.anchor_settings)).performClick()
        val page = waitFor { (main.topFragment as? MyInfoAnchorFragment)?.view }
        // Its header shows the anchor's page data.
        waitFor { runCatching { find(page, "Ann") }.getOrNull() }
        val entries = mapOf(R.string.myinfo_anchor_withdraw to "withdrawAddress", R.string.myinfo_anchor_live_task to "liveTaskAddress",
            R.string.myinfo_anchor_popularity to "popularAddress", R.string.myinfo_anchor_accumulated to "accumulateAddress",
            R.string.myinfo_anchor_new_star to "anchorNovaAddress", R.string.myinfo_anchor_activities to "activitiesAddress")
        val texts = entries.map { (entry, address) ->
            tap(page, main.getString(entry))
            val text = webPageText(main, backend, address)
            main.onBackPressed()
            waitFor { main.topFragment as? MyInfoAnchorFragment }
            text
        }
        assertEquals("Withdrawable: 120", texts.first())
    }

    /** A request of [uid]'s straight to the stand-in server. */
    private fun post(uid: Long, path: String, form: String) {
        val request = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        request.doOutput = true
        request.outputStream.use { it.write("uid=$uid&token=t$uid&$form".toByteArray()) }
        assertEquals(200, request.responseCode)
        request.inputStream.close()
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
