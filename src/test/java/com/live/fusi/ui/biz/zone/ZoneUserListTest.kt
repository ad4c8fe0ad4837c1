package com.live.fusi.ui.biz.zone

import android.app.Application
import android.view.View
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.Basic
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.http.BaseNetParamCallback
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.hostmanager.HostManager
import com.live.common.base.BaseApplication
import com.live.fusi.ui.biz.zone.contract.FenSiContract
import com.live.fusi.ui.biz.zone.model.FenSiModel
import com.live.fusi.ui.biz.zone.presenter.FenSiPresenter
import java.io.File
import java.lang.reflect.Proxy
import localbackend.LocalBackend
import localbackend.ZoneRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J42: a user's fans and follows come from the backend; a click on a row opens that user's zone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZoneUserListTest {
    private lateinit var backend: LocalBackend
    private val setting = System.getProperty(HostManager.HOST_PROPERTY)
    private var opened: FragmentIntent? = null

    @Before
    fun setUp() {
        backend = LocalBackend.start()
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        Basic.init(app)
        BaseApplication.setContext(app)
        HostManager.getInstance().initHostManager(app)
        YzHttpConnection.getInstance().init(app, File(app.cacheDir, "http").path, 1L shl 20, "network error", Params())
        backend.addUser(1, "t1", "Ann")
        backend.addUser(2, "t2", "Bob")
        backend.addUser(3, "t3", "Cy")
    }

    @After
    fun tearDown() {
        backend.close()
        System.setProperty(HostManager.HOST_PROPERTY, setting ?: "")
    }

    @Test
    fun fansAndFollowsOpenTheirZones() {
        ZoneRoutes.of(backend).follows.addAll(listOf("2:1", "3:1", "1:3"))
        val model = FenSiModel()
        fun list(url: Int) = model.requestUserList(url, "1", 1).observable.blockingFirst()!!.dataList!!
        val fans = list(HttpUrls.URL_ZONE_GET_FENSI_LIST)
        assertEquals(setOf("Bob", "Cy"), fans.map { it.nickname }.toSet())
        assertEquals(listOf("Cy"), list(HttpUrls.URL_ZONE_GET_CARE_ROOM_LIST).map { it.nickname })

        val presenter = FenSiPresenter()
        presenter.setMV(model, view())
        presenter.users = fans
        presenter.onClick(View(RuntimeEnvironment.getApplication()), 1)
        assertEquals(fans[1].uid.toString(), opened?.getString("user_id"))
    }

    /** The list's page: only startFragment is looked at. */
    private fun view(): FenSiContract.View = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FenSiContract.View::class.java)) { _, m, args ->
        if (m.name == "startFragment" && args[0] is FragmentIntent) opened = args[0] as FragmentIntent
        if (m.returnType == Boolean::class.javaPrimitiveType) false else null
    } as FenSiContract.View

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
