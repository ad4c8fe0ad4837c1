package com.live.fusi.ui.biz.live

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.AudioRecord
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.UserConfigHelper
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.image.widget.WebpAnimationView2
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.gift.dialog.widget.LiveTicketsPanelView
import com.caldalio.lib.bytedance.beauty.view.BeautyView
import com.caldalio.lib.bytedance.databinding.BeautyViewBinding
import com.caldalio.lib.ui.dialog.MultiButtonDialog
import com.caldalio.lib.ui.widget.FireflyButton
import com.caldalio.myinfo.laidOut
import com.caldalio.myinfo.tap
import com.live.common.ui.dialog.LiveTermDialog
import com.live.common.helper.SyncCommonInfoHelper
import com.live.fusi.R
import com.live.fusi.TestHost
import com.live.fusi.deliverSocketIntents
import com.live.fusi.find
import com.live.fusi.texts
import com.live.fusi.helper.LiveRTCToken
import com.live.fusi.helper.TaskHelper
import com.live.fusi.helper.live.LiveManager
import com.live.fusi.helper.live.streamer.AudioHelper
import com.live.fusi.databinding.LayoutPaidLiveStatusCardBinding
import com.live.fusi.databinding.ViewStartLive2Binding
import com.live.fusi.databinding.ViewTimeLimitedLiveBannerBinding
import com.live.fusi.socket.MySocketService
import com.live.fusi.ui.biz.live.fragment.AnchorFragment
import com.live.fusi.ui.biz.live.presenter.BaseLivePresentImpl
import com.live.fusi.ui.biz.live.widget.AnchorEndLiveView
import com.live.fusi.ui.biz.live.widget.live.AudioConnectionUsersView2
import com.live.fusi.ui.biz.live.widget.LiveContentTopView
import com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView
import com.live.fusi.ui.biz.live.widget.live.QuickLiveMessageSettingView
import com.live.fusi.ui.biz.live.widget.start.StartLiveView2
import com.live.fusi.ui.biz.main.activity.MainActivity
import com.live.fusi.ui.widget.YzEditText
import com.live.fusi.v2.features.interactivegift.InteractiveGiftSettingsComposeFragment
import com.live.fusi.v2.features.paylive.ui.PaidLiveStatusCardView
import com.live.fusi.v2.features.timelimitedlive.ui.LiveLimitedTimeTicketView
import com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveBannerView
import com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveCollectTicketFailView
import com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveEndDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import localbackend.AnchorRoutes
import localbackend.GiftRoutes
import localbackend.LiveRoutes
import localbackend.LocalBackend
import localbackend.ZoneRoutes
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The anchor's jobs from the main screen's start-live button: go live (refused while the terms are not all ticked), the live's title and
 * title theme, the live turned private, the stream definition, the live turned into a live chat and the room settings, the live ended and
 * its summary; the beauty panel; from the settings menu, the anchor's ticket show and the interactive gift goals; the live turned paid.
 */
