/*
 * Runs the main activity as Ann (9) against a local backend that also holds Bob (8) and Cy (7),
 * the follows between them and Ann's 250 diamonds. openMe taps the "me" tab and waits for the
 * MyInfoFragment's view, which sits in a child fragment manager. openSettings waits until the
 * settings entry has a click listener and taps it. Each test taps an entry, then waits for the
 * fragment, dialog, web page or started activity it should open; webPageText checks web pages
 * against addresses from the backend's init data. Before each next tap, a test presses back and
 * waits until the remembered "me" fragment is on top again.
 */
package com.caldalio.myinfo

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.WebUrl
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.webview.fragment.WebViewFragment
import com.caldalio.zone.fragment.ZoneFragment
import com.live.fusi.R
import com.live.fusi.TestHost
import com.live.fusi.find
import com.live.fusi.texts
import com.live.fusi.ui.biz.main.activity.MainActivity
import com.live.fusi.ui.biz.myinfo.view.MyInfoContentView
import com.live.fusi.ui.biz.settings.fragment.SettingsFragment2
import com.live.fusi.ui.biz.settings.fragment.VChatSettingsFragment
import com.live.fusi.ui.biz.settings.fragment.UpdateVersionFragment
import com.live.fusi.ui.biz.splash.activity.SplashActivity
import com.live.fusi.ui.widget.dialog.NetworkDetectDialog
import com.live.fusi.ui.biz.zone.fragment.ZoneFenSiListFragment
import com.live.fusi.ui.biz.zuojiawarehouse.fragment.ZuojiaWarehouseFragment
import com.live.fusi.waitFor
import com.selvanor.main.databinding.FragmentMyinfoBinding
import com.selvanor.main.databinding.LayoutMyinfoCountBinding
import com.selvanor.main.databinding.LayoutMyinfoHeaderBinding
import localbackend.GiftRoutes
import localbackend.LocalBackend
import localbackend.MomentsRoutes
import localbackend.ZoneRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen's "me" tab shows my page from the server's answer and leads to my zone and to the settings. */
@RunWith(RobolectricTestRunner::class)
class MyInfoTest {
    private lateinit var backend: LocalBackend
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        TestHost.prepare()
        // Drops any init data kept from an earlier run, so the app fetches the backend's init
        // data, which the VIP and dew pages read their addresses from.
        TestHost.forgetInitData()
        backend = LocalBackend.start()
        // The 250 diamonds are expected both in the header text and in the current user after the
        // page loads.
        backend.addUser(9, "t9", "Ann").diamond = 250
        backend.addUser(8, "t8", "Bob")
        backend.addUser(7, "t7", "Cy")
        // Bob and Cy follow Ann; Ann follows Bob back.
        ZoneRoutes.of(backend).follows.addAll(listOf("8:9", "7:9", "9:8"))
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        HostManager.getInstance().initHostManager(RuntimeEnvironment.getApplication())
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
            .putString("account", """{"uid":"9","token":"t9","syncMeResp":{"user":{}}}""").commit()
        // Ann's saved account starts with an empty user, so her name and counts must come from the
        // server.
        AccountInfoUtils.loadAccount()
        main = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty(HostManager.HOST_PROPERTY)
    }

    @Test
    fun theMePageShowsMyCountsAndOpensMyFans() {
        val page = openMe()
        // The counts binding may still be null until its layout is inflated; waitFor polls past
        // that.
        val counts = waitFor { page.myinfoCount.binding as? LayoutMyinfoCountBinding }
        // Two fans: Bob and Cy both follow Ann.
        waitFor { counts.tvFansCount.text.toString().takeIf { it == "2" } }
        // Ann follows only Bob, so one follow.
        assertEquals("1", counts.tvCareCount.text.toString())
        // Of Ann's two fans only Bob is also followed back, and this count reads 1.
        assertEquals("1", counts.tvIntimacyCount.text.toString())
        // 250 diamonds come only from the server's answer, since the saved account's user was
        // empty.
        assertEquals(250L, AccountInfoUtils.getCurrentUser().diamond)

        counts.tvFansCount.performClick()
        waitFor { main.topFragment as? ZoneFenSiListFragment }
    }

    @Test
    fun theHeaderShowsMeAndLeadsToMyZoneAndVip() {
        val header = waitFor { openMe().header.binding as? LayoutMyinfoHeaderBinding }.root
        // find throws while the name is missing; runCatching turns that into null so waitFor keeps
        // polling until the server answer fills the header.
        waitFor { runCatching { find(header, "Ann") }.getOrNull() }
        find(header, main.getString(R.string.nameId, "9"))
        find(header, main.getString(R.string.myinfo_diamonds, 250))

        // The "me" page is remembered so the test can tell when back has returned to it.
        val me = main.topFragment
        find(header, main.getString(R.string.myinfo_my_zone)).performClick()
        val zone = waitFor { main.topFragment as? ZoneFragment }
        assertEquals("9", zone.userUid)

        // VIP opens the init data's VIP page, which tells Ann her VIP level.
        ZoneRoutes.of(backend).vipExp[9L] = 600
        main.onBackPressed()
        // === compares identity, so only the remembered page itself counts.
        waitFor { main.topFragment.takeIf { it === me } }
        find(header, main.getString(R.string.vip)).performClick()
        assertEquals("VIP level 2, experience 600", webPageText(main, backend, "vipOpenAddress"))
    }

    @Test
    fun loggingOutInTheSettingsClearsTheAccountAndStartsAnew() {
        find(openSettings().requireView(), main.getString(R.string.quit)).performClick()
        // The second button of the logout confirmation dialog confirms the logout.
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.custom_dialog_button2).performClick()

        // Logout is done once the backend has replaced Ann's token "t9".
        waitFor { backend.users[9L]!!.token.takeIf { it != "t9" } }
        // The saved account is removed from preferences.
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).getString("account", null))
        // nextStartedActivity answers null once all are taken, so last() is the most recently
        // started activity.
        val next = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.last()
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK makes the splash start a new task instead of adding to the old
        // one.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun theNetworkTestTimesTheServerItNames() {
        find(openSettings().requireView(), main.getString(R.string.settings_row_network_test)).performClick()
        val check = waitFor { ShadowDialog.getLatestDialog() as? NetworkDetectDialog }
        // The dialog should report a CDN value of 0.
        waitFor { runCatching { find(check.window!!.decorView, "CDN: 0") }.getOrNull() }
        // The API line shows a measured time in ms, so only its start and end are checked.
        waitFor { texts(check.window!!.decorView).firstOrNull { it.startsWith("API: ") && it.endsWith(" ms") } }
    }

    @Test
    fun theUpdateCheckOffersANewerReleaseAndSaysWhenThereIsNone() {
        val settings = openSettings()
        find(settings.requireView(), main.getString(R.string.settings_row_check_update)).performClick()
        var page = waitFor { (main.topFragment as? UpdateVersionFragment)?.view }
        // The "latest" text must be shown, not just present, as no newer release exists yet.
        waitFor { runCatching { find(page, main.getString(R.string.update_latest)) }.getOrNull()?.takeIf { it.isShown } }

        // A release named 99.0 is offered; its text and download button should now be shown.
        MomentsRoutes.of(backend).release.putAll(mapOf("versionName" to "99.0", "text" to "Faster rooms", "downurl" to backend.baseUrl() + "/app.apk"))
        main.onBackPressed()
        // Waits until the settings page is on top again before tapping its update row a second
        // time.
        find(waitFor { settings.view?.takeIf { main.topFragment === settings } }, main.getString(R.string.settings_row_check_update)).performClick()
        page = waitFor { (main.topFragment as? UpdateVersionFragment)?.view }
        waitFor { runCatching { find(page, "Faster rooms") }.getOrNull()?.takeIf { it.isShown } }
        assertTrue(find(page, main.getString(R.string.update_go)).isShown)
    }

    @Test
    fun theMedalDewCallAndCarEntriesOpenTheirPages() {
        val entries = openMe().root.findViewById<MyInfoContentView>(R.id.my_info_content).binding
        // The "me" page is remembered only once the entries have their listeners, after it has
        // loaded.
        val me = waitFor { entries.itemMedalWall.takeIf { it.hasOnClickListeners() } }.let { main.topFragment }
        entries.itemMedalWall.performClick()
        val web = waitFor { (main.topFragment as? WebViewFragment)?.view }.findViewById<WebView>(R.id.view_webView)
        // The medal wall opens a web page whose address contains the medal state URL.
        assertTrue(waitFor { shadowOf(web).lastLoadedUrl }.contains(WebUrl.URL_MEDAL_STATE))
        // Dew income opens the init data's dew page, which sums the gifts Ann took.
        GiftRoutes.of(backend).sent.add(GiftRoutes.Sent().apply { to = 9; value = 120 })
        main.onBackPressed()
        waitFor { main.topFragment.takeIf { it === me } }
        entries.itemFireflyIncome.performClick()
        assertEquals("Ann's dew income: 120", webPageText(main, backend, "dewFullfAddress"))
        // The voice and video entries open the same settings fragment, told apart by its type.
        for ((entry, type) in listOf(entries.itemVoiceCall to VChatSettingsFragment.TYPE_VOICE, entries.itemVideoCall to VChatSettingsFragment.TYPE_VIDEO)) {
            main.onBackPressed()
            waitFor { main.topFragment.takeIf { it === me } }
            entry.performClick()
            assertEquals(type, waitFor { main.topFragment as? VChatSettingsFragment }.type)
        }
        main.onBackPressed()
        waitFor { main.topFragment.takeIf { it === me } }
        entries.itemZuojia.performClick()
        waitFor { main.topFragment as? ZuojiaWarehouseFragment }
    }

    /** Opens the settings from the "me" tab's entry. */
    private fun openSettings(): SettingsFragment2 {
        val content = openMe().root.findViewById<MyInfoContentView>(R.id.my_info_content)
        // The entry gets its listener only after the page loads, so the tap waits for it.
        waitFor { content.binding.itemSetting.takeIf { it.hasOnClickListeners() } }.performClick()
        return waitFor { main.topFragment as? SettingsFragment2 }
    }

    /** Taps the main screen's "me" tab and answers its page's binding. */
    private fun openMe(): FragmentMyinfoBinding {
        main.findViewById<View>(R.id.tab_me).performClick()
        // The "me" page is nested: it is found among each top fragment's child fragments.
        val me = waitFor { main.supportFragmentManager.fragments.firstNotNullOfOrNull { f ->
            f.childFragmentManager.fragments.firstOrNull { it is MyInfoFragment }?.view } }
        return DataBindingUtil.getBinding<FragmentMyinfoBinding>(me)!!
    }
}
