package com.caldalio.entity

import android.app.Application
import com.caldalio.Basic
import com.caldalio.entity.http.BaseNetParamCallback
import com.caldalio.gift.dialog.net.GiftDialogHttpUtils
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.http.connection.net.YzNetUtilsKt
import java.io.File
import kotlinx.coroutines.runBlocking
import localbackend.LocalBackend
import localbackend.GiftRoutes
import com.caldalio.center.data.AccountInfoUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J49: a room's contribution rank, summed from the gifts sent in it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RankTest {
    private lateinit var backend: LocalBackend
    @Before
    fun setUp() {
        backend = LocalBackend.start()
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        Basic.init(app)
        AccountInfoUtils.initApplication(app)
        HostManager.getInstance().initHostManager(app)
        YzHttpConnection.getInstance().init(app, File(app.cacheDir, "http").path, 1L shl 20, "network error", Params())
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty(HostManager.HOST_PROPERTY)
    }

    @Test
    fun sendersAreRankedByWhatTheySentAndTheLastIsToldHowToClimb() {
        GiftRoutes.of(backend).addGift(5, "rose", 10, 1)
        for ((id, diamonds) in listOf(1 to 1000L, 2 to 1000L, 3 to 1000L)) backend.addUser(id.toLong(), "t$id", "u$id").diamond = diamonds
        send(1, 3)
        send(2, 7)
        send(3, 1)
        send(1, 2)

        signIn(3)
        val rank = (runBlocking { RankHttpUtils.getRankGongXian(1, 0, "100") } as YzNetUtilsKt.HttpResult.Success).data
        assertEquals(listOf("2", "1", "3"), rank.ranklist.map { it.uid })
        assertEquals(listOf("70", "50", "10"), rank.ranklist.map { it.score })
        assertEquals(3, rank.userRank)
        // 41 more diamonds pass the one before: five roses of 10.
        assertEquals(5, rank.sendData!!.num)
    }

    private fun send(from: Int, count: Int) {
        signIn(from)
        val answer = GiftDialogHttpUtils.requestSendGift(100, 5, count, null, null, null, null).observable.blockingFirst()
        assertEquals(1, answer.code)
    }

    private fun signIn(uid: Int) = AccountInfoUtils.setCurrentAccount(Account().apply { setUid("$uid"); setToken("t$uid") })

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
        override fun getUid() = AccountInfoUtils.getCurrentUid()
        override fun getToken() = AccountInfoUtils.getCurrentToken()
        override fun currentLanguage() = "en"
        override fun getCurrentLarea() = ""
        override fun getOsVersion() = "15"
    }
}
