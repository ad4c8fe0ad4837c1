/*
 * Drives the gem box calls of HttpUtils against a local backend built fresh for each test,
 * switching the signed-in account to act as sender or viewer in turn. The first test follows one
 * box from the type list through send, listing, qualification, grab and the receive list, checking
 * diamonds on both sides. The second shows a LiveGemBoxView clearing its networking flag after a
 * click's request fails because the backend was closed.
 */
package com.caldalio.gembox

import android.app.Application
import android.view.View
import com.caldalio.gembox.net.HttpUtils
import com.caldalio.gembox.widget.LiveGemBoxView
import com.caldalio.gift.GiftTestBackend
import com.live.fusi.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A gem box sent in a room is listed there, grabbed once per user, and refused when too dear. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GemBoxTest {
    private lateinit var host: GiftTestBackend

    @Before
    fun setUp() {
        host = GiftTestBackend(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun aSentGemBoxIsGrabbedOncePerUser() {
        val sender = host.user(1, 600)
        val viewer = host.user(2, 0)
        host.signIn(1)
        // Type 101 must offer an option of amount 500; the sender's 600 diamonds pay for one, and
        // 600 - 500 leaves the 100 checked below.
        val kind = HttpUtils.getGemBoxTypeList().observable.blockingFirst().result!!.first { it.type == 101 }
        val price = kind.optionsList!!.first { it.amount == 500L }
        assertEquals(1, HttpUtils.sendRedPacket(100, 101, price.oid, "", "", "", "").observable.blockingFirst().code)
        assertEquals(100, sender.diamond)
        // Too few diamonds left for another.
        assertEquals(-100, HttpUtils.sendRedPacket(100, 101, price.oid, "", "", "", "").observable.blockingFirst().code)

        // signIn uses the same token the backend gave user 2 in user(2, 0), so the requests that
        // follow come from the viewer.
        host.signIn(2)
        // single() also proves that the refused second send left no extra box in room 100.
        val box = HttpUtils.getGemBoxList(100).observable.blockingFirst().list!!.single()
        assertEquals(1, HttpUtils.getGemBoxQualifications(100, box.rkey!!).observable.blockingFirst().qualified)
        assertEquals(100, HttpUtils.receiveGemBox(100, box.rkey!!, null).observable.blockingFirst().num)
        assertEquals(100, viewer.diamond)
        // Grabbed already: refused, and the qualification says so.
        assertEquals(-20065, HttpUtils.receiveGemBox(100, box.rkey!!, null).observable.blockingFirst().code)
        val again = HttpUtils.getGemBoxQualifications(100, box.rkey!!).observable.blockingFirst()
        assertEquals(0, again.qualified)
        assertEquals(1, again.received)
        assertEquals(listOf(2L), HttpUtils.getGemBoxReceiveList(100, box.rkey!!).observable.blockingFirst().list!!.map { it.uid })
    }

    /** A qualification request that fails on the network is no longer awaited, so the box can be asked for again. */
    @Test
    fun aFailedQualificationRequestEndsTheWait() {
        host.user(1, 600)
        host.signIn(1)
        val kind = HttpUtils.getGemBoxTypeList().observable.blockingFirst().result!!.first { it.type == 101 }
        HttpUtils.sendRedPacket(100, 101, kind.optionsList!!.first().oid, "", "", "", "").observable.blockingFirst()
        val view = LiveGemBoxView(RuntimeEnvironment.getApplication()).apply { roomId = 100 }
        // The countdown shows once the view has fetched the box sent above, so the click below has
        // a box to ask about.
        waitFor { view.findViewById<View>(R.id.countdown_live_box).takeIf { it.visibility == View.VISIBLE } }
        // Closing the backend before the click makes the qualification request fail; the wait
        // below ends only if that failure clears isNetWorking.
        host.close()
        view.performClick()
        waitFor { (!view.isNetWorking).takeIf { it } }
        view.reset()
    }
}
