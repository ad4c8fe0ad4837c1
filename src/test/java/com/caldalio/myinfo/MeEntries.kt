package com.caldalio.myinfo

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.webview.fragment.WebViewFragment
import com.live.fusi.R
import com.live.fusi.databinding.ViewMyinfoViewContentLayoutBinding
import com.live.fusi.find
import com.live.fusi.ui.biz.main.activity.MainActivity
import com.live.fusi.ui.biz.myinfo.view.MyInfoContentView
import com.live.fusi.waitFor
import java.net.URL
import localbackend.LocalBackend
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app started on [backend] with [uid]'s saved account, on the main screen as the splash leaves
 * it, and its "me" tab opened: the main screen and the tab's entries, each ready to be tapped.
 */
fun openMeEntries(backend: LocalBackend, uid: Long): Pair<MainActivity, ViewMyinfoViewContentLayoutBinding> {
    val app = RuntimeEnvironment.getApplication()
    System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
    HostManager.getInstance().initHostManager(app)
    val user = backend.users[uid]!!
    app.getSharedPreferences("account", Context.MODE_PRIVATE).edit()
        .putString("account", """{"uid":"$uid","token":"${user.token}","syncMeResp":{"user":{"nickname":"${user.nickname}"}}}""").commit()
    AccountInfoUtils.loadAccount()
    val main = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()
    main.findViewById<View>(R.id.tab_me).performClick()
    val me = waitFor { main.supportFragmentManager.fragments.firstNotNullOfOrNull { f ->
        f.childFragmentManager.fragments.firstOrNull { it is MyInfoFragment }?.view } }
    val entries = me.findViewById<MyInfoContentView>(R.id.my_info_content).binding
    waitFor { entries.itemSetting.takeIf { it.hasOnClickListeners() } }
    return main to entries
}

/** Taps the text [text] under [view] where the app listens: on it or on the nearest parent that does. */
fun tap(view: View, text: String) {
    generateSequence(find(view, text)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
}

/** [view] measured and laid out on a 720 x 1280 screen: the host draws no frames, and lists make rows only when laid out. */
fun laidOut(view: View): View = view.apply {
    measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
    layout(0, 0, 720, 1280)
}

/**
 * The web screen that [main] opens next, loaded with the page that the init data's fusiConfig names [address], for
 * the signed-in user (the url carries the user's uid and token): the page's paragraph.
 */
fun webPageText(main: MainActivity, backend: LocalBackend, address: String): String {
    val web = waitFor { (main.topFragment as? WebViewFragment)?.view }.findViewById<WebView>(R.id.view_webView)
    val loaded = waitFor { shadowOf(web).lastLoadedUrl }
    val configured = (backend.common.initData["fusiConfig"] as Map<*, *>)[address] as String
    assertTrue(loaded, loaded.startsWith("$configured?"))
    return URL(loaded).readText().substringAfter("<p>").substringBefore("</p>")
}
