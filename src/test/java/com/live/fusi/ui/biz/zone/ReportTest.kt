package com.live.fusi.ui.biz.zone

import android.app.Application
import com.caldalio.Basic
import com.caldalio.entity.http.BaseNetParamCallback
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.rx.ObservableWrapper
import com.live.common.helper.HttpUtils
import java.io.File
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J45: reporting a user with the requests the report page sends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportTest {
    private lateinit var backend: LocalBackend
    private val setting = System.getProperty(HostManager.HOST_PROPERTY)

    @Before
    fun setUp() {
        backend = LocalBackend.start()
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        Basic.init(app)
        HostManager.getInstance().initHostManager(app)
        YzHttpConnection.getInstance().init(app, File(app.cacheDir, "http").path, 1L shl 20, "network error", Params())
        backend.addUser(1, "t1", "Ann")
        backend.addUser(2, "t2", "Bob")
    }

    @After
    fun tearDown() {
        backend.close()
        System.setProperty(HostManager.HOST_PROPERTY, setting ?: "")
    }

    @Test
    fun reportNeedsAKnownReason() {
        assertEquals(listOf("1", "2", "3"), HttpUtils.requestReportType().get().list.map { it.pid })
        assertEquals(-1, HttpUtils.requestReportUser("2", "0", "9", "", "spam").get().code)
        assertEquals(1, HttpUtils.requestReportUser("2", "0", "1", "", "spam").get().code)
    }

    private fun <T> ObservableWrapper<T>.get(): T = observable.blockingFirst()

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
        override fun getUid(): String = "1"
        override fun getToken(): String = "t1"
        override fun currentLanguage() = "en"
        override fun getCurrentLarea() = ""
        override fun getOsVersion() = "15"
    }
}
