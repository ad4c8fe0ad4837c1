package com.live.fusi.ui.biz.live

import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.Account
import com.caldalio.gembox.widget.GameBoxDialog
import com.caldalio.gembox.widget.LiveGemBoxView
import com.caldalio.gembox.widget.SendGemBoxDialog
import com.caldalio.gift.dialog.widget.GiftPanelView
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.main.databinding.ItemLiveBinding
import com.caldalio.utils.ScreenUtils
import com.live.fusi.R
import com.live.fusi.TestHost
import com.live.fusi.find
import com.live.fusi.helper.GiftDownLoadTimeUtils
import com.live.fusi.net.HttpUtils
import com.live.fusi.socket.MySocketService
import com.live.fusi.ui.biz.live.widget.LivePanelView
import com.live.fusi.ui.biz.live.widget.live.InteractiveGiftViewerView
import com.live.fusi.ui.biz.live.fragment.ViewerFragment
import com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView
import com.live.fusi.ui.biz.live.widget.live.LiveGiftPanelView
import com.live.fusi.ui.biz.live.widget.live.LiveExchangeGemDialog
import com.live.fusi.ui.biz.live.widget.live.LiveRechargeDialog
import com.live.fusi.ui.biz.main.activity.MainActivity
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
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextureView
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import com.ss.ugc.android.alpha_player.player.IMediaPlayer
import unnamed.ExoPlayerImpl
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Room gifts from the app's start: in a room opened from the main screen, the gift button's panel sends a gift (from the bag
 * too, and again by combo) or a gem box that the server charges for, another's gem box is grabbed, the gift's effect plays,
 * and the anchor's gift goals lead to the panel.
 */
@RunWith(RobolectricTestRunner::class)
class RoomGiftTest {
    private lateinit var backend: LocalBackend
    private lateinit var gifts: GiftRoutes
    private lateinit var viewer: LocalBackend.User
    private var socket: ServiceController<MySocketService>? = null

    @Before
    fun setUp() {
        TestHost.prepare()
        TestHost.forgetLiveGiftList()
        backend = LocalBackend.start()
        gifts = GiftRoutes.of(backend)
        backend.addUser(8, "t8", "Bob")
        viewer = backend.addUser(9, "t9", "Ann")
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        HostManager.getInstance().initHostManager(RuntimeEnvironment.getApplication())
        // Bob goes live; Ann is the saved account.
        AccountInfoUtils.setCurrentAccount(Account().apply { uid = "8"; token = "t8" })
        HttpUtils.requestCreateLive("hello", 0, null, null).observable.blockingFirst()
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
            .putString("account", """{"uid":"9","token":"t9","syncMeResp":{"user":{}}}""").commit()
        AccountInfoUtils.loadAccount()
    }

    @After
    fun tearDown() {
        socket?.destroy()
        com.live.fusi.settleRequests()
        backend.close()
        System.clearProperty(HostManager.HOST_PROPERTY)
        TestHost.forgetLiveGiftList()
    }

    @Test
    fun aGiftSentFromThePanelLowersTheBalanceShown() {
        gifts.addGift(5, "rose", 10, 1)
        val (room, panel) = openGiftPanel(100)

        panel.giftPanelView.binding.tvChatGive.performClick()
        waitFor { panel.giftPanelView.binding.yztvCurrentGem.text.toString().takeIf { it == "90" } }
        assertEquals(90, viewer.diamond)
        assertEquals(8L, gifts.sent.single().to)
        assertTrue(room.isVisible)
    }

    /** The selected gift's banner page shows over the panel, as tall as the screen's width times its high in hundredths. */
    @Test
    fun aGiftsBannerIsAsTallAsItsHighSays() {
        gifts.addGift(5, "rose", 10, 1).jumpData = mapOf("url" to "${backend.baseUrl()}/banner", "high" to 50)
        val banner = openGiftPanel(100).second.binding.giftBanner
        assertTrue(banner.isShown)
        assertEquals(ScreenUtils.getScreenWidth(RuntimeEnvironment.getApplication()) / 2, banner.layoutParams.height)
    }

