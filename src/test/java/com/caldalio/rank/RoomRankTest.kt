/*
 * Opens room 8 as viewer 9 and checks the rank dialogs built from gifts the backend recorded.
 * setUp adds the users and has Bob (8) create a live room. It then adds gifts to GiftRoutes, three
 * in room 8 and one in room 5, and signs in the viewer. openBobsRoom starts MainActivity, routes
 * into room 8 and waits for the join response. all flattens the whole fragment tree so the tests
 * can find nested rank fragments. The VIP test also joins users A and B through raw sockets, which
 * tearDown closes before the backend.
 */
package com.caldalio.rank

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.ViewerUser
import com.caldalio.entity.main.RoomEntity
import com.caldalio.entity.main.list.Room
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.main.homepage.fragment.MainFragment2
import com.caldalio.myinfo.laidOut
import com.caldalio.myinfo.tap
import com.live.common.entity.rank.Rank
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderRoom
import com.live.fusi.R
import com.live.fusi.TestHost
import com.live.fusi.find
import com.live.fusi.net.HttpUtils
import com.live.fusi.socket.YzMessage
import com.live.fusi.ui.biz.live.fragment.ViewerFragment
import com.live.fusi.ui.biz.live.presenter.ViewerPresentImpl
import com.live.fusi.ui.biz.live.widget.LiveContentTopView
import com.live.fusi.ui.biz.live.widget.RoomUserInformationCarDialog
import com.live.fusi.ui.biz.main.activity.MainActivity
import com.live.fusi.waitFor
import localbackend.GiftRoutes
import localbackend.LocalBackend
import localbackend.ZoneRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.net.Socket
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** In a room, the popularity entry and the viewers open the ranks of the room's senders, from the gifts the server recorded. */
@RunWith(RobolectricTestRunner::class)
class RoomRankTest {
    private lateinit var backend: LocalBackend
    /**
     * Sockets opened by a test, kept so tearDown can close each of them before the backend closes.
     */
    private val sockets = mutableListOf<Socket>()

    @Before
    fun setUp() {
        TestHost.prepare()
        backend = LocalBackend.start()
        listOf(8L to "Bob", 9L to "Viewer", 1L to "A", 2L to "B", 3L to "C").forEach { (uid, name) -> backend.addUser(uid, "t$uid", name) }
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        HostManager.getInstance().initHostManager(RuntimeEnvironment.getApplication())
        // Bob creates the live while signed in; the viewer signs in only after the gifts are
        // added.
        signIn(8)
        HttpUtils.requestCreateLive("hello", 0, null, null).observable.blockingFirst()
        // Gifts sent in Bob's room (8) and one in another room, as the server recorded them.
        listOf(Triple(1L, 8, 50L), Triple(2L, 8, 70L), Triple(3L, 8, 10L), Triple(3L, 5, 500L)).forEach { (from, room, value) ->
            GiftRoutes.of(backend).sent.add(GiftRoutes.Sent().apply { this.from = from; to = room.toLong(); roomId = room; this.value = value; time = System.currentTimeMillis() })
        }
        // The tests act as viewer 9, who sent no gifts.
        signIn(9)
    }

    @After
    fun tearDown() {
        sockets.forEach { it.close() }
        backend.close()
        System.clearProperty(HostManager.HOST_PROPERTY)
    }

    @Test
    fun thePopularityEntryListsTheRoomsSendersByWhatTheySentAndASenderOpensTheirCard() {
        val (main, room) = openBobsRoom()
        room.requireView().findViewById<View>(R.id.renqi).performClick()
        // Room 8's totals are A (1) 50, B (2) 70 and C (3) 10, while C's 500 was in room 5. Sorted
        // by amount, that gives 2, 1, 3.
        val senders = waitFor { all(room.childFragmentManager).filterIsInstance<QiGongxianFragment>().firstOrNull()?.proxy?.list?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(2, 1, 3), senders.map { (it as ViewerUser).uid })
        // The rank's head counts the players.
        val count = all(room.childFragmentManager).filterIsInstance<RankQiDialogFragment>().first().requireView().findViewById<TextView>(R.id.qiCount)
        // Three players, the three senders in room 8.
        waitFor { count.takeIf { it.text.toString() == main.getString(R.string.player, "3") } }

        val list = all(room.childFragmentManager).filterIsInstance<QiGongxianFragment>().first().requireView()
        // The list's rows are bound on its next frame.
        waitFor { runCatching { tap(laidOut(list), main.getString(R.string.nameId, "2")) }.getOrNull() }
        // Tapping a sender opens their user card dialog.
        waitFor { ShadowDialog.getShownDialogs().lastOrNull { it is RoomUserInformationCarDialog && it.isShowing } }
    }

