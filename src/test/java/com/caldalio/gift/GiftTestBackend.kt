/*
 * Starts a LocalBackend and points the app's HTTP stack at it for one test; close shuts it down
 * and clears the host setting. Tests add users with diamonds through user and make one the current
 * account through signIn. Params reads that account on every request, so switching signIn switches
 * who the backend sees. Gift data is seeded through the gifts routes.
 */
package com.caldalio.gift

import android.app.Application
import com.caldalio.Basic
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.Account
import com.caldalio.entity.http.BaseNetParamCallback
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.hostmanager.HostManager
import com.live.common.base.BaseApplication
import java.io.File
import localbackend.GiftRoutes
import localbackend.LocalBackend

/** The stand-in backend for the gift tests, with the app's network layer pointed at it. */
class GiftTestBackend(app: Application) : AutoCloseable {
    val backend: LocalBackend = LocalBackend.start()
    val gifts: GiftRoutes = GiftRoutes.of(backend)

    init {
        // Set before the host manager and HTTP connection are initialised below, so they start
        // from the backend's URL.
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        Basic.init(app)
        BaseApplication.setContext(app)
        AccountInfoUtils.initApplication(app)
        HostManager.getInstance().initHostManager(app)
        YzHttpConnection.getInstance().init(app, File(app.cacheDir, "http").path, 1L shl 20, "network error", Params())
    }

    /** A user of the backend with the diamonds given. */
    fun user(uid: Long, diamonds: Long): LocalBackend.User =
        backend.addUser(uid, "t$uid", "u$uid").also { it.diamond = diamonds }

    /** Makes the user the app's account. */
    fun signIn(uid: Long) = AccountInfoUtils.setCurrentAccount(Account().apply { setUid("$uid"); setToken("t$uid") })

    override fun close() {
        backend.close()
        // The host property is JVM-wide, so clearing it keeps the next test from reaching this
        // closed backend.
        System.clearProperty(HostManager.HOST_PROPERTY)
    }

    private class Params : BaseNetParamCallback {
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
         * Read on each call, so a later signIn changes the uid and token sent with the requests
         * that follow.
         */
        override fun getUid() = AccountInfoUtils.getCurrentUid()
        override fun getToken() = AccountInfoUtils.getCurrentToken()
        override fun currentLanguage() = "en"
        override fun getCurrentLarea() = ""
        override fun getOsVersion() = "15"
    }
}
