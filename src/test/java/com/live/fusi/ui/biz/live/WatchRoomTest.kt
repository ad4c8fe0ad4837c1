package com.live.fusi.ui.biz.live

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.SettingManager
import com.caldalio.center.data.UserConfigHelper
import com.caldalio.entity.Account
import com.caldalio.entity.hotdata.entity.RespUserConfig
import com.caldalio.entity.main.RoomEntity
import com.caldalio.gift.dialog.widget.SingleChtGiftPannelView
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.lib.ui.widget.FireflyButton
import com.caldalio.image.widget.FrescoImageView
import com.caldalio.main.databinding.ItemLiveBinding
import com.caldalio.main.homepage.fragment.MainFragment2
import com.caldalio.myinfo.laidOut
import com.caldalio.twitter.MyResultReceiver
import com.caldalio.twitter.ThirdPartySDKPengdingActivity
import com.caldalio.twitter.ThirdPartyWrapper
import com.caldalio.twitter.Twitter
import com.caldalio.webview.fragment.HalfWebView
import com.caldalio.widget.SharePopupWindow
import com.live.common.helper.YzRouter
import com.live.common.ui.dialog.RewardReceiveContainerView
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderRoom
import com.live.fusi.R
import com.live.fusi.TestHost
import com.live.fusi.databinding.ViewUserInfomationCard2Binding
import com.live.fusi.deliverSocketIntents
import com.live.fusi.entity.im.room.TextRoomMessage
import com.live.fusi.entity.im.room.PushSomeoneEnterRoom
import com.live.fusi.find
import com.live.fusi.texts
import com.live.fusi.helper.TaskHelper
import com.live.fusi.helper.live.MiniLivePlayerHelper
import com.live.fusi.helper.live.NetInstance
import com.live.fusi.helper.live.PkHelper
import com.live.fusi.net.HttpUtils
import com.live.fusi.service.MiniLivePlayerService
import com.live.fusi.socket.MySocketService
import com.live.fusi.ui.biz.chat.fragment.SingleChatFragment
import com.live.fusi.ui.biz.live.adapter.LiveChatRecyclerAdapter
import com.live.fusi.ui.biz.live.fragment.EndLiveFragment
import com.live.fusi.ui.biz.live.fragment.ViewerFragment
import com.live.fusi.ui.biz.live.presenter.ViewerPresentImpl
import com.live.fusi.ui.biz.live.widget.LiveBottomMenuDialog
import com.live.fusi.ui.biz.live.widget.LiveShareChatDialog
import com.live.fusi.ui.biz.live.widget.MessageInfoDialog
import com.live.fusi.ui.biz.live.widget.live.LiveHalfWebViewDialog
import com.live.fusi.ui.biz.live.widget.live.PatView
import com.live.fusi.ui.widget.RoomVerticalViewPager
import com.live.fusi.ui.widget.zuojia.ZuoJiaEnterRoomView
import com.live.fusi.ui.widget.rain_view.RainView2
import com.live.fusi.ui.biz.live.widget.RoomTaskDialog2
import com.live.fusi.ui.biz.live.widget.RoomUserInformationCarDialog
import com.live.fusi.ui.biz.live.widget.UserInformationCardView
import com.live.fusi.ui.biz.live.widget.UserInformationCardHideView
import com.live.fusi.ui.biz.live.widget.live.LiveGameMenuView
import com.live.fusi.ui.biz.live.widget.pk.PkResultView
import com.live.fusi.ui.biz.main.activity.MainActivity
import com.live.fusi.ui.biz.settings.fragment.LiveSettingsFragment
import com.live.fusi.ui.biz.settings.fragment.PlayerSettingsFragment
import com.live.fusi.ui.biz.settings.fragment.SettingsFragment2
import com.twitter.sdk.android.core.SessionManager
import com.twitter.sdk.android.core.TwitterAuthToken
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterSession
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import localbackend.GiftRoutes
import localbackend.LiveRoutes
import localbackend.LocalBackend
import localbackend.ZoneRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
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
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/** A viewer in a live room opened from the main screen: watch, swipe and leave, password, chat, likes and pats, cards, the mini player, share, tasks, banners and rain, games, cars, PKs, ranks. */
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
        com.live.fusi.settleRequests()
        backend.close()
        System.clearProperty(HostManager.HOST_PROPERTY)
    }

    private fun signIn(uid: Long) {
        app.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("account", """{"uid":"$uid","token":"t$uid","syncMeResp":{"user":{}}}""").commit()
        AccountInfoUtils.loadAccount()
    }

    /** From the main screen, the viewer opens Bob's room the way the app's other screens do. */
    private fun openRoom(main: MainActivity): ViewerFragment {
        val home = waitFor { main.topFragment as? MainFragment2 }
        YzRouter.get(IProviderRoom::class.java)!!.goNormalRoom(home, RoomEntity.buildSimpleEntity(8), null, null, null, 0, false)
        return waitFor { main.topFragment as? ViewerFragment }
    }

    /** The signed-in viewer's main screen, Bob's room entered from it and, when asked, its socket registered. */
    private fun enterRoom(socket: Boolean = true): MainActivity {
        signIn(9)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()
        openRoom(main)
        waitFor { LiveRoutes.rooms(backend)[8]!!.viewers.takeIf { 9L in it } }
        if (socket) waitFor { deliverSocketIntents(this.socket); backend.rooms[8]?.takeIf { it.isNotEmpty() } }
        return main
    }

    private val roomView get() = ViewerPresentImpl.viewerPresentImpl!!.view

    /** In Bob's room, without its socket, the anchor's face opens the anchor's card: the card's dialog and its Follow, once it takes taps. */
    private fun openTheAnchorsCard(): Pair<Dialog, View> {
        enterRoom(socket = false)
        waitFor { ViewerPresentImpl.viewerPresentImpl!!.respJoinRoom }
        roomView.liveContentTopView.anchorFaceView.avatar.performClick()
        val card = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it is RoomUserInformationCarDialog && it.isShowing } }
        val cardView = card.window!!.decorView.first(UserInformationCardView::class.java)!!
        // The card's buttons get their listeners when its binding first runs, a frame after it shows.
        val binding = DataBindingUtil.getBinding<ViewUserInfomationCard2Binding>(cardView.getChildAt(0))!!
        return card to waitFor { binding.ivFollow.takeIf { it.hasOnClickListeners() } }
    }

    @Test
    fun theViewerEntersWatchesAndLeavesTheRoom() {
        val rules = LiveRoutes.rooms(backend)[8]!!
        // Leaving releases the room's RTC: ByteDance's stand-in runs here, Agora's native core does not load on the JVM.
        rules.rtcType = 2
        // The room's socket is the chat test's: here the first socket of a long run may still wait on an earlier test's retries.
        signIn(9)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()
        openRoom(main)
        // The free room's center panel, as it first shows (the room not joined yet), has no paid room's card.
        assertEquals(View.GONE, waitFor { runCatching { roomView.liveContentCenterView.paidLiveStatusCardView }.getOrNull() }.visibility)
        waitFor { rules.viewers.takeIf { 9L in it } }
        val player = waitFor { ViewerPresentImpl.viewerPresentImpl!!.combinePlayerManager.playerManager2.localPlayer }
        assertEquals("${backend.baseUrl()}/live/$channel", player.url)

        main.onBackPressed()
        val leave = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && text(it) == main.getString(R.string.tips_sure_to_exit_live) } }
        leave.findViewById<View>(R.id.custom_dialog_button2).performClick()
        waitFor { main.topFragment as? MainFragment2 }
        // The server lists a request as it comes, before it has handled it.
        waitFor { (9L !in rules.viewers).takeIf { it } }
    }

    /** A password room asks for it; a wrong one is refused and cleared, the right one lets the viewer in. */
    @Test
    fun aPasswordRoomLetsInOnlyWithTheRightPassword() {
        val rules = LiveRoutes.rooms(backend)[8]!!
        rules.password = "1234"
        signIn(9)
        openRoom(Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get())
        val dialog = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.wenmima) != null } }
        val password = dialog.findViewById<TextView>(R.id.password)
        password.text = "0000"
        dialog.findViewById<View>(R.id.confirm).performClick()
        waitFor { password.text.toString().takeIf { it.isEmpty() } }
        assertTrue(dialog.isShowing)
        assertFalse(9L in rules.viewers)

        password.text = "1234"
        dialog.findViewById<View>(R.id.confirm).performClick()
        waitFor { rules.viewers.takeIf { 9L in it } }
        assertFalse(dialog.isShowing)
    }

    /** The password dialog's "ask for it" opens the anchor's chat, its gift panel at the gift the server names for asking. */
    @Test
    fun askingForThePasswordOpensTheAnchorsChatAtItsGift() {
        LiveRoutes.rooms(backend)[8]!!.password = "1234"
        GiftRoutes.of(backend).addGift(5, "rose", 10, 1)
        GiftRoutes.of(backend).addGift(6, "kiss", 20, 1)
        backend.common.userConfig["initRoomPrivateImGiftId"] = 6
        signIn(9)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()
        openRoom(main)
        val dialog = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.wenmima) != null } }
        // The user's config is held app-wide once fetched: an earlier test's (without this gift) would stand in for it.
        UserConfigHelper.config = RespUserConfig().apply { initRoomPrivateImGiftId = 6 }
        dialog.findViewById<View>(R.id.wenmima).performClick()
        val chat = waitFor { main.topFragment as? SingleChatFragment }
        waitFor { chat.requireView().first(SingleChtGiftPannelView::class.java) { it.isShown && it.adapter?.currentSelectedGiftBean?.gid == 6 } }
    }

    /** A line typed in the room goes to the server, which sends it through the room socket into the room's messages. */
    @Test
    fun aChatLineSentInTheRoomShowsInItsMessages() {
        val main = enterRoom()
        val bottom = roomView.liveContentBottomView
        waitFor { bottom.binding.isSuccess?.takeIf { it } }
        bottom.binding.viewerBottom.tvViewerChat.performClick()
        bottom.binding.senderView.editText.setText("hello room")
        find(bottom.binding.senderView, main.getString(R.string.room_sender_send)).performClick()
        val messages = roomView.liveContentCenterView.live_chat_recyclerview.adapter as LiveChatRecyclerAdapter
        val line = waitFor { messages.data.firstNotNullOfOrNull { (it.obj as? TextRoomMessage)?.takeIf { m -> m.msg == "hello room" } } }
        assertEquals("Viewer", line.nickname)
        assertTrue("/live/sendSpeak.html" in backend.requests)
    }

    /** A room type change push other than room chat (2) shows no "switched to room chat" tips. */
    @Test
    fun aRoomTypeChangeOtherThanRoomChatShowsNoTips() {
        val main = enterRoom()
        backend.pushToRoom(8, 11009, """{"roomId":8,"roomType":1,"showAct":0}""")
        // A line sent after the push shows once the push was handled.
        post(8, "/live/sendSpeak.html", "roomId=8&msg=hi+all")
        val messages = roomView.liveContentCenterView.live_chat_recyclerview.adapter as LiveChatRecyclerAdapter
        waitFor { messages.data.firstOrNull { (it.obj as? TextRoomMessage)?.msg == "hi all" } }
        assertTrue(ShadowDialog.getShownDialogs().none { runCatching { find(it.window!!.decorView, main.getString(R.string.room_chat_switch_tips)) }.isSuccess })
    }

    /** The room's quick messages, the viewer's side: 10 s in the room, its strip offers the anchor's quick messages; a tap sends one into the room's messages. */
    @Test
    fun aTapOnTheAnchorsQuickMessageSendsIt() {
        LiveRoutes.rooms(backend)[8]!!.quickMessages.add(mapOf("sid" to "1", "msg" to "Hi Bob"))
        enterRoom()
        waitFor { ViewerPresentImpl.viewerPresentImpl!!.respJoinRoom }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val strip = waitFor { roomView.liveContentCenterView.view_room_text_link?.takeIf { it.visibility == View.VISIBLE } }
        var quick = waitFor { runCatching { find(laidOut(strip), "Hi Bob") }.getOrNull() }
        while (!quick.hasOnClickListeners()) quick = quick.parent as View
        quick.performClick()
        val messages = roomView.liveContentCenterView.live_chat_recyclerview.adapter as LiveChatRecyclerAdapter
        waitFor { messages.data.firstNotNullOfOrNull { (it.obj as? TextRoomMessage)?.takeIf { m -> m.msg == "Hi Bob" } } }
    }

    /** The anchor's face opens the anchor's card, with the anchor's fans and a Follow whose tap makes the viewer follow the anchor on the server. */
    @Test
    fun theAnchorsCardFollowsTheAnchor() {
        backend.addUser(10, "t10", "Cy")
        ZoneRoutes.of(backend).follows.add("10:8")
        val (card, follow) = openTheAnchorsCard()
        // Not followed yet: the card offers Follow, and counts Cy, Bob's one fan.
        assertEquals(View.VISIBLE, follow.visibility)
        assertEquals(listOf("1", app.getString(R.string.card_fans)), texts(card.findViewById<View>(R.id.tv_fans).parent as View))
        follow.performClick()
        waitFor { ZoneRoutes.of(backend).follows.takeIf { "9:8" in it } }
        // The room's top bar no longer offers to follow.
        waitFor { roomView.liveContentTopView.anchorFaceView.follow.takeIf { it.visibility != View.VISIBLE } }
    }

    /** A second tap on Follow before the first answer comes leaves the viewer following the anchor, with one fan more. */
    @Test
    fun aQuickSecondTapOnFollowStillFollows() {
        val (card, follow) = openTheAnchorsCard()
        follow.performClick()
        follow.performClick()
        waitFor { ZoneRoutes.of(backend).follows.takeIf { "9:8" in it } }
        com.live.fusi.settleRequests()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("1", app.getString(R.string.card_fans)), texts(card.findViewById<View>(R.id.tv_fans).parent as View))
        assertTrue(roomView.liveContentTopView.anchorFaceView.follow.visibility != View.VISIBLE)
    }

    /** With mini live on, leaving keeps the room going in the floating mini player over the main screen; a tap brings the same room back. */
    @Test
    fun leavingWithMiniLiveOnKeepsTheRoomInTheMiniPlayer() {
        SettingManager.getInstance().setMinimizeState(true)
        // Leaving and coming back touch the room's RTC: ByteDance's stand-in (see theViewerEntersWatchesAndLeavesTheRoom).
        LiveRoutes.rooms(backend)[8]!!.rtcType = 2
        ShadowSettings.setCanDrawOverlays(true)
        // The overlay service the main screen starts, which Robolectric does not create by itself.
        val service = Robolectric.buildService(MiniLivePlayerService::class.java).create()
        try {
            val main = enterRoom(socket = false)
            val room = main.topFragment as ViewerFragment
            waitFor { ViewerPresentImpl.viewerPresentImpl!!.respJoinRoom }
            main.onBackPressed()
            waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && text(it) == main.getString(R.string.tips_sure_to_exit_live) } }
                .findViewById<View>(R.id.custom_dialog_button2).performClick()
            waitFor { main.topFragment as? MainFragment2 }
            val player = waitFor { MiniLivePlayerHelper.getDisplayView()?.takeIf { it.root.isAttachedToWindow } }
            assertTrue(room.isHidden)
            assertTrue(9L in LiveRoutes.rooms(backend)[8]!!.viewers)

            player.root.performClick()
            assertSame(room, waitFor { main.topFragment as? ViewerFragment })
            waitFor { (!MiniLivePlayerHelper.isOnMiniLivePlayer()).takeIf { it } }
            assertFalse(room.isHidden)
            assertEquals(listOf("/live/v2/enterRoom"), synchronized(backend.requests) { backend.requests.filter { it == "/live/v2/enterRoom" || it == "/live/exitRoom.html" } })
        } finally {
            service.destroy()
            SettingManager.getInstance().setMinimizeState(false)
        }
    }

    /** The share button opens the share sheet with the room's share from the user's config. */
    @Test
    fun theShareButtonOpensTheShareSheet() {
        backend.common.userConfig["liveshare"] = listOf(mapOf("stype" to 2, "title" to "Watch Bob", "href" to "${backend.baseUrl()}/share"))
        // The user's config is held app-wide once fetched: an earlier test's (without this share) would stand in for it.
        UserConfigHelper.config = null
        val main = enterRoom(socket = false)
        val bottom = roomView.liveContentBottomView
        waitFor { bottom.binding.isSuccess?.takeIf { it } }
        bottom.binding.viewerBottom.ivShare.performClick()
        val sheet = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it is SharePopupWindow && it.isShowing } as SharePopupWindow? }
        // A network hands the room's link to the system's share sheet.
        val twitter = waitFor { runCatching { find(sheet.window!!.decorView, app.getString(R.string.twitter)).parent as View }.getOrNull() }
        // The target answers once its row is bound.
        val chooser = waitFor { twitter.performClick(); shadowOf(main).nextStartedActivity }
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("${backend.baseUrl()}/share"))
        // The room's own entry: the chat users to share the room to.
        (find(sheet.window!!.decorView, app.getString(R.string.friend)).parent as View).performClick()
        waitFor { ShadowDialog.getShownDialogs().lastOrNull { it is LiveShareChatDialog && it.isShowing } }
    }

    /** A share to X without its app: the sign-in it needs fails (offline here), and the share is told as failed and ends. */
    @Test
    fun aShareToXWhoseSignInFailsIsToldAsFailed() {
        val told = mutableListOf<Boolean>()
        Twitter.share("Watch Bob", null, "${backend.baseUrl()}/share", app, object : ThirdPartyWrapper.ThirdPartyCallback {
            override fun onTwitterLogin(twitterWrapper: ThirdPartyWrapper.TwitterWrapper?, success: Boolean) {}
            override fun onTwitterLoginFailLog(message: String?, code: Int) {}
            override fun onTwitterShare(success: Boolean) { told += success }
        })
        val pending = Robolectric.buildActivity(ThirdPartySDKPengdingActivity::class.java, shadowOf(app).nextStartedActivity).create()
        assertEquals(listOf(false), told)
        assertTrue(pending.get().isFinishing)
        pending.destroy()
    }

    /** A share to X without its app, signed in to X already: the tweet is the text alone, and its upload's answer reaches the caller after the share's screen has closed. */
    @Test
    fun aBackgroundShareToXIsTheTextAndItsAnswerComesAfterTheScreenCloses() {
        val sessions = TwitterCore.getInstance().sessionManager
        val active = SessionManager::class.java.getDeclaredField("activeSession").apply { isAccessible = true }
        active.set(sessions, TwitterSession(TwitterAuthToken("x9", "s9")))
        try {
            val told = mutableListOf<Boolean>()
            Twitter.share("Watch Bob", null, null, app, object : ThirdPartyWrapper.ThirdPartyCallback {
                override fun onTwitterLogin(twitterWrapper: ThirdPartyWrapper.TwitterWrapper?, success: Boolean) {}
                override fun onTwitterLoginFailLog(message: String?, code: Int) {}
                override fun onTwitterShare(success: Boolean) { told += success }
            })
            Robolectric.buildActivity(ThirdPartySDKPengdingActivity::class.java, shadowOf(app).nextStartedActivity).create().destroy()
            val upload = generateSequence { shadowOf(app).nextStartedService }.first { it.hasExtra("EXTRA_TWEET_TEXT") }
            assertEquals("Watch Bob", upload.getStringExtra("EXTRA_TWEET_TEXT"))
            app.sendBroadcast(Intent(MyResultReceiver.UPLOAD_SUCCESS).setPackage(app.packageName))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(true), told)
        } finally {
            active.set(sessions, null)
        }
    }

    /** A tap on the room is a like, counted by the server and shown to the room as a heart; the anchor's pat asks the viewer to answer it, and the viewer answers with a gift, which follows the anchor. */
    @Test
    fun aLikeShowsAsAHeartAndAPatAsksForAnAnswer() {
        GiftRoutes.of(backend).addGift(5, "rose", 10, 1)
        backend.users[9L]!!.diamond = 100
        enterRoom()
        val hearts = roomView.livePanelContentView
        val before = hearts.childCount
        // The panel's tap (what its gesture detector runs on a single tap).
        roomView.livePanelView!!.onTap!!.invoke()
        waitFor { deliverSocketIntents(socket); hearts.takeIf { it.childCount > before } }
        assertEquals(1, LiveRoutes.rooms(backend)[8]!!.likes.get())
        assertTrue("/live/v2/praise/send" in backend.requests)
        post(8, "/live/pat/user", "roomId=8&toUserId=9")
        val pat = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window!!.decorView.first(PatView::class.java) != null } }
        // The viewer answers with a gift: picks its row, then Reply; the gift is paid for and the viewer follows the anchor.
        waitFor { runCatching { find(pat.window!!.decorView, "rose").parent as View }.getOrNull() }.performClick()
        waitFor { runCatching { find(pat.window!!.decorView, app.getString(R.string.reply)) }.getOrNull() }.performClick()
        waitFor { ZoneRoutes.of(backend).follows.takeIf { "9:8" in it } }
        assertEquals(90L, backend.users[9L]!!.diamond)
        waitFor { roomView.liveContentTopView.anchorFaceView.follow.takeIf { it.visibility != View.VISIBLE } }
        waitFor { pat.takeIf { !it.isShowing } }
    }

    /** A pat offering only the follow (no gift on sale), answered with Reply before its row is picked: nothing is sent and no spinner is left over the room. */
    @Test
    fun aReplyToAPatWithNoRowPickedLeavesNoSpinner() {
        enterRoom()
        post(8, "/live/pat/user", "roomId=8&toUserId=9")
        val pat = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window!!.decorView.first(PatView::class.java) != null } }
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }
        waitFor { runCatching { find(pat.window!!.decorView, app.getString(R.string.reply)) }.getOrNull() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(shown, ShadowDialog.getShownDialogs().filter { it.isShowing })
    }

    /** The room shows the server's activity banner; a chat keyword lets its picture rain over the room. */
    @Test
    fun theRoomShowsItsBannerAndAKeywordsRain() {
        LiveRoutes.activities(backend).add(mapOf("icon" to GiftRoutes.of(backend).picture("banner.png", 0x3F51B5)))
        LiveRoutes.rains(backend)["rain"] = GiftRoutes.of(backend).picture("rain.png", 0x2196F3)
        val main = enterRoom()
        waitFor { roomView.liveContentCenterView.binding.vpActivities.takeIf { it.isShown } }
        val bottom = roomView.liveContentBottomView
        waitFor { bottom.binding.isSuccess?.takeIf { it } }
        bottom.binding.viewerBottom.tvViewerChat.performClick()
        bottom.binding.senderView.editText.setText("let it rain")
        find(bottom.binding.senderView, main.getString(R.string.room_sender_send)).performClick()
        waitFor { (roomView.livePanelView as View).first(RainView2::class.java) }
    }

    /** Another user entering in a car is shown to the room with the car, from the server's list of cars. */
    @Test
    fun aUserEnteringInACarIsShown() {
        backend.addUser(10, "t10", "Cy")
        ZoneRoutes.of(backend).addToBag(10, 2001, 1)
        ZoneRoutes.of(backend).activeCar[10L] = 2001
        enterRoom()
        post(10, "/live/v2/enterRoom", "roomid=8")
        val car = roomView.livePanelView!!.zuojiaView!!
        waitFor { car.binding.tvMessage.text.toString().takeIf { it == "Cy arrives in the Sports car" && car.isShown } }
        // The room's messages tell of Cy's entry too.
        val list = roomView.liveContentCenterView.live_chat_recyclerview
        waitFor { laidOut(list); list.first(TextView::class.java) { it.isShown && it.text.toString() == "Cy entered" } }
        assertTrue("/setting/updateMotoring.html" in backend.requests)
        // Cy's line comes after the notice, which stays (Cy's rich level is above 0).
        post(10, "/live/sendSpeak.html", "roomId=8&msg=hi+all")
        val messages = list.adapter as LiveChatRecyclerAdapter
        waitFor { messages.data.firstNotNullOfOrNull { (it.obj as? TextRoomMessage)?.takeIf { m -> m.msg == "hi all" } } }
        assertTrue(messages.data.any { it.obj is PushSomeoneEnterRoom })
    }

    /** A room tip's deleted block (fusi_del) is not shown, also when it runs over two lines. */
    @Test
    fun aTipsDeletedBlockIsNotShown() {
        enterRoom()
        backend.pushToRoom(8, 9999, """{"msg":{"type":12,"msg":"Welcome<fusi_del>old\nline</fusi_del> here"}}""")
        val list = roomView.liveContentCenterView.live_chat_recyclerview
        assertEquals("Welcome here", waitFor { laidOut(list); list.first(TextView::class.java) { it.text.startsWith("Welcome") } }.text.toString())
    }

    /** An entry in a car above grade 5 plays as grade 5's and ends, so that later entries show. */
    @Test
    fun anEntryInACarAboveGrade5Ends() {
        val car = ZuoJiaEnterRoomView(app)
        car.show(6, false)
        waitFor { car.takeIf { it.targetZuojiaLevel == 0 } }
    }

    /** Another viewer's chat line opens their message, whose avatar opens their card. */
    @Test
    fun anotherViewersLineOpensTheirCard() {
        backend.addUser(10, "t10", "Cy")
        enterRoom()
        post(10, "/live/sendSpeak.html", "roomId=8&msg=hi+all")
        val list = roomView.liveContentCenterView.live_chat_recyclerview
        val line = waitFor { laidOut(list); list.first(TextView::class.java) { it.text.contains("hi all") && it.hasOnClickListeners() } }
        line.performClick()
        val message = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it is MessageInfoDialog && it.isShowing } }
        waitFor { runCatching { find(message.window!!.decorView, "hi all") }.getOrNull() }
        message.window!!.decorView.first(FrescoImageView::class.java)!!.performClick()
        val card = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it is RoomUserInformationCarDialog && it.isShowing } }
        // The card's data binding writes the name on its next frame.
        waitFor { runCatching { find(card.window!!.decorView, "Cy") }.getOrNull() }
    }

    /** A user who hides (the player settings' switch, turned on, off and on; the page opened again shows it on) chats as the mystery user, whose line opens the hidden user's card. */
    @Test
    fun aHiddenViewersLineOpensTheHiddenCard() {
        backend.addUser(10, "t10", "Cy")
        signIn(10)
        val cy = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()
        YzRouter.get(IProviderApp::class.java)!!.goSetting(cy)
        find(waitFor { (cy.topFragment as? SettingsFragment2)?.view }, cy.getString(R.string.live_settings)).performClick()
        // The player settings' hide switch, on a page opened from the live settings; the rows get their titles on the page's first frame.
        fun hideSwitch(): View {
            (waitFor { (cy.topFragment as? LiveSettingsFragment)?.view?.let { runCatching { find(it, cy.getString(R.string.wanjiashezhi)) }.getOrNull() } }.parent as View).performClick()
            val title = waitFor { (cy.topFragment as? PlayerSettingsFragment)?.view?.let { runCatching { find(it, cy.getString(R.string.invisible_set)) }.getOrNull() } }
            return (title.parent.parent as ViewGroup).getChildAt(1)
        }
        val switch = hideSwitch()
        for (hideStatus in listOf(2, 1, 2)) {
            switch.performClick()
            waitFor { backend.users[10L]!!.settings["hideStatus"]?.takeIf { it == hideStatus } }
            waitFor { switch.takeIf { it.isSelected == (hideStatus == 2) } }
        }
        // Left and opened again, the page shows the user's own setting: hidden.
        cy.onBackPressed()
        val again = hideSwitch()
        waitFor { again.takeIf { it.isSelected } }
        enterRoom()
        post(10, "/live/sendSpeak.html", "roomId=8&msg=hi+all")
        val list = roomView.liveContentCenterView.live_chat_recyclerview
        waitFor { laidOut(list); list.first(TextView::class.java) { it.text.contains("hi all") && it.hasOnClickListeners() } }.performClick()
        val message = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it is MessageInfoDialog && it.isShowing } }
        waitFor { runCatching { find(message.window!!.decorView, "hi all") }.getOrNull() }
        message.window!!.decorView.first(FrescoImageView::class.java)!!.performClick()
        val card = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it is RoomUserInformationCarDialog && it.isShowing } }
        assertTrue(card.window!!.decorView.first(UserInformationCardHideView::class.java) != null)
        waitFor { runCatching { find(card.window!!.decorView, "Mystery user") }.getOrNull() }
    }

    /** A barrage sent in Ann's room shows here with its Go; Go (and yes) takes the viewer to Ann's room. */
    @Test
    fun aBarragesGoTakesTheViewerToItsRoom() {
        backend.addUser(7, "t7", "Ann")
        signIn(7)
        HttpUtils.requestCreateLive("hi", 0, null, null).observable.blockingFirst()
        enterRoom()
        backend.pushToRoom(8, 9999, """{"msg":{"type":1,"uid":7,"realUid":7,"nickname":"Ann","msg":"come over","danmu":1,"barrageType":101,"isJump":1,"toUid":7,"toNickName":"Ann"}}""")
        val barrages = roomView.livePanelContentView.danmakuView
        waitFor { barrages.first(TextView::class.java) { it.id == R.id.easy_go && it.visibility == View.VISIBLE } }.performClick()
        waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && text(it) != null } }.findViewById<View>(R.id.custom_dialog_button2).performClick()
        waitFor { LiveRoutes.rooms(backend)[7]!!.viewers.takeIf { 9L in it } }
    }

    /** The viewers' count opens the room's rank dialog on its watch page, which lists the viewer. */
    @Test
    fun theViewersCountOpensTheWatchRank() {
        enterRoom()
        val count = waitFor { runCatching { find(roomView.liveContentTopView, "1").parent as View }.getOrNull() }
        count.performClick()
        val ranks = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && runCatching { find(it.window!!.decorView, "Watching (1)") }.isSuccess } }
        waitFor { runCatching { find(laidOut(ranks.window!!.decorView), "Viewer") }.getOrNull() }
    }

    /** The home list's next room is a swipe away: the room's pager fills the screen and turning its page enters that room, whose chat reaches the viewer. */
    @Test
    fun aSwipeEntersTheNextRoom() {
        backend.addUser(7, "t7", "Ann")
        backend.addUser(10, "t10", "Cy")
        signIn(7)
        HttpUtils.requestCreateLive("hi", 0, null, null).observable.blockingFirst()
        signIn(9)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()
        val cards = waitFor { main.findViewById<RecyclerView>(com.caldalio.main.R.id.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 1 } }
        // A touch on the home screen connects the room socket before any room is entered (2010 is a push the app only acknowledges).
        main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        waitFor { deliverSocketIntents(socket); backend.pushToUser(9, 2010, "{}").takeIf { it > 0 } }
        laidOut(cards)
        DataBindingUtil.getBinding<ItemLiveBinding>(cards.getChildAt(0))!!.fivAvatar.performClick()
        val room = waitFor { main.topFragment as? ViewerFragment }
        waitFor { LiveRoutes.rooms(backend)[7]!!.viewers.takeIf { 9L in it } }
        val pager = room.requireView().first(RoomVerticalViewPager::class.java)!!
        waitFor { pager.takeIf { it.height > 0 } }
        // A finger's swipe up the screen; the pager settles as its frames are drawn (the JVM draws none).
        val (x, h) = pager.width / 2f to pager.height.toFloat()
        for ((i, y) in listOf(0.9f, 0.8f, 0.6f, 0.4f, 0.2f, 0.1f).withIndex()) {
            pager.dispatchTouchEvent(MotionEvent.obtain(0, 10L * i, if (i == 0) MotionEvent.ACTION_DOWN else if (y == 0.1f) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE, x, y * h, 0))
        }
        waitFor { pager.computeScroll(); LiveRoutes.rooms(backend)[8]!!.viewers.takeIf { 9L in it } }
        // Cy's line in the room swiped to shows in its messages (the app tells the socket the room before it enters).
        deliverSocketIntents(socket)
        post(10, "/live/sendSpeak.html", "roomId=8&msg=hi+all")
        val messages = roomView.liveContentCenterView.live_chat_recyclerview.adapter as LiveChatRecyclerAdapter
        waitFor { messages.data.firstNotNullOfOrNull { (it.obj as? TextRoomMessage)?.takeIf { m -> m.msg == "hi all" } } }
    }

    /** A viewer entering while Bob plays a PK sees the PK (the enter answer tells of it). */
    @Test
    fun aViewerEnteringDuringAPkSeesIt() {
        backend.anchor.pkMillis = 30_000
        startPk()
        enterRoom(socket = false)
        val pk = waitFor { ViewerPresentImpl.viewerPresentImpl?.pkHelper }
        waitFor { pk.currentPkPhase.value?.takeIf { it == PkHelper.PK_PHASE_ON_GO } }
    }

    /** The bottom menu's task entry opens the room's task list with the viewer's tasks as the server keeps them. */
    @Test
    fun theTaskEntryShowsTheServersTasks() {
        ZoneRoutes.of(backend).taskProgress[9L] = mutableMapOf(1 to 1)
        val main = enterRoom(socket = false)
        val bottom = roomView.liveContentBottomView
        waitFor { bottom.binding.isSuccess?.takeIf { it } }
        bottom.binding.viewerBottom.ivRoomBottomMenu.performClick()
        val menu = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it is LiveBottomMenuDialog && it.isShowing } }
        var entry = find(menu.window!!.decorView, main.getString(R.string.room_task))
        while (!entry.hasOnClickListeners()) entry = entry.parent as View
        entry.performClick()
        val tasks = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it is RoomTaskDialog2 && it.isShowing } }
        // The pager is laid out on its own: its pages (and their rows) are made in its layout.
        val pager = tasks.findViewById<View>(R.id.view_pager)
        val row = com.live.fusi.waitFor({ "; shown: ${texts(tasks.window!!.decorView)}; requests: ${backend.requests}" }) {
            runCatching { find(laidOut(pager), "Follow a user  1/1  +10") }.getOrNull()
        }
        assertEquals(main.getString(R.string.click_get), (row.parent as View).findViewById<TextView>(R.id.tv_complete_task).text.toString())
    }

    /** A jump link to a page (as the room's chat carries one) opens the page once, in the room's half-screen dialog. */
    @Test
    fun aPageLinkOpensThePageOnce() {
        enterRoom(socket = false)
        waitFor { ViewerPresentImpl.viewerPresentImpl!!.respJoinRoom }
        TaskHelper.handlerJumpUrl("yazhai://_jump_url?url=${backend.baseUrl()}/page", null, roomView)
        val room = roomView.fragment!!
        waitFor { room.childFragmentManager.fragments.firstOrNull { it is LiveHalfWebViewDialog && it.isResumed } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, room.requireView().first(HalfWebView::class.java))
    }

    /** The room's page dialog shows when its screen is made anew (a rotation): the dialog comes back without its page and closes. */
    @Test
    fun thePageDialogMadeAnewCloses() {
        enterRoom(socket = false)
        waitFor { ViewerPresentImpl.viewerPresentImpl!!.respJoinRoom }
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        LiveHalfWebViewDialog(roomView, HalfWebView(screen.get(), roomView, "${backend.baseUrl()}/page", 1.0, 0.0, "8", null))
            .showNow(screen.get().supportFragmentManager, "page")
        // A recreation's steps with the saved state (Robolectric's recreate stops on its own detached window).
        val state = Bundle()
        screen.saveInstanceState(state).pause().stop().destroy()
        val again = Robolectric.buildActivity(FragmentActivity::class.java).create(state).start().restoreInstanceState(state).postCreate(state).resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, again.get().supportFragmentManager.findFragmentByTag("page"))
    }

    /** With the anchor's games on, the viewer's game button opens the menu of the server's games; choosing one closes the menu. */
    @Test
    fun theGameButtonListsTheServersGames() {
        LiveRoutes.rooms(backend)[8]!!.liveGameState = 1
        LiveRoutes.games(backend).add(mapOf("gameId" to "7", "gameName" to "Lucky wheel", "gameIcon" to ""))
        // The game list is held app-wide once fetched: an earlier test's would stand in for this server's.
        NetInstance::class.java.getDeclaredField("respGameList").apply { isAccessible = true }.set(null, null)
        enterRoom(socket = false)
        val bottom = roomView.liveContentBottomView
        waitFor { bottom.binding.isSuccess?.takeIf { it } }
        waitFor { bottom.binding.viewerBottom.gameInterface2.takeIf { it.visibility == View.VISIBLE } }.performClick()
        val menu = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window!!.decorView.first(LiveGameMenuView::class.java) != null } }
        val games = menu.window!!.decorView.first(RecyclerView::class.java)!!
        var game = waitFor { runCatching { find(laidOut(games), "Lucky wheel") }.getOrNull() }
        while (!game.hasOnClickListeners()) game = game.parent as View
        game.performClick()
        waitFor { (!menu.isShowing).takeIf { it } }
    }

    /** An ended live: the room shows the end page with the anchor and how long the live ran, and the viewer is not let in. */
    @Test
    fun anEndedLiveShowsTheEndPage() {
        // The live runs two seconds; the anchor's summary tells its length (in milliseconds).
        Thread.sleep(2000)
        val summary = HttpUtils.requestExitRoom(true, 8, 0, "").observable.blockingFirst()
        signIn(9)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()
        val room = openRoom(main)
        val end = waitFor { room.childFragmentManager.fragments.filterIsInstance<EndLiveFragment>().firstOrNull()?.view }
        assertEquals(listOf("Bob", main.getString(R.string.live_end), main.getString(R.string.end_live_duration, summary.duration)), texts(end).take(3))
        assertFalse(9L in LiveRoutes.rooms(backend)[8]!!.viewers)
    }

    /**
     * Bob, watched, plays a PK against Ann (both anchors played through the server); the viewer's rose makes
     * Bob win. The viewer's room shows the PK's result with the win reward, whose tap takes it: the gems are the
     * viewer's.
     */
    @Test
    fun theWinningRoomsViewerTakesThePkReward() {
        val result = pkWonByBob()
        assertEquals(app.getString(R.string.lingqushenglijiangli), result.punishButtonString)
        // The reward shows on the result's card.
        assertEquals(1f, laidOut(result).first(RewardReceiveContainerView::class.java)!!.getChildAt(0).alpha)
        val gems = backend.users[9L]!!.diamond
        waitFor { result.first(FireflyButton::class.java)?.takeIf { it.hasOnClickListeners() } }.performClick()
        waitFor { backend.anchor.pkRewardsTaken.takeIf { "${result.matchId}:9" in it } }
        assertEquals(gems + 10, backend.users[9L]!!.diamond)
        waitFor { (!result.isAttachedToWindow).takeIf { it } }
    }

    /** A PK reward the viewer has taken already is refused: the room toasts the server's word. */
    @Test
    fun aPkRewardTakenAlreadyIsRefused() {
        val result = pkWonByBob()
        backend.anchor.pkRewardsTaken += "${result.matchId}:9"
        val gems = backend.users[9L]!!.diamond
        waitFor { result.first(FireflyButton::class.java)?.takeIf { it.hasOnClickListeners() } }.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "reward already received" } }
        assertEquals(gems, backend.users[9L]!!.diamond)
    }

    /** The viewer in Bob's room; Bob plays Ann (both through the server) and the viewer's rose wins it: the result shown. */
    private fun pkWonByBob(): PkResultView {
        backend.anchor.pkMillis = 3000
        backend.users[9L]!!.diamond = 100
        GiftRoutes.of(backend).addGift(5, "rose", 10, 1)
        enterRoom()
        val pk = waitFor { ViewerPresentImpl.viewerPresentImpl?.pkHelper }
        startPk()
        waitFor { pk.currentPkPhase.value?.takeIf { it == PkHelper.PK_PHASE_ON_GO } }
        post(9, "/gift/send.html", "roomId=8&gid=5&count=1")
        waitFor { pk.currentPkPhase.value?.takeIf { it == PkHelper.PK_PHASE_PUNISHMENT } }
        // The result's WebP does not play on the JVM: the app's watchdog ends it 10 s (of the app's clock) on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        return waitFor { ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.window?.decorView?.first(PkResultView::class.java) } }
    }

    /** Ann invites Bob to a PK, which both anchors connect and start (their requests, through the server). */
    private fun startPk() {
        backend.addUser(7, "t7", "Ann")
        LiveRoutes.openRoom(backend, 7, "")
        backend.anchor.connectMillis = 3000
        post(7, "/vs/invite/send", "pkUserId=8&type=101")
        val matchId = backend.anchor.pkMatches.values.single().matchId
        post(8, "/vs/invite/reply", "status=1&matchId=$matchId&oncemore=0&refuseflag=0")
        for (anchor in longArrayOf(7, 8)) post(anchor, "/vs/connect/start", "matchId=$matchId&roomId=$anchor&status=1")
        post(7, "/vs/pking/start", "matchId=$matchId&roomId=7")
    }

    /** A request of [uid]'s (an anchor's or the viewer's) straight to the stand-in server. */
    private fun post(uid: Long, path: String, form: String) {
        val request = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        request.doOutput = true
        request.outputStream.use { it.write("uid=$uid&token=t$uid&$form".toByteArray()) }
        assertEquals(200, request.responseCode)
        request.inputStream.close()
    }

    private fun <T : View> View.first(type: Class<T>, which: (T) -> Boolean = { true }): T? = if (type.isInstance(this) && which(type.cast(this))) type.cast(this)
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).first(type, which) } }

    private fun text(dialog: Dialog) = dialog.findViewById<TextView>(R.id.custom_dialog_content)?.text?.toString()

    private fun <T : Any> waitFor(found: () -> T?): T = com.live.fusi.waitFor({ "; requests: ${backend.requests}; dialogs: ${ShadowDialog.getShownDialogs().map { it.javaClass.simpleName + it.isShowing }}" }, found)
}
