/*
 * Exercises YzNetUtils and YzNetUtilsKt against a local backend, with HostManager fed host lists
 * directly. setUp points the host property at the backend and installs an IGetYzHttpConnection
 * that keeps no cache, forwards each connect failure and success to HostManager, and counts
 * failures in fails. The first test checks that three start requests reach the backend in order
 * and that their answers parse. The second follows an error code, an undecodable body and a dead
 * server, ending with HostManager switching host after three failures.
 */
package com.caldalio.http.connection

import android.app.Application
import com.caldalio.Basic
import com.caldalio.base.BaseBean
import com.caldalio.entity.RespCheckIp
import com.caldalio.entity.http.BaseNetParamCallback
import com.caldalio.http.connection.hostmanager.HostBean
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.http.connection.net.IGetYzHttpConnection
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.live.fusi.entity.net.AvailableServerBean
import com.live.fusi.entity.net.ImIpAndPort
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
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/** The start's requests against the local backend (stubs/server), and the paths of failing ones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkLayerTest {
    private lateinit var backend: LocalBackend
    /**
     * Read when the test instance is built, before setUp replaces it, so tearDown can put the
     * earlier value back.
     */
    private val setting = System.getProperty(HostManager.HOST_PROPERTY)
    /**
     * Counts onConnectFail calls; the undecodable body below must raise it to exactly 1.
     */
    private var fails = 0

    @Before
    fun setUp() {
        backend = LocalBackend.start()
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        Basic.init(app)
        HostManager.getInstance().initHostManager(app)
        YzHttpConnection.getInstance().init(app, File(app.cacheDir, "http").path, 1L shl 20, "network error", Params())
        YzHttpConnection.getInstance().setiGetYzHttpConnection(object : IGetYzHttpConnection {
            override fun saveCache(key: String, jsonData: String) {}
            override fun getCacheData(cacheKey: String): String? = null
            // Forwarding to connectFail lets HostManager count consecutive failures and move to
            // the next host.
            override fun onConnectFail() { fails++; HostManager.getInstance().connectFail() }
            // A success resets that count, so only failures in a row add up.
            override fun onConnectSuccess() = HostManager.getInstance().resetConnectFailTime()
        })
    }

    @After
    fun tearDown() {
        backend.close()
        System.setProperty(HostManager.HOST_PROPERTY, setting ?: "")
    }

    @Test
    fun startRequestsReachTheStandInAndTheirAnswersTheApp() {
        val base = backend.baseUrl()
        HostManager.getInstance().syncHostListOnline(
            YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(0, 351), AvailableServerBean::class.java)
                .map { res -> res.servers.map { HostBean(it.api, it.cdn, it.web, it.pay, it.bigCdn, it.openUrl, it.subCdn) } })
        // The host list is applied asynchronously, so this polls until the current host carries
        // the backend's cdn URL.
        awaitHost { it.cdn == "$base/cdn" }

        backend.countryCode = "CN"
        // The CN country code set on the backend is echoed in the answer, along with checkResult
        // 1.
        val checkIp = runBlocking { YzNetUtilsKt.request<RespCheckIp>(NetParamHelper.getInstance().getBasicNetParam(0, 969)) }
        val ip = (checkIp as YzNetUtilsKt.HttpResult.Success).data
        assertEquals("CN", ip.countryCode)
        assertEquals(1, ip.checkResult)

        // User 7 matches Params' uid and token, so the socket request below comes from a known
        // user.
        backend.addUser(7, "t7", "Ann")
        val socket = YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(0, 217), ImIpAndPort::class.java)
            .observable.blockingFirst()
        // nextIndex is called before currentIp is read; the answer must then give the loopback
        // address.
        socket.nextIndex()
        assertTrue(socket.httpRequestSuccess())
        assertEquals("127.0.0.1", socket.currentIp)
        // The log holds exactly these three paths in this order, so no other request went out
        // during the test.
        assertEquals(listOf("/update/server.html", "/open/check/ipaddr", "/sync/scoket.html"), backend.requests)
    }

    @Test
    fun failingRequestsTakeTheirPaths() {
        // A negative code is an answer: the bean carries it.
        val me = runBlocking { YzNetUtilsKt.request<BaseBean>(NetParamHelper.getInstance().getBasicNetParam(0, 114)) }
        val bean = (me as YzNetUtilsKt.HttpResult.Success).data
        assertEquals(-1, bean.code)
        assertFalse(bean.httpRequestSuccess())

        // A body not in the encoding (the 404 of a path the server lacks) fails, and is not retried.
        val plain = runBlocking { YzNetUtilsKt.request<BaseBean>(NetParamHelper.getInstance().getBasicNetParam(0, 31), 2, false, false, true, true) }
        // The extra arguments apply to this call only; a Failure holding a NetException is what
        // the undecodable 404 body yields.
        assertTrue((plain as YzNetUtilsKt.HttpResult.Failure).error is NetException)
        assertEquals(1, fails)

        // Server down: the failure is reported, and after three in a row HostManager moves on.
        backend.close()
        // Three hosts with distinct paths that the requests below fail to reach.
        val hosts = (1..3).map { n -> HostBean("http://127.0.0.1:9/$n", "", "", "", "", "", "") }
        HostManager.getInstance().syncHostListOnline(com.caldalio.rx.ObservableWrapper.just(hosts))
        awaitHost { it == hosts[0] }
        // Each request throws with a NetException as cause and reports a connect failure; the
        // third in a row makes HostManager switch.
        repeat(3) {
            val down = YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(0, 969), BaseBean::class.java)
            assertTrue(runCatching { down.observable.blockingFirst() }.exceptionOrNull()?.cause is NetException)
        }
        // After three failures the current host is the second of the list.
        assertEquals(hosts[1], HostManager.getInstance().get())
    }

    /**
     * Polls until the current host satisfies applied; takeIf turns false into null so waitFor
     * keeps waiting.
     */
    private fun awaitHost(applied: (HostBean) -> Boolean) = waitFor { applied(HostManager.getInstance().get()).takeIf { it } }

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
        override fun getUid() = "7"
        override fun getToken() = "t7"
        override fun currentLanguage() = "en"
        override fun getCurrentLarea() = ""
        override fun getOsVersion() = "15"
    }
}
