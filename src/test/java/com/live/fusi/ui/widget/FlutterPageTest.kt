/*
 * Signs in user 9 from a saved account against a local backend, opens a Flutter page through the
 * app's router from the home fragment, and checks how that page is set up. One test reads the
 * engine's initial route through told, which uses reflection, and checks its path and its uid,
 * token and api values, then checks the data the page builds for Flutter. The other asks for the
 * page as a bottom-sheet popup, saves the activity's state and destroys it, then builds a new
 * activity from that state and checks that the dialog comes back holding the page at the bottom of
 * the window.
 */
package com.live.fusi.ui.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.lib.ui.dialog.FragmentDialog
import com.caldalio.main.homepage.fragment.MainFragment2
import com.live.common.base.BaseFlutterFragment
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderApp
import com.live.fusi.TestHost
import com.live.fusi.ui.biz.main.activity.MainActivity
import com.live.fusi.waitFor
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.systemchannels.NavigationChannel
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A Flutter page opened through the app's entry starts its engine on the page's route, with the signed-in user's data. */
@RunWith(RobolectricTestRunner::class)
class FlutterPageTest {
    /**
     * Started and closed around each test. Its base URL is also expected back in the route's api
     * parameter.
     */
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        TestHost.prepare()
        backend = LocalBackend.start()
        // User 9 with token t9 matches the saved account below, and the route must carry both
        // values.
        backend.addUser(9, "t9", "Ann")
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        // Set before initHostManager, so the host manager starts with the backend's address.
        HostManager.getInstance().initHostManager(RuntimeEnvironment.getApplication())
        // commit writes synchronously, so the account is saved before loadAccount reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
            .putString("account", """{"uid":"9","token":"t9"}""").commit()
        AccountInfoUtils.loadAccount()
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty(HostManager.HOST_PROPERTY)
    }

    @Test
    fun thePageStartsOnItsRouteWithTheUserAndTheCallersArguments() {
        // Built directly with the main intent; the splash plays no part here.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()
        val home = waitFor { main.topFragment as? MainFragment2 }
        // The route and the caller's "from" argument are both expected to reach the page.
        YzRouter.get(IProviderApp::class.java)!!.goFlutterFragment(home, "/task/center", Bundle().apply { putString("from", "home") })
        // The router puts the page on top as a CommonFlutterFragment.
        val page = waitFor { main.topFragment as? CommonFlutterFragment }
        // Waits until the page's view exists, after which the engine has been created.
        waitFor { page.view }

        // Parsed as a Uri so that the path and the query values can be read separately.
        val route = Uri.parse(told(page))
        assertEquals("/task/center", route.path)
        // Reading uid, token and api from the query must give "9", "t9" and the backend's base
        // URL.
        assertEquals(listOf("9", "t9", backend.baseUrl()), listOf("uid", "token", "api").map { route.getQueryParameter(it) })
        // The data handed to the page: the caller's arguments beside the user's, with the head shown.
        val data = page.createDefaultDataToFlutter()
        // showHead must be the integer 1, since equals would not match a string "1" or a boolean.
        assertEquals(listOf("home", "9", 1), listOf(data["from"], data["uid"], data["showHead"]))
        // The page type is absent from this data.
        assertEquals(false, data.has("pageType"))
    }

    /** Asked for as a bottom sheet, the page shows in a dialog, which a rotation of the screen brings back with the page. */
    @Test
    fun thePageAsABottomSheetComesBackAfterARotation() {
        val screen = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup()
        val home = waitFor { screen.get().topFragment as? MainFragment2 }
        // The popupStyle argument makes the router show the page in a dialog under the home
        // fragment's child fragment manager rather than as a top fragment.
        YzRouter.get(IProviderApp::class.java)!!.goFlutterFragment(home, "/task/center", Bundle().apply { putString("popupStyle", "{\"rType\":2,\"iHeight\":0.5}") })
        waitFor { home.childFragmentManager.fragments.firstOrNull { it is FragmentDialog } }
        val state = Bundle()
        // Steps the activity down as a rotation would, saving its state into the bundle before
        // destroying it.
        screen.pause().stop().saveInstanceState(state).destroy()
        // setup(state) restores the fragments, the dialog fragment among them, from the saved
        // bundle.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup(state).get()
        // The restored dialog is looked up again under the new home fragment's child fragment
        // manager.
        val again = waitFor { (main.topFragment as? MainFragment2)?.childFragmentManager?.fragments?.firstOrNull { it is FragmentDialog } as FragmentDialog? }
        val page = waitFor { again.childFragmentManager.fragments.firstOrNull { it is CommonFlutterFragment }?.view }
        // The page's view must sit directly in the dialog's view.
        assertSame(again.view, page.parent)
        // The restored dialog's window keeps the bottom gravity of a bottom sheet.
        assertEquals(Gravity.BOTTOM, again.dialog!!.window!!.attributes.gravity)
    }

    /** The route the page's engine was told to start on. */
    private fun told(page: BaseFlutterFragment): String {
        // flutterEngine is a declared field of BaseFlutterFragment, so it is read by reflection
        // with access forced.
        val engine = BaseFlutterFragment::class.java.getDeclaredField("flutterEngine").apply { isAccessible = true }.get(page) as FlutterEngine
        // The navigation channel keeps its initial route in a declared field, which is read the
        // same way.
        return NavigationChannel::class.java.getDeclaredField("initialRoute").apply { isAccessible = true }.get(engine.navigationChannel) as String
    }
}
