package com.live.fusi.ui.biz.live

import android.content.Context
import android.content.Intent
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
import org.robolectric.shadows.ShadowDialog

/** J21 and J22 from the app's start: in a room opened from the main screen, the gift button's panel sends a gift or a gem box that the server charges for. */
@RunWith(RobolectricTestRunner::class)
class RoomGiftTest {
    private lateinit var backend: LocalBackend
    private lateinit var gifts: GiftRoutes
    private lateinit var viewer: LocalBackend.User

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

    /** MainActivity as the splash leaves it, Bob's room opened from his home card, then the room's gift button. */
    private fun openGiftPanel(diamonds: Long): Pair<ViewerFragment, LiveGiftPanelView> {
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
        bottom.binding.viewerBottom.imgGiftOrCameraMenu.performClick()
        val panel = room.requireView().findViewById<LiveGiftPanelView>(R.id.live_gift_panel)
        waitFor { panel.takeIf { it.isShown && it.currentGiftSelected?.isHasSuccessDownloadResource == true } }
        // The balance shown is the server's.
        waitFor { panel.takeIf { it.giftPanelView.binding.yztvCurrentGem.text.toString() == "$diamonds" } }
        return room to panel
    }

    private fun <T : View> find(view: View, type: Class<T>): T {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) runCatching { return find(view.getChildAt(i), type) }
        throw NoSuchElementException(type.name)
    }

    private fun <T : Any> waitFor(found: () -> T?): T = com.live.fusi.waitFor({ "; requests: ${backend.requests}" }, found)
}
