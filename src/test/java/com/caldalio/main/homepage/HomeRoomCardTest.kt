/*
 * Runs the real main activity against a local backend to check the home tab. setUp has Bob (uid 8)
 * go live under his own account, then saves the viewer's (uid 9) account and loads it, so the
 * activity starts signed in as the viewer. The test waits until the home list has data, lays it
 * out so a row view exists, checks the first card's nickname, taps its avatar and waits for the
 * viewer screen on top. The local waitFor adds the backend's recorded requests to its failure
 * message.
 */
package com.caldalio.main.homepage

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.Account
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.main.R
import com.caldalio.main.databinding.ItemLiveBinding
import com.live.fusi.TestHost
import com.live.fusi.net.HttpUtils
import com.live.fusi.ui.biz.live.fragment.ViewerFragment
import com.live.fusi.ui.biz.main.activity.MainActivity
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home tab from the app's start: the signed-in main screen's home tab lists the rooms now live, and a card opens its room. */
@RunWith(RobolectricTestRunner::class)
class HomeRoomCardTest {
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        TestHost.prepare()
        backend = LocalBackend.start()
        backend.addUser(8, "t8", "Bob")
        backend.addUser(9, "t9", "Viewer")
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        HostManager.getInstance().initHostManager(app)
        // Bob goes live; then the viewer's saved account signs in.
        AccountInfoUtils.setCurrentAccount(Account().apply { uid = "8"; token = "t8" })
        // blockingFirst waits until the backend has the room, before the account is switched away
        // from Bob.
        HttpUtils.requestCreateLive("hello", 0, null, null).observable.blockingFirst()
        // commit writes synchronously, so loadAccount on the next line finds the saved account.
        app.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("account", """{"uid":"9","token":"t9","syncMeResp":{"user":{}}}""").commit()
        AccountInfoUtils.loadAccount()
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty(HostManager.HOST_PROPERTY)
    }

    @Test
    fun aRoomCardOnTheHomeTabOpensTheRoom() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()
        // Having items in the adapter does not create row views yet; the layout below does that.
        val list = waitFor { main.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // At 1080 x 1920, with both dimensions exact, the list builds its first rows as child
        // views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Fails here if the first row view carries no ItemLiveBinding.
        val card = DataBindingUtil.getBinding<ItemLiveBinding>(list.getChildAt(0))!!
        assertEquals("Bob", card.tvNickname.text.toString())

        card.fivAvatar.performClick()
        val room = waitFor { main.topFragment as? ViewerFragment }
        // Bob's room id equals his uid, 8.
        assertEquals(8, room.mRoomEntity?.roomId)
    }

    private fun <T : Any> waitFor(found: () -> T?): T = com.live.fusi.waitFor({ "; requests: ${backend.requests}" }, found)
}
