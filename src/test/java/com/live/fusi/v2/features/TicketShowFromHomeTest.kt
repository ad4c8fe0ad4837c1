package com.live.fusi.v2.features

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.Account
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.main.databinding.ItemLiveBinding
import com.live.fusi.TestHost
import com.live.fusi.databinding.DialogTimeLimitedLiveEntryBinding
import com.live.fusi.databinding.ViewTimeLimitedLiveBannerBinding
import com.live.fusi.databinding.ViewTimeLimitedLiveShowBuyTicketBinding
import com.live.fusi.deliverSocketIntents
import com.live.fusi.find
import com.live.fusi.net.HttpUtils
import com.live.fusi.socket.MySocketService
import com.live.fusi.ui.biz.live.presenter.BaseLivePresentImpl
import com.live.fusi.ui.biz.live.presenter.ViewerPresentImpl
import com.live.fusi.ui.biz.main.activity.MainActivity
import com.live.fusi.ui.biz.pay.fragment.BuyGemStoneFragment
import com.live.fusi.v2.features.timelimitedlive.net.TimeLimitedLiveApi
import com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveBannerView
import com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveEntryDialog
import com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveShowBuyTicketView
import java.net.HttpURLConnection
import java.net.URL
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog

/**
 * A ticket show from the app's start: Bob collects tickets for a time-limited show; a viewer opens his room from its home card,
 * the room refuses an entry without a ticket and offers one, the viewer buys it with gems and is let in; with too few
 * gems the gem shop opens instead. Inside, the banner's button opens the ticket rank list; a show the anchor cancels
 * closes its banner while the viewer stays, the ticket refunded. A viewer who comes once the show has started still buys her way in.
 */
@RunWith(RobolectricTestRunner::class)
class TicketShowFromHomeTest {
    private lateinit var backend: LocalBackend
    private lateinit var viewer: LocalBackend.User
    private lateinit var main: MainActivity
    private lateinit var socket: ServiceController<MySocketService>

    @Before
    fun setUp() {
        TestHost.prepare()
        backend = LocalBackend.start()
        backend.addUser(8, "t8", "Bob")
        viewer = backend.addUser(9, "t9", "Viewer")
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        HostManager.getInstance().initHostManager(RuntimeEnvironment.getApplication())
        AccountInfoUtils.setCurrentAccount(Account().apply { uid = "8"; token = "t8" })
        val channel = HttpUtils.requestCreateLive("hello", 0, null, null).observable.blockingFirst().vdoid
        runBlocking { TimeLimitedLiveApi.requestTicketShowCollectTicketToggle(channel, "8", 1, ticketTargetNum = 2, showTheme = "Song") }
        // The refused entry resets the player, which releases the room's RTC: ByteDance's stand-in runs here, Agora's native core does not load on the JVM.
        LiveRoutes.rooms(backend)[8]!!.rtcType = 2
        socket = Robolectric.buildService(MySocketService::class.java).create()
    }

    @After
    fun tearDown() {
        socket.destroy()
        BaseLivePresentImpl.liveState = BaseLivePresentImpl.STATE_NOTHING
        com.live.fusi.settleRequests()
        backend.close()
        System.clearProperty(HostManager.HOST_PROPERTY)
    }

