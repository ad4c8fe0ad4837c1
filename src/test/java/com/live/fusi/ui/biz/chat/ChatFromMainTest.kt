package com.live.fusi.ui.biz.chat

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.provider.MediaStore
import com.caldalio.ObfuseTableBase64
import com.caldalio.gift.dialog.widget.SingleChtGiftPannelView
import com.live.fusi.db.manager.RecentManger
import com.live.fusi.deliverSocketIntents
import com.live.fusi.texts
import com.live.fusi.ui.biz.yzmsg.fragment.SingleLiveCallRecordFragment
import java.io.ByteArrayInputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import localbackend.GiftRoutes
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.main.homepage.fragment.MainFragment2
import com.caldalio.myinfo.MyInfoFragment
import com.caldalio.zone.fragment.ZoneFragment
import com.live.common.base.BaseView
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderZone
import com.live.common.ui.widget.ChatFaceGridView
import com.live.fusi.R
import com.live.fusi.TestHost
import com.live.fusi.databinding.FragmentCallBinding
import com.live.fusi.databinding.FragmentIntimacyFriendBinding
import com.live.fusi.databinding.LayoutChatInputBinding
import com.live.fusi.db.DbHelper
import com.live.fusi.db.manager.BlacklistManager
import com.live.fusi.db.manager.ChatMessageManager
import com.live.fusi.find
import com.live.fusi.helper.ImLoginState
import com.live.fusi.helper.vchat.CallHelper2
import com.live.fusi.socket.MySocketService
import com.live.fusi.socket.YzMessage
import com.live.fusi.ui.biz.chat.fragment.CallFragment
import com.live.fusi.ui.biz.chat.fragment.EndCallFragment
import com.live.fusi.ui.biz.chat.fragment.KeFuFragment
import com.live.fusi.ui.biz.chat.fragment.SingleChatFragment
import com.live.fusi.ui.biz.chat.viewmodel.MessageDataBeanUtils
import com.live.fusi.ui.biz.chat.widget.SingleChatMainView
import com.live.fusi.ui.biz.friend.fragment.IntimacyFriendFragment
import com.live.fusi.ui.biz.main.activity.MainActivity
import com.live.fusi.ui.biz.myinfo.fragment.FriendFragment
import com.live.fusi.ui.biz.settings.fragment.VChatSettingsFragment
import com.live.fusi.ui.biz.yzmsg.fragment.YzGuanFangFragment
import com.live.fusi.util.MessageRecevieUtil
import com.selvanor.main.databinding.FragmentMyinfoBinding
import com.selvanor.main.databinding.LayoutMyinfoCountBinding
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import localbackend.ChatRoutes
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The chat jobs from the main screen, Ann (1001) signed in: she chats with Bo (1002), calls him from his zone
 * (he answers, or refuses) and takes his call, writes to the customer service, blocks a friend and leaves a draft,
 * reads the official messages, switches video calls on and sets a price.
 */
@RunWith(RobolectricTestRunner::class)
class ChatFromMainTest {
    private lateinit var backend: LocalBackend
    private lateinit var controller: ActivityController<MainActivity>
    private val main get() = controller.get()