    /**
     * Too few diamonds: the send is refused before any request (code -100) and the room's recharge dialog opens instead of the panel.
     * Its exchange word swaps it for the gem exchange dialog, whose top-up leads back (the exchange page itself offers no exchange).
     */
    @Test
    fun tooFewDiamondsOpenTheRechargeDialog() {
        gifts.addGift(5, "rose", 10, 1)
        val (room, panel) = openGiftPanel(5)

        panel.giftPanelView.binding.tvChatGive.performClick()
        val recharge = waitFor { room.childFragmentManager.fragments.firstOrNull { it is LiveRechargeDialog } }
        waitFor { panel.takeIf { it.visibility == View.GONE } }
        assertTrue(gifts.sent.isEmpty())
        assertEquals(5, viewer.diamond)

        find(recharge.requireView(), room.getString(R.string.exchange)).performClick()
        val exchange = waitFor { room.childFragmentManager.fragments.firstOrNull { it is LiveExchangeGemDialog && it.isResumed } }
        waitFor { recharge.takeIf { !it.isAdded } }
        find(exchange.requireView(), room.getString(R.string.buy_gem_balance, 5L))
        find(exchange.requireView(), room.getString(R.string.recharge)).performClick()
        waitFor { room.childFragmentManager.fragments.firstOrNull { it is LiveRechargeDialog && it.isResumed && it !== recharge } }
        assertTrue(room.childFragmentManager.fragments.none { it is LiveExchangeGemDialog })
    }

    /** The panel's gem box (a currency 6 gift) opens the gem box dialog instead of a send; its confirmed box is stored and paid for, and the dialog closes. */
    @Test
    fun aGemBoxSentFromThePanelIsStoredAndPaid() {
        sendAGemBox(null)
        assertEquals(1, gifts.gemBoxes.size)
        assertEquals(500, viewer.diamond)
    }

    /** Another kind picked in the gem box dialog is sent at a price of its own, which the server takes. */
    @Test
    fun aGemBoxOfAnotherKindIsSentAtItsOwnPrice() {
        sendAGemBox("gem box")
        assertEquals(101, ReflectionHelpers.getField<Int>(gifts.gemBoxes.values.single(), "type"))
        assertEquals(500, viewer.diamond)
    }

