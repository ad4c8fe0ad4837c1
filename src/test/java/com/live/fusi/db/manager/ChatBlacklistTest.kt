package com.live.fusi.db.manager

import android.app.Application
import com.caldalio.Basic
import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.Account
import com.caldalio.entity.http.BaseNetParamCallback
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.http.connection.net.IGetYzHttpConnection
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.live.fusi.db.DbHelper
import com.live.fusi.entity.biz.im.singlechat.SingleTextMessage
import com.live.fusi.helper.SyncBlacklistHelper
import com.live.fusi.waitFor
import java.io.File
import kotlinx.coroutines.runBlocking
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Blocking a user on the server reaches the local blacklist by the app's sync, and drops their messages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatBlacklistTest {
    private lateinit var backend: LocalBackend
    private val setting = System.getProperty(HostManager.HOST_PROPERTY)

    @Before
    fun setUp() {
        backend = LocalBackend.start()
        backend.addUser(1, "t1", "Ann")
        backend.addUser(2, "t2", "Bo")
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        Basic.init(app)
        AccountInfoUtils.setCurrentAccount(Account().apply { uid = "1"; token = "t1" })
        val db = DbHelper.getInstance(app).writableDatabase
        listOf(DbHelper.TABLE_SINGLE_MESSAGE, DbHelper.TABLE_RECENT, DbHelper.TABLE_BLACKLIST).forEach { db.delete(it, null, null) }
        HostManager.getInstance().initHostManager(app)
        YzHttpConnection.getInstance().init(app, File(app.cacheDir, "http").path, 1L shl 20, "network error", Params())
        YzHttpConnection.getInstance().setiGetYzHttpConnection(object : IGetYzHttpConnection {
            override fun saveCache(key: String, jsonData: String) {}
            override fun getCacheData(cacheKey: String): String? = null
            override fun onConnectFail() {}
            override fun onConnectSuccess() {}
        })
    }

    @After
    fun tearDown() {
        backend.close()
        System.setProperty(HostManager.HOST_PROPERTY, setting ?: "")
    }

    @Test
    fun aUserBlockedOnTheServerIsSyncedAndTheirMessagesDropped() {
        val block = NetParamHelper.getInstance().getBasicNetParam(0, HttpUrls.URL_ZONE_MARK_BLACK_ALL).add("fid", "2")
        assertTrue((runBlocking { YzNetUtilsKt.request<BaseBean>(block) } as YzNetUtilsKt.HttpResult.Success).data.httpRequestSuccess())

        SyncBlacklistHelper.startSync()
        waitFor { BlacklistManager.isBlackUser("2").takeIf { it } }
        val fromBo = SingleTextMessage().apply { msgid = "x"; fromUid = "2"; toUid = "1"; msgTime = 1; content = "hi" }
        assertFalse(ChatMessageManager.getInstance().addSingleChatMessage(fromBo, true))

        val unblock = NetParamHelper.getInstance().getBasicNetParam(0, HttpUrls.URL_ZONE_CANCEL_MARK_BLACK_FRIEND).add("fid", "2")
        runBlocking { YzNetUtilsKt.request<BaseBean>(unblock) }
        SyncBlacklistHelper.startSync()
        waitFor { (!BlacklistManager.isBlackUser("2")).takeIf { it } }
        assertTrue(ChatMessageManager.getInstance().addSingleChatMessage(fromBo, true))
        assertEquals(1, RecentManger.getRecent(RecentManger.TYPE_SINGLE, "2")!!.unreadCount)
    }

    private class Params : BaseNetParamCallback {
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
        override fun getUid() = "1"
        override fun getToken() = "t1"
        override fun currentLanguage() = "en"
        override fun getCurrentLarea() = ""
        override fun getOsVersion() = "15"
    }
}
