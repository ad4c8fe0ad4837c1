/*
 * Runs the app's main activity under Robolectric against a local backend that holds one signed-in
 * user. It opens the web screen on the log-off page and calls the page's JavaScript bridge object
 * directly. setUp starts the backend and sets the host property before the host manager is
 * initialised. It then stores an account in shared preferences before loadAccount reads it, so the
 * screens open as user 1001. tearDown closes the backend and clears the property, so the next test
 * starts without the override.
 */
package com.caldalio.webview

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.WebUrl
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.webview.fragment.WebViewFragment
import com.caldalio.webview.helper.WebViewRPC
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderWebView
import com.live.fusi.R
import com.live.fusi.TestHost
import com.live.fusi.find
import com.live.fusi.ui.biz.main.activity.MainActivity
import com.live.fusi.ui.biz.settings.fragment.SettingsFragment2
import com.live.fusi.ui.biz.splash.activity.SplashActivity
import com.live.fusi.waitFor
import java.net.URL
import localbackend.LocalBackend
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

/** A page of the web host opens in the app's web screen, and the page's bridge call reaches the app. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        TestHost.prepare()
        backend = LocalBackend.start()
        backend.addUser(1001, "t1", "Ann")
        // The host property is set before initHostManager runs; the url assertion below checks
        // that the web page really came from the local backend.
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        HostManager.getInstance().initHostManager(RuntimeEnvironment.getApplication())
        // commit writes the account before returning, so loadAccount on the next line finds it.
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
            .putString("account", "{\"uid\":\"1001\",\"token\":\"t1\"}").commit()
        AccountInfoUtils.loadAccount()
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty(HostManager.HOST_PROPERTY)
    }

    /** Settings, account security, "Delete account": the server's log-off page signs the user out through the bridge. */
    @Test
    fun theLogOffPageSignsOutThroughTheBridge() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()
        YzRouter.get(IProviderApp::class.java)!!.goSetting(main)
        waitFor { main.topFragment as? SettingsFragment2 }.clickAccountSecuritySettings()
        val delete = main.getString(R.string.zhuxiaozhanghao)
        // find throws when the text is absent; runCatching turns that into null, which these
        // waitFor lambdas use to mean the row has not appeared yet.
        val row = waitFor { main.topFragment?.view?.let { runCatching { find(it, delete) }.getOrNull() } }
        (row.parent as View).performClick()

        val web = waitFor { (main.topFragment as? WebViewFragment)?.view }.findViewById<WebView>(R.id.view_webView)
        val loaded = shadowOf(web).lastLoadedUrl
        // The loaded url is the assertion message, so a failure shows what was loaded; the
        // trailing "?" requires a query string after the log-off path.
        assertTrue(loaded, loaded.startsWith(backend.baseUrl() + WebUrl.LOGOFF_ACCOUNT + "?"))
        // The page is the signed-in user's: the url carries the user's uid and token.
        assertTrue(URL(loaded).readText().contains("Delete the account of Ann"))

        // Drains the started-activity queue, so the nextStartedActivity read after the bridge call
        // is the launch that call made, not an earlier one.
        while (shadowOf(app).nextStartedActivity != null) continue
        (shadowOf(web).getJavascriptInterface("yazhai") as WebViewRPC).appCollaboration("{\"cid\": 30}")
        assertFalse(AccountInfoUtils.isHasLoginAccount())
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** A call the app does not know (cid 9999) changes nothing; the page's close call (cid 14) closes the web screen. */
    @Test
    fun thePageClosesItsScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()
        // The fragment on top before the web screen opens; the close call must bring back this
        // same instance.
        val opener = waitFor { main.topFragment }
        YzRouter.get(IProviderWebView::class.java)!!.goWebDefaultWithBaseUrl(main, WebUrl.LOGOFF_ACCOUNT, true)
        val web = waitFor { (main.topFragment as? WebViewFragment)?.view }.findViewById<WebView>(R.id.view_webView)
        val bridge = shadowOf(web).getJavascriptInterface("yazhai") as WebViewRPC
        bridge.appCollaboration("{\"cid\": 9999}")
        // Idling the main looper runs anything the unknown call posted, so a delayed effect would
        // still show in the check below.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.topFragment is WebViewFragment && AccountInfoUtils.isHasLoginAccount())
        bridge.appCollaboration("{\"cid\": 14}")
        // Compared by identity: the web screen must pop back to the original fragment, not to a
        // new one.
        waitFor { main.topFragment.takeIf { it === opener } }
    }
}
