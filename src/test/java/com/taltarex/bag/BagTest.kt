package com.taltarex.bag

import android.app.Application
import android.os.Looper
import com.caldalio.Basic
import com.caldalio.entity.http.BaseNetParamCallback
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.hostmanager.HostManager
import com.live.common.base.BaseApplication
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J55: the bag's tabs and a tab's items come from the backend; an empty tab says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BagTest {
    private lateinit var backend: LocalBackend
    private val setting = System.getProperty(HostManager.HOST_PROPERTY)
    private val loaded = mutableMapOf<Int, Pair<List<Any>, Boolean>>()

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
        ZoneRoutes.of(backend).addToBag(1, ZoneRoutes.RENAME_CARD, 2)
    }

    @After
    fun tearDown() {
        backend.close()
        System.setProperty(HostManager.HOST_PROPERTY, setting ?: "")
    }

    @Test
    fun tabsAndPropsLoad() {
        var titles: List<Int>? = null
        SettingBagHelper.getInstance().requestBagTitle { list -> titles = list.dataList.map { it.gcid } }
        val presenter = SettingBagPresenter()
        presenter.setMV(SettingBagModel(), view())
        presenter.refreshDate(SettingBagPresenter.INDEX_SETTING_BAG_PROPS)
        presenter.refreshDate(SettingBagPresenter.INDEX_SETTING_BAG_ZHOUBIAN)
        val deadline = System.currentTimeMillis() + 10_000
        while ((titles == null || loaded.size < 2) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf(0xFF02, 0xFF01, 0xFF03, 0xFF04), titles)
        val (props, found) = loaded[SettingBagPresenter.INDEX_SETTING_BAG_PROPS]!!
        val card = props.single() as BagItemBean
        assertEquals(listOf(true, ZoneRoutes.RENAME_CARD_NAME, 2, SettingBagHelper.INDEX_PROPS, true),
            listOf(found, card.IName(), card.total, card.gBagCid(), card.IButtonState()))
        assertEquals(emptyList<Any>() to false, loaded[SettingBagPresenter.INDEX_SETTING_BAG_ZHOUBIAN])
    }

    /** A bag tab: only loadComplete is looked at. */
    private fun view(): SettingBagContract.SettingBagView = Proxy.newProxyInstance(javaClass.classLoader,
        arrayOf(SettingBagContract.SettingBagView::class.java)) { _, m, args ->
        @Suppress("UNCHECKED_CAST")
        if (m.name == "loadComplete") loaded[args[2] as Int] = (args[0] as List<Any>).toList() to args[1] as Boolean
        if (m.returnType == Boolean::class.javaPrimitiveType) false else null
    } as SettingBagContract.SettingBagView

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
