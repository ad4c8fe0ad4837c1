package com.live.fusi.ui.biz.live

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.ext.toDp
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.image.widget.FrescoImageView
import com.caldalio.lib.ui.widget.FireflyButton
import com.caldalio.myinfo.laidOut
import com.caldalio.zone.fragment.ZoneFragment
import com.facebook.imagepipeline.memory.MemoryChunkPool
import com.facebook.imagepipeline.memory.PoolFactory
import com.live.common.helper.CommonGlobalValue
import com.live.common.helper.SyncCommonInfoHelper
import com.live.common.ui.dialog.LiveTermDialog
import com.live.fusi.R
import com.live.fusi.TestHost
import com.live.fusi.texts
import com.live.fusi.databinding.ItemPkMainDialogGongxianBinding
import com.live.fusi.databinding.ItemStartPkDialogSearchHeaderBinding
import com.live.fusi.databinding.ItemPunishPkContentBinding
import com.live.fusi.databinding.LayoutDevoteUserBinding
import com.live.fusi.databinding.LayoutPunishBinding
import com.live.fusi.databinding.ViewMainPkDialogHeaderBinding
import com.live.fusi.databinding.ViewPkContributeWebBinding
import com.live.fusi.databinding.ViewPkDialogMainBinding
import com.live.fusi.databinding.ViewPkDialogSearchItemBinding
import com.live.fusi.databinding.ViewStartPkDialogModeBinding
import com.live.fusi.databinding.ViewStartPkDialogRandomBinding
import com.live.fusi.databinding.ViewStartPkDialogSearchBinding
import com.live.fusi.helper.LiveRTCToken
import com.live.fusi.helper.live.GiftBombHelper
import com.live.fusi.helper.live.LiveManager
import com.live.fusi.helper.live.PkHelper
import com.live.fusi.helper.live.streamer.ByteDanceStreamerWithRTC
import com.live.fusi.helper.live.streamer.RoomEventHandler
import com.live.fusi.socket.MySocketService
import com.live.fusi.ui.biz.live.fragment.AnchorFragment
import com.live.fusi.ui.biz.live.presenter.BaseLivePresentImpl
import com.live.fusi.ui.biz.live.widget.RoomUserInformationCarDialog
import com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView
import com.live.fusi.ui.biz.live.widget.newPk.PkContributionDialog
import com.live.fusi.ui.biz.live.widget.newPk.PkDialogView
import com.live.fusi.ui.biz.live.widget.newPk.helper.PkCountDownTimeHelper
import com.live.fusi.ui.biz.live.widget.newPk.PunishDetailDialog
import com.live.fusi.ui.biz.live.widget.newPk.PunishDialog
import com.live.fusi.ui.biz.live.widget.newPk.PkRenQiDialog
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList
import com.live.fusi.ui.biz.live.widget.start.StartLiveView2
import com.live.fusi.ui.biz.main.activity.MainActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.ss.bytertc.engine.RTCStream
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import localbackend.AnchorRoutes
import localbackend.GiftRoutes
import localbackend.LiveRoutes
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The anchor, live, invites another live anchor to a PK from the room's settings menu; the other anchor's
 * side is played through the stand-in server's API. The PK connects, a viewer's gift moves the score, and the PK
 * is decided with the loser's punishment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PkFromLiveTest.JvmImageMemory::class])
class PkFromLiveTest {
    /**
     * Fresco's native memory does not load on the JVM (its failure on Fresco's thread ends the test JVM through the
     * crash reporter's handler): the PK lists' images are read into Fresco's Java buffer memory instead.
     */
    @Implements(PoolFactory::class)
    class JvmImageMemory {
        @RealObject
        private lateinit var pools: PoolFactory

        @Implementation
        fun getNativeMemoryChunkPool(): MemoryChunkPool? = pools.bufferMemoryChunkPool
    }

    private lateinit var backend: LocalBackend
    private lateinit var main: MainActivity
    private var screen: ActivityController<MainActivity>? = null
    private var socket: ServiceController<MySocketService>? = null

    @Before
    fun setUp() {
        TestHost.prepare()
        backend = LocalBackend.start()
        backend.addUser(1001, "t1", "Ann")
        backend.addUser(1002, "t2", "Bob")
        backend.addUser(1003, "t3", "Cy").diamond = 100
        GiftRoutes.of(backend).addGift(5, "rose", 10, 1)
        // Bob is live; Ann's room runs on ByteDance's RTC (Agora's native core does not load on the JVM).
        LiveRoutes.openRoom(backend, 1002, "")
        LiveRoutes.openRoom(backend, 1001, "").rtcType = 2
        backend.anchor.connectMillis = 3000
        backend.anchor.pkMillis = 3000
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        HostManager.getInstance().initHostManager(RuntimeEnvironment.getApplication())
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("account",
            "{\"uid\":\"1001\",\"token\":\"t1\",\"syncMeResp\":{\"user\":{\"nickname\":\"Ann\"}}}").commit()
        AccountInfoUtils.loadAccount()
    }

