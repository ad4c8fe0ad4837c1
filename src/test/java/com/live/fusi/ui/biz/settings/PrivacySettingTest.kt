/*
 * Runs the privacy settings presenter against a local backend under Robolectric, with a dynamic
 * proxy as its view that records callbacks into the shown and located fields. setUp starts the
 * backend, points the host property at it, then initialises Basic, HostManager and the HTTP
 * connection, and registers user 1 with token t1, the uid and token that Params reports. Each test
 * drives the presenter, polls with waitFor until a field becomes non-null, and compares it with
 * what the backend or the preferences hold. shown must be reset to null between steps, so that
 * each wait sees the new answer. tearDown closes the backend and restores the earlier host
 * property.
 */
package com.live.fusi.ui.biz.settings

import android.app.Application
import com.caldalio.Basic
import com.caldalio.center.data.SettingManager
import com.caldalio.entity.http.BaseNetParamCallback
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.hostmanager.HostManager
import com.live.fusi.ui.biz.settings.contract.PrivacySettingContract
import com.live.fusi.ui.biz.settings.model.PrivacySettingModel
import com.live.fusi.ui.biz.settings.presenter.PrivacySettingPresenter
import com.live.fusi.waitFor
import java.io.File
import java.lang.reflect.Proxy
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** The privacy settings (account security's privacy row) hide me online on the backend and read it back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacySettingTest {
    private lateinit var backend: LocalBackend
    /**
     * Read when the test instance is built, before setUp overwrites it, so tearDown can put it
     * back. If it was unset, tearDown writes an empty string rather than clearing it.
     */
    private val setting = System.getProperty(HostManager.HOST_PROPERTY)
    /**
     * Last value passed to the view's showHideSetState. Null means no answer yet, and that is what
     * waitFor keeps polling on.
     */
    private var shown: Boolean? = null
    /**
     * Becomes true once setLocationStateSuccess reaches the view. It is never set back to null.
     */
    private var located: Boolean? = null

    @Before
    fun setUp() {
        backend = LocalBackend.start()
        // Set before initHostManager runs, so the host manager is initialised with the backend's
        // address already in place.
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        Basic.init(app)
        HostManager.getInstance().initHostManager(app)
        // The HTTP cache goes under the app's cache directory, with 1L shl 20 (1,048,576) passed
        // beside its path.
        YzHttpConnection.getInstance().init(app, File(app.cacheDir, "http").path, 1L shl 20, "network error", Params())
        // Uid 1 and token t1 are the values Params returns, so the presenter's requests act on
        // this user.
        backend.addUser(1, "t1", "Ann")
    }

    @After
    fun tearDown() {
        backend.close()
        System.setProperty(HostManager.HOST_PROPERTY, setting ?: "")
    }

    @Test
    fun hideOnlineIsStoredAndReadBack() {
        val presenter = PrivacySettingPresenter()
        presenter.setMV(PrivacySettingModel(), view())
        presenter.setUserHide(true)
        awaitShown()
        // Pairs the view's answer with the stored value so that one assertion checks both: true on
        // screen and 2 for hideStatus on the backend.
        assertEquals(true to 2, shown to backend.users[1L]!!.settings["hideStatus"])

        // Without this reset, awaitShown would return the earlier true at once instead of waiting
        // for syncConfigStatus's own answer.
        shown = null
        // Reads the setting back from the server. The backend still holds 2, so true must come
        // back.
        presenter.syncConfigStatus()
        awaitShown()
        assertEquals(true, shown)

        shown = null
        presenter.setUserHide(false)
        awaitShown()
        // Turning it off stores 1, so the backend records the two states as 2 (hidden) and 1
        // (shown).
        assertEquals(false to 1, shown to backend.users[1L]!!.settings["hideStatus"])
    }

    /** The location switch turned off stays off when the app starts again and another setting is changed. */
    @Test
    fun locationTurnedOffStaysOffAfterARestart() {
        val app = RuntimeEnvironment.getApplication()
        // The one instance may still hold an earlier test's preferences.
        ReflectionHelpers.setField(SettingManager.getInstance(), "sharedPreferences", null)
        // The editor is cleared along with the preferences, so initConfig builds both afresh
        // against this test's application.
        ReflectionHelpers.setField(SettingManager.getInstance(), "editor", null)
        SettingManager.getInstance().initConfig(app)
        val presenter = PrivacySettingPresenter()
        presenter.setMV(PrivacySettingModel(), view())
        presenter.setLocationState(SettingManager.LOCATION_CLOSE)
        // Returns once the view has been told of success, after the off state has been handed to
        // SettingManager.
        waitFor { located }

        // A new start reads the settings afresh.
        val restart = { ReflectionHelpers.callConstructor(SettingManager::class.java).apply { initConfig(app) } }
        // Each call to restart builds a separate SettingManager through its constructor. Changing
        // the hide setting on one must not write the location back to on.
        restart().setHideUser(true)
        // A second fresh instance reads only what the first one left in the preferences.
        assertFalse(restart().locationState)
        // Turns the location back on through the shared instance before the test ends.
        SettingManager.getInstance().setLocationState(true)
    }

    /**
     * Blocks until showHideSetState has delivered a value and returns that value.
     */
    private fun awaitShown() = waitFor { shown }

    /** The screen: only showHideSetState and setLocationStateSuccess are looked at. */
    private fun view(): PrivacySettingContract.View = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PrivacySettingContract.View::class.java)) { _, m, args ->
        if (m.name == "showHideSetState") shown = args[0] as Boolean
        if (m.name == "setLocationStateSuccess") located = true
        // A proxy that returns null for a method with a primitive boolean result throws
        // NullPointerException, so such methods get false. Every other call gets null.
        if (m.returnType == Boolean::class.javaPrimitiveType) false else null
    } as PrivacySettingContract.View

    /**
     * Fixed request parameters for the HTTP connection. The uid and token must match the user
     * added in setUp.
     */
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
        /**
         * Must equal the uid passed to backend.addUser in setUp.
         */
        override fun getUid(): String = "1"
        override fun getToken(): String = "t1"
        override fun currentLanguage() = "en"
        override fun getCurrentLarea() = ""
        override fun getOsVersion() = "15"
    }
}
