/*
 * Checks that the home list's presenter, working through its model against a local backend, hands
 * its view the rooms now live with the newest first. setUp starts the backend and points the host
 * property at it. It then initialises the app-wide singletons and the HTTP connection, whose
 * request parameters come from a proxy that reads the current account. Two users go live in turn,
 * a third signs in, and the presenter loads page one into a proxy view that stores the delivered
 * page in `loaded`, which waitFor polls. tearDown closes the backend, clears the account and puts
 * back the host property read when the instance was built.
 */
package com.caldalio.main.homepage

import android.app.Application
import com.caldalio.Basic
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.Account
import com.caldalio.entity.http.BaseNetParamCallback
import com.caldalio.entity.main.list.Room
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.main.homepage.contract.HomepageListContract
import com.caldalio.main.homepage.fragment.HomePageLiveFragment
import com.caldalio.main.homepage.model.HomepageListModel
import com.caldalio.main.homepage.presenter.HomepageListPresenter
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.fusi.net.HttpUtils
import com.live.fusi.waitFor
import java.io.File
import java.lang.reflect.Proxy
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The home live list shows the rooms now live, the latest first, through the list's presenter and model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeLiveListTest {
    private lateinit var backend: LocalBackend
    /**
     * Read when the instance is built, before setUp overwrites the property; if it was unset,
     * tearDown writes an empty string rather than null.
     */
    private val setting = System.getProperty(HostManager.HOST_PROPERTY)
    /**
     * Stays null until the view receives the four-argument loadDataComplete; then holds a copy of
     * the rows and the last-page flag.
     */
    private var loaded: Pair<List<Any>, Boolean?>? = null

    @Before
    fun setUp() {
        backend = LocalBackend.start()
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        Basic.init(app)
        AccountInfoUtils.initApplication(app)
        HostManager.getInstance().initHostManager(app)
        // getUid and getToken read the current account on every call, so each signIn changes the
        // credentials of the requests made after it; any other method answers an empty string.
        val params = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BaseNetParamCallback::class.java)) { _, method, _ ->
            when (method.name) {
                "getUid" -> AccountInfoUtils.getCurrentUid()
                "getToken" -> AccountInfoUtils.getCurrentToken()
                else -> ""
            }
        } as BaseNetParamCallback
        // `1L shl 20` is 1,048,576; the directory is `http` under the app's cache dir.
        YzHttpConnection.getInstance().init(app, File(app.cacheDir, "http").path, 1L shl 20, "network error", params)
        // Tokens follow the pattern "t" plus the uid, which signIn repeats, so uid 7 signs in with
        // "t7".
        backend.addUser(7, "t7", "Ann")
        backend.addUser(8, "t8", "Bob")
        backend.addUser(9, "t9", "Viewer")
    }

    @After
    fun tearDown() {
        backend.close()
        AccountInfoUtils.setCurrentAccount(null)
        System.setProperty(HostManager.HOST_PROPERTY, setting ?: "")
    }

    private fun signIn(uid: Long) = AccountInfoUtils.setCurrentAccount(Account().apply { this.uid = "$uid"; token = "t$uid" })

    private fun goLive(uid: Long) {
        signIn(uid)
        // blockingFirst waits for the create-live answer, so the room exists before the next user
        // acts.
        HttpUtils.requestCreateLive("hello from $uid", 0, null, null).observable.blockingFirst()
        // Keeps consecutive goLive calls at least 5 ms apart, so the two rooms are not created
        // within the same millisecond.
        Thread.sleep(5)
    }

    @Test
    fun theListShowsTheLiveRoomsLatestFirst() {
        goLive(7)
        goLive(8)
        signIn(9)
        val presenter = HomepageListPresenter()
        // The model and view must be set before loadData, which reports through the view.
        presenter.setMV(HomepageListModel(), view())
        presenter.loadData(1, true, HomePageLiveFragment.TYPE_LIVE)
        val (rooms, lastPage) = waitFor { loaded }
        // Bob (8) went live after Ann (7), so newest first gives 8 then 7.
        assertEquals(listOf(8, 7), rooms.map { (it as Room).roomId })
        assertEquals("Bob", (rooms[0] as Room).nickname)
        assertEquals(true, lastPage)
    }

    /** The list page: only the delivered page is looked at. */
    private fun view(): HomepageListContract.View {
        val language = InitMutableLiveData(0)
        val clickRefresh = InitMutableLiveData(false)
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomepageListContract.View::class.java)) { _, m, args ->
            @Suppress("UNCHECKED_CAST")
            when {
                m.name == "loadDataComplete" && args.size == 4 -> loaded = (args[0] as List<Any>).toList() to args[3] as Boolean?
                m.name == "getLanguage" -> return@newProxyInstance language
                m.name == "isClickRefresh" || m.name == "getIsClickRefresh" -> return@newProxyInstance clickRefresh
            }
            // A null returned for a primitive boolean method would fail to unbox, so those answer
            // false; every other unhandled call answers null.
            if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        } as HomepageListContract.View
    }
}
