/*
 * Drives 1v1 call orders through VChatHttpUtils against a LocalBackend started for each test with
 * users 1 and 2. setUp points HostManager's host property at the backend and initialises the HTTP
 * stack with a cache callback that stores nothing. It also passes Params, whose uid and token
 * follow the asUser field, so changing asUser signs later requests as the other user. Balances are
 * set by writing the backend's user records directly. tearDown closes the backend and puts back
 * the property's earlier value.
 */
package com.live.fusi.net

import android.app.Application
import com.caldalio.Basic
import com.caldalio.base.BaseBean
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.http.BaseNetParamCallback
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.http.connection.net.IGetYzHttpConnection
import com.caldalio.http.connection.net.YzNetUtilsKt
import java.io.File
import kotlinx.coroutines.runBlocking
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A 1v1 call order needs the callee's calls on and the caller's diamonds; each minute is charged until the call is over. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallOrderTest {
    private lateinit var backend: LocalBackend
    /**
     * Read when the test object is built, before setUp overwrites it. A null becomes "" in
     * tearDown because System.setProperty rejects a null value.
     */
    private val setting = System.getProperty(HostManager.HOST_PROPERTY)
    /**
     * Params.getUid and getToken read this on every request. The token "t" + uid matches the
     * tokens given to addUser.
     */
    private var asUser = "1"

    @Before
    fun setUp() {
        backend = LocalBackend.start()
        backend.addUser(1, "t1", "Ann")
        backend.addUser(2, "t2", "Bo")
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        Basic.init(app)
        HostManager.getInstance().initHostManager(app)
        // 1L shl 20 is 1,048,576.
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

    /**
     * Anything but a Success fails the cast with a ClassCastException, which fails the test.
     */
    private fun <T : BaseBean> YzNetUtilsKt.HttpResult<T>.bean(): T = (this as YzNetUtilsKt.HttpResult.Success).data

    @Test
    fun aCallIsRefusedUntilTheCalleeTakesCallsAndTheCallerCanPay() = runBlocking {
        assertEquals(-3001, VChatHttpUtils.createVChatOrder("2", true).bean().code)

        // The switch request goes out as user 2, then asUser goes back to 1 for the orders.
        asUser = "2"
        YzNetUtilsKt.request<BaseBean>(NetParamHelper.getInstance().getBasicNetParam(0, HttpUrls.URL_SET_SINGLE_LIVE_SWITCH).add("switchState", 1))
        asUser = "1"
        // Calls are now on, but with the diamonds the backend gives a new user, the order is
        // refused with -100.
        assertEquals(-100, VChatHttpUtils.createVChatOrder("2", true).bean().code)

        backend.users[1L]!!.diamond = 25
        val order = VChatHttpUtils.createVChatOrder("2", true).bean()
        assertEquals(1, order.code)
        assertEquals(10, order.callPrice)
        // With 25 diamonds at 10 a minute, the balance goes 25 → 15 → 5, and the third minute is
        // refused with -100, leaving 5.
        assertEquals(1, VChatHttpUtils.requestCallConsume(order.callId).bean().code)
        assertEquals(1, VChatHttpUtils.requestCallConsume(order.callId).bean().code)
        assertEquals(-100, VChatHttpUtils.requestCallConsume(order.callId).bean().code)
        assertEquals(5L, backend.users[1L]!!.diamond)

        assertEquals(1, VChatHttpUtils.hangUp(order.callId, "done").bean().code)
        backend.users[1L]!!.diamond = 100
        // Once the call is hung up, charging is refused with -1 even with 100 diamonds.
        assertEquals(-1, VChatHttpUtils.requestCallConsume(order.callId).bean().code)
    }

    /**
     * Params is inner so getUid and getToken can read asUser; every other field is a fixed string.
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
