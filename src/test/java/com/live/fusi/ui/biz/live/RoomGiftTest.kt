package com.live.fusi.ui.biz.live

import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.Account
import com.caldalio.gembox.widget.SendGemBoxDialog
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.main.databinding.ItemLiveBinding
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
import org.robolectric.util.ReflectionHelpers
import com.ss.ugc.android.alpha_player.player.IMediaPlayer
import unnamed.ExoPlayerImpl
import java.io.File

/**
 * J21-J24 from the app's start: in a room opened from the main screen, the gift button's panel sends a gift or a gem box
 * that the server charges for, the gift's effect plays, and the anchor's gift goals lead to the panel.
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

    /**
     * Too few diamonds: the send is refused before any request (code -100) and the room's recharge dialog opens instead of the panel.
     * J20: its exchange word swaps it for the gem exchange dialog, whose top-up leads back (the exchange page itself offers no exchange).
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

    /** J22: the panel's gem box (a currency 6 gift) opens the gem box dialog instead of a send; its confirmed box is stored and paid for, and the dialog closes. */
    @Test
    fun aGemBoxSentFromThePanelIsStoredAndPaid() {
        gifts.addGift(6, "gem box", 0, 1).currency = 6
        val (room, panel) = openGiftPanel(1500)

        panel.giftPanelView.binding.tvChatGive.performClick()
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? SendGemBoxDialog }
        // The secret box comes first; its word arrives from the server.
        waitFor { dialog.binding.etBoxCommand.text.takeIf { it.isNotEmpty() } }
        dialog.binding.tvSendBox.performClick()
        val confirm = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it !== dialog && it.isShowing } }
        find(confirm.window!!.decorView, room.getString(R.string.confirm)).performClick()
        waitFor { dialog.takeIf { !it.isShowing } }
        assertEquals(1, gifts.gemBoxes.size)
        assertEquals(500, viewer.diamond)
    }

    /** J23: the room socket brings the sent gift back, and the room plays its effect from the file downloaded off the server, under the sender's bar. */
    @Test
    @Config(shadows = [Gpu::class, VideoPlayer::class], instrumentedPackages = ["unnamed"])
    fun aSentGiftPlaysItsEffectInTheRoom() {
        gifts.addGift(5, "rose", 10, 1)
        // The room socket service, which Robolectric does not start: it gets the intents the app sends it.
        val socket = Robolectric.buildService(MySocketService::class.java).create().also { socket = it }
        val (room, panel) = openGiftPanel(100)
        waitFor {
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
                .filter { it.component?.className == MySocketService::class.java.name }.forEach { socket.get().onStartCommand(it, 0, 0) }
            backend.rooms[8]?.takeIf { it.isNotEmpty() }
        }

        panel.giftPanelView.binding.tvChatGive.performClick()
        val played = waitFor { VideoPlayer.playing }
        assertEquals("animation of gift 5", File(played).readText())
        val effects = find(room.requireView(), LivePanelView::class.java)
        assertTrue(effects.findViewById<View>(R.id.giftPlayerView).isShown)
        assertTrue(effects.user_bar.isShown)
        find(effects.user_bar, "Ann")
        find(effects.user_bar, "Bob")
    }

    /** J24: the anchor's goal shows in the room; its row opens the panel on the goal's gift and count, and that send opens the anchor's task. */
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

    /** MainActivity as the splash leaves it, Bob's room opened from his home card, then the room's gift button. */
    private fun openGiftPanel(diamonds: Long): Pair<ViewerFragment, LiveGiftPanelView> {
        val room = enterRoom(diamonds)
        find(room.requireView(), LiveContentBottomView::class.java).binding.viewerBottom.imgGiftOrCameraMenu.performClick()
        return room to shownPanel(room, diamonds)
    }

    /** MainActivity as the splash leaves it and Bob's room opened from his home card. */
    private fun enterRoom(diamonds: Long): ViewerFragment {
        viewer.diamond = diamonds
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