    /** With 1500 diamonds, the panel's gem box opens its dialog; the tab named [kind] is picked (null: the first, the secret box), then the box is sent, confirmed and the dialog closes. */
    private fun sendAGemBox(kind: String?) {
        gifts.addGift(6, "gem box", 0, 1).currency = 6
        val (room, panel) = openGiftPanel(1500)

        panel.giftPanelView.binding.tvChatGive.performClick()
        val dialog = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it is SendGemBoxDialog && it.isShowing } as SendGemBoxDialog? }
        // The secret box comes first; its word arrives from the server.
        waitFor { dialog.binding.etBoxCommand.text.takeIf { it.isNotEmpty() } }
        kind?.let { find(dialog.window!!.decorView, it).performClick() }
        dialog.binding.tvSendBox.performClick()
        val confirm = room.getString(R.string.confirm)
        waitFor { ShadowDialog.getShownDialogs().filter { it !== dialog && it.isShowing }.firstNotNullOfOrNull { runCatching { find(it.window!!.decorView, confirm) }.getOrNull() } }.performClick()
        waitFor { dialog.takeIf { !it.isShowing } }
    }

    /** The room socket brings the sent gift back, and the room plays its effect from the file downloaded off the server, under the sender's bar. */
    @Test
    @Config(shadows = [Gpu::class, VideoPlayer::class], instrumentedPackages = ["unnamed"])
    fun aSentGiftPlaysItsEffectInTheRoom() {
        gifts.addGift(5, "rose", 10, 1)
        val (room, panel) = openGiftPanel(100, socket = true)

        panel.giftPanelView.binding.tvChatGive.performClick()
        val played = waitFor { VideoPlayer.playing }
        assertEquals("animation of gift 5", File(played).readText())
        val effects = find(room.requireView(), LivePanelView::class.java)
        assertTrue(effects.findViewById<View>(R.id.giftPlayerView).isShown)
        assertTrue(effects.user_bar.isShown)
        find(effects.user_bar, "Ann")
        find(effects.user_bar, "Bob")
    }

    /** The anchor's goal shows in the room; its row opens the panel on the goal's gift and count, and that send opens the anchor's task. */
    @Test
    fun aGiftGoalLeadsToTheGiftThatReachesIt() {
        gifts.addGift(5, "rose", 10, 1)
        backend.anchor.giftGoals["8"] = mutableListOf(mapOf("sid" to 1, "name" to "dance", "giftName" to "rose", "giftNum" to 3, "status" to 1))
        backend.anchor.giftSwitch["8"] = 1
        val room = enterRoom(100)
        val goals = room.requireView().findViewById<InteractiveGiftViewerView>(R.id.interactive_viewer).findViewById<RecyclerView>(R.id.rv_gift_list)
        waitFor { goals.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) > 0 } }
        goals.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        goals.layout(0, 0, 1080, goals.measuredHeight)
        val goal = goals.getChildAt(0)
        find(goal, "X 3")
        find(goal, "dance")
        goal.performClick()

        shownPanel(room, 100).giftPanelView.binding.tvChatGive.performClick()
        val task = waitFor { gifts.interactionTasks[8]?.firstOrNull() }
        assertEquals(listOf("dance", "Ann"), listOf(task["action"], task["userNickname"]))
        assertEquals(3, gifts.sent.single().count)
        assertEquals(70, viewer.diamond)
    }

    /** Bob's gem box reaches the room through its socket; the viewer grabs a part and sees it and the winners, and the same box once more is refused as grabbed. */
    @Test
    fun aGemBoxInTheRoomIsGrabbedOnce() {
        backend.users[8L]!!.diamond = 1000
        val room = enterRoom(100, socket = true)
        sendGemBoxAsBob()
        val box = room.requireView().findViewById<LiveGemBoxView>(R.id.live_box_view)
        waitFor { box.takeIf { it.isShown } }.performClick()
        val grab = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it is GameBoxDialog && it.isShowing } as GameBoxDialog? }
        waitFor { grab.binding.tvGameBoxGetDis.text.toString().takeIf { it == room.getString(R.string.恭喜您获得, "100") } }
        assertEquals(200, viewer.diamond)
        val link = grab.binding.rewardText
        (link.text as Spanned).getSpans(0, link.length(), ClickableSpan::class.java).single().onClick(link)
        waitFor { ShadowDialog.getShownDialogs().filter { it !== grab && it.isShowing }.firstNotNullOfOrNull { runCatching { find(it.window!!.decorView, "Ann  100") }.getOrNull() } }

        // Bob's next box brings the room's list back, the grabbed box first.
        sendGemBoxAsBob()
        waitFor { box.takeIf { it.isShown } }.performClick()
        waitFor { runCatching { find(ShadowToast.getLatestToast().view!!, room.getString(R.string.gem_box_already_grabbed)) }.getOrNull() }
        assertTrue(ShadowDialog.getShownDialogs().none { it is GameBoxDialog && it !== grab })
        assertEquals(200, viewer.diamond)
        assertEquals(2, gifts.gemBoxes.size)
    }

    /** A gift from the bag tab lowers the count shown and the server's; used up, the next send offers what is left instead of sending. */
    @Test
    fun aBagGiftSentLowersItsCountUntilUsedUp() {
        gifts.addGift(5, "rose", 10, 1)
        gifts.bags[9L] = mutableMapOf(5 to 1)
        val (room, panel) = openGiftPanel(100)
        panel.binding.tvBagGift.performClick()
        val gift = panel.giftPanelView
        waitFor { gift.takeIf { it.giftPanelType == GiftPanelView.GiftPanelType.GIFT_PANEL_TYPE_BAG && (it.adapter?.itemCount ?: 0) > 0 } }
        waitFor { shownCount(gift, "x1") }

        gift.binding.tvChatGive.performClick()
        waitFor { shownCount(gift, "x0") }
        assertEquals(0, gifts.bags[9L]!![5])
        assertEquals(listOf(100L, 5, 1), listOf(viewer.diamond, gifts.sent.single().gid.toLong(), gifts.sent.single().count.toLong()))

        press(gift.binding.comboText)
        val text = room.getString(R.string.bag_gift_not_enough) + "[0]"
        waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && runCatching { find(it.window!!.decorView, text) }.isSuccess } }
        assertEquals(1, gifts.sent.size)
    }

    /** After a send the combo button takes the send button's place; pressed within the combo time it sends the gift again, counted on it, and the server takes both. */
    @Test
    fun theComboButtonSendsTheGiftAgain() {
        gifts.addGift(5, "rose", 10, 1)
        val gift = openGiftPanel(100).second.giftPanelView.binding
        gift.tvChatGive.performClick()
        waitFor { gift.comboText.takeIf { it.isShown && gift.comboNumText.text.toString() == "X1" } }

        press(gift.comboText)
        waitFor { gift.comboNumText.text.toString().takeIf { it == "X2" } }
        waitFor { gift.yztvCurrentGem.text.toString().takeIf { it == "80" } }
        assertEquals(listOf(1, 1), gifts.sent.map { it.count })
        assertEquals(80, viewer.diamond)
    }

    /** Bob sends a gem box of 500 diamonds (five parts) into his room, as his app would. */
    private fun sendGemBoxAsBob() {
        val send = URL("${backend.baseUrl()}/redPacket/send.html").openConnection() as HttpURLConnection
        send.doOutput = true
        send.outputStream.use { it.write("uid=8&token=t8&roomId=8&type=101&oid=1011".toByteArray()) }
        assertEquals(200, send.responseCode)
    }

    /** A finger's tap: down and up on the view. */
    private fun press(view: View) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
    }

    /** The panel's gift grid laid out, and the count its first gift shows when it is [count]. */
    private fun shownCount(gift: GiftPanelView, count: String): View? {
        val grid = gift.binding.rvGift
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        grid.layout(0, 0, 1080, grid.measuredHeight)
        return grid.getChildAt(0)?.let { runCatching { find(it, count) }.getOrNull() }
    }

    /** MainActivity as the splash leaves it, Bob's room opened from his home card, then the room's gift button. */
    private fun openGiftPanel(diamonds: Long, socket: Boolean = false): Pair<ViewerFragment, LiveGiftPanelView> {
        val room = enterRoom(diamonds, socket)
        find(room.requireView(), LiveContentBottomView::class.java).binding.viewerBottom.imgGiftOrCameraMenu.performClick()
        return room to shownPanel(room, diamonds)
    }

    /** MainActivity as the splash leaves it and Bob's room opened from his home card; with [socket], once the room's socket has joined. */
    private fun enterRoom(diamonds: Long, socket: Boolean = false): ViewerFragment {
        viewer.diamond = diamonds
        // The room socket service, which Robolectric does not start: it gets the intents the app sends it.
        val service = if (socket) Robolectric.buildService(MySocketService::class.java).create().also { this.socket = it } else null
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()
        // The gifts' animation files, which the app fetches after its socket login (an earlier test may have used up the main screen's interval).
        GiftDownLoadTimeUtils.instance().downLoadGift()
        val list = waitFor { main.findViewById<RecyclerView>(com.caldalio.main.R.id.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        DataBindingUtil.getBinding<ItemLiveBinding>(list.getChildAt(0))!!.fivAvatar.performClick()
        val room = waitFor { main.topFragment as? ViewerFragment }
        val bottom = waitFor { runCatching { find(room.requireView(), LiveContentBottomView::class.java) }.getOrNull() }
        waitFor { bottom.binding.isSuccess?.takeIf { it } }
        if (service != null) waitFor {
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
                .filter { it.component?.className == MySocketService::class.java.name }.forEach { service.get().onStartCommand(it, 0, 0) }
            backend.rooms[8]?.takeIf { it.isNotEmpty() }
        }
        return room
    }

    /** The room's gift panel once shown, its gift's file downloaded and the server's balance in it. */
    private fun shownPanel(room: ViewerFragment, diamonds: Long): LiveGiftPanelView {
        val panel = room.requireView().findViewById<LiveGiftPanelView>(R.id.live_gift_panel)
        waitFor { panel.takeIf { it.isShown && it.currentGiftSelected?.isHasSuccessDownloadResource == true } }
        // The balance shown is the server's.
        waitFor { panel.takeIf { it.giftPanelView.binding.yztvCurrentGem.text.toString() == "$diamonds" } }
        return panel
    }

    private fun <T : View> find(view: View, type: Class<T>): T {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) runCatching { return find(view.getChildAt(i), type) }
        throw NoSuchElementException(type.name)
    }

    private fun <T : Any> waitFor(found: () -> T?): T = com.live.fusi.waitFor({ "; requests: ${backend.requests}" }, found)

    /** The device's GPU, which Robolectric lacks: a TextureView's listener gets its surface at once, as a drawn view's would. */
    @Implements(TextureView::class)
    class Gpu : ShadowTextureView() {
        @Implementation
        protected fun setSurfaceTextureListener(listener: TextureView.SurfaceTextureListener?) {
            ReflectionHelpers.setField(realView, "mListener", listener)
            listener?.onSurfaceTextureAvailable(SurfaceTexture(0), 1, 1)
        }
    }

    /** The video player's decoder and renderer, a device the JVM lacks: it takes the file and only reports playing it. */
    @Implements(ExoPlayerImpl::class)
    class VideoPlayer {
        @RealObject
        private lateinit var player: ExoPlayerImpl
        private var source: String? = null

        @Implementation
        fun setSurface(surface: Surface) {
        }

        @Implementation
        fun setDataSource(path: String) {
            source = path
        }

        @Implementation
        fun prepareAsync() {
            playing = source
            ReflectionHelpers.getField<IMediaPlayer.OnPreparedListener?>(player, "preparedListener")?.onPrepared()
        }

        companion object {
            var playing: String? = null
        }
    }
}
