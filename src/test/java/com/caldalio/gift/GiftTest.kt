/*
 * Tests the live gift features against a GiftTestBackend seeded with a rose at 10 and a car at 300
 * diamonds. Sends go through GiftDialogHttpUtils with the md5 values of a list fetched by
 * liveGifts, and the backend's diamond counts, send log and bag are checked after each.
 * GiftComboHelper's counting and hold-to-repeat are driven by hand on the paused main looper, as
 * is the slide animator. The animation download is observed through events on the EventBus.
 */
package com.caldalio.gift

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.gift.dialog.constants.SendFromButtonType
import com.caldalio.gift.dialog.net.GiftDialogHttpUtils
import com.caldalio.gift.dialog.sender.GiftComboHelper
import com.caldalio.resource.entity.GiftResourceDownloadEvent
import com.caldalio.resource.entity.UnionRespLiveGift
import com.caldalio.resource.list.requestor.ExclusiveLiveGiftResourceListRequestor
import com.caldalio.resource.list.requestor.ResourceDownloadListRequestor
import com.caldalio.utils.startViewsAnimatorTranslationY
import com.hwangjr.rxbus.annotation.Subscribe
import com.live.fusi.TestHost
import com.live.fusi.helper.GiftDownLoadTimeUtils
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.waitFor
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The live gift lists, sends and their rules, and the gifts' animation files. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiftTest {
    private lateinit var host: GiftTestBackend

    @Before
    fun setUp() {
        TestHost.dropPendingLists()
        host = GiftTestBackend(RuntimeEnvironment.getApplication())
        host.gifts.addGift(5, "rose", 10, 1)
        host.gifts.addGift(6, "car", 300, 2)
    }

    @After
    fun tearDown() {
        host.close()
        TestHost.forgetLiveGiftList()
    }

    /** The panel's gift list, then a send to the anchor that costs the sender. */
    @Test
    fun aGiftChosenFromThePanelListIsSentAndPaid() {
        val sender = host.user(7, 100)
        host.signIn(7)
        val union = liveGifts()
        assertEquals(listOf(1, 2), union.categoryDataGiftLists.map { it.gcid })
        val rose = union.findGiftBeanByGid("5")!!

        val answer = GiftDialogHttpUtils.requestSendGift(100, rose.gid, 3, union.md5, union.categorymd5, null, union.exGiftMd5)
            .observable.blockingFirst()
        assertTrue(answer.httpRequestSuccess())
        // Three roses at 10 each: 100 - 30 = 70, and the answer's changed balance reports the same
        // figure.
        assertEquals(70, sender.diamond)
        assertEquals(70L, answer.cv!!.changed!!.diamond)
        // Exactly one send is recorded, addressed to 100, the room id passed as the first
        // argument.
        assertEquals(100L, host.gifts.sent.single().to)
    }

    @Test
    fun sendsAreRefusedWhenTooDearOrFromAnOldListOrBeyondTheBag() {
        val sender = host.user(7, 500)
        host.signIn(7)
        val union = liveGifts()
        // To two mic guests: paid twice.
        assertEquals(1, GiftDialogHttpUtils.requestSendMicGift(100, listOf(8, 9), 5, 1, union.md5, null, null, null).observable.blockingFirst().code)
        // 500 - 2 × 10 = 480.
        assertEquals(480, sender.diamond)
        // A car then costs 300: 480 - 300 leaves 180.
        assertEquals(1, GiftDialogHttpUtils.requestSendGift(100, 6, 1, union.md5, null, null, null).observable.blockingFirst().code)
        // 180 left: a second car is too dear, and nothing is taken.
        assertEquals(-100, GiftDialogHttpUtils.requestSendGift(100, 6, 1, union.md5, null, null, null).observable.blockingFirst().code)
        // The same rose sent with a list md5 the backend did not issue is refused with -201 and
        // not charged.
        assertEquals(-201, GiftDialogHttpUtils.requestSendGift(100, 5, 1, "old", null, null, null).observable.blockingFirst().code)
        // Neither refusal took diamonds, so the balance is still 180.
        assertEquals(180, sender.diamond)

        // User 7's bag now holds two of gift 6.
        host.gifts.bags[7L] = mutableMapOf(6 to 2)
        // Asking for three of the two bagged cars is refused; sending both leaves a total of 0,
        // and bag sends leave the diamonds at 180.
        assertEquals(-202, GiftDialogHttpUtils.requestSendBagGift(100, 6, 3).observable.blockingFirst().code)
        val bag = GiftDialogHttpUtils.requestSendBagGift(100, 6, 2).observable.blockingFirst()
        assertEquals(0, bag.total)
        assertEquals(180, sender.diamond)
    }

    @Test
    fun aComboCountsItsSendsAndAHeldButtonRepeatsUntilReleased() {
        val combo = GiftComboHelper()
        var sends = 0
        // Each send through the combo button runs the block, which starts the send and counts it;
        // two in a row make a combo of 2.
        val send = { combo.doSend(SendFromButtonType.BUTTON_TYPE_COMBO) { combo.startSend(); sends++ } }
        send()
        send()
        assertEquals(2, combo.comboCount)
        // Another button starts its own combo.
        combo.doSend(SendFromButtonType.BUTTON_TYPE_SEND) { combo.startSend() }
        assertEquals(1, combo.comboCount)

        val down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 0f, 0)
        // Holding the combo button makes the helper call the block again on the main looper;
        // idling for the long-press delay plus two repeat intervals raises sends from 2 to 6.
        combo.onTouchEvent(down, SendFromButtonType.BUTTON_TYPE_COMBO) { send() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GiftComboHelper.LONG_PRESS_MILLS + 2 * GiftComboHelper.REPEAT_INTERVAL_MILLS))
        assertEquals(6, sends)
        // While held, another button's send is ignored; a release stops the repeats.
        combo.doSend(SendFromButtonType.BUTTON_TYPE_SEND) { sends++ }
        combo.release()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A second of idling after release adds no sends, and the combo count is back to 0.
        assertEquals(6, sends)
        assertEquals(0, combo.comboCount)
    }

    /** A slide handed back its animator moves only the views given this time. */
    @Test
    fun aReusedSlideMovesOnlyItsNewViews() {
        val first = View(RuntimeEnvironment.getApplication())
        val second = View(RuntimeEnvironment.getApplication())
        // null asks for a new animator; the returned one is passed back below with only the second
        // view.
        val slide = startViewsAnimatorTranslationY(null, 100f, 100, first)
        // 200 ms of idling outlasts the 100 ms duration, so the first slide has ended at 100
        // before the animator is reused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        startViewsAnimatorTranslationY(slide, 50f, 100, second)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The first view staying at 100 rather than moving to 50 shows the reused animator dropped
        // its old target.
        assertEquals(listOf(100f, 50f), listOf(first.translationY, second.translationY))
    }

    /** The animation list the main screen's resume fetches (an earlier start in this run may have used up its interval); each file comes from the stand-in's CDN and is announced. */
    @Test
    fun giftAnimationsAreDownloadedAndAnnounced() {
        host.user(7, 0)
        host.signIn(7)
        val heard = mutableListOf<Int>()
        // The bus finds the @Subscribe method on this object; each event appends its gift's id in
        // arrival order.
        val listener = object {
            @Subscribe
            fun onEvent(event: GiftResourceDownloadEvent) {
                heard.add(event.giftBean.gid)
            }
        }
        EventBus.get().register(listener)
        GiftDownLoadTimeUtils.instance().downLoadGift()
        waitFor { heard.takeIf { it.size >= 2 } }
        // Unregistered before the assertions so events from later tests cannot reach this list.
        EventBus.get().unregister(listener)
        assertEquals(listOf(5, 6), heard)
        val rose = ResourceDownloadListRequestor.findInLocal("5")!!
        assertTrue(rose.isHasSuccessDownloadResource)
        // The downloaded file holds exactly the text the backend serves for gift 5.
        assertEquals("animation of gift 5", java.io.File(rose.firstDownloadPath).readText())
    }

    /**
     * Runs the list sync for room "100" and waits until its callback has stored a result; waitFor
     * returns that non-null list.
     */
    private fun liveGifts(): UnionRespLiveGift {
        var union: UnionRespLiveGift? = null
        ExclusiveLiveGiftResourceListRequestor.syncBaseAndExclusiveLiveGift(true, "100", "k1") { result, _ -> union = result }
        return waitFor { union }
    }
}