    @Before
    fun setUp() {
        TestHost.prepare()
        backend = LocalBackend.start()
        backend.addUser(1001, "t1", "Ann")
        backend.addUser(1002, "t2", "Bo")
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        HostManager.getInstance().initHostManager(app)
        app.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("account", "{\"uid\":\"1001\",\"token\":\"t1\",\"syncMeResp\":{\"user\":{}}}").commit()
        AccountInfoUtils.loadAccount()
        val db = DbHelper.getInstance(app).writableDatabase
        listOf(DbHelper.TABLE_SINGLE_MESSAGE, DbHelper.TABLE_RECENT, DbHelper.TABLE_BLACKLIST, DbHelper.TABLE_NOTICE, DbHelper.TABLE_FRIEND_CONFIG).forEach { db.delete(it, null, null) }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) } // the phone plays its sounds (a call's ring)
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup()
    }

    @After
    fun tearDown() {
        com.live.fusi.settleRequests()
        backend.close()
        System.clearProperty(HostManager.HOST_PROPERTY)
        ImLoginState.getInstance().type = 0
        // The socket service a test made for its pushes ends with the test.
        MySocketService.serviceInstance?.onDestroy()
        // No call outlives its test.
        CallHelper2.destroyInternal()
    }

    @Test
    fun aChatOpenedFromTheMessagesTabSendsToTheServerAndShowsPushes() {
        // The socket service signs in to the IM with the password the server gives it.
        val service = Robolectric.buildService(MySocketService::class.java).create()
        waitFor { deliverSocketIntents(service); ImLoginState.getInstance().type.takeIf { it == 1 } }
        val socket = service.get()
        push(socket, "p1", "hi Ann")

        openFirstChatOfTheMessagesTab()
        val chat = waitFor { main.topFragment as? SingleChatFragment }
        val screen = waitFor { chat.view as ViewGroup }
        val chatView = waitFor { (0 until screen.childCount).map(screen::getChildAt).filterIsInstance<SingleChatMainView>().single() }
        waitFor { find(laidOut(chatView.recyclerView), "hi Ann") }
        chatView.input.etInput.setText("hello Bo")
        chatView.input.etInput.setSelection(8)
        // The face button opens the emoji panel; a tapped emoji goes in at the cursor.
        chatView.input.ivFaceNormal.performClick()
        waitFor { find(chatView, ChatFaceGridView::class.java).takeIf { it.isShown && it.count > 0 } }.performItemClick(null, 0, 0)
        chatView.input.btnSend.performClick()
        val sent = waitFor { ChatMessageManager.getInstance().getMessages("1002", 0, 10).firstOrNull { it.isFromMe && it.sendState == 4 } }
        assertEquals(sent.serviceId, ChatRoutes.of(backend).messages.single { it.fromUid == 1001L && it.toUid == 1002L && it.content == "hello Bo\uD83D\uDE00" }.msgId)
        waitFor { find(laidOut(chatView.recyclerView), "hello Bo\uD83D\uDE00") }

        push(socket, "p2", "are you there?")
        waitFor { find(laidOut(chatView.recyclerView), "are you there?") }
    }

    @Test
    fun aCallFromAZoneIsRefusedWithoutTheBalanceThenAnsweredChargedAndHungUp() {
        backend.users[1002L]!!.settings["videoSwitch"] = 1 // Bo takes calls, 10 diamonds a minute
        // Ann's socket is signed in, so the server's pushes reach her (2010 is one the app only acknowledges).
        val socket = Robolectric.buildService(MySocketService::class.java).create()
        waitFor { deliverSocketIntents(socket); backend.pushToUser(1001, 2010, "{}").takeIf { it > 0 } }
        val home = waitFor { main.topFragment as? MainFragment2 }
        YzRouter.get(IProviderZone::class.java)!!.goZonePage(home as BaseView, "1002")
        val zone = waitFor { main.topFragment as? ZoneFragment }
        val video = waitFor { zone.view?.findViewById<View>(R.id.bottom_video_container)?.takeIf { it.hasOnClickListeners() } }

        video.performClick()
        val refusal = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.value) != null } }
        assertEquals("10", refusal.findViewById<TextView>(R.id.value).text.toString())
        assertTrue(backend.requests.contains("/chatWith/callQualifications.html"))
        assertFalse(backend.requests.contains("/onetoone/call/add"))
        refusal.findViewById<View>(R.id.cancel).performClick()

        val call = placeTheCall(video)
        // Bo answers (Easemob command 24) and joins the call's RTC channel: the call connects and
        // the server charges Ann's first minute.
        bosCommand(24, call.orderId)
        val bo = RtcEngine.create(RuntimeEnvironment.getApplication(), "", object : IRtcEngineEventHandler() {})
        bo.joinChannel(null, call.orderId, "", 1002)
        waitFor { CallHelper2.getCallKitInfo()?.value?.takeIf { it.isConnected } }
        waitFor { backend.users[1001L]!!.diamond.takeIf { it == 90L } }
        // The server pushes her the minute's charge: the call's total gems follow it.
        waitFor { CallHelper2.getCallKitInfo()?.value?.totalIncome?.takeIf { it == 10L } }

        waitFor { DataBindingUtil.getBinding<FragmentCallBinding>(call.screen.requireView())!!.opConnected.root.findViewById<View>(R.id.call_hang_up) }.performClick()
        // The stack names the end screen as soon as it is opened; its call info is there once the screen is added.
        val end = waitFor { (main.topFragment as? EndCallFragment)?.takeIf { it.callInfo.value != null } }
        assertEquals(call.orderId, end.callInfo.value!!.callUser.orderId)
        assertFalse(CallHelper2.isCalling())
        assertTrue(backend.requests.contains("/onetoone/call/over"))
        assertEquals(90L, backend.users[1001L]!!.diamond)
        bo.leaveChannel()
    }

    @Test
    fun aCallRefusedByTheCalleeEndsWithoutACharge() {
        backend.users[1002L]!!.settings["videoSwitch"] = 1
        val home = waitFor { main.topFragment as? MainFragment2 }
        YzRouter.get(IProviderZone::class.java)!!.goZonePage(home as BaseView, "1002")
        val zone = waitFor { main.topFragment as? ZoneFragment }
        val call = placeTheCall(waitFor { zone.view?.findViewById<View>(R.id.bottom_video_container)?.takeIf { it.hasOnClickListeners() } })

        bosCommand(13, call.orderId) // Bo refuses
        waitFor { (main.topFragment as? ZoneFragment)?.takeIf { !CallHelper2.isCalling() } }
        assertTrue(backend.requests.contains("/onetoone/call/over"))
        assertEquals(100L, backend.users[1001L]!!.diamond)
    }

    private class PlacedCall(val screen: CallFragment, val orderId: String)

    /** Ann, with the diamonds for a minute, calls Bo: the order is made and the call screen shows. */
    private fun placeTheCall(video: View): PlacedCall {
        backend.users[1001L]!!.diamond = 100
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        video.performClick()
        val screen = waitFor { main.topFragment as? CallFragment }
        val orderId = waitFor { CallHelper2.callingOrderId.takeIf { it.isNotEmpty() } }
        assertTrue(backend.requests.contains("/onetoone/call/add"))
        return PlacedCall(screen, orderId)
    }

    /** A call command of Bo's, as the IM hands it to the app. */
    private fun bosCommand(type: Int, orderId: String) = MessageRecevieUtil.instance.onCmdMessageReceived(listOf(MessageDataBeanUtils.CMDMessageDataBean(
        "1002", "1001", mapOf("cmd_type" to type.toString(), "cmd_call_orderId" to orderId, "cmd_call_version" to "1"))))

    /** A picture and a voice note go up as files first and are sent as their stored paths. */
    @Test
    fun aPictureAndAVoiceNoteAreUploadedAndSentAsTheirStoredFiles() {
        ImLoginState.getInstance().type = 1
        val (chat, chatView) = openChatWithBo()
        val picture = Uri.parse("content://media/external/images/1")
        shadowOf(main.contentResolver).registerInputStream(picture, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        chatView.input.takeAlbum.performClick()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picture))
        val sentPicture = waitFor { sent(2) }
        assertArrayEquals(byteArrayOf(1, 2, 3), ZoneRoutes.of(backend).files[sentPicture.content])

        chatView.input.btnMore.performClick() // voice input
        waitFor { chatView.input.btnSetModeVoice.takeIf { it.isShown } }.performClick()
        // The recorder of the JVM writes no sound: the note in the file it records to is what the microphone gave.
        (SingleChatFragment::class.java.getDeclaredField("voiceFile").apply { isAccessible = true }.get(chat) as File).writeBytes(byteArrayOf(4, 5))
        chatView.input.btnSetModeVoice.performClick()
        val sentVoice = waitFor { sent(6) }
        assertArrayEquals(byteArrayOf(4, 5), ZoneRoutes.of(backend).files[sentVoice.content])
        waitFor { find(laidOut(chatView.recyclerView), "0\"") } // the note's row, with its length
    }

    /** A picture taken with the camera goes up from the file the camera wrote, which returns no data. */
    @Test
    fun aPictureTakenWithTheCameraIsUploadedAndSent() {
        ImLoginState.getInstance().type = 1
        val (_, chatView) = openChatWithBo()
        chatView.input.takePhoto.performClick()
        val camera = shadowOf(main).nextStartedActivityForResult.intent
        // The camera writes the picture into the app's file that the Uri shares (file_paths.xml: external_files).
        val photo = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        File(main.getExternalFilesDir(null), photo.path!!.removePrefix("/external_files/")).writeBytes(byteArrayOf(7, 8))
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null)
        assertArrayEquals(byteArrayOf(7, 8), ZoneRoutes.of(backend).files[waitFor { sent(2) }.content])
    }

    /** A voice note of Bo's shows in the chat with its length, his invite to his live room with the room's name. */
    @Test
    fun aVoiceNoteAndALiveRoomInviteOfBosShowInTheChat() {
        val socket = Robolectric.buildService(MySocketService::class.java).create().get()
        socket.receiveMessage(YzMessage.Builder().setCid(2005).setJson(
            """{"msgType":6,"msgid":"v1","fromUid":"1002","toUid":"1001","msgTime":${System.currentTimeMillis()},"length":5}""").build())
        socket.receiveMessage(YzMessage.Builder().setCid(2005).setJson(
            """{"msgType":19,"msgid":"r1","fromUid":"1002","toUid":"1001","msgTime":${System.currentTimeMillis()},"roomId":"7","liveName":"Bo live","liveContent":"Come in"}""").build())
        val (_, chatView) = openChatWithBo()
        waitFor { find(laidOut(chatView.recyclerView), "5\"") }
        waitFor { find(laidOut(chatView.recyclerView), "Bo live") }
    }

    /** The chat's gift button opens its gift panel; the gift sent costs diamonds and shows in the chat. */
    @Test
    fun aGiftFromTheChatsPanelIsPaidAndShownInTheChat() {
        GiftRoutes.of(backend).addGift(5, "rose", 10, 1)
        backend.users[1001L]!!.diamond = 100
        AccountInfoUtils.getCurrentUser().diamond = 100 // the balance the start's sync gives
        val (chat, chatView) = openChatWithBo()
        chatView.input.btnGift.performClick()
        val panel = waitFor { find(chat.requireView(), SingleChtGiftPannelView::class.java).takeIf { it.isShown && (it.adapter?.itemCount ?: 0) > 0 } }
        panel.binding.tvChatGive.performClick()
        assertEquals("rose", waitFor { sent(12) }.content)
        assertEquals(90L, backend.users[1001L]!!.diamond)
        waitFor { find(laidOut(chatView.recyclerView), "rose") }
    }

    /** Text typed and not sent stays as the chat's draft, which the friends list shows. */
    @Test
    fun anUnsentTextIsKeptAsTheDraftTheFriendsListShows() {
        val now = System.currentTimeMillis()
        ChatRoutes.of(backend).messages.addAll(listOf(ChatRoutes.Message(1, 1002, 1001, 1, "hi", now), ChatRoutes.Message(2, 1001, 1002, 1, "hey", now)))
        push(Robolectric.buildService(MySocketService::class.java).create().get(), "p1", "hi")
        val (chat, chatView) = openChatWithBo()
        chatView.input.etInput.setText("see you at")
        chat.finish()
        waitFor { main.topFragment as? MainFragment2 }

        main.findViewById<View>(R.id.tab_me).performClick()
        val me = waitFor { main.supportFragmentManager.fragments.firstNotNullOfOrNull { f -> f.childFragmentManager.fragments.firstOrNull { it is MyInfoFragment }?.view } }
        val counts = waitFor { DataBindingUtil.getBinding<FragmentMyinfoBinding>(me)!!.myinfoCount.binding as? LayoutMyinfoCountBinding }
        waitFor { counts.tvIntimacyCount.takeIf { it.hasOnClickListeners() } }.performClick()
        val friends = waitFor { (main.topFragment as? FriendFragment)?.childFragmentManager?.fragments?.firstOrNull() as? IntimacyFriendFragment }
        waitFor { find(laidOut(DataBindingUtil.getBinding<FragmentIntimacyFriendBinding>(friends.requireView())!!.recycleIntimacy), "see you at") }
    }

    /** Bo calls Ann; her app checks his order and rings, she answers, hangs up while connected and sees the call's summary. */
    @Test
    fun anIncomingCallIsAnsweredHungUpWhileConnectedAndSummedUp() {
        backend.users[1001L]!!.settings["videoSwitch"] = 1
        backend.users[1002L]!!.diamond = 100
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val orderId = JSONObject(post(1002, "/onetoone/call/add", "toUid=1001&category=2")).getString("callId")
        bosCommand(12, orderId) // his app rings Ann's
        val screen = waitFor { main.topFragment as? CallFragment }
        assertTrue(backend.requests.contains("/onetoone/call/check"))
        val binding = waitFor { DataBindingUtil.getBinding<FragmentCallBinding>(screen.requireView()) }
        waitFor { (find(binding.opTo.root, main.getString(R.string.call_answer)).parent as ViewGroup).getChildAt(0).takeIf { it.isShown } }.performClick()
        val bo = RtcEngine.create(RuntimeEnvironment.getApplication(), "", object : IRtcEngineEventHandler() {})
        bo.joinChannel(null, orderId, "", 1002)
        waitFor { CallHelper2.getCallKitInfo()?.value?.takeIf { it.isConnected } }
        post(1002, "/onetoone/call/consume", "callId=$orderId") // his app pays the first minute

        (binding.opConnected.root as ViewGroup).let { find(it, main.getString(R.string.chat_input_gift)).parent as ViewGroup }.getChildAt(0).performClick()
        waitFor { backend.requests.takeIf { it.contains("/setting/updatechatwithgift.html") } } // the call's gift list
        binding.opConnected.root.findViewById<View>(R.id.call_hang_up).performClick()
        val end = waitFor { (main.topFragment as? EndCallFragment)?.takeIf { it.callDesc.value != null } }
        waitFor { find(end.requireView(), "10") }
        bo.leaveChannel()
    }

    /** The messages tab's call records list the calls, the latest first, with how each ended. */
    @Test
    fun theCallRecordsFromTheMessagesTabListTheCalls() {
        backend.users[1002L]!!.settings["videoSwitch"] = 1
        backend.users[1001L]!!.diamond = 100
        val orderId = JSONObject(post(1001, "/onetoone/call/add", "toUid=1002&category=2")).getString("callId")
        post(1001, "/onetoone/call/over", "callId=$orderId")
        val home = waitFor { main.topFragment as? MainFragment2 }
        home.view!!.findViewById<View>(R.id.tab_message).performClick()
        val tab = waitFor { home.childFragmentManager.findFragmentByTag("main_tab_1")?.view as? ViewGroup }
        find(tab, main.getString(R.string.chat_call_records)).performClick()
        val records = waitFor { (main.topFragment as? SingleLiveCallRecordFragment)?.view?.findViewById<RecyclerView>(R.id.call_record_list) }
        waitFor { find(laidOut(records), main.getString(R.string.yiguaduan)) }
    }

    /** Every notice is kept; the messages tab's entry lists them all. */
    @Test
    fun everyNoticeIsListedFromTheMessagesTab() {
        val socket = Robolectric.buildService(MySocketService::class.java).create().get()
        socket.receiveMessage(YzMessage.Builder().setCid(2031).setJson("""{"content":"first notice","time":1000}""").build())
        socket.receiveMessage(YzMessage.Builder().setCid(2031).setJson("""{"content":"second notice","time":2000}""").build())
        val home = waitFor { main.topFragment as? MainFragment2 }
        home.view!!.findViewById<View>(R.id.tab_message).performClick()
        val tab = waitFor { home.childFragmentManager.findFragmentByTag("main_tab_1")?.view as? ViewGroup }
        find(tab, main.getString(R.string.chat_official_messages)).performClick()
        val notices = waitFor { (main.topFragment as? YzGuanFangFragment)?.view as? ViewGroup }
        assertEquals(listOf("second notice", "first notice"), texts(notices).drop(1).map { it.substringAfter("  ") })
    }

    /** The home list's 1v1 settings (jump type 26) open the call settings; a listed price chosen there is the server's. */
    @Test
    fun aCallPriceChosenInTheSettingsIsStoredOnTheServer() {
        val home = waitFor { main.topFragment as? MainFragment2 }
        waitFor { find(home.requireView(), main.getString(R.string.home_1v1_settings)) }.performClick()
        val settings = waitFor { main.topFragment as? VChatSettingsFragment }
        val price = waitFor { find(settings.requireView(), "10" + main.getString(R.string.diamond_per_minutes)) }
        waitFor { settings.priceListBean?.dataList?.takeIf { it.isNotEmpty() } }
        price.performClick()
        val list = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        clickableAncestor(find(list, "30" + main.getString(R.string.diamond_per_minutes))).performClick()
        waitFor { backend.users[1001L]!!.settings["callPrice"]?.takeIf { it == 30 } }
        waitFor { find(settings.requireView(), "30" + main.getString(R.string.diamond_per_minutes)) }
    }

    private fun <T : View> find(view: View, type: Class<T>): T {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) runCatching { return find(view.getChildAt(i), type) }
        throw NoSuchElementException(type.name)
    }

    private fun clickableAncestor(view: View): View = if (view.hasOnClickListeners()) view else clickableAncestor(view.parent as View)

    /** The chat with Bo, opened from the messages tab (a text of his made the conversation). */
    private fun openChatWithBo(): Pair<SingleChatFragment, SingleChatMainView> {
        if (RecentManger.getRecent(RecentManger.TYPE_SINGLE, "1002") == null) push(Robolectric.buildService(MySocketService::class.java).create().get(), "p0", "hi")
        openFirstChatOfTheMessagesTab()
        val chat = waitFor { main.topFragment as? SingleChatFragment }
        val screen = waitFor { chat.view as ViewGroup }
        return chat to waitFor { (0 until screen.childCount).map(screen::getChildAt).filterIsInstance<SingleChatMainView>().single() }
    }

    /** Ann's message to Bo (or another) of the type, once the server has it. */
    private fun sent(type: Int, to: Long = 1002L) = synchronized(ChatRoutes.of(backend).messages) {
        ChatRoutes.of(backend).messages.firstOrNull { it.fromUid == 1001L && it.toUid == to && it.msgType == type }
    }

    /** A request of [uid]'s (Bo's app, or Ann's own earlier) straight to the stand-in server; its decoded answer. */
    private fun post(uid: Long, path: String, form: String): String {
        val request = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        request.doOutput = true
        request.outputStream.use { it.write("uid=$uid&token=t${uid % 1000}&$form".toByteArray()) }
        return ObfuseTableBase64.ObfuseBase64(request.inputStream.use { it.readBytes().toString(Charsets.UTF_8) })
    }

    @Test
    fun theCustomerServiceChatFromTheMessagesTabSendsToTheServer() {
        backend.addUser(1000, "t0", "Service")
        push(Robolectric.buildService(MySocketService::class.java).create().get(), "k1", "How can we help?", from = "1000")
        openFirstChatOfTheMessagesTab()
        val kefu = waitFor { main.topFragment as? KeFuFragment }
        val input = waitFor { DataBindingUtil.getBinding<LayoutChatInputBinding>(kefu.requireView().findViewById<ViewGroup>(R.id.kefu_input).getChildAt(0)) }
        val send = waitFor { input.btnSend.takeIf { it.hasOnClickListeners() } }
        input.etInput.setText("my gems are missing")
        input.etInput.setSelection(19)
        // The face button opens the emoji panel under the input; a tapped emoji goes in at the cursor.
        input.ivFaceNormal.performClick()
        waitFor { find(kefu.requireView(), ChatFaceGridView::class.java).takeIf { it.isShown && it.count > 0 } }.performItemClick(null, 0, 0)
        send.performClick()
        waitFor { ChatMessageManager.getInstance().getMessages("1000", 0, 10).firstOrNull { it.isFromMe && it.sendState == 2 } }
        assertEquals(1, ChatRoutes.of(backend).messages.count { it.fromUid == 1001L && it.toUid == 1000L && it.content == "my gems are missing\uD83D\uDE00" })

        // A picture goes up as a file first and is sent as its stored path.
        val picture = Uri.parse("content://media/external/images/1")
        shadowOf(main.contentResolver).registerInputStream(picture, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        input.ivCamera.performClick()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picture))
        assertArrayEquals(byteArrayOf(1, 2, 3), ZoneRoutes.of(backend).files[waitFor { sent(2, to = 1000L) }.content])
    }

    @Test
    fun aFriendFromTheServerIsListedUnderMeAndBlockedByALongPress() {
        val now = System.currentTimeMillis()
        ChatRoutes.of(backend).messages.addAll(listOf(ChatRoutes.Message(1, 1002, 1001, 1, "hi", now), ChatRoutes.Message(2, 1001, 1002, 1, "hey", now)))
        main.findViewById<View>(R.id.tab_me).performClick()
        val me = waitFor { main.supportFragmentManager.fragments.firstNotNullOfOrNull { f -> f.childFragmentManager.fragments.firstOrNull { it is MyInfoFragment }?.view } }
        val counts = waitFor { DataBindingUtil.getBinding<FragmentMyinfoBinding>(me)!!.myinfoCount.binding as? LayoutMyinfoCountBinding }
        waitFor { counts.tvIntimacyCount.takeIf { it.hasOnClickListeners() } }.performClick()
        val friends = waitFor { (main.topFragment as? FriendFragment)?.childFragmentManager?.fragments?.firstOrNull() as? IntimacyFriendFragment }
        val list = waitFor { DataBindingUtil.getBinding<FragmentIntimacyFriendBinding>(friends.requireView()) }.recycleIntimacy
        waitFor { find(laidOut(list), "Bo") }

        list.getChildAt(0).performLongClick()
        val confirm = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && runCatching { find(it.window!!.decorView, main.getString(R.string.black_tips)) }.isSuccess } }
        confirm.findViewById<View>(R.id.custom_dialog_button2).performClick()
        waitFor { list.adapter?.itemCount?.takeIf { it == 0 } }
        assertTrue(ZoneRoutes.of(backend).blocks.contains("1001:1002"))
        assertTrue(BlacklistManager.isBlackUser("1002"))
    }

    @Test
    fun anOfficialMessageFromTheServerIsShownAndOpensItsTarget() {
        openOfficialMessage("""{"content":"Bo is live","clicktype":2,"clickdata":"1002"}""", "Bo is live")
        assertEquals("1002", waitFor { main.topFragment as? ZoneFragment }.requireArguments().getString("user_id"))
    }

    @Test
    fun videoCallsSwitchedOnInTheCallSettingsAreStoredOnTheServer() {
        openOfficialMessage("""{"content":"Set your call prices","clicktype":10}""", "Set your call prices")
        val settings = waitFor { main.topFragment as? VChatSettingsFragment }
        val answer = waitFor { find(settings.requireView(), main.getString(R.string.vchat_answer_calls)).takeIf { it.hasOnClickListeners() } }
        waitFor { find(settings.requireView(), "10" + main.getString(R.string.diamond_per_minutes)) } // the price the server keeps
        assertFalse(answer.isSelected)

        answer.performClick()
        waitFor { backend.users[1001L]!!.settings["videoSwitch"]?.takeIf { it == 1 } }
        waitFor { answer.takeIf { it.isSelected } }
    }

    /** The server pushes a notice (cid 2031), the user taps its notification and then the notice. */
    private fun openOfficialMessage(json: String, text: String) {
        Robolectric.buildService(MySocketService::class.java).create().get().receiveMessage(YzMessage.Builder().setCid(2031).setJson(json).build())
        waitFor { main.topFragment as? MainFragment2 }
        controller.newIntent(Intent(MainActivity.ACTION_FCM).putExtra("type", "2031").putExtra("uid", ""))
        val notices = waitFor { (main.topFragment as? YzGuanFangFragment)?.view as? ViewGroup }
        waitFor { (0 until notices.childCount).map(notices::getChildAt).firstOrNull { (it as TextView).text.endsWith(text) } }.performClick()
    }

    private fun openFirstChatOfTheMessagesTab() {
        val home = waitFor { main.topFragment as? MainFragment2 }
        home.view!!.findViewById<View>(R.id.tab_message).performClick()
        val rows = waitFor { (home.childFragmentManager.findFragmentByTag("main_tab_1")?.view as? ViewGroup)?.let { it.getChildAt(it.childCount - 1) as RecyclerView } }
        waitFor { rows.adapter?.itemCount?.takeIf { it > 0 } }
        waitFor { laidOut(rows).getChildAt(0) }.performClick()
    }

    /** What the IM socket hands the service: a text of Bo's (or another's) to Ann (cid 2005). */
    private fun push(socket: MySocketService, id: String, text: String, from: String = "1002") = socket.receiveMessage(YzMessage.Builder().setCid(2005).setJson(
        """{"msgType":1,"msgid":"$id","fromUid":"$from","toUid":"1001","msgTime":${System.currentTimeMillis()},"content":"$text"}""").build())

    /** Lays the list out at a phone's size, so that its rows exist as views. */
    private fun laidOut(list: RecyclerView) = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        layout(0, 0, 720, 1280)
    }

    private fun <T : Any> waitFor(found: () -> T?): T = com.live.fusi.waitFor({ "; on top: ${main.topFragment}" }) { runCatching(found).getOrNull() }
}
