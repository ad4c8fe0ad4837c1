/*
 * Tests that the single-chat presenter sends a text over HTTP to a local backend and records the
 * result in the local database. setUp starts the backend with three users, points the host
 * property at it, makes user 1 the current account, clears the message, recent and blacklist
 * tables, and wires the HTTP connection with a Params callback that signs requests as whoever
 * asUser names. Each test sends through sendAndWait and checks the stored message's sendState: 4
 * when the server accepts it, 3 when it is refused or never sent. tearDown closes the backend and
 * restores the host property and IM login type.
 */
package com.live.fusi.ui.biz.chat.ChatHelper

import android.app.Application
import com.caldalio.Basic
import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.Account
import com.caldalio.entity.ChatInfo
import com.caldalio.entity.http.BaseNetParamCallback
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.http.connection.net.IGetYzHttpConnection
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.live.fusi.db.DbHelper
import com.live.fusi.db.manager.ChatMessageManager
import com.live.fusi.db.manager.RecentManger
import com.live.fusi.entity.biz.im.singlechat.BaseSingleMessage
import com.live.fusi.entity.biz.im.singlechat.SingleTextMessage
import com.live.fusi.helper.ImLoginState
import com.live.fusi.waitFor
import java.io.File
import kotlinx.coroutines.runBlocking
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The chat screen's presenter sends a text through the server's order and stores it sent, or failed when refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleChatTest {
    private lateinit var backend: LocalBackend
    /**
     * Captured before setUp overrides the property, so tearDown can put it back; a missing value
     * is restored as an empty string.
     */
    private val setting = System.getProperty(HostManager.HOST_PROPERTY)
    /**
     * Params reads this on every request, so changing it changes which user signs later requests;
     * the token becomes "t" plus the uid, matching t1 to t3 in setUp.
     */
    private var asUser = "1"

    @Before
    fun setUp() {
        backend = LocalBackend.start()
        backend.addUser(1, "t1", "Ann")
        backend.addUser(2, "t2", "Bo")
        backend.addUser(3, "t3", "Cy")
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        Basic.init(app)
        AccountInfoUtils.setCurrentAccount(Account().apply { uid = "1"; token = "t1" })
        val db = DbHelper.getInstance(app).writableDatabase
        // Emptied so the newest-message lookup and the blacklist only see what the current test
        // does.
        listOf(DbHelper.TABLE_SINGLE_MESSAGE, DbHelper.TABLE_RECENT, DbHelper.TABLE_BLACKLIST).forEach { db.delete(it, null, null) }
        HostManager.getInstance().initHostManager(app)
        YzHttpConnection.getInstance().init(app, File(app.cacheDir, "http").path, 1L shl 20, "network error", Params())
        // This stub stores no cache, returns null on every cache read and ignores connect events.
        YzHttpConnection.getInstance().setiGetYzHttpConnection(object : IGetYzHttpConnection {
            override fun saveCache(key: String, jsonData: String) {}
            override fun getCacheData(cacheKey: String): String? = null
            override fun onConnectFail() {}
            override fun onConnectSuccess() {}
        })
        // Type 1 lets sends go out; withoutTheImLoginNothingGoesOut sets it to 0 and expects a
        // failed message.
        ImLoginState.getInstance().type = 1
    }

    @After
    fun tearDown() {
        backend.close()
        System.setProperty(HostManager.HOST_PROPERTY, setting ?: "")
        ImLoginState.getInstance().type = 0
    }

    private fun sendAndWait(presenter: SingleChatViewPresenter, text: String): BaseSingleMessage {
        presenter.sendText(text)
        // Asks for at most one message, starting at 0, for the chat partner's uid; firstOrNull
        // gives null while no row exists for that uid.
        return waitFor { ChatMessageManager.getInstance().getMessages(presenter.chatInfo.uid, 0, 1).firstOrNull() }
    }

    @Test
    fun aTextIsOrderedByTheServerAndStoredAsSent() {
        val message = sendAndWait(SingleChatViewPresenter(null, ChatInfo.build("2", "Bo", "face", 0)), "hello")
        assertEquals(4, message.sendState)
        // The backend was started fresh in setUp, so this is the first id it assigns.
        assertEquals(1L, message.serviceId)
        assertEquals("hello", (message as SingleTextMessage).content)
        // The recent-chat row for user 2 must carry the sent text too.
        assertEquals("hello", RecentManger.getRecent(RecentManger.TYPE_SINGLE, "2")!!.content)
    }

    @Test
    fun aBlockedSenderOrAStrangerToAClosedInboxIsMarkedFailed() {
        asUser = "2"
        // Built while asUser is "2", so user 2 blocks user 1 (fid) before user 1 sends anything.
        val block = NetParamHelper.getInstance().getBasicNetParam(0, HttpUrls.URL_ZONE_MARK_BLACK_ALL).add("fid", "1")
        // The cast throws if the request did not return Success, which fails the test.
        assertTrue((runBlocking { YzNetUtilsKt.request<BaseBean>(block) } as YzNetUtilsKt.HttpResult.Success).data.httpRequestSuccess())
        asUser = "1"
        val toBo = SingleChatViewPresenter(null, ChatInfo.build("2", "Bo", "face", 0))
        assertEquals(3, sendAndWait(toBo, "hi").sendState)
        // Being blocked sets beenDeFriend; the stranger case below must leave it false, which
        // tells the two refusals apart.
        assertTrue(toBo.beenDeFriend)

        // Set directly on the backend's record for user 3, with no HTTP request.
        backend.users[3L]!!.settings["strangerState"] = 1
        val toCy = SingleChatViewPresenter(null, ChatInfo.build("3", "Cy", "face", 0))
        assertEquals(3, sendAndWait(toCy, "hi").sendState)
        assertTrue(!toCy.beenDeFriend)
    }

    @Test
    fun withoutTheImLoginNothingGoesOut() {
        ImLoginState.getInstance().type = 0
        assertEquals(3, sendAndWait(SingleChatViewPresenter(null, ChatInfo.build("2", "Bo", "face", 0)), "hi").sendState)
    }

    /**
     * An inner class, so getUid and getToken can read the test's current asUser.
     */
    private inner class Params : BaseNetParamCallback {
        override fun getOs() = "android"
        override fun getCid() = "c1"
        override fun getImsi() = ""
        override fun getDriverid() = "d1"
        override fun getAppversion() = "1.0"
        override fun getCert() = ""
        override fun localecode() = "en"
        override fun getPkg() = "android.footseen"
        override fun getImei() = ""
        override fun getAdvertisingId() = ""
        override fun getModel() = "m"
        override fun getDevice() = "d"
        override fun getBrand() = "b"
        override fun getBootloader() = ""
        override fun getManufactruer() = ""
        override fun getPrchannel() = ""
        override fun getUid(): String = asUser
        override fun getToken(): String = "t$asUser"
        override fun currentLanguage() = "en"
        override fun getCurrentLarea() = ""
        override fun getOsVersion() = "15"
    }
}
