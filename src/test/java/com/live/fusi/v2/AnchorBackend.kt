/*
 * Starts a local backend and points the host manager and HTTP connection at it for anchor tests.
 * The connection gets Params as its parameter callback. Params reads uid whenever its getters are
 * called, and its token is always "t" followed by uid, matching users added as addUser(n, "tn",
 * ...). A test calls start first and then signIn with a user it added to the returned backend.
 */
package com.live.fusi.v2

import com.caldalio.Basic
import com.caldalio.entity.http.BaseNetParamCallback
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.hostmanager.HostManager
import java.io.File
import localbackend.LocalBackend
import org.robolectric.RuntimeEnvironment

/** The stand-in backend for the anchor tests, and the request parameters of the signed-in user. */
object AnchorBackend {
    /**
     * Holds "1" until signIn replaces it.
     */
    var uid = "1"

    fun start(): LocalBackend {
        val backend = LocalBackend.start()
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        Basic.init(app)
        HostManager.getInstance().initHostManager(app)
        // Params' getters read uid when called, so a signIn after this call changes the uid and
        // token they return.
        YzHttpConnection.getInstance().init(app, File(app.cacheDir, "http").path, 1L shl 20, "network error", Params)
        return backend
    }

    /** Signs in as the user (the uid and token of the following requests). */
    fun signIn(user: LocalBackend.User) {
        // Only the uid is stored, because getToken derives the token from it.
        uid = user.uid.toString()
    }

    private object Params : BaseNetParamCallback {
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
         * The uid and token are the only two getters here that are not fixed values.
         */
        override fun getUid(): String = AnchorBackend.uid
        override fun getToken(): String = "t${AnchorBackend.uid}"
        override fun currentLanguage() = "en"
        override fun getCurrentLarea() = ""
        override fun getOsVersion() = "15"
    }
}
