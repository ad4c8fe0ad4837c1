/*
 * Checks how SingletonDataHelper keeps the init data, using a local backend whose settings the
 * test edits and whose request log counts the initData calls. Params always sends uid 7 and token
 * t7, so calls fail until user 7 is added. getInitData is callback-based and is awaited through
 * initData; getInitDataKt is started on an unconfined coroutine and polled to completion. The host
 * property is restored in finally so other tests in the JVM keep their setting.
 */
package com.caldalio.hot.data

import android.app.Application
import com.caldalio.Basic
import com.caldalio.entity.AfterLogin
import com.caldalio.entity.http.BaseNetParamCallback
import com.caldalio.http.connection.HotDataGetterCallback
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.hostmanager.HostManager
import com.live.fusi.waitFor
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The init data: asked once after login and kept; a refused answer is not kept; a refresh asks again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingletonDataHelperTest {

    @Test
    fun initDataIsKeptOnceHadAndRefreshedOnRequest() {
        LocalBackend.start().use { backend ->
            val setting = System.getProperty(HostManager.HOST_PROPERTY)
            System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
            try {
                val app = RuntimeEnvironment.getApplication()
                Basic.init(app)
                HostManager.getInstance().initHostManager(app)
                YzHttpConnection.getInstance().init(app, File(app.cacheDir, "http").path, 1L shl 20, "network error", Params())

                // Kept for the whole process: an earlier test in this JVM may have filled it.
                SingletonDataHelper::class.java.getDeclaredField("cache").apply { isAccessible = true }
                    .let { (it.get(SingletonDataHelper) as HashMap<*, *>).clear() }
                // No user 7 exists yet, so the backend refuses and the failure message comes back
                // through fail.
                assertEquals("not signed in", initData())
                backend.addUser(7, "t7", "Ann")
                assertEquals(1, (initData() as AfterLogin).smallWindowSwitch)
                // Two requests means the refused answer was not kept, so this call asked again and
                // got smallWindowSwitch 1.
                assertEquals(2, backend.requests.count { it == "/setting/initData" })

                backend.common.initData["smallWindowSwitch"] = 0
                // The backend now answers 0, but the kept answer still gives 1 and the count stays
                // at 2, so no request went out.
                assertEquals(1, (initData() as AfterLogin).smallWindowSwitch)
                assertEquals(2, backend.requests.count { it == "/setting/initData" })

                val fresh = CoroutineScope(Dispatchers.Unconfined).async { SingletonDataHelper.getInitDataKt(false) }
                // The result is polled until the coroutine has completed, after which getCompleted
                // can be read.
                awaitMain { fresh.isCompleted }
                assertEquals(0, fresh.getCompleted()?.smallWindowSwitch)
                // getInitData now returns the refreshed 0, so the refresh replaced the kept
                // answer.
                assertEquals(0, (initData() as AfterLogin).smallWindowSwitch)
            } finally {
                System.setProperty(HostManager.HOST_PROPERTY, setting ?: "")
            }
        }
    }

    /** The answer of getInitData: the AfterLogin, or the failure's message. */
    private fun initData(): Any? {
        var answer: Any? = null
        // A separate flag, because a failure may carry a null message, and null alone cannot mark
        // the end of the wait.
        var answered = false
        SingletonDataHelper.getInitData(object : HotDataGetterCallback<AfterLogin> {
            override fun success(data: AfterLogin) { answer = data; answered = true }
            override fun fail(msg: String?) { answer = msg; answered = true }
        })
        awaitMain { answered }
        return answer
    }

    /**
     * Turns a boolean check into waitFor's form, where null means keep waiting and true ends it.
     */
    private fun awaitMain(done: () -> Boolean) = waitFor { done().takeIf { it } }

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
