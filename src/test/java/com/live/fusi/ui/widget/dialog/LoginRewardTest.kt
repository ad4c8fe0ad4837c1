/*
 * Checks that, once the main screen starts with a live room in its home list, a
 * RegisterRewardDialog opens. Clicking its claim text records a check-in for user 9 on the backend
 * and raises that user's diamonds to 10. setUp has to run in order: point the host manager at a
 * fresh backend, create the live as user 8, then load user 9's saved account so the app starts as
 * user 9.
 */
package com.live.fusi.ui.widget.dialog

import android.content.Context
import android.content.Intent
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.Account
import com.caldalio.http.connection.hostmanager.HostManager
import com.live.fusi.R
import com.live.fusi.TestHost
import com.live.fusi.find
import com.live.fusi.net.HttpUtils
import com.live.fusi.ui.biz.main.activity.MainActivity
import com.live.fusi.util.LoginCommendStartUtils
import com.live.fusi.waitFor
import localbackend.LocalBackend
import localbackend.ZoneRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** When the home list first arrives, the start page's check-in reward is offered, and claiming it is stored. */
@RunWith(RobolectricTestRunner::class)
class LoginRewardTest {
    /**
     * A fresh backend is started for each test and closed in tearDown.
     */
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        TestHost.prepare()
        backend = LocalBackend.start()
        // The property is set before initHostManager is called, and tearDown clears it so later
        // tests do not get this backend's URL.
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        HostManager.getInstance().initHostManager(RuntimeEnvironment.getApplication())
        // The home list must hold a room: an anchor goes live.
        backend.addUser(8, "t8", "Bob")
        backend.addUser(9, "t9", "Ann")
        // User 8 is signed in only to create the live, and blockingFirst waits for the answer so
        // the room exists before MainActivity starts.
        AccountInfoUtils.setCurrentAccount(Account().apply { uid = "8"; token = "t8" })
        HttpUtils.requestCreateLive("hello", 0, null, null).observable.blockingFirst()
        // commit writes synchronously, so the loadAccount call just after reads user 9's account.
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
            .putString("account", """{"uid":"9","token":"t9"}""").commit()
        AccountInfoUtils.loadAccount()
        // The app was not started before in this process.
        LoginCommendStartUtils.getInstance().onBackFrom()
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty(HostManager.HOST_PROPERTY)
    }

    @Test
    fun theCheckInRewardIsOfferedAndClaimed() {
        Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup()
        // waitFor keeps polling until the value is non-null, and the safe cast skips any other
        // kind of dialog.
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? RegisterRewardDialog }
        val claimText = RuntimeEnvironment.getApplication().getString(R.string.click_get)
        // find is wrapped in runCatching because it fails until the claim text is in the dialog; a
        // failure becomes null, so polling continues.
        val claim = waitFor { runCatching { find(dialog.window!!.decorView, claimText) }.getOrNull() }
        claim.performClick()
        waitFor { ZoneRoutes.of(backend).checkedIn[9L] }
        // The set of check-ins recorded for uid 9 must be exactly {1}.
        assertEquals(setOf(1), ZoneRoutes.of(backend).checkedIn[9L])
        assertEquals(10L, backend.users[9L]!!.diamond)
    }
}