    @Test
    fun theViewersOpenTheRankWhoseContributionPageListsTheRoomsGiversByWhatTheyGave() {
        val (main, room) = openBobsRoom()
        // The viewers at the top bar's end open the room's rank dialog.
        val bar = room.requireView().findViewById<LiveContentTopView>(R.id.content_top).binding.root as ViewGroup
        // The last child of the top bar holds the viewers.
        bar.getChildAt(bar.childCount - 1).performClick()
        val dialog = waitFor { all(room.childFragmentManager).filterIsInstance<RankDialogFragment>().firstOrNull()?.view }
        // The contribution tab is tapped by its title text once the dialog has laid out.
        waitFor { runCatching { tap(laidOut(dialog), main.getString(R.string.gongxianbang)) }.getOrNull() }
        val page = all(room.childFragmentManager).filterIsInstance<RankGongxianFragment>().first()
        val givers = waitFor { page.proxy?.list?.takeIf { it.isNotEmpty() } }
        // Scores are strings: B "70", A "50", C "10". C's 500 from room 5 is not counted.
        assertEquals(listOf("B" to "70", "A" to "50", "C" to "10"), givers.map { (it as Rank).nickname to it.score })
        // The top score's row is shown in the page's laid-out view.
        waitFor { runCatching { find(laidOut(page.requireView()), "70") }.getOrNull() }
    }

    @Test
    fun theVipPageListsTheRoomsVipViewersAndAsksAViewerWhoIsNoneToBecomeOne() {
        // A has the VIP experience of the first level; A and B watch Bob's room.
        ZoneRoutes.of(backend).vipExp[1L] = 150
        // Each socket sends first a cid 1000 message carrying the user's token, then a cid 5555
        // message with extend1 8, the room the test then waits on.
        listOf(1L, 2L).forEach { uid ->
            sockets += Socket("127.0.0.1", backend.socketPort()).apply {
                getOutputStream().write(YzMessage.Builder().setCid(1000).setUid(uid).addKV("token", "t$uid").build().toBytes())
                getOutputStream().write(YzMessage.Builder().setCid(5555).setUid(uid).setExtend1(8).build().toBytes())
            }
        }
        // Waits until the backend counts both A and B in room 8.
        waitFor { backend.rooms[8]?.takeIf { it.size == 2 } }
        val (main, room) = openBobsRoom()
        val bar = room.requireView().findViewById<LiveContentTopView>(R.id.content_top).binding.root as ViewGroup
        bar.getChildAt(bar.childCount - 1).performClick()
        val dialog = waitFor { all(room.childFragmentManager).filterIsInstance<RankDialogFragment>().firstOrNull()?.view }
        // The VIP tab counts the room's VIP viewers.
        waitFor { runCatching { tap(laidOut(dialog), main.getString(R.string.vip) + " 1") }.getOrNull() }
        // Only A has VIP experience, so the tab's label reads the count 1.
        val page = all(room.childFragmentManager).filterIsInstance<RankVipFragment>().first()
        val vips = waitFor { page.proxy?.list?.takeIf { it.isNotEmpty() } }
        // Only A is listed, with vip true; B, who has no VIP experience, is left out.
        assertEquals(listOf("A" to true), vips.map { (it as Room).nickname to it.privilege?.vip })
        waitFor { runCatching { find(laidOut(page.requireView()), "A") }.getOrNull() }
        // The viewer, who is not a VIP, is asked to become one.
        find(page.requireView(), main.getString(R.string.go_open_vip))
    }

    /**
     * Waits for the join response so the room's views have their data before the tests tap them.
     */
    private fun openBobsRoom(): Pair<MainActivity, ViewerFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()
        val home = waitFor { main.topFragment as? MainFragment2 }
        YzRouter.get(IProviderRoom::class.java)!!.goNormalRoom(home, RoomEntity.buildSimpleEntity(8), null, null, null, 0, false)
        val room = waitFor { main.topFragment as? ViewerFragment }
        waitFor { ViewerPresentImpl.viewerPresentImpl?.respJoinRoom }
        return main to room
    }

    /**
     * Unlike signIn in the moments tests, this writes the account to the "account" preferences and
     * then has AccountInfoUtils load it.
     */
    private fun signIn(uid: Long) {
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
            .putString("account", """{"uid":"$uid","token":"t$uid","syncMeResp":{"user":{}}}""").commit()
        AccountInfoUtils.loadAccount()
    }

    /**
     * Pre-order: each fragment comes before all of its descendants, at any depth.
     */
    private fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
}