@RunWith(RobolectricTestRunner::class)
class StartLiveTest {
    private lateinit var backend: LocalBackend
    private lateinit var main: MainActivity
    private var screen: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        TestHost.prepare()
        backend = LocalBackend.start()
        backend.addUser(1001, "t1", "Ann")
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        HostManager.getInstance().initHostManager(RuntimeEnvironment.getApplication())
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("account",
            "{\"uid\":\"1001\",\"token\":\"t1\",\"syncMeResp\":{\"user\":{\"nickname\":\"Ann\"}}}").commit()
        AccountInfoUtils.loadAccount()
    }

    @After
    fun tearDown() {
        // The anchor screen leaves with its activity (only one anchor screen may start at a time).
        screen?.pause()?.stop()?.destroy()
        com.live.fusi.settleRequests()
        backend.close()
        System.clearProperty(HostManager.HOST_PROPERTY)
        // The live ends with the process; tests share one, and a later test's room would be refused.
        BaseLivePresentImpl.liveState = BaseLivePresentImpl.STATE_NOTHING
        SyncCommonInfoHelper.respAllData = null
        runBlocking { LiveRTCToken.setTokenInvalid("1001") }
    }

    /** The start panel, opened from the main screen's button (on the main screen already open, if any) once its readiness is answered. */
    private fun openStartPanel(): StartLiveView2 {
        if (screen == null) screen = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup()
        main = screen!!.get()
        // The live config comes with the common data the main screen syncs.
        waitFor { LiveManager.liveConfig }
        waitFor { main.findViewById<View>(R.id.tab_start_live) }.performClick()
        val anchor = waitFor { main.topFragment as? AnchorFragment }
        val start = waitFor { anchor.view?.let { find(it, StartLiveView2::class.java) } }
        waitFor { start.startLiveReady.value?.takeIf { it.httpRequestSuccess() } }
        return start
    }

    /** From the start panel: the title typed, what [prepare] does on the panel, the terms ticked, the room opened. */
    private fun goLive(title: String = "", prepare: (StartLiveView2) -> Any? = {}): AnchorFragment {
        val start = openStartPanel()
        if (title.isNotEmpty()) find(start, YzEditText::class.java)!!.setText(title)
        prepare(start)

        find(start, FireflyButton::class.java)!!.performClick()
        val terms = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it is LiveTermDialog && it.isShowing }?.window?.decorView }
        // The button shows its text once the terms are bound; the third term starts ticked.
        val live = waitFor { runCatching { find(terms, main.getString(R.string.start_to_live)) }.getOrNull() }
        for (term in intArrayOf(R.string.live_term_item1, R.string.live_term_item2, R.string.live_term_item4)) {
            find(terms, main.getString(term)).performClick()
        }
        live.performClick()
        waitFor { if (start.parent == null) true else null }
        return main.topFragment as AnchorFragment
    }

    /** The live ended as the anchor ends it (Back, then Confirm): its summary. */
    private fun endLive(anchor: AnchorFragment): AnchorEndLiveView {
        main.onBackPressed()
        waitFor { runCatching { find(shown(), main.getString(R.string.tips_sure_to_exit_live)) }.getOrNull() }
        shown().findViewById<View>(R.id.custom_dialog_button2).performClick()
        return waitFor { anchor.view?.let { find(it, AnchorEndLiveView::class.java) } }
    }

    /** Ticking the terms opens the room on the server; live, the top bar's phone status opens the phone's status panel. */
    @Test
    fun tickingTheTermsOpensTheRoomOnTheServer() {
        val anchor = goLive()
        assertTrue(synchronized(backend.requests) { backend.requests.contains("/room/createnew.html") })
        assertTrue(LiveRoutes.rooms(backend)[1001]!!.living)
        // The start panel asked the server's gas station (none here) when it opened: answered, with no error shown.
        assertTrue(synchronized(backend.requests) { backend.requests.contains("/live/before/getLiveInfo") })
        assertFalse(ShadowToast.showedToast(main.getString(R.string.net_error)))
        waitFor { anchor.view?.let { find(it, LiveContentTopView::class.java) } }.phoneStatus.performClick()
        waitFor { runCatching { find(shown(), main.getString(R.string.phone_status_net_good)) }.getOrNull() }
    }

    /** Ann lost a PK to Bob, and its punishment (her pick, a dance) still runs: back live, her room shows it. */
    @Test
    fun aPkPunishmentStillRunningShowsWhenTheAnchorGoesLive() {
        backend.addUser(7, "t7", "Bob")
        backend.addUser(9, "t9", "Viewer").diamond = 10
        GiftRoutes.of(backend).addGift(5, "Rose", 10, 1)
        LiveRoutes.openRoom(backend, 7, "")
        // The PK is decided at the first look once on; a viewer's rose to Bob wins it.
        backend.anchor.pkMillis = 1000
        post("/vs/invite/send", "uid=1001&token=t1&pkUserId=7&type=101")
        val matchId = backend.anchor.pkMatches.values.single().matchId
        post("/vs/invite/reply", "uid=7&token=t7&status=1&matchId=$matchId")
        for (anchor in listOf("uid=1001&token=t1", "uid=7&token=t7")) post("/vs/connect/start", "$anchor&matchId=$matchId&status=1")
        post("/vs/punish/select", "uid=1001&token=t1&matchId=$matchId&punishId=2200001")
        post("/vs/pking/start", "uid=1001&token=t1&matchId=$matchId")
        post("/gift/send.html", "uid=9&token=t9&roomId=7&gid=5&count=1")
        post("/vs/nextstep/get", "uid=1001&token=t1&matchId=$matchId")
        // ByteDance's RTC for Ann's room, so that her stream goes up (going live then asks the room's punishment).
        LiveRoutes.openRoom(backend, 1001, "").rtcType = 2
        val panel = goLive().requireView().findViewById<View>(R.id.punishProgressContainer)
        waitFor { panel.takeIf { it.visibility == View.VISIBLE } }
    }

    /** Going live with X picked: the anchor's share from the user's config is handed on with her own name for its name mark. */
    @Test
    fun goingLiveWithAShareNamesTheAnchor() {
        backend.common.userConfig["liveshare"] = listOf(mapOf("stype" to 1, "title" to "#NICKNAME# is live", "href" to "${backend.baseUrl()}/share"))
        // The user's config is held app-wide once fetched: an earlier test's (without this share) would stand in for it.
        UserConfigHelper.config = null
        goLive { DataBindingUtil.findBinding<ViewStartLive2Binding>(it.getChildAt(0))!!.rbTwitter.performClick() }
        val chooser = waitFor { shadowOf(main).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Ann is live"))
    }

    /** The terms not all ticked: the start is refused with the reminder, and no room opens. */
    @Test
    fun startingWithoutTickingTheTermsIsRefused() {
        val start = openStartPanel()
        find(start, FireflyButton::class.java)!!.performClick()
        val terms = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it is LiveTermDialog && it.isShowing }?.window?.decorView }
        waitFor { runCatching { find(terms, main.getString(R.string.start_to_live)) }.getOrNull() }.performClick()
        val reminder = main.getString(R.string.您需要勾選所有確認事項後開啟直播)
        waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && runCatching { find(it.window!!.decorView, reminder) }.isSuccess } }
        assertFalse(synchronized(backend.requests) { backend.requests.contains("/room/createnew.html") })
    }

    @Test
    fun theTitleTypedBeforeStartingIsTheRoomsTitle() {
        goLive("Evening songs")
        assertEquals("Evening songs", LiveRoutes.rooms(backend)[1001]!!.introduce)
    }

    /** A title of spaces only counts as none: the room takes the default title. */
    @Test
    fun aTitleOfSpacesStartsWithTheDefaultTitle() {
        goLive("   ")
        assertEquals(main.getString(R.string.start_live_title), LiveRoutes.rooms(backend)[1001]!!.introduce)
    }

    @Test
    fun endingTheLiveShowsItsNewFollowersAndContributionRank() {
        backend.addUser(1002, "t2", "Bob")
        backend.addUser(1003, "t3", "Cy")
        // The server has Ann's room run on ByteDance's RTC (Agora's native core does not load on the JVM).
        LiveRoutes.openRoom(backend, 1001, "").rtcType = 2
        val follows = ZoneRoutes.of(backend).follows
        // Cy followed Ann and gave her gifts before this live.
        follows.add("1003:1001")
        GiftRoutes.of(backend).sent.add(GiftRoutes.Sent().apply { from = 1003; to = 1001; value = 50 })
        val anchor = goLive()
        // The app reports its stream up once it is published; Bob follows Ann during the live.
        waitFor { if (synchronized(backend.requests) { "/live/liveStarted.html" in backend.requests }) true else null }
        follows.add("1002:1001")

        val end = endLive(anchor)
        assertFalse(LiveRoutes.rooms(backend)[1001]!!.living)
        // Only Bob is new; the contribution rank lists Cy with all he gave.
        find(end, main.getString(R.string.anchor_end_live_new_followers, "+ 1")).performClick()
        waitFor { runCatching { find(laidOut(shown()), "Bob") }.getOrNull() }
        find(end, main.getString(R.string.yinghuogongxianbang)).performClick()
        val cy = waitFor { runCatching { find(laidOut(shown()), "Cy") }.getOrNull() }
        find(row(cy), "50")
    }

    /** A voice effect set back to none while it records (as a voice punishment's end does): the microphone's recording stops. */
    @Test
    fun aVoiceEffectSetBackToNoneStopsItsRecording() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        var mic: AudioRecord? = null
        ShadowAudioRecord.setSourceProvider { record -> mic = record; object : ShadowAudioRecord.AudioRecordSource {} }
        val present = waitFor { goLive().view?.let { find(it, LiveContentBottomView::class.java) } }.present
        present.changeVoice(AudioHelper.CHANGE_HIGH_VOICE)
        val recording = waitFor { mic }
        present.changeVoice(AudioHelper.CHANGE_NONE)
        waitFor { recording.takeIf { it.recordingState == AudioRecord.RECORDSTATE_STOPPED } }
    }

    @Test
    fun theAnchorMakesTheLivePrivateWithAPassword() {
        val bottom = waitFor { goLive().view?.let { find(it, LiveContentBottomView::class.java) } }
        waitFor { bottom.binding.isSuccess?.takeIf { it } }
        bottom.binding.anchorBottom.liveType.performClick()
        val types = waitFor { runCatching { find(shown(), main.getString(R.string.sixiangwu)) }.getOrNull() }
        row(types).performClick()
        find(shown(), FireflyButton::class.java)!!.performClick()
        val password = waitFor { find(shown(), EditText::class.java) }
        password.setText("12")
        find(shown(), main.getString(R.string.queding)).performClick()
        // Too short a password is refused on the spot; four digits make the room private on the server.
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == main.getString(R.string.mimashezhicuowu) } }
        password.setText("4321")
        find(shown(), main.getString(R.string.queding)).performClick()
        waitFor { if (LiveRoutes.rooms(backend)[1001]!!.password == "4321") true else null }
    }

    /** The anchor's tickets button lists the face stickers the server shows in the panel (/live/sticker/list). */
    @Test
    fun theTicketsButtonListsTheServersShownStickers() {
        GiftRoutes.of(backend).addSticker(7, "Cat ears", true)
        GiftRoutes.of(backend).addSticker(8, "Hidden", false)
        val bottom = waitFor { goLive().view?.let { find(it, LiveContentBottomView::class.java) } }
        waitFor { bottom.binding.isSuccess?.takeIf { it } }
        bottom.binding.anchorBottom.ticketsEntrance.performClick()
        val panel = waitFor { main.topFragment?.view?.let { find(it, LiveTicketsPanelView::class.java) }?.takeIf { it.visibility == View.VISIBLE } }
        waitFor { runCatching { find(laidOut(panel), "Cat ears") }.getOrNull() }
        assertFalse(texts(panel).contains("Hidden"))
    }

    /** The menu's live chat asks whether to end the live or keep the voice; keeping it, once confirmed, makes the room a chat. */
    @Test
    fun theAnchorTurnsTheLiveIntoALiveChat() {
        val bottom = waitFor { goLive().view?.let { find(it, LiveContentBottomView::class.java) } }
        waitFor { bottom.binding.isSuccess?.takeIf { it } }
        bottom.binding.anchorBottom.ivRoomBottomMenuAnchor.performClick()
        val chat = waitFor { runCatching { find(shown(), main.getString(R.string.live_chat)) }.getOrNull() }
        (chat.parent as View).performClick()
        waitFor { runCatching { find(shown(), main.getString(R.string.switch_room_chat_keep_voice)) }.getOrNull() }.performClick()
        waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it is MultiButtonDialog } as? MultiButtonDialog }.binding.btnEnd.performClick()
        waitFor { if (LiveRoutes.rooms(backend)[1001]!!.roomType == 2) true else null }
    }

    /** A title theme picked on the start panel from the server's themes, with its text: the live's title on the server; a title typed after it names the room. */
    @Test
    fun theThemePickedOnTheStartPanelTitlesTheLive() {
        goLive { start ->
            (find(start, main.getString(R.string.zhibozhuti)).parent as View).performClick()
            // The server's two themes after the panel's own "none".
            val themes = waitFor { find(shown(), RecyclerView::class.java)?.takeIf { it.childCount == 3 } }
            themes.getChildAt(1).performClick()
            find(shown(), EditText::class.java)!!.setText("Evening songs")
            find(shown(), main.getString(R.string.confirm)).performClick()
            waitFor { start.currentTheme.value?.takeIf { it.id == 1 } }
            find(start, YzEditText::class.java)!!.setText("Songs at nine")
        }
        assertEquals("Evening songs", backend.anchor.liveTitles["1001"])
        assertEquals("Songs at nine", LiveRoutes.rooms(backend)[1001]!!.introduce)
    }

    /** The start panel's definition offers the server's stream definitions; the one picked is reported to the server. */
    @Test
    fun theAnchorPicksTheStreamDefinition() {
        val start = openStartPanel()
        DataBindingUtil.findBinding<ViewStartLive2Binding>(start.getChildAt(0))!!.ivQingxidu.performClick()
        (waitFor { runCatching { find(shown(), "HD") }.getOrNull() }.parent as View).performClick()
        find(shown(), main.getString(R.string.confirm)).performClick()
        waitFor { backend.users[1001]!!.settings["clarity"]?.takeIf { it == 2 } }
    }

    /** The settings menu's room settings; blocking screenshots is kept by the server. */
    @Test
    fun theRoomSettingsBlockScreenshots() {
        openSettingsEntry(R.string.fangjianshezhi)
        val title = waitFor { runCatching { find(shown(), main.getString(R.string.forbid_screenshot)) }.getOrNull()?.takeIf { it.isShown } }
        // The row's switch is the image beside its texts.
        (title.parent.parent as ViewGroup).getChildAt(1).performClick()
        waitFor { backend.users[1001]!!.settings["screenshotState"]?.takeIf { it == 1 } }
    }

    /** The room settings' quick messages: one the anchor adds is kept for the room and listed; deleted, it is gone from both. */
    @Test
    fun theAnchorEditsTheRoomsQuickMessages() {
        openSettingsEntry(R.string.fangjianshezhi)
        waitFor { runCatching { find(shown(), main.getString(R.string.bianjikuaijiefayan)) }.getOrNull()?.takeIf { it.isShown } }.performClick()
        val editor = waitFor { find(shown(), QuickLiveMessageSettingView::class.java) }
        // The editor's list comes with the server's answer, which replaces an entry added before it came.
        waitFor { editor.respQuickMessageList.value.takeIf { it.httpRequestSuccess() } }
        described(editor, R.string.xinzengkuaijiefayan).performClick()
        find(shown(), EditText::class.java)!!.setText("Welcome all")
        find(shown(), main.getString(R.string.confirm)).performClick()
        val messages = LiveRoutes.rooms(backend)[1001]!!.quickMessages
        waitFor { messages.singleOrNull()?.takeIf { it["msg"] == "Welcome all" } }
        val row = waitFor { runCatching { find(laidOut(editor), "Welcome all") }.getOrNull() }
        described(row.parent as View, R.string.shanchukuaijiefayan).performClick()
        waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it is MultiButtonDialog } as? MultiButtonDialog }.binding.btnEnd.performClick()
        waitFor { messages.isEmpty().takeIf { it } }
        waitFor { runCatching { find(laidOut(editor), "Welcome all") }.isFailure.takeIf { it } }
    }

    /**
     * Two viewers' applications show on the anchor's mic button (its waiting sign) until the anchor has taken one onto the mic
     * and refused the other; the anchor's mic settings (from the mic button) list the ways onto the mic; the free way saved is the
     * room's, and in it a viewer's application seats him at once.
     */
    @Test
    fun theAnchorLetsViewersTakeTheMicFreely() {
        backend.addUser(9, "t9", "Viewer")
        backend.addUser(10, "t10", "Vera")
        // The live's stream goes up on ByteDance's RTC (see above).
        LiveRoutes.openRoom(backend, 1001, "").rtcType = 2
        val socket = Robolectric.buildService(MySocketService::class.java).create()
        try {
            val anchor = goLive()
            val bottom = waitFor { anchor.view?.let { find(it, LiveContentBottomView::class.java) } }
            // The mic helper has the live's channel once the stream is up: it then asks the room's mic settings.
            waitFor { synchronized(backend.requests) { backend.requests.contains("/mic/config/getInfo").takeIf { it } } }
            waitFor { deliverSocketIntents(socket); backend.rooms[1001]?.takeIf { it.isNotEmpty() } }
            val waiting = { bottom.micButton.findViewById<WebpAnimationView2>(R.id.rotate_bg).assetName?.contains("mic_button_rotate_bg") == true }
            for (uid in 9..10) {
                post("/live/v2/enterRoom", "uid=$uid&token=t$uid&roomid=1001")
                post("/mic/applyTake.html", "uid=$uid&token=t$uid&roomId=1001&type=1")
            }
            waitFor { waiting().takeIf { it } }
            // The anchor takes Viewer onto the mic (the anchor's request, sent to the server): Vera still waits; refused, none does.
            val seats = find(anchor.requireView(), AudioConnectionUsersView2::class.java)!!
            post("/mic/replyApplyTake.html", "uid=1001&token=t1&roomId=1001&toUserId=9&accept=1")
            waitFor { seats.findMicUser("9") }
            assertTrue(waiting())
            post("/mic/replyApplyTake.html", "uid=1001&token=t1&roomId=1001&toUserId=10&accept=0")
            waitFor { (!waiting()).takeIf { it } }
            bottom.micButton.performClick()
            waitFor { runCatching { find(shown(), main.getString(R.string.room_mic_settings)) }.getOrNull()?.takeIf { it.isShown } }.performClick()
            row(waitFor { runCatching { find(laidOut(shown()), main.getString(R.string.free_getmic)) }.getOrNull() }).performClick()
            find(shown(), main.getString(R.string.remark_save)).performClick()
            waitFor { LiveRoutes.rooms(backend)[1001]!!.micWay.takeIf { it == 1 } }
            post("/mic/applyTake.html", "uid=10&token=t10&roomId=1001&type=1")
            waitFor { seats.findMicUser("10") }
        } finally {
            socket.destroy()
        }
    }

    /** The control in [view] described (for accessibility) as the string [description]. */
    private fun described(view: View, description: Int): View =
        ArrayList<View>().also { view.findViewsWithText(it, main.getString(description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()

    /** The entry of the anchor's settings menu (the bottom bar's settings button) named [name]. */
    private fun openSettingsEntry(name: Int): AnchorFragment {
        val anchor = goLive()
        val bottom = waitFor { anchor.view?.let { find(it, LiveContentBottomView::class.java) } }
        // The menu's entries act in the joined room: the app's own join, not only the panel's close, comes first.
        waitFor { bottom.binding.isSuccess?.takeIf { it } }
        bottom.binding.anchorBottom.ivRoomSettings.performClick()
        (waitFor { runCatching { find(shown(), main.getString(name)) }.getOrNull() }.parent as View).performClick()
        return anchor
    }

    /** A link to the live's quality (as the room's messages carry) shows the server's checks; a failed live is sent to be judged again. */
    @Test
    fun theLiveQualityLinkShowsTheChecksAndTheAnchorAsksForAnotherJudgement() {
        val quality = AnchorRoutes.LiveQuality().apply {
            anchorUid = 1001
            checks.add(AnchorRoutes.QualityCheck().apply { title = "Picture"; result = "Blurred" })
        }
        backend.anchor.qualities["77"] = quality
        TaskHelper.handlerJumpUrl("yazhai://_anchor_center?sid=77", null, goLive().getBaseLiveView())
        waitFor { runCatching { find(laidOut(shown()), "Blurred") }.getOrNull() }
        find(shown(), main.getString(R.string.chongxinshenqingrending)).performClick()
        waitFor { if (quality.reaffirmed) true else null }
    }

    @Test
    fun theAnchorStartsCollectingTicketsForAShow() {
        val collect = collectTickets("5").second
        waitFor { if (!collect.isAttachedToWindow) true else null }
        assertEquals(5, waitFor { backend.anchor.shows["1001"] }.target)
    }

    /** Ann opens the live settings' limited show and collects [target] tickets: her room and the collect view. */
    private fun collectTickets(target: String): Pair<AnchorFragment, View> {
        val anchor = openSettingsEntry(R.string.xianshibiaoyan)
        val collect = waitFor { find(shown(), LiveLimitedTimeTicketView::class.java) }
        collect.findViewById<EditText>(R.id.tv_count).setText(target)
        find(collect, FireflyButton::class.java)!!.performClick()
        return anchor to collect
    }

    /** The live type button turns the live paid (the server's paid room, the anchor's status card, whose figures open the companions page: the viewers who paid, and on its other tab the one on a trial) and public again. */
    @Test
    fun theAnchorTurnsTheLivePaidAndBack() {
        // ByteDance's RTC for Ann's room, so that her stream goes up here.
        LiveRoutes.openRoom(backend, 1001, "").rtcType = 2
        val anchor = goLive()
        val bottom = waitFor { anchor.view?.let { find(it, LiveContentBottomView::class.java) } }
        // The stream is up (the server's answer offers PK): the switch acts on the started live.
        waitFor { bottom.hasPk.value?.takeIf { it } }
        waitFor { bottom.binding.isSuccess?.takeIf { it } }
        val card = find(anchor.requireView(), PaidLiveStatusCardView::class.java)!!
        for ((type, shows) in listOf(R.string.fufeiwu to View.VISIBLE, R.string.live_type_open to View.GONE)) {
            bottom.binding.anchorBottom.liveType.performClick()
            row(waitFor { runCatching { find(shown(), main.getString(type)) }.getOrNull() }).performClick()
            find(shown(), FireflyButton::class.java)!!.performClick()
            // Back to public asks first.
            if (shows == View.GONE) waitFor { runCatching { find(shown(), main.getString(R.string.confirm)) }.getOrNull() }.performClick()
            waitFor { card.takeIf { it.visibility == shows } }
            assertEquals(shows == View.VISIBLE, "1001" in backend.anchor.paidRooms)
            // The paid room's figures from the server: nobody keeps her company yet.
            if (shows == View.VISIBLE) {
                waitFor { card.takeIf { main.getString(R.string.pei_ban_zhong, "0") in texts(it) } }
                // Her registered socket enters afresh and asks the figures again; the server then pushes them on a trial.
                val socket = Robolectric.buildService(MySocketService::class.java).create()
                try {
                    waitFor { deliverSocketIntents(socket); synchronized(backend.requests) { backend.requests.count { it == "/payRoom/getPayRoomData" } == 2 && backend.rooms[1001].orEmpty().isNotEmpty() }.takeIf { it } }
                    com.live.fusi.settleRequests()
                    for ((uid, name) in listOf(2L to "Cy", 3L to "Dee")) {
                        backend.addUser(uid, "t$uid", name).diamond = 10
                        post("/payRoom/payViewing", "uid=$uid&token=t$uid&roomId=1001")
                    }
                    // Eve takes the trial: the card counts her, and her row is on the Watching live tab.
                    backend.addUser(4, "t4", "Eve")
                    post("/payRoom/preview", "uid=4&token=t4&roomId=1001&previewType=1")
                    waitFor { card.takeIf { main.getString(R.string.shi_kan_zhong, "1") in texts(it) } }
                    DataBindingUtil.getBinding<LayoutPaidLiveStatusCardBinding>(card.getChildAt(0))!!.clContent.performClick()
                    waitFor { texts(shown()).takeIf { it.containsAll(listOf(main.getString(R.string.pei_ban_zhong1, " 2"), "Cy", "Dee", main.getString(R.string.shi_kan_zhong1, " 1"))) } }
                    tap(shown(), main.getString(R.string.shi_kan_zhong1, " 1"))
                    waitFor { texts(shown()).takeIf { "Eve" in it } }
                    ShadowDialog.getShownDialogs().last { it.isShowing }.dismiss()
                } finally {
                    socket.destroy()
                }
            }
        }
    }

    /** On the start panel, the live type picked by its name's string. */
    private fun pickLiveType(start: StartLiveView2, type: Int) {
        DataBindingUtil.findBinding<ViewStartLive2Binding>(start.getChildAt(0))!!.llLiveType.performClick()
        row(waitFor { runCatching { find(shown(), main.getString(type)) }.getOrNull() }).performClick()
        find(shown(), FireflyButton::class.java)!!.performClick()
    }

    /**
     * A live started as Paid from the start panel's live type: its status card opens the companions page, who paid, and on its other tab
     * who took the trial. That live ended, the next one started as Public is public: no card, and a viewer who has not paid is let in.
     */
    @Test
    fun aLiveStartedAsPaidOpensItsCompanions() {
        LiveRoutes.openRoom(backend, 1001, "").rtcType = 2
        val anchor = goLive { pickLiveType(it, R.string.fufeiwu) }
        val card = waitFor { anchor.view?.let { find(it, PaidLiveStatusCardView::class.java) }?.takeIf { it.visibility == View.VISIBLE } }
        backend.addUser(2, "t2", "Cy").diamond = 10
        post("/payRoom/payViewing", "uid=2&token=t2&roomId=1001")
        backend.addUser(4, "t4", "Eve")
        post("/payRoom/preview", "uid=4&token=t4&roomId=1001&previewType=1")
        DataBindingUtil.getBinding<LayoutPaidLiveStatusCardBinding>(card.getChildAt(0))!!.clContent.performClick()
        waitFor { runCatching { texts(shown()) }.getOrNull()?.takeIf { it.containsAll(listOf(main.getString(R.string.pei_ban_zhong1, " 1"), "Cy")) } }
        tap(shown(), main.getString(R.string.shi_kan_zhong1, " 1"))
        waitFor { texts(shown()).takeIf { "Eve" in it } }
        shown().findViewById<View>(R.id.rank_close).performClick()

        find(endLive(anchor), main.getString(R.string.room_end_live_close)).performClick()
        // The terms ticked once, the panel starts the next live at once.
        val start = openStartPanel()
        pickLiveType(start, R.string.live_type_open)
        find(start, FireflyButton::class.java)!!.performClick()
        waitFor { if (start.parent == null) true else null }
        val next = main.topFragment as AnchorFragment
        waitFor { if (synchronized(backend.requests) { backend.requests.count { it == "/live/liveStarted.html" } } == 2) true else null }
        com.live.fusi.settleRequests()
        assertEquals(View.GONE, find(next.requireView(), PaidLiveStatusCardView::class.java)!!.visibility)
        backend.addUser(5, "t5", "Fay").diamond = 40
        post("/live/v2/enterRoom", "uid=5&token=t5&roomid=1001")
        assertTrue(5L in LiveRoutes.rooms(backend)[1001]!!.viewers)
    }

    /**
     * Ann collects one ticket from the live settings; once her registered socket has entered the room afresh and asked the
     * show's stage, Viewer buys it and Ann starts the show: its banner, the show running.
     */
    private fun startAOneTicketShow(socket: ServiceController<MySocketService>): TimeLimitedLiveBannerView {
        backend.addUser(9, "t9", "Viewer").diamond = 10
        val anchor = collectTickets("1").first
        val banner = waitFor { find(anchor.requireView(), TimeLimitedLiveBannerView::class.java)?.takeIf { it.visibility == View.VISIBLE } }
        val show = DataBindingUtil.getBinding<ViewTimeLimitedLiveBannerBinding>(banner.getChildAt(0))!!.viewModel!!.collectTicketToggleData
        waitFor { deliverSocketIntents(socket); backend.rooms[1001]?.takeIf { it.isNotEmpty() } }
        // The registered socket makes the app enter the room afresh and ask the show's stage: the sale waits for that answer.
        waitFor { synchronized(backend.requests) { "/ticketshow/progress/getinfo" in backend.requests }.takeIf { it } }
        post("/ticketshow/user/buy", "uid=9&token=t9&roomId=1001&num=1")
        val start = main.getString(R.string.xianshibiaoyan_kaishibiaoyan)
        waitFor { ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { d -> runCatching { find(d.window!!.decorView, start) }.getOrNull() } }.performClick()
        waitFor { show.value.stageData?.takeIf { it.showStatus == 2 } }
        return banner
    }

    /** A view of [type] in a dialog shown now. */
    private fun <T : Any> inDialog(type: Class<T>): T? =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { d -> find(d.window!!.decorView, type) }

    /** The show's one ticket is sold, the anchor starts the show, the server ends it: the result dialog tells the tickets. */
    @Test
    fun aShowTheServerEndsShowsItsResult() {
        val socket = Robolectric.buildService(MySocketService::class.java).create()
        try {
            val banner = startAOneTicketShow(socket)
            post("/ticketshow/show/end", "uid=1001&token=t1&roomId=1001")
            val result = waitFor { inDialog(TimeLimitedLiveEndDialog::class.java) }
            assertEquals("1", result.viewerCount.value)
            assertEquals(View.GONE, banner.visibility)
        } finally {
            socket.destroy()
        }
    }

    /**
     * The show's time runs out and Ann's app ends it; the end's push comes only after the end's answer: the result stays,
     * titled as the show's end with its ticket, and no failed collection is told.
     */
    @Test
    fun aShowThatRunsOutKeepsItsResultWhenTheEndsPushComesLast() {
        backend.anchor.showSeconds = 2
        val socket = Robolectric.buildService(MySocketService::class.java).create()
        try {
            startAOneTicketShow(socket)
            // The room's pushes held back until the app has ended the show and shows its result.
            val held = backend.rooms.remove(1001)!!
            val result = waitFor { inDialog(TimeLimitedLiveEndDialog::class.java) }
            backend.rooms[1001] = held
            // The server pushes the end again, now to the room; the app is given a second to take it.
            post("/ticketshow/show/end", "uid=1001&token=t1&roomId=1001")
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
            assertTrue(result.isAttachedToWindow)
            find(result, main.getString(R.string.ticket_show_ended))
            assertEquals("1", result.viewerCount.value)
            assertEquals(null, inDialog(TimeLimitedLiveCollectTicketFailView::class.java))
        } finally {
            socket.destroy()
        }
    }

    /** The collect time runs out with one ticket of two sold: the server ends the round, Ann is told its ticket was refunded. */
    @Test
    fun aCollectionThatRunsOutBelowItsTargetFailsAndRefunds() {
        backend.anchor.collectSeconds = 3
        val viewer = backend.addUser(9, "t9", "Viewer").apply { diamond = 10 }
        collectTickets("2")
        waitFor { backend.anchor.shows["1001"] }
        post("/ticketshow/user/buy", "uid=9&token=t9&roomId=1001&num=1")
        assertEquals(0L, viewer.diamond)
        val fail = waitFor { inDialog(TimeLimitedLiveCollectTicketFailView::class.java) }
        find(fail, "1 tickets were all refunded")
        assertEquals(10L, viewer.diamond)
    }

    /** Another user's request, as their app sends it. */
    private fun post(path: String, form: String) {
        val request = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        request.doOutput = true
        request.outputStream.use { it.write(form.toByteArray()) }
        assertEquals(200, request.responseCode)
    }

    /** The live settings' master switch turns the goals on on the server, which pushes it to the room: the anchor's goals show. */
    @Test
    fun theAnchorSwitchesGiftGoalsOnFromTheLiveSettings() {
        backend.anchor.giftGoals["1001"] = mutableListOf<Map<String, Any>>(mutableMapOf("sid" to 1, "name" to "Sing", "giftName" to "Rose", "giftNum" to 10, "status" to 1))
        val socket = Robolectric.buildService(MySocketService::class.java).create()
        try {
            val goals = openSettingsEntry(R.string.live_settings).requireView().findViewById<View>(R.id.interactive_anchor)
            waitFor { deliverSocketIntents(socket); backend.rooms[1001]?.takeIf { it.isNotEmpty() } }
            assertEquals(View.GONE, goals.visibility)
            val screen = waitFor { main.topFragment as? InteractiveGiftSettingsComposeFragment }
            // The master switch, then one per goal once the goals are loaded.
            val switches = waitFor {
                val page = screen.view ?: return@waitFor null
                // The test's window lays nothing out by itself (the list composes its rows when measured): a phone's screen.
                page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                page.layout(0, 0, 1080, 1920)
                nodes(find(page, RootForTest::class.java)!!.semanticsOwner.unmergedRootSemanticsNode)
                    .filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Switch Button") == true }.takeIf { it.size == 2 }
            }
            switches.first().config[SemanticsActions.OnClick].action!!.invoke()
            waitFor { backend.anchor.giftSwitch["1001"] }
            waitFor { goals.takeIf { it.visibility == View.VISIBLE } }
        } finally {
            socket.destroy()
        }
    }

    /** A viewer's gift that reaches the anchor's goal shows at once in the anchor's list of goals reached (the server's push). */
    @Test
    fun aGoalReachedShowsInTheAnchorsList() {
        backend.addUser(9, "t9", "Viewer").diamond = 100
        GiftRoutes.of(backend).addGift(5, "Rose", 10, 1)
        backend.anchor.giftGoals["1001"] = mutableListOf<Map<String, Any>>(mutableMapOf("sid" to 1, "name" to "Sing", "giftName" to "Rose", "giftNum" to 1, "status" to 1))
        backend.anchor.giftSwitch["1001"] = 1
        // ByteDance's RTC for Ann's room, so that her stream goes up (the server answers it with the goals' switch).
        LiveRoutes.openRoom(backend, 1001, "").rtcType = 2
        val socket = Robolectric.buildService(MySocketService::class.java).create()
        try {
            val goals = goLive().requireView().findViewById<View>(R.id.interactive_anchor)
            waitFor { deliverSocketIntents(socket); backend.rooms[1001]?.takeIf { it.isNotEmpty() } }
            post("/gift/send.html", "uid=9&token=t9&roomId=1001&gid=5&count=1")
            waitFor { runCatching { find(laidOut(goals), "Sing") }.getOrNull() }
            // The goals were on when the live started.
            waitFor { goals.takeIf { it.visibility == View.VISIBLE } }
        } finally {
            socket.destroy()
        }
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @Test
    fun theBeautyPanelOpensWhileTheEffectLicenceRefuses() {
        val start = openStartPanel()
        DataBindingUtil.findBinding<ViewStartLive2Binding>(start.getChildAt(0))!!.ivMeiyan.performClick()
        // The effects' licence stand-in refuses, which the panel does not tell: it shows, the start panel hidden.
        val panel = waitFor { runCatching { find(shown(), BeautyView::class.java) }.getOrNull() }
        assertEquals(0f, start.alpha)
        // Its filter tab turns the beauty list into the filter list.
        find(panel, main.getString(R.string.beauty_tab_filter)).performClick()
        val lists = DataBindingUtil.findBinding<BeautyViewBinding>(panel.getChildAt(0))!!
        waitFor { lists.filterRecycler.takeIf { it.isShown && it.adapter!!.itemCount == panel.filters.size && !lists.beautyRecycler.isShown } }
    }

    /** The row that a text stands in: its nearest ancestor that takes taps. */
    private fun row(view: View): View = if (view.hasOnClickListeners()) view else row(view.parent as View)

    /** The window of the dialog shown last. */
    private fun shown(): View = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView

    private fun <T : Any> waitFor(found: () -> T?): T = com.live.fusi.waitFor({ "; requests: ${backend.requests}" }, found)

    private fun <T : Any> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }
}
