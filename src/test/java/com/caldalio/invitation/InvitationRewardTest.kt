package com.caldalio.invitation

import android.app.Application
import android.os.Looper
import com.allen.fragmentstack.RootActivity
import com.caldalio.Basic
import com.caldalio.entity.http.BaseNetParamCallback
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.invitation.fragment.RewardReceiveFragment
import com.live.common.base.BaseApplication
import java.io.File
import localbackend.LocalBackend
import localbackend.ZoneRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J58: the invitation page's reward tab lists the fires earned from invitees; receiving them all pays them out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InvitationRewardTest {
    class HostActivity : RootActivity()

    private lateinit var backend: LocalBackend
    private val setting = System.getProperty(HostManager.HOST_PROPERTY)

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
    }

    @After
    fun tearDown() {
        backend.close()
        System.setProperty(HostManager.HOST_PROPERTY, setting ?: "")
    }

    @Test
    fun rewardTabReceivesAllOpenFires() {
        ZoneRoutes.of(backend).addFires(1, 5)
        ZoneRoutes.of(backend).addFires(1, 3)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.startFragment(InvitationFragment.getInvitationFragmentIntent(2))

        val rewards = waitFor {
            activity.supportFragmentManager.fragments.filterIsInstance<RewardReceiveFragment>().firstOrNull()
                ?.takeIf { it.viewmodel.respRewardFires.value?.dataList?.size == 2 }
        }
        assertTrue(rewards.viewmodel.showAllReceive.value == true)

        rewards.receiveAll()
        waitFor { rewards.viewmodel.showAllReceive.value?.let { !it } }
        assertEquals(8L, backend.users[1]!!.diamond)
        assertEquals(listOf(1, 1), rewards.viewmodel.respRewardFires.value!!.dataList.map { it.status })
        assertFalse(rewards.isShowAllStateReceive())
    }

    private fun <T : Any> waitFor(probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { if (it != false) return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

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
