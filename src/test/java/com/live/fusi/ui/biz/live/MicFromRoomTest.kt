package com.live.fusi.ui.biz.live

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.widget.ImageView
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.main.RoomEntity
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.main.homepage.fragment.MainFragment2
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderRoom
import com.live.fusi.R
import com.live.fusi.TestHost
import com.live.fusi.deliverSocketIntents
import com.live.fusi.find
import com.live.fusi.net.HttpUtils
import com.live.fusi.socket.MySocketService
import com.live.fusi.ui.biz.live.fragment.ViewerFragment
import com.live.fusi.ui.biz.live.presenter.ViewerPresentImpl
import com.live.fusi.ui.biz.main.activity.MainActivity
import com.live.fusi.ui.widget.MicButton
import com.facebook.animated.webp.WebPImage
import com.facebook.imagepipeline.common.ImageDecodeOptions
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import localbackend.LiveRoutes
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A viewer in Bob's room applies for the voice mic through the room's mic button, the anchor may refuse; or the anchor invites the viewer, mutes the guest, and the guest leaves. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MicFromRoomTest.WebPDecoder::class])
class MicFromRoomTest {
    /** Fresco's WebP decoder is native and does not load on the JVM: here an image's size and frames come from its chunks. */
    @Implements(WebPImage::class)
    class WebPDecoder {
        private var width = 0
        private var height = 0
        private var frames = 0

        companion object {
            @JvmStatic
            @Implementation
            fun createFromByteArray(bytes: ByteArray, options: ImageDecodeOptions?): WebPImage =
                WebPImage().also { Shadow.extract<WebPDecoder>(it).read(ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)) }
        }

        private fun read(data: ByteBuffer) {
            var at = 12
            while (at + 8 <= data.limit()) {
                val chunk = String(data.array(), at, 4, Charsets.US_ASCII)
                val body = at + 8
                when (chunk) {
                    "VP8X" -> size(1 + (data.getInt(body + 4) and 0xFFFFFF), 1 + (data.getInt(body + 7) and 0xFFFFFF))
                    "VP8L" -> data.getInt(body + 1).let { size(1 + (it and 0x3FFF), 1 + (it shr 14 and 0x3FFF)) }
                    "VP8 " -> size(data.getShort(body + 6).toInt() and 0x3FFF, data.getShort(body + 8).toInt() and 0x3FFF)
                }
                if (chunk == "ANMF" || chunk == "VP8L" || chunk == "VP8 ") frames++
                at = body + (data.getInt(at + 4) + 1 and -2)
            }
        }

        private fun size(w: Int, h: Int) {
            if (width == 0) { width = w; height = h }
        }

        @Implementation fun getWidth() = width
        @Implementation fun getHeight() = height
        @Implementation fun getFrameCount() = frames
    }

    private lateinit var backend: LocalBackend
    private lateinit var channel: String
    private lateinit var socket: ServiceController<MySocketService>
    private val app = RuntimeEnvironment.getApplication()
    private val rules get() = LiveRoutes.rooms(backend)[8]!!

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
        socket = Robolectric.buildService(MySocketService::class.java).create()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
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

    /** The viewer's main screen and Bob's room entered from it, its socket registered when asked; answers the mic button. */
    private fun enterRoom(socket: Boolean): MicButton {
        signIn(9)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()
        val home = waitFor { main.topFragment as? MainFragment2 }
        YzRouter.get(IProviderRoom::class.java)!!.goNormalRoom(home, RoomEntity.buildSimpleEntity(8), null, null, null, 0, false)
        waitFor { main.topFragment as? ViewerFragment }
        if (socket) waitFor { deliverSocketIntents(this.socket); backend.rooms[8]?.takeIf { it.isNotEmpty() } }
        // The mic helper learns the room with the join's answer.
        waitFor { ViewerPresentImpl.viewerPresentImpl!!.respJoinRoom }
        return ViewerPresentImpl.viewerPresentImpl!!.view.liveContentBottomView.micButton
    }

    private fun icon(button: MicButton) = button.findViewById<ImageView>(R.id.mic_button_res)

    /** Taps the mic button and waits until the app took the server's yes: the applying (animated) icon shows. */
    private fun apply(button: MicButton) {
        button.performClick()
        val icon = icon(button)
        waitFor { ShadowToast.showedToast(app.getString(R.string.applie_get_mic)).takeIf { it } }
        waitFor { icon.drawable as? Animatable }
    }

    @Test
    fun theViewerAppliesForTheMicAndWaits() {
        apply(enterRoom(socket = false))
        assertEquals(setOf(9L), rules.micApplicants)
        assertEquals(emptySet<Long>(), rules.micUsers)
    }

    /** The anchor refuses (the anchor's request, sent to the server): the viewer is told, and the button is idle again. */
    @Test
    fun theAnchorsRefusalIsShownToTheViewer() {
        val button = enterRoom(socket = true)
        apply(button)
        post("/mic/replyApplyTake.html", "toUserId=9&accept=0")
        val text = app.getString(R.string.anchor_refuse_you_apply_get_mic)
        waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && runCatching { find(it.window!!.decorView, text) }.isSuccess } }
        waitFor { icon(button).drawable.takeIf { it !is Animatable } }
        assertEquals(emptySet<Long>(), rules.micApplicants + rules.micUsers)
    }

    /**
     * The anchor invites the viewer (the anchor's request, sent to the server), who accepts and takes the mic; the anchor
     * mutes the guest, whose mic is then muted too; the guest leaves the mic and the seat is free.
     */
    @Test
    fun anInvitedGuestIsMutedByTheAnchorAndLeaves() {
        enterRoom(socket = true)
        post("/mic/invite.html", "toUserId=9")
        val text = app.getString(R.string.someone_invite_you_get_mic).replace("#NAME#", "Bob")
        waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && runCatching { find(it.window!!.decorView, text) }.isSuccess } }
            .findViewById<android.view.View>(R.id.custom_dialog_button2).performClick()
        val mic = ViewerPresentImpl.viewerPresentImpl!!.micConnectionHelper
        waitFor { mic.isOnMic().takeIf { it } }
        assertEquals(setOf(9L), rules.micUsers)
        post("/mic/mute.html", "toUserId=9")
        waitFor { mic.isLocalMute().takeIf { it } }
        mic.requestStopMic()
        waitFor { (!mic.isOnMic()).takeIf { it } }
        assertEquals(emptySet<Long>(), rules.micUsers + rules.micMuted)
    }

    /** The anchor's request about Bob's room, straight to the server. */
    private fun post(path: String, form: String) {
        val request = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        request.doOutput = true
        request.outputStream.use { it.write("uid=8&token=t8&roomId=8&channelId=$channel&$form".toByteArray()) }
        assertEquals(200, request.responseCode)
        request.inputStream.close()
    }

    private fun <T : Any> waitFor(found: () -> T?): T = com.live.fusi.waitFor({ "; requests: ${backend.requests}" }, found)
}
