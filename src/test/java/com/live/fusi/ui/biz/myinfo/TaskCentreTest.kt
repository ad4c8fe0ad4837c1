package com.live.fusi.ui.biz.myinfo

import android.app.Application
import android.os.Looper
import android.view.View
import com.caldalio.Basic
import com.caldalio.base.BaseBean
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.http.BaseNetParamCallback
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.http.connection.net.YzNetUtils
import com.live.common.base.BaseView
import com.live.fusi.R
import com.live.fusi.entity.net.TasDataBean
import com.live.fusi.ui.biz.myinfo.contract.TaskContract
import com.live.fusi.ui.biz.myinfo.model.TaskModel
import com.live.fusi.ui.biz.myinfo.presenter.TaskPresenter
import com.live.fusi.ui.widget.ViewTaskItem
import java.io.File
import java.lang.reflect.Proxy
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J59: the task centre's presenter loads the task groups from the backend; a finished task's reward is received. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskCentreTest {
    private lateinit var backend: LocalBackend
    private val setting = System.getProperty(HostManager.HOST_PROPERTY)
    private var shown: Pair<List<TasDataBean>, Int>? = null

    @Before
    fun setUp() {
        backend = LocalBackend.start()
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        Basic.init(app)
        HostManager.getInstance().initHostManager(app)
        YzHttpConnection.getInstance().init(app, File(app.cacheDir, "http").path, 1L shl 20, "network error", Params())
        backend.addUser(1, "t1", "Ann").diamond = 0
        backend.addUser(2, "t2", "Bob")
    }

    @After
    fun tearDown() {
        backend.close()
        System.setProperty(HostManager.HOST_PROPERTY, setting ?: "")
    }

    @Test
    fun doneTaskWaitsToBeReceived() {
        val rename = NetParamHelper.getInstance().getBasicNetParam(0, HttpUrls.URL_MODIFY_NICKNAME).add("nickname", "Anna")
        assertEquals(1, YzNetUtils.submitRequest(rename, BaseBean::class.java).observable.blockingFirst().code)

        val presenter = TaskPresenter()
        presenter.setMV(TaskModel(), view())
        presenter.requestTaskData()
        val deadline = System.currentTimeMillis() + 10_000
        while (shown == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val (groups, waiting) = shown!!
        assertEquals(listOf(0, 1), groups.map { it.type })
        assertEquals(listOf(0, 0), groups[0].tasklist.map { it.status })
        assertEquals(listOf(1), groups[1].tasklist.map { it.status })
        assertEquals(0, waiting)
        assertFalse(presenter.requesting)

        // The finished task's button receives its reward, then asks the page to reload.
        var reloaded = false
        val item = ViewTaskItem(false, view(), groups[1].tasklist[0], RuntimeEnvironment.getApplication(), null)
        item.refreshCallBack = { reloaded = true }
        item.findViewById<View>(R.id.tv_complete_task)!!.performClick()
        while (!reloaded && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true to 50L, reloaded to backend.users[1L]!!.diamond)
    }

    /** The page's view: only getDataSuc is looked at. */
    private fun view(): TaskContract.View = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TaskContract.View::class.java)) { _, m, args ->
        @Suppress("UNCHECKED_CAST")
        if (m.name == "getDataSuc") shown = (args[0] as List<TasDataBean>) to args[1] as Int
        if (m.returnType == Boolean::class.javaPrimitiveType) false else null
    } as TaskContract.View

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