    /** The viewer's saved account (her gems as her sign-in synced them) signs in and opens Bob's room from its home card; the ticket dialog's buy button. */
    private fun openTicketDialog(): View {
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
            .putString("account", """{"uid":"9","token":"t9","syncMeResp":{"user":{"diamond":${viewer.diamond}}}}""").commit()
        AccountInfoUtils.loadAccount()
        main = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()
        val list = waitFor { main.findViewById<RecyclerView>(com.caldalio.main.R.id.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        DataBindingUtil.getBinding<ItemLiveBinding>(list.getChildAt(0))!!.fivAvatar.performClick()
        val dialog = waitFor { ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { d -> d.window?.decorView?.let(::entryDialog) } }
        // The dialog shows on the server's answer; its binding sets the button's listener on its next frame.
        return waitFor { DataBindingUtil.getBinding<DialogTimeLimitedLiveEntryBinding>(dialog.getChildAt(0))!!.btnEnter.takeIf { it.hasOnClickListeners() } }
    }

    private fun entryDialog(view: View): TimeLimitedLiveEntryDialog? = view as? TimeLimitedLiveEntryDialog
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { entryDialog(g.getChildAt(it)) } }

    private fun inRoom() = 9L in LiveRoutes.rooms(backend)[8]!!.viewers

    /** The viewer, with 25 gems, buys one ticket from the entry dialog: she is let in, 10 gems taken. */
    private fun buysATicketAndIsLetIn() {
        viewer.diamond = 25
        openTicketDialog().performClick()
        waitFor { ViewerPresentImpl.viewerPresentImpl?.takeIf { it.hasSuccessJoinRoom() } }
        assertTrue(inRoom())
        assertEquals(15L, viewer.diamond)
    }

    @Test
    fun aTicketIsBoughtAndTheViewerLetIn() = buysATicketAndIsLetIn()

    /** The show started through the anchor's own routes before the viewer comes: the entry dialog still sells her a ticket and lets her in. */
    @Test
    fun aLateViewerBuysATicketOnceTheShowHasStarted() {
        backend.addUser(10, "t10", "Cy").diamond = 30
        post("/ticketshow/user/buy", "uid=10&token=t10&roomId=8&num=2")
        post("/ticketshow/readyShow/start", "uid=8&token=t8&roomId=8")
        post("/ticketshow/show/toggle", "uid=8&token=t8&roomId=8&toggleType=1")
        buysATicketAndIsLetIn()
    }

    /**
     * With gems enough, the entry dialog picks the "Show strength" tier (3 tickets), which its button buys; in the room,
     * the buy sheet's "Start at once" tier buys the 5 tickets still missing, which reaches the target.
     */
    @Test
    fun theShowStrengthAndStartAtOnceTiersBuyTheirTickets() {
        backend.anchor.shows["8"]!!.target = 8
        viewer.diamond = 80
        val entry = DataBindingUtil.findBinding<DialogTimeLimitedLiveEntryBinding>(openTicketDialog())!!
        assertEquals("x3", entry.tvTicketZhanshishili.text.toString())
        val banner = bannerInRoom(entry.btnEnter)
        assertEquals(50L, viewer.diamond)
        val show = DataBindingUtil.getBinding<ViewTimeLimitedLiveBannerBinding>(banner.getChildAt(0))!!
        show.tvCancel.performClick()
        var sheet: View = shownList(1)
        while (sheet !is TimeLimitedLiveShowBuyTicketView) sheet = sheet.parent as View
        val tiers = DataBindingUtil.getBinding<ViewTimeLimitedLiveShowBuyTicketBinding>((sheet as ViewGroup).getChildAt(0))!!
        assertEquals("x5", waitFor { tiers.tvTicketZhijiekaishi.takeIf { tiers.layoutZhijiekaishi.visibility == View.VISIBLE } }.text.toString())
        tiers.layoutZhijiekaishi.performClick()
        tiers.btnEnter.performClick()
        waitFor { show.viewModel!!.collectTicketToggleData.value?.takeIf { it.finalTicketNum == 8 } }
        assertEquals(0L, viewer.diamond)
    }

    @Test
    fun tooFewGemsOpenTheGemShop() {
        viewer.diamond = 5
        openTicketDialog().performClick()
        waitFor { main.topFragment as? BuyGemStoneFragment }
        assertEquals(5L, viewer.diamond)
        assertFalse(inRoom())
    }

    /** With a ticket bought by the entry dialog's [enter] button: the room entered, the show's banner shown. */
    private fun bannerInRoom(enter: View = openTicketDialog()): TimeLimitedLiveBannerView {
        enter.performClick()
        val room = waitFor { ViewerPresentImpl.viewerPresentImpl?.takeIf { it.hasSuccessJoinRoom() } }
        return waitFor { room.view.timeLimitedLiveBannerView.takeIf { it.visibility == View.VISIBLE } }
    }

    /**
     * The banner shown, then the room's socket registered. The registered socket makes the app enter the room afresh
     * and bind the show's stage again from a fresh answer: an act before that answer is bound could be undone by it,
     * so this waits for the banner's listeners to be bound anew.
     */
    private fun bannerWithSocket(): TimeLimitedLiveBannerView {
        val banner = bannerInRoom()
        val bound = banner.onCancelCollectTicketClick
        // The service gets the app's intents once the room is entered: a socket signed in before only records a room entered later.
        waitFor { deliverSocketIntents(socket); backend.rooms[8]?.takeIf { it.isNotEmpty() } }
        return waitFor { banner.takeIf { it.onCancelCollectTicketClick !== bound && it.visibility == View.VISIBLE } }
    }

    /** Another user's request, as their app sends it. */
    private fun post(path: String, form: String) {
        val request = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        request.doOutput = true
        request.outputStream.use { it.write(form.toByteArray()) }
        assertEquals(200, request.responseCode)
    }

    /** A list shown in a dialog, once it holds [rows] rows, laid out so that its rows are there. */
    private fun shownList(rows: Int): RecyclerView = waitFor {
        ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { d -> d.window?.decorView?.let { list(it, rows) } }
    }.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun list(view: View, rows: Int): RecyclerView? = (view as? RecyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) == rows }
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it), rows) } }

    /** In the room, the banner's button opens the ticket dialog: its rank list holds the server's buyers, most tickets first; its sheet tells the tickets collected. */
    @Test
    fun theRankListShowsTheBuyersMostTicketsFirst() {
        backend.addUser(10, "t10", "Cy").diamond = 30
        post("/ticketshow/user/buy", "uid=10&token=t10&roomId=8&num=3")
        viewer.diamond = 25
        val banner = bannerInRoom()
        DataBindingUtil.getBinding<ViewTimeLimitedLiveBannerBinding>(banner.getChildAt(0))!!.tvCancel.performClick()
        val rank = shownList(2)
        find(rank.getChildAt(0), "Cy")
        find(rank.getChildAt(0), "x3")
        find(rank.getChildAt(1), "Viewer")
        find(rank.getChildAt(1), "x1")
        // The sheet's MVP tier: Cy, the MVP, holds 3; the viewer, holding 1, needs 3 more to top him.
        var sheet: View = rank
        while (sheet !is TimeLimitedLiveShowBuyTicketView) sheet = sheet.parent as View
        val tiers = DataBindingUtil.getBinding<ViewTimeLimitedLiveShowBuyTicketBinding>((sheet as ViewGroup).getChildAt(0))!!
        waitFor { tiers.tvMvpTicketCount.takeIf { it.text.toString() == "Holds 3 tickets" } }
        assertEquals("x3", tiers.tvTicketBemvp.text.toString())
        assertEquals("Tickets collected: 4/2", tiers.tvTicketProgress.text.toString())
    }

    /** The anchor cancels the collection: the server refunds the ticket and ends the round; the viewer's banner closes, the viewer stays. */
    @Test
    fun aCancelledShowClosesItsBannerAndTheTicketIsRefunded() {
        viewer.diamond = 25
        val banner = bannerWithSocket()
        post("/ticketshow/collectTicket/toggle", "uid=8&token=t8&roomId=8&toggleType=-1")
        waitFor { (banner.visibility == View.GONE).takeIf { it } }
        assertEquals(25L, viewer.diamond)
        assertTrue(inRoom())
    }

    /**
     * Another buyer past the target first, then the viewer: in the room, the banner's top-buyers strip shows the show's
     * last purchase, the viewer's, and opens the show's rank list: the server's buyers with their tickets.
     */
    @Test
    fun theTopBuyersStripOpensTheRankList() {
        backend.addUser(10, "t10", "Cy").diamond = 30
        post("/ticketshow/user/buy", "uid=10&token=t10&roomId=8&num=3")
        viewer.diamond = 25
        val strip = DataBindingUtil.getBinding<ViewTimeLimitedLiveBannerBinding>(bannerInRoom().getChildAt(0))!!
        waitFor { strip.currentBuyTicketsUserContainer.takeIf { it.visibility == View.VISIBLE && strip.tvNickname.text.toString() == "Viewer" } }.performClick()
        find(shownList(2).getChildAt(0), "Cy")
    }

    private fun <T : Any> waitFor(found: () -> T?): T = com.live.fusi.waitFor({ "; requests: ${backend.requests}" }, found)
}
