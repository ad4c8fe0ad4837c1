package com.live.fusi.net

import android.app.Application
import com.caldalio.Basic
import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.Account
import com.caldalio.entity.http.BaseNetParamCallback
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.live.fusi.entity.im.room.RespEndLive
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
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

/** A live room through HttpUtils / HttpUtilsKt against the local backend: open, enter, list, end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpUtilsTest {
    private lateinit var backend: LocalBackend
    private val setting = System.getProperty(HostManager.HOST_PROPERTY)

    @Before
    fun setUp() {
        backend = LocalBackend.start()
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        Basic.init(app)
        AccountInfoUtils.initApplication(app)
        HostManager.getInstance().initHostManager(app)
        // The common parameters carry the signed-in account, as the app's own callback does.
        val params = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BaseNetParamCallback::class.java)) { _, method, _ ->
            when (method.name) {
                "getUid" -> AccountInfoUtils.getCurrentUid()
                "getToken" -> AccountInfoUtils.getCurrentToken()
                else -> ""
            }
        } as BaseNetParamCallback
        YzHttpConnection.getInstance().init(app, File(app.cacheDir, "http").path, 1L shl 20, "network error", params)
        backend.addUser(7, "t7", "Anchor")
        backend.addUser(8, "t8", "Viewer")
    }

    @After
    fun tearDown() {
        backend.close()
        AccountInfoUtils.setCurrentAccount(null)
        System.setProperty(HostManager.HOST_PROPERTY, setting ?: "")
    }

    private fun signIn(uid: Long) = AccountInfoUtils.setCurrentAccount(Account().apply { this.uid = "$uid"; token = "t$uid" })

    private fun <T : BaseBean?> HttpResult<T>?.data(): T = (this as HttpResult.Success<T>).data

    @Test
    fun aLiveRunsFromOpeningToItsEnd() {
        signIn(7)
        val created = HttpUtils.requestCreateLive("hello", 0, null, null).observable.blockingFirst()
        assertTrue(created.httpRequestSuccess())

        signIn(8)
        assertEquals(7L, runBlocking { HttpUtilsKt.requestPreJoinRoom(7) }.data()!!.roomInfo.uid)
        val joined = runBlocking { HttpUtilsKt.requestJoinRoom(7, created.vdoid, null) }.data()
        assertTrue(joined.httpRequestSuccess())
        assertEquals(created.vdoid, joined.room.channelId)
        assertEquals("hello", joined.room.introduce)
        val viewers = HttpUtils.requestRoomOnlineMember(7, 1).observable.blockingFirst()
        assertEquals(listOf(8), viewers.users!!.map { it.realUid })

        signIn(7)
        assertTrue(HttpUtils.requestExitRoom(true, 7, 0, "").observable.blockingFirst().httpRequestSuccess())

        // Entering an ended live is refused with its summary, which the app turns into its end page.
        signIn(8)
        val late = runBlocking { HttpUtilsKt.requestJoinRoom(7, created.vdoid, null) }.data()
        assertEquals(-20036, late.code)
        assertEquals(1L, late.result.transToEndLive(7).looknum)
    }

    @Test
    fun aRequestToAServerThatIsGoneReachesOnFailed() {
        signIn(8)
        backend.close()
        val failed = CountDownLatch(1)
        var error: Throwable? = null
        HttpUtils.requestExitRoom(false, 7, 0, "").subscribeHttpRequest(object : HttpRxCallbackSubscriber<RespEndLive>() {
            override fun onSuccess(bean: RespEndLive) {}
            override fun onFailed(e: Throwable?) {
                error = e
                failed.countDown()
            }
        })
        assertTrue(failed.await(20, TimeUnit.SECONDS))
        assertTrue(error is NetException || error?.cause is NetException)
    }
}
