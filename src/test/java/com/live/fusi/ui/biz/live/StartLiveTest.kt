package com.live.fusi.ui.biz.live

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.lib.ui.widget.FireflyButton
import com.live.common.ui.dialog.LiveTermDialog
import com.live.fusi.R
import com.live.fusi.TestHost
import com.live.fusi.helper.live.LiveManager
import com.live.fusi.service.YzService
import com.live.fusi.ui.biz.live.fragment.AnchorFragment
import com.live.fusi.ui.biz.live.presenter.BaseLivePresentImpl
import com.live.fusi.ui.biz.live.widget.start.StartLiveView2
import com.live.fusi.ui.biz.main.activity.MainActivity
import com.live.fusi.waitFor
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J25: from the main screen's start-live button, the anchor accepts the live terms and the server opens the room. */
@RunWith(RobolectricTestRunner::class)
class StartLiveTest {
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        TestHost.prepare()
        backend = LocalBackend.start()
        backend.addUser(1001, "t1", "Ann").face = "a.png"
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        HostManager.getInstance().initHostManager(RuntimeEnvironment.getApplication())
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("account",
            "{\"uid\":\"1001\",\"token\":\"t1\",\"syncMeResp\":{\"user\":{\"face\":\"a.png\",\"nickname\":\"Ann\"}}}").commit()
        AccountInfoUtils.loadAccount()
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty(HostManager.HOST_PROPERTY)
        // The live ends with the process; tests share one, and a later test's room would be refused.
        BaseLivePresentImpl.liveState = BaseLivePresentImpl.STATE_NOTHING
    }

    @Test
    fun acceptingTheTermsOpensTheRoomOnTheServer() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()
        // The service the main screen starts after sign-in syncs the live config (the host runs it here).
        val app = RuntimeEnvironment.getApplication()
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.action == YzService.ACTION_SERVICE_START_AFTER_LOGIN }
        Robolectric.buildService(YzService::class.java, started).create().startCommand(0, 1)
        waitFor { LiveManager.liveConfig }
        waitFor { main.findViewById<View>(R.id.tab_start_live) }.performClick()
        val anchor = waitFor { main.topFragment as? AnchorFragment }
        val start = waitFor { anchor.view?.let { find(it, StartLiveView2::class.java) } }
        waitFor { start.startLiveReady.value?.takeIf { it.httpRequestSuccess() } }

        find(start, FireflyButton::class.java)!!.performClick()
        val terms = waitFor { ShadowDialog.getLatestDialog() as? LiveTermDialog }
        terms.checkItem1()
        terms.checkItem2()
        terms.checkItem4()
        terms.shareOrLive()

        // The room is opened on the server, and the start panel gives way to the live room.
        waitFor { if (start.parent == null) true else null }
        assertTrue(synchronized(backend.requests) { backend.requests.contains("/room/createnew.html") })
    }

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }
}
