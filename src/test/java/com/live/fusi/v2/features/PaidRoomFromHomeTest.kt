package com.live.fusi.v2.features

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.Account
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.main.databinding.ItemLiveBinding
import com.live.fusi.R
import com.live.fusi.TestHost
import com.live.fusi.databinding.DialogEnterPaidLiveBinding
import com.live.fusi.find
import com.live.fusi.texts
import com.live.fusi.net.HttpUtils
import com.live.fusi.net.HttpUtilsKt
import com.live.fusi.ui.biz.live.presenter.BaseLivePresentImpl
import com.live.fusi.ui.biz.live.presenter.ViewerPresentImpl
import com.live.fusi.ui.biz.main.activity.MainActivity
import com.live.fusi.ui.biz.pay.fragment.BuyGemStoneFragment
import com.live.fusi.v2.features.paylive.ui.EnterPaidLiveView
import com.live.fusi.v2.features.paylive.ui.PaidLiveStatusCardView
import java.time.Duration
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A paid live from the app's start: Bob turns his live paid; a viewer opens the room from its home card, gets the pay prompt (the anchor, title and count), pays
 * with gems (the server lowers the balance and records the payment), enters and sees the status card, whose minute renews
 * the payment; too few gems are refused. A trial ends in the pay prompt and is given once.
 */
@RunWith(RobolectricTestRunner::class)
class PaidRoomFromHomeTest {
    private lateinit var backend: LocalBackend
    private lateinit var viewer: LocalBackend.User
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        TestHost.prepare()
        backend = LocalBackend.start()
        backend.addUser(8, "t8", "Bob")
        viewer = backend.addUser(9, "t9", "Viewer")
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        HostManager.getInstance().initHostManager(RuntimeEnvironment.getApplication())
        AccountInfoUtils.setCurrentAccount(Account().apply { uid = "8"; token = "t8" })
        HttpUtils.requestCreateLive("hello", 0, null, null).observable.blockingFirst()
        // Bob turns his live paid as the live type menu does.
        runBlocking { HttpUtilsKt.switchLiveToPay(0, "8", 0, 3) }
        // Paying rejoins the room, which releases its RTC: ByteDance's stand-in runs here, Agora's native core does not load on the JVM.
        LiveRoutes.rooms(backend)[8]!!.rtcType = 2
    }

    @After
    fun tearDown() {
        BaseLivePresentImpl.liveState = BaseLivePresentImpl.STATE_NOTHING
        com.live.fusi.settleRequests()
        backend.close()
        System.clearProperty(HostManager.HOST_PROPERTY)
    }

    /** The viewer's saved account signs in; from the main screen's home card it opens Bob's room; the dialog holding [T] shows. */
    private inline fun <reified T : View> openRoomUntil(): T {
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
            .putString("account", """{"uid":"9","token":"t9","syncMeResp":{"user":{}}}""").commit()
        AccountInfoUtils.loadAccount()
        main = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()
        val list = waitFor { main.findViewById<RecyclerView>(com.caldalio.main.R.id.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        DataBindingUtil.getBinding<ItemLiveBinding>(list.getChildAt(0))!!.fivAvatar.performClick()
        return waitFor { ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { d -> d.window?.decorView?.let { inside(it, T::class.java) } } }
    }

    private fun <T : View> inside(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { inside(g.getChildAt(it), type) } }

    private fun inRoom() = 9L in LiveRoutes.rooms(backend)[8]!!.viewers

    /** Inside, the status card shows; at the end of the card's minute the viewing is renewed for gems again. */
    @Test
    fun aPaidLiveIsPaidForWithGemsAndEntered() {
        viewer.diamond = 25
        val prompt = openRoomUntil<EnterPaidLiveView>()
        // The prompt tells the anchor, the live's title and how many keep company now.
        assertTrue(texts(prompt).containsAll(listOf("Bob", "hello", main.getString(R.string.renzhengzaipeiban, 0))))
        find(prompt, main.getString(R.string.jinrupeiban)).performClick()
        waitFor { inRoom().takeIf { it } }
        assertEquals(15L, viewer.diamond)
        val card = waitFor { inside(main.window.decorView, PaidLiveStatusCardView::class.java)?.takeIf { it.isShown } }
        // The card tells the room's price a minute, and in minutes the time paid for and the time the gems left pay for.
        waitFor { card.takeIf { main.getString(R.string.vchat_per_minutes, "10") in texts(it) } }
        assertTrue(texts(card).containsAll(listOf(main.getString(R.string.yi_pei_ban, "1"), main.getString(R.string.nin_ke_ji_xu_pei_ban, 1))))
        // The card's minute renews the viewing: a minute more kept company.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        waitFor { viewer.diamond.takeIf { it == 5L } }
        waitFor { card.takeIf { main.getString(R.string.yi_pei_ban, "2") in texts(it) } }
    }

    /** Too few gems: the prompt offers a top-up; the payment is refused, the gem shop opens and nothing is taken. */
    @Test
    fun aPaidLiveRefusesTooFewGems() {
        viewer.diamond = 5
        find(openRoomUntil<EnterPaidLiveView>(), main.getString(R.string.mashangchuzhijinrupeiban)).performClick()
        waitFor { main.topFragment as? BuyGemStoneFragment }
        assertEquals(5L, viewer.diamond)
        assertFalse(inRoom())
    }

    /** The trial's countdown runs out: the stream stops and the pay prompt is back; a second trial is refused. */
    @Test
    fun aTrialEndsInThePayPromptAndIsGivenOnce() {
        val prompt = openRoomUntil<EnterPaidLiveView>()
        DataBindingUtil.getBinding<DialogEnterPaidLiveBinding>(prompt.getChildAt(0))!!.tvTrial.performClick()
        val paid = ViewerPresentImpl.viewerPresentImpl!!.payLiveHandler
        waitFor { paid.isTrialing().takeIf { it } }
        // The countdown ticks once a second for the room's trial time (30 s).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        val again = waitFor { ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { d -> d.window?.decorView?.let { inside(it, EnterPaidLiveView::class.java) } } }
        assertFalse(paid.isTrialing())
        DataBindingUtil.getBinding<DialogEnterPaidLiveBinding>(again.getChildAt(0))!!.tvTrial.performClick()
        @Suppress("DEPRECATION") waitFor { ShadowToast.getLatestToast()?.view?.let { runCatching { find(it, "trial ended") }.getOrNull() } }
        assertFalse(paid.isTrialing())
        assertTrue(again.isAttachedToWindow)
        assertFalse(inRoom())
    }

    private fun <T : Any> waitFor(found: () -> T?): T = com.live.fusi.waitFor({ "; requests: ${backend.requests}" }, found)
}
