/*
 * Checks the moments square list against a local backend: Ann (7) posts two moments, then the
 * viewer (9) drives the list's presenter, whose refresh controller fills a real adapter. setUp
 * matches the home list test, with the host property, the app singletons and the HTTP connection
 * whose uid and token come from the current account, and also sets the common handler on the main
 * looper. post sends a moment whose content carries only a title, and returns the topic id from
 * the answer. The test waits until the adapter holds a leading spacer item and both moments,
 * newest first, and checks their background colours.
 */
package com.caldalio.main.moments

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.caldalio.Basic
import com.caldalio.ObfuseTableBase64
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.Account
import com.caldalio.entity.http.BaseNetParamCallback
import com.caldalio.entity.main.RespDynamicBean
import com.caldalio.entity.moments.PostDynamicsBean
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.main.R
import com.caldalio.main.dynamic.adaper.DynamicItemAdapter
import com.caldalio.main.dynamic.contract.DynamicItemListContract
import com.caldalio.main.dynamic.model.DynamicItemModel
import com.caldalio.post.MomentsTest
import com.caldalio.utils.JsonUtils
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.live.common.base.BaseApplication
import com.live.common.ui.widget.CommonEmptyView
import com.live.fusi.waitFor
import java.io.File
import java.lang.reflect.Proxy
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The moments square lists the moments that stand, the latest first, below its top spacer, the text
 * moments coloured in turn: through the list's presenter, its refresh controller and its model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MomentsSquareTest {
    private lateinit var backend: LocalBackend
    /**
     * Read before setUp overwrites it; tearDown writes it back, or an empty string if it was
     * unset.
     */
    private val setting = System.getProperty(HostManager.HOST_PROPERTY)

    @Before
    fun setUp() {
        backend = LocalBackend.start()
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        Basic.init(app)
        AccountInfoUtils.initApplication(app)
        HostManager.getInstance().initHostManager(app)
        // getUid and getToken read the current account on each call, so posts made after signIn(7)
        // carry Ann's uid and token.
        val params = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BaseNetParamCallback::class.java)) { _, method, _ ->
            when (method.name) {
                "getUid" -> AccountInfoUtils.getCurrentUid()
                "getToken" -> AccountInfoUtils.getCurrentToken()
                else -> ""
            }
        } as BaseNetParamCallback
        YzHttpConnection.getInstance().init(app, File(app.cacheDir, "http").path, 1L shl 20, "network error", params)
        // Gives the app's shared handler the main looper, the one the test runner drives.
        BaseApplication.commonHandler = Handler(Looper.getMainLooper())
        backend.addUser(7, "t7", "Ann")
        backend.addUser(9, "t9", "Viewer")
    }

    @After
    fun tearDown() {
        backend.close()
        AccountInfoUtils.setCurrentAccount(null)
        System.setProperty(HostManager.HOST_PROPERTY, setting ?: "")
    }

    private fun signIn(uid: Long) = AccountInfoUtils.setCurrentAccount(Account().apply { this.uid = "$uid"; token = "t$uid" })

    private fun post(title: String): String {
        // The basic parameters for the post-dynamics URL; type 1 and price 0 are added on the next
        // line.
        val params = NetParamHelper.getInstance().getBasicNetParam(0, HttpUrls.URL_POST_DYNAMICS)
        params.add("type", 1).add("price", 0)
        // The content is the JSON of a PostDynamicsBean that holds only the title, passed through
        // ObfuseTableBase64.encode.
        params.add("content", ObfuseTableBase64.encode(JsonUtils.formatToJson(PostDynamicsBean().apply { this.title = title })))
        // blockingFirst waits for the answer, so the topic ids come back in posting order.
        return YzNetUtils.submitRequest(params, MomentsTest.Posted::class.java).observable.blockingFirst().topicId
    }

    @Test
    fun theSquareListsTheMomentsLatestFirst() {
        signIn(7)
        val first = post("first")
        val second = post("second")
        signIn(9)
        val app = RuntimeEnvironment.getApplication()
        val presenter = DynamicItemPresenter()
        // onCreate runs with two nulls before setMV; the model and view are only set afterwards.
        presenter.onCreate(null, null)
        presenter.setMV(DynamicItemModel(), view(app))
        // The adapter gets the presenter's view, which is the proxy from view(app).
        val adapter = DynamicItemAdapter(presenter.view, app)
        val refresh = TwinklingRefreshLayout(app)
        // Puts the refresh layout inside a parent before the controller is handed it.
        FrameLayout(app).addView(refresh)
        presenter.initRefreshController(adapter, refresh, CommonEmptyView(app))
        // At least three entries means the spacer plus both moments have arrived.
        val items = waitFor { adapter.getmData().takeIf { it.size >= 3 } }.map { it as RespDynamicBean }
        // The first entry is the top spacer, not a moment.
        assertTrue(items[0].emptyItem)
        // The second moment was posted last, so it comes first.
        assertEquals(listOf(second, first), items.drop(1).map { it.topicId })
        // Text moments take colours in turn: the newest is blue and the next black.
        assertEquals(listOf(R.color.moment_rich_bg_blue, R.color.moment_rich_bg_black), items.drop(1).map { it.dynamicBgColor })
    }

    /** The list page, which only has to be there. */
    private fun view(app: Application): DynamicItemListContract.View =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DynamicItemListContract.View::class.java)) { _, m, _ ->
            when {
                // The adapter and presenter may ask the view for a context; it is the test
                // application.
                m.name == "getContext" -> app
                // Primitive return types cannot take null, so booleans answer false and ints 0.
                m.returnType == Boolean::class.javaPrimitiveType -> false
                m.returnType == Int::class.javaPrimitiveType -> 0
                else -> null
            }
        } as DynamicItemListContract.View
}