    @After
    fun tearDown() {
        screen?.pause()?.stop()?.destroy()
        socket?.destroy()
        com.live.fusi.settleRequests()
        backend.close()
        System.clearProperty(HostManager.HOST_PROPERTY)
        BaseLivePresentImpl.liveState = BaseLivePresentImpl.STATE_NOTHING
        SyncCommonInfoHelper.respAllData = null
        runBlocking { LiveRTCToken.setTokenInvalid("1001") }
        CommonGlobalValue.newRespBanner = null
        // The wait for an invite's answer is the app's singleton: an invite left open ends with the test.
        PkCountDownTimeHelper.getInstance().cancelCountDown()
    }

    /** Ann goes live from the main screen's button, her room's socket registered. */
    private fun goLive(): LiveContentBottomView {
        // The room socket service, which Robolectric does not start: it gets the intents the app sends it.
        val socket = Robolectric.buildService(MySocketService::class.java).create().also { socket = it }
        screen = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup()
        main = screen!!.get()
        waitFor { LiveManager.liveConfig }
        waitFor { main.findViewById<View>(R.id.tab_start_live) }.performClick()
        val anchor = waitFor { main.topFragment as? AnchorFragment }
        val start = waitFor { anchor.view?.let { find(it, StartLiveView2::class.java) } }
        waitFor { start.startLiveReady.value?.takeIf { it.httpRequestSuccess() } }
        find(start, FireflyButton::class.java)!!.performClick()
        val terms = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it is LiveTermDialog && it.isShowing }?.window?.decorView }
        val live = waitFor { runCatching { com.live.fusi.find(terms, main.getString(R.string.start_to_live)) }.getOrNull() }
        for (term in intArrayOf(R.string.live_term_item1, R.string.live_term_item2, R.string.live_term_item4)) {
            com.live.fusi.find(terms, main.getString(term)).performClick()
        }
        live.performClick()
        val bottom = waitFor { anchor.view?.let { find(it, LiveContentBottomView::class.java) } }
        // The service gets the app's intents once the room is entered: its socket signs in after the room is known
        // (a socket signed in before only records a room entered later).
        val intents = mutableListOf<Intent>()
        waitFor {
            intents += generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
                .filter { it.component?.className == MySocketService::class.java.name }
            intents.firstOrNull { it.action == "com.live.enter_room" }
        }
        intents.forEach { socket.get().onStartCommand(it, 0, 0) }
        waitFor { backend.rooms[1001]?.takeIf { it.isNotEmpty() } }
        // The PK entry shows once the stream is up and the server offers PK.
        waitFor { bottom.hasPk.value?.takeIf { it } }
        return bottom
    }

    /** From the settings menu's PK entry, through the mode and game steps to the search list: Bob invited. */
    private fun inviteBob(bottom: LiveContentBottomView): String {
        val dialog = openSearchPage(bottom)
        val row = waitFor { searchList(dialog)?.let { rowOf(it, ViewPkDialogSearchItemBinding::class.java) } }
        assertEquals("1002", row.bean!!.uid)
        row.getReward.performClick()
        // The app has the server's answer: the dialog waits on Bob.
        waitFor { dialog.pkViewModel.state.value?.takeIf { it == PkDialogView.PK_INVITE_ING_STATE } }
        return backend.anchor.pkMatches.values.single { it.from == 1001L && it.to == 1002L }.matchId
    }

    /** Bob accepts Ann's invite and his link comes up (his side played through the server): the PK is on. */
    private fun startPk(): PkHelper {
        val bottom = goLive()
        val matchId = inviteBob(bottom)
        val pk = bottom.present.pkHelper!!
        post(1002, "/vs/invite/reply", "status=1&matchId=$matchId&oncemore=0&refuseflag=0")
        waitFor { pk.pkView }
        post(1002, "/vs/connect/start", "matchId=$matchId&roomId=1002&status=1")
        // The RTC stand-in has no network: Bob's stream reaching Ann's room is the engine's report, played here.
        RoomEventHandler(bottom.present.iRTCEngine as ByteDanceStreamerWithRTC, "1001").onStreamAdd(RTCStream().apply { userId = "1002" })
        waitFor { pk.currentPkPhase.value?.takeIf { it == PkHelper.PK_PHASE_ON_GO } }
        return pk
    }

    @Test
    fun aViewersGiftMovesTheScoreAndDecidesThePk() {
        val pk = startPk()
        // Cy, watching Ann, sends her a rose: Ann's side of the score bar moves.
        post(1003, "/gift/send.html", "roomId=1001&gid=5&count=1")
        waitFor { pk.pkView?.localValue?.takeIf { it == 10L } }
        assertEquals(0L, pk.pkView!!.remoteValue)
        // Time up: Ann wins, and Bob's room takes the punishment.
        waitFor { pk.currentPkPhase.value?.takeIf { it == PkHelper.PK_PHASE_PUNISHMENT } }
        assertEquals(PkHelper.PK_RESULT_LOCAL_WIN, pk.pkResult.value)
        assertEquals("1002", pk.pkPunish.value.roomId)
    }

    /** During the PK, a tap on Bob's video opens his card. */
    @Test
    fun theOtherAnchorsVideoOpensTheirCard() {
        val pk = startPk()
        pk.pkView!!.binding.liveViewRemote.performClick()
        val card = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it is RoomUserInformationCarDialog && it.isShowing } }
        waitFor { runCatching { com.live.fusi.find(card.window!!.decorView, "Bob") }.getOrNull() }
    }

    /** During the PK, Help opens the PK help page at the address the server's init data gives. */
    @Test
    fun theHelpOpensTheServersPkHelpPage() {
        startPk().pkView!!.binding.pkHelp.performClick()
        val web = waitFor { ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { find(it.window!!.decorView, WebView::class.java) } }
        val loaded = waitFor { shadowOf(web).lastLoadedUrl }
        assertTrue(loaded, URL(loaded).readText().contains("PK help"))
    }

    /** No gift on either side: the PK is drawn, and nobody is punished. */
    @Test
    fun aPkWithoutGiftsIsDrawn() {
        val pk = startPk()
        waitFor { pk.currentPkPhase.value?.takeIf { it == PkHelper.PK_PHASE_PUNISHMENT } }
        assertEquals(PkHelper.PK_RESULT_DRAW, pk.pkResult.value)
        assertEquals("", pk.pkPunish.value.roomId)
    }

    /** Ann ends her live (Back, then Confirm) while the PK runs: the server is told that the PK is over. */
    @Test
    fun endingTheLiveDuringAPkStopsThePkOnTheServer() {
        val match = backend.anchor.pkMatches.getValue(startPk().pkData.matchId)
        main.onBackPressed()
        waitFor { com.live.fusi.find(shown(), main.getString(R.string.tips_sure_to_exit_live)) }
        shown().findViewById<View>(R.id.custom_dialog_button2).performClick()
        waitFor { match.takeIf { it.status == 3 } }
    }

    /**
     * The PK entry opens the PK dialog's main page: Ann's record from the PKs the server has kept (a win, then a
     * loss in which Cy gave her a rose), the givers of her PKs by day, and the server's PK banner, whose click opens
     * the zone it names.
     */
    @Test
    fun theMainPageShowsAnnsRecordHerGiversAndTheBanner() {
        backend.anchor.pkBanners += mapOf("bid" to 1, "opentype" to 2, "url" to "1002")
        val won = AnchorRoutes.PkMatch().apply { matchId = "1"; from = 1001; to = 1002; winner = 1001; points[1001L] = 20L }
        // The second PK is on (its stage 4) while Cy's rose counts.
        val lost = AnchorRoutes.PkMatch().apply { matchId = "2"; from = 1001; to = 1002; status = 1; stage = 4 }
        listOf(won, lost).forEach { backend.anchor.pkMatches[it.matchId] = it }
        post(1003, "/gift/send.html", "roomId=1001&gid=5&count=1")
        lost.apply { winner = 1002; status = 3 }
        val (dialog, hub) = openHub(goLive())
        val head = waitFor {
            laidOut(dialog)
            DataBindingUtil.getBinding<ViewMainPkDialogHeaderBinding>(hub.recyclerview.getChildAt(0))
                ?.takeIf { texts(it.icHeader) == listOf("2", "PKs", "1", "Wins", "50%", "Win rate", "30", "Popularity") }
        }
        val giver = waitFor { laidOut(dialog); hub.recyclerview.getChildAt(1)?.let { DataBindingUtil.getBinding<ItemPkMainDialogGongxianBinding>(it) } }
        assertEquals("Cy" to 10, giver.bean!!.let { it.nickname to it.total })
        // The list's day picker: nobody gave yesterday.
        head.jinri.performClick()
        com.live.fusi.find(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, main.getString(R.string.zuotian)).performClick()
        waitFor { hub.recyclerview.adapter?.itemCount?.takeIf { it == 1 } }
        // The day's word is the header's binding's, written on its next frame.
        waitFor { head.jinri.takeIf { it.text.toString() == main.getString(R.string.zuotian) } }
        waitFor { find(head.banner, FrescoImageView::class.java) }.performClick()
        assertEquals("1002", waitFor { main.topFragment as? ZoneFragment }.requireArguments().getString("user_id"))
    }

    /** In the PK dialog's settings Ann stops taking PK invites: the server keeps it, and her switch shows it. */
    @Test
    fun theSettingsTurnOffPkInvites() {
        val (dialog, hub) = openHub(goLive())
        hub.setting.performClick()
        waitFor { dialog.pkViewModel.curPkConfig.value?.takeIf { it == 1 } }
        (com.live.fusi.find(shown(), main.getString(R.string.jieshoupkyaoqing)).parent as View).findViewById<View>(R.id.switch_image).performClick()
        waitFor { dialog.pkViewModel.curPkConfig.value?.takeIf { it == 0 } }
        assertEquals(0, backend.anchor.pkInvitesOn[1001L])
    }

    /** Bob refuses: Ann is told by his name, and her PK dialog's state is back to none. */
    @Test
    fun aRefusedInviteIsToldToTheInviter() {
        val bottom = goLive()
        val matchId = inviteBob(bottom)
        post(1002, "/vs/invite/reply", "status=0&matchId=$matchId&oncemore=0&refuseflag=0")
        val refused = main.getString(R.string.jujuelenindepk, "Bob")
        waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && runCatching { com.live.fusi.find(it.window!!.decorView, refused) }.isSuccess } }
        assertEquals(PkDialogView.NONE_STATE, bottom.pkDialogHelper.pkViewModel.state.value)
    }

    /** Bob takes no PK invites: the server refuses Ann's, she is told its word, and nothing waits on Bob. */
    @Test
    fun anInviteToAnAnchorWhoTakesNoneIsRefused() {
        backend.anchor.pkInvitesOn[1002L] = 0
        val dialog = openSearchPage(goLive())
        waitFor { searchList(dialog)?.let { rowOf(it, ViewPkDialogSearchItemBinding::class.java) } }.getReward.performClick()
        @Suppress("DEPRECATION") waitFor { ShadowToast.getLatestToast()?.view?.let { runCatching { com.live.fusi.find(it, "the anchor takes no PK invites") }.getOrNull() } }
        assertEquals("" to PkDialogView.NONE_STATE, PkCountDownTimeHelper.getInstance().compUid to dialog.pkViewModel.state.value)
    }

    /** A request of [uid]'s (the other anchor's or a viewer's) straight to the stand-in server. */
    private fun post(uid: Long, path: String, form: String) {
        val request = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        request.doOutput = true
        request.outputStream.use { it.write("uid=$uid&token=t${uid % 1000}&$form".toByteArray()) }
        assertEquals(200, request.responseCode)
        request.inputStream.close()
    }

    private fun pages(dialog: PkDialogView): List<View> = (0 until dialog.childCount).map { dialog.getChildAt(it) }

    /** The window of the dialog shown last. */
    private fun shown(): View = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView

    /** The last failure of what is waited on, told when the wait runs out. */
    private var lastError: Throwable? = null

    private fun <T : Any> waitFor(found: () -> T?): T =
        com.live.fusi.waitFor({ "; requests: ${backend.requests}; last error: $lastError" }) { runCatching(found).onFailure { lastError = it }.getOrNull() }

    private fun <T : Any> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /** The binding of the first row of [list] bound as [type]. */
    private fun <T : Any> rowOf(list: RecyclerView, type: Class<T>): T? = (0 until list.childCount)
        .firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it))?.takeIf(type::isInstance)?.let(type::cast) }

    /**
     * While the PK connects, Ann picks her punishment from her side's punishment slot; the server keeps it and
     * tells both rooms. Cy's rose to Bob makes Ann the loser: her pick runs on her (her voice is changed) and
     * her slot's list shows it running.
     */
    @Test
    fun theLosersPickedPunishmentRunsOnHer() {
        val (bottom, matchId) = connectingPk()
        val pk = bottom.present.pkHelper!!
        val row = tapMyPunishments(pk, PunishDialog::class.java).single { it.bean!!.pid == highVoice }
        assertEquals("Voice", row.bean!!.typeNameDecode())
        row.root.performClick()
        waitFor { pk.selectPunishHelper.icStackLiveData.value.firstOrNull { it.punishId == highVoice } }
        assertEquals(listOf(highVoice), backend.anchor.pkPicks[matchId]!![1001L])
        post(1002, "/vs/connect/start", "matchId=$matchId&roomId=1002&status=1")
        RoomEventHandler(bottom.present.iRTCEngine as ByteDanceStreamerWithRTC, "1001").onStreamAdd(RTCStream().apply { userId = "1002" })
        waitFor { pk.currentPkPhase.value?.takeIf { it == PkHelper.PK_PHASE_ON_GO } }
        post(1003, "/gift/send.html", "roomId=1002&gid=5&count=1")
        waitFor { pk.currentPkPhase.value?.takeIf { it == PkHelper.PK_PHASE_PUNISHMENT } }
        assertEquals(PkHelper.PK_RESULT_REMOTE_WIN, pk.pkResult.value)
        assertEquals(highVoice to "1001", pk.pkPunish.value.let { it.punishId to it.roomId })
        waitFor { pk.selectPunishHelper.curVoicePunishInPk.takeIf { it == 1 } }
        val picked = tapMyPunishments(pk, PunishDetailDialog::class.java).single()
        assertEquals(highVoice, picked.bean!!.pid)
        // The row's running mark (its binding_7).
        assertEquals(View.VISIBLE, (picked.root as ViewGroup).getChildAt(6).visibility)
    }

    /** Bob has picked a punishment: Ann's panel shows it as his, and her tap on it is refused without a request. */
    @Test
    fun aPunishmentTheOtherAnchorPickedIsNotAnnsToPick() {
        val (bottom, matchId) = connectingPk()
        val pk = bottom.present.pkHelper!!
        post(1002, "/vs/punish/select", "roomId=1002&matchId=$matchId&punishId=$highVoice&cancel=0")
        waitFor { pk.selectPunishHelper.icStackLiveDataOtherSide.value.firstOrNull { it.punishId == highVoice } }
        val taken = tapMyPunishments(pk, PunishDialog::class.java).single { it.bean!!.pid == highVoice }
        assertEquals(true to "Bob", taken.bean!!.let { it.isOtherSideSelect to it.nickNameDecode() })
        taken.selectedShadow.performClick()
        val told = main.getString(R.string.gaichengfayibeiqitazhubo)
        @Suppress("DEPRECATION") waitFor { ShadowToast.getLatestToast()?.view?.let { runCatching { com.live.fusi.find(it, told) }.getOrNull() } }
        assertEquals(null, backend.anchor.pkPicks[matchId]!![1001L])
    }

    /** Ann's pick shows in the choice's picked row, under the choice's word and with its count; a tap on it takes it back. */
    @Test
    fun aPickIsTakenBackFromThePickedRow() {
        val (bottom, matchId) = connectingPk()
        val pk = bottom.present.pkHelper!!
        tapMyPunishments(pk, PunishDialog::class.java).single { it.bean!!.pid == highVoice }.root.performClick()
        waitFor { pk.selectPunishHelper.icStackLiveData.value.firstOrNull { it.punishId == highVoice } }
        val choice = DataBindingUtil.getBinding<LayoutPunishBinding>(find(shown(), PunishDialog::class.java)!!.getChildAt(0))!!
        waitFor { choice.selectNum.takeIf { it.text.toString() == main.getString(R.string.pk_chosen, 1, 3) } }
        assertEquals(main.getString(R.string.zaixiafangjiugechengfazhong, backend.anchor.pkPunishments.size, 3), choice.titleDesc.text.toString())
        choice.punishSelect1.performClick()
        waitFor { backend.anchor.pkPicks[matchId]!![1001L]!!.takeIf { it.isEmpty() } }
    }

    /** Ann live, Bob has accepted her invite and her side of the PK is connecting (his link not up yet). */
    private fun connectingPk(): Pair<LiveContentBottomView, String> {
        // Time enough to pick a punishment before the PK begins, and for the PK to begin within one wait (10 s of the
        // app's clock) after the picks.
        backend.anchor.connectMillis = 5_000
        val bottom = goLive()
        val matchId = inviteBob(bottom)
        val pk = bottom.present.pkHelper!!
        post(1002, "/vs/invite/reply", "status=1&matchId=$matchId&oncemore=0&refuseflag=0")
        waitFor { pk.pkView?.takeIf { pk.currentPkPhase.value == PkHelper.PK_PHASE_PK_CONNECTING } }
        return bottom to matchId
    }

    /** Ann taps her side's punishment slot on the PK view: the rows of the [type] list it opens. */
    private fun tapMyPunishments(pk: PkHelper, type: Class<out View>): List<ItemPunishPkContentBinding> {
        pk.pkView!!.binding.localPunish.getChildAt(0).performClick()
        return waitFor {
            val dialog = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOf { find(it.window!!.decorView, type) }
            val list = find(dialog, RecyclerView::class.java)!!
            laidOut(list)
            (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? ItemPunishPkContentBinding }
                .takeIf { it.isNotEmpty() }
        }
    }

    /** The stand-in's high-voice punishment (its id names the voice it makes). */
    private val highVoice = "2300001"

    /** Viewers' gifts during the PK: the count heading Ann's givers opens her contribution list, ranked by what each gave. */
    @Test
    fun theContributionListRanksTheViewersByWhatTheyGave() {
        val pk = giftsDuringAPk()
        val givers = pk.pkView!!.binding.localDevoteUsers
        // The count header reads the distinct givers: Cy and Dee.
        val count = waitFor {
            laidOut(givers)
            (0 until givers.childCount).map { givers.getChildAt(it) }
                .firstOrNull { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? LayoutDevoteUserBinding)?.bean?.isTotalCountHeader == true }
                ?.let { row -> clickableText(row) }?.takeIf { it.text.toString() == "2" }
        }
        count.performClick()
        val dialog = waitFor { find(shown(), PkContributionDialog::class.java) }
        waitFor { dialog.list.takeIf { it.size == 2 } }
        assertEquals(listOf("Dee" to 30, "Cy" to 20), dialog.list.map { it.nickname to it.total })
        // The rows show in place of the empty list's word.
        waitFor { find(dialog, RecyclerView::class.java)?.takeIf { it.visibility == View.VISIBLE } }
        // About PK: the help page takes the list's place, its web view under the title bar at the page's height.
        com.live.fusi.find(dialog, main.getString(R.string.pkshuoming)).performClick()
        val help = waitFor { (DataBindingUtil.getBinding<ViewDataBinding>(dialog.getChildAt(0)) as? ViewPkContributeWebBinding)?.takeIf { dialog.childCount == 1 && it.web.isShown } }
        assertEquals(listOf(0, help.title.bottom, 500.toDp()), listOf(help.title.top, help.web.top, help.web.height))
    }

    /** Ann's side of the score bar opens her popularity log: each gift she took, newest first. */
    @Test
    fun thePopularityLogListsEachGiftNewestFirst() {
        val pk = giftsDuringAPk()
        pk.pkView!!.binding.localClickContainer.performClick()
        val log = waitFor { find(shown(), PkRenQiDialog::class.java) }.adapter.dataSource
        waitFor { log.takeIf { it.size == 3 } }
        assertEquals(listOf("Cy" to 10, "Dee" to 30, "Cy" to 10), log.map { (it as PkDataList).nickname to it.total })
    }

    /** The popularity log pulled to refresh while the server is gone: the request fails, and the refresh ends. */
    @Test
    fun aFailedRefreshOfThePopularityLogEnds() {
        giftsDuringAPk().pkView!!.binding.localClickContainer.performClick()
        val dialog = waitFor { find(shown(), PkRenQiDialog::class.java) }
        waitFor { dialog.adapter.dataSource.takeIf { it.size == 3 } }
        backend.close()
        val layout = dialog.binding.smartRefreshLayout
        layout.autoRefresh()
        waitFor { layout.state.takeIf { it != RefreshState.None } }
        waitFor { layout.state.takeIf { it == RefreshState.None } }
    }

    /** A PK long enough for its gifts: Cy gives Ann a rose, Dee three, then Cy another; Ann's score shows them. */
    private fun giftsDuringAPk(): PkHelper {
        backend.addUser(1004, "t4", "Dee").diamond = 100
        backend.anchor.pkMillis = 15_000
        val pk = startPk()
        post(1003, "/gift/send.html", "roomId=1001&gid=5&count=1")
        post(1004, "/gift/send.html", "roomId=1001&gid=5&count=3")
        post(1003, "/gift/send.html", "roomId=1001&gid=5&count=1")
        waitFor { pk.pkView?.localValue?.takeIf { it == 50L } }
        return pk
    }

    /** The first text in [view] that takes a click. */
    private fun clickableText(view: View): TextView? {
        if (view is TextView && view.hasOnClickListeners()) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) clickableText(view.getChildAt(i))?.let { return it }
        return null
    }

    companion object {
        /** The settings menu names the PK entry by its key. */
        private const val RoomSettingsPk = "PK"
    }

    /** Random match: Ann asks from the search page's random entry, Bob asks through the server; paired, their PK connects. */
    @Test
    fun aRandomMatchPairsTwoLiveAnchors() {
        val bottom = goLive()
        val dialog = openSearchPage(bottom)
        waitFor { searchList(dialog)?.let { rowOf(it, ItemStartPkDialogSearchHeaderBinding::class.java) } }.randomBg.performClick()
        // The server has Ann waiting: the dialog shows its matching page.
        waitFor { pages(dialog).firstOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) is ViewStartPkDialogRandomBinding } }
        assertEquals(PkDialogView.PK_SEARCH_ING_STATE, dialog.pkViewModel.state.value)
        post(1002, "/vs/match/random", "roomId=1002&type=101&gameplay=1&cancel=0")
        val match = backend.anchor.pkMatches.values.single { it.from == 1001L && it.to == 1002L }
        val pk = bottom.present.pkHelper!!
        waitFor { pk.pkView }
        post(1002, "/vs/connect/start", "matchId=${match.matchId}&roomId=1002&status=1")
        RoomEventHandler(bottom.present.iRTCEngine as ByteDanceStreamerWithRTC, "1001").onStreamAdd(RTCStream().apply { userId = "1002" })
        waitFor { pk.currentPkPhase.value?.takeIf { it == PkHelper.PK_PHASE_ON_GO } }
        assertEquals("1002", pk.remoteUser.value.uid)
    }

    /** Waiting for a random match, Ann cancels: the dialog is back to none, and the server pairs her no more. */
    @Test
    fun aRandomMatchIsCancelled() {
        val dialog = openSearchPage(goLive())
        waitFor { searchList(dialog)?.let { rowOf(it, ItemStartPkDialogSearchHeaderBinding::class.java) } }.randomBg.performClick()
        val random = waitFor { pages(dialog).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ViewStartPkDialogRandomBinding } }
        waitFor { dialog.pkViewModel.state.value?.takeIf { it == PkDialogView.PK_SEARCH_ING_STATE } }
        com.live.fusi.find(random.root, main.getString(R.string.cancel)).performClick()
        waitFor { dialog.pkViewModel.state.value?.takeIf { it == PkDialogView.NONE_STATE } }
        post(1002, "/vs/match/random", "roomId=1002&type=101&gameplay=1&cancel=0")
        assertTrue(backend.anchor.pkMatches.isEmpty())
    }

    /** Bob never answers: once the app's wait is over, his row offers the invite again, and a click invites him anew. */
    @Test
    fun anUnansweredInviteTimesOut() {
        val bottom = goLive()
        val matchId = inviteBob(bottom)
        val dialog = waitFor { find(shown(), PkDialogView::class.java) }
        val bob = { searchList(dialog)?.let { rowOf(it, ViewPkDialogSearchItemBinding::class.java) }?.takeIf { it.bean?.uid == "1002" } }
        waitFor { bob()?.takeIf { it.getReward.text.toString() == main.getString(R.string.quxiaoyaoqing) } }
        // The invite's time (the server's answer: 60 s) runs out on the app's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        val row = waitFor { bob()?.takeIf { it.getReward.text.toString() == main.getString(R.string.pkyaoqing) } }
        row.getReward.performClick()
        waitFor { bob()?.takeIf { it.getReward.text.toString() == main.getString(R.string.quxiaoyaoqing) } }
        // A new invite, not a withdrawal: the server's invite to Bob is still open.
        assertEquals(0, backend.anchor.pkMatches.getValue(matchId).status)
    }

    /** The settings menu's PK entry: the PK dialog, open at its main page. */
    private fun openHub(bottom: LiveContentBottomView): Pair<PkDialogView, ViewPkDialogMainBinding> {
        bottom.binding.anchorBottom.ivRoomSettings.performClick()
        (waitFor { runCatching { com.live.fusi.find(shown(), RoomSettingsPk) }.getOrNull() }.parent as View).performClick()
        val dialog = waitFor { find(shown(), PkDialogView::class.java) }
        return dialog to waitFor { pages(dialog).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ViewPkDialogMainBinding } }
    }

    /** From the PK dialog's main page, its start button, then the mode and game steps to the search page. */
    private fun openSearchPage(bottom: LiveContentBottomView): PkDialogView {
        val (dialog, hub) = openHub(bottom)
        find(hub.root, FireflyButton::class.java)!!.performClick()
        for (step in intArrayOf(PkDialogView.STEP_1, PkDialogView.STEP_2)) stepPage(dialog, step).btnNext.performClick()
        return dialog
    }

    /** The dialog's mode ([PkDialogView.STEP_1]) or game ([PkDialogView.STEP_2]) step, its choices loaded. */
    private fun stepPage(dialog: PkDialogView, step: Int): ViewStartPkDialogModeBinding = waitFor {
        pages(dialog).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ViewStartPkDialogModeBinding }
            .firstOrNull { it.step == step && (it.recyclerview.adapter?.itemCount ?: 0) > 0 }
    }

    /** On the game step the back chevron shows, and a tap on it takes Ann back to the mode step. */
    @Test
    fun theBackChevronGoesBackOneStep() {
        val (dialog, hub) = openHub(goLive())
        find(hub.root, FireflyButton::class.java)!!.performClick()
        val mode = stepPage(dialog, PkDialogView.STEP_1)
        // Each step once the page before it has slid out.
        waitFor { pages(dialog).singleOrNull() }
        mode.btnNext.performClick()
        val game = stepPage(dialog, PkDialogView.STEP_2)
        // The chevron: the header's image that shows the back art.
        val back = waitFor { chevron(game.root)?.takeIf { it.isShown && pages(dialog).size == 1 } }
        back.performClick()
        waitFor { pages(dialog).singleOrNull()?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ViewStartPkDialogModeBinding }?.takeIf { it.step == PkDialogView.STEP_1 } }
    }

    private fun chevron(view: View): ImageView? {
        if (view is ImageView && view.drawable?.let { shadowOf(it).createdFromResId } == R.drawable.pk_dialog_back) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) chevron(view.getChildAt(i))?.let { return it }
        return null
    }

    /** The search page's list, laid out. */
    private fun searchList(dialog: PkDialogView): RecyclerView? {
        laidOut(dialog)
        return pages(dialog).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ViewStartPkDialogSearchBinding }?.recyclerview
    }

    /**
     * The PK's gift bomb: the app counts down to its threshold, a gift that reaches it lights the bomb (the server's
     * push), and once its window opens the score bar plays the bomb at its multiple.
     */
    @Test
    fun aGiftThatReachesTheThresholdLightsTheGiftBomb() {
        backend.anchor.pkMillis = 12_000
        backend.anchor.pkGiftBomb = AnchorRoutes.GiftBomb().apply { threshold = 10; waitEnd = 5; execStart = 5; execEnd = 12 }
        val bomb = startPk().giftBombHelper
        waitFor { bomb.state.value?.takeIf { it == GiftBombHelper.PRE_BOMB_STATE } }
        assertEquals("10", bomb.vsBombText.value)
        post(1003, "/gift/send.html", "roomId=1001&gid=5&count=1")
        waitFor { bomb.state.value?.takeIf { it == GiftBombHelper.ING_BOMB_STATE } }
        assertEquals("2.0x", bomb.vsBombMuti.value)
        assertTrue(bomb.pkHelper.pkView!!.binding.pkProgress.isInBaoji)
    }

    /** A PK of two rounds: Ann wins the first, its result is shown, and the second round starts by itself. */
    @Test
    fun theEndOfARoundStartsTheNextRound() {
        backend.anchor.pkRounds = 2
        backend.anchor.punishMillis = 2000
        val pk = startPk()
        val first = pk.pkData.matchId
        post(1003, "/gift/send.html", "roomId=1001&gid=5&count=1")
        waitFor { pk.pkView?.localValue?.takeIf { it == 10L } }
        waitFor { pk.currentPkPhase.value?.takeIf { it == PkHelper.PK_PHASE_END } }
        assertEquals(listOf("1001", null), pk.pkViewModel.mutiPkList.map { it.win })
        assertEquals(2, pk.pkViewModel.multiRound.value)
        assertEquals("1", pk.pkViewModel.pkTimeTextCount.value)
        // The PK view's win-time rows show it.
        waitFor { pk.pkView!!.binding.viewPkWintimeContainer.pkTimeText1.takeIf { it.text.toString() == "1" } }
        waitFor { pk.currentPkPhase.value?.takeIf { it == PkHelper.PK_PHASE_ON_GO && pk.pkData.matchId != first } }
    }

    /** After the PK, Ann's once-more invites Bob again; he agrees and a new PK starts. */
    @Test
    fun onceMoreAfterThePkStartsANewOne() {
        backend.anchor.punishMillis = 2000
        backend.anchor.endMillis = 30_000
        val pk = startPk()
        waitFor { pk.againButtonShow.value.takeIf { it } }
        val again = pk.pkView!!.binding.tvOnceAgain
        waitFor { again.takeIf { it.visibility == View.VISIBLE } }.performClick()
        // The app has the server's answer: the button is gone, and Bob has the invite.
        waitFor { pk.againButtonShow.value.takeIf { !it } }
        val matchId = backend.anchor.pkMatches.values.single { it.status == 0 && it.from == 1001L }.matchId
        post(1002, "/vs/invite/reply", "status=1&matchId=$matchId&oncemore=1&refuseflag=0")
        waitFor { pk.currentPkPhase.value?.takeIf { it == PkHelper.PK_PHASE_ON_GO && pk.pkData.matchId == matchId } }
        assertEquals(PkHelper.PK_RESULT_NONE, pk.pkResult.value)
    }
}
