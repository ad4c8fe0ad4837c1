package com.live.fusi.ui.biz.zone

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.http.connection.hostmanager.HostManager
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderApp
import com.live.fusi.R
import com.live.fusi.ui.biz.main.activity.MainActivity
import com.live.fusi.ui.biz.zone.fragment.CompleteUserInfoFragment
import com.live.fusi.waitFor
import localbackend.LocalBackend
import localbackend.ZoneRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.live.fusi.TestHost
import org.robolectric.shadows.ShadowDialog

/** J7: after registering, the user completes the profile step by step; the server stores what was set. */
@RunWith(RobolectricTestRunner::class)
class CompleteUserInfoTest {
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        TestHost.prepare()
        backend = LocalBackend.start()
        backend.addUser(1001, "t1", "Ann")
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        HostManager.getInstance().initHostManager(RuntimeEnvironment.getApplication())
        // Avatar, height and weight are set already; the birthday is missing.
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("account",
            "{\"uid\":\"1001\",\"token\":\"t1\",\"syncMeResp\":{\"user\":{\"face\":\"a.png\",\"height\":\"170\",\"weight\":\"60\"}}}").commit()
        AccountInfoUtils.loadAccount()
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty(HostManager.HOST_PROPERTY)
    }

    @Test
    fun theBirthdayStepIsStoredByTheServer() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()
        main.startFragment(YzRouter.get(IProviderApp::class.java)!!.getCompleteUserInfoFragmentIntent())
        val screen = main.topFragment as CompleteUserInfoFragment
        val next = find(waitFor { screen.view }, main.getString(R.string.complete_user_info_next))
        next.performClick()
        waitFor { screen.currentStep.value?.takeIf { it == 2 } }

        find(screen.view!!, main.getString(R.string.zone_birthday)).performClick()
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.findViewById<View>(R.id.tv_save).performClick()
        waitFor { screen.params["birth"] }
        next.performClick()
        waitFor { screen.currentStep.value?.takeIf { it == 3 } }

        val stored = ZoneRoutes.of(backend).profiles[1001L]!!.fields["birth"]
        assertTrue(!stored.isNullOrEmpty())
        assertEquals(stored, AccountInfoUtils.getCurrentUser().birth)
    }

    private fun find(view: View, text: String): View {
        if (view is TextView && (view.text.toString() == text || view.hint?.toString() == text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) runCatching { return find(view.getChildAt(i), text) }
        throw NoSuchElementException(text)
    }
}
