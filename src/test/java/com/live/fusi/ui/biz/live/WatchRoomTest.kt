package com.live.fusi.ui.biz.live

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.Account
import com.caldalio.entity.main.RoomEntity
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.main.homepage.fragment.MainFragment2
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderRoom
import com.live.fusi.R
import com.live.fusi.TestHost
import com.live.fusi.net.HttpUtils
import com.live.fusi.socket.MySocketService
import com.live.fusi.ui.biz.live.fragment.EndLiveFragment
import com.live.fusi.ui.biz.live.fragment.ViewerFragment
import com.live.fusi.ui.biz.live.presenter.ViewerPresentImpl
import com.live.fusi.ui.biz.main.activity.MainActivity
import localbackend.LiveRoutes
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog

/** J11: a viewer opens a live room from the main screen, watches it and leaves it with back. */
@RunWith(RobolectricTestRunner::class)
class WatchRoomTest {
    private lateinit var backend: LocalBackend
    private lateinit var channel: String
    private lateinit var socket: ServiceController<MySocketService>
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestHost.prepare()
        backend = LocalBackend.start()
        backend.addUser(8, "t8", "Bob")
        backend.addUser(9, "t9", "Viewer")
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        HostManager.getInstance().initHostManager(app)
        signIn(8)
        channel = HttpUtils.requestCreateLive("hello", 0, null, null).observable.blockingFirst().vdoid
        // The room socket service, which Robolectric does not start: it gets the intents the app sends it.
        socket = Robolectric.buildService(MySocketService::class.java).create()
    }

    @After
    fun tearDown() {
        socket.destroy()
        backend.close()
        System.clearProperty(HostManager.HOST_PROPERTY)
    }

    private fun signIn(uid: Long) {
        app.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("account", """{"uid":"$uid","token":"t$uid"}""").commit()
        AccountInfoUtils.loadAccount()
    }

    /** From the main screen, the viewer opens Bob's room the way the app's other screens do. */
    private fun openRoom(main: MainActivity): ViewerFragment {
        val home = waitFor { main.topFragment as? MainFragment2 }
        YzRouter.get(IProviderRoom::class.java)!!.goNormalRoom(home, RoomEntity.buildSimpleEntity(8), null, null, null, 0, false)
        return waitFor { main.topFragment as? ViewerFragment }
    }

    @Test
    fun theViewerEntersWatchesAndLeavesTheRoom() {
        signIn(9)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()
        openRoom(main)
        val rules = LiveRoutes.rooms(backend)[8]!!
        waitFor { rules.viewers.takeIf { 9L in it } }
        waitFor { deliverSocketIntents(); backend.rooms[8]?.takeIf { it.isNotEmpty() } }
        val player = ViewerPresentImpl.viewerPresentImpl!!.combinePlayerManager.playerManager2.localPlayer!!
        assertEquals("${backend.baseUrl()}/live/$channel", player.url)

        main.onBackPressed()
        val leave = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && text(it) == main.getString(R.string.tips_sure_to_exit_live) } }
        leave.findViewById<View>(R.id.custom_dialog_button2).performClick()
        waitFor { main.topFragment as? MainFragment2 }
    }

    /** An ended live: the room shows the end page with the anchor, and the viewer is not let in. */
    @Test
    fun anEndedLiveShowsTheEndPage() {
        HttpUtils.requestExitRoom(true, 8, 0, "").observable.blockingFirst()
        signIn(9)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()
        val room = openRoom(main)
        val end = waitFor { room.childFragmentManager.fragments.filterIsInstance<EndLiveFragment>().firstOrNull()?.view }
        assertEquals(listOf("Bob", main.getString(R.string.live_end)), texts(end).take(2))
        assertFalse(9L in LiveRoutes.rooms(backend)[8]!!.viewers)
    }

    private fun deliverSocketIntents() {
        generateSequence { shadowOf(app).nextStartedService }
            .filter { it.component?.className == MySocketService::class.java.name }
            .forEach { socket.get().onStartCommand(it, 0, 0) }
    }

    private fun text(dialog: Dialog) = dialog.findViewById<TextView>(R.id.custom_dialog_content)?.text?.toString()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : Any> waitFor(found: () -> T?): T = com.live.fusi.waitFor({ "; requests: ${backend.requests}" }, found)
}
