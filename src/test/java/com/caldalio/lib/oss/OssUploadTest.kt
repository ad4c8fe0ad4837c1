/*
 * Runs OssUploadHelper's upload against a local backend for two failing cases. The helper reports
 * through OssUploadCallback; upload collects the calls into a Result and waits until success or
 * failure ends the upload. The token field is read by the inner Params on each request, so
 * changing it between uploads changes the credentials the backend sees. The host property is saved
 * when the instance is built and put back in tearDown.
 */
package com.caldalio.lib.oss

import android.app.Application
import com.caldalio.Basic
import com.caldalio.entity.http.BaseNetParamCallback
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.hostmanager.HostManager
import com.live.fusi.waitFor
import java.io.File
import localbackend.LocalBackend
import localbackend.ZoneRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An upload to the backend's storage fails on a refused grant or a missing file (the profile edit's failure branch; its upload runs in ZoneFromMainTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OssUploadTest {
    private lateinit var backend: LocalBackend
    private val setting = System.getProperty(HostManager.HOST_PROPERTY)
    /**
     * Mutable so a test can send a token the backend does not know; "t7" matches user 7 added in
     * setUp.
     */
    private var token = "t7"

    @Before
    fun setUp() {
        backend = LocalBackend.start()
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        Basic.init(app)
        HostManager.getInstance().initHostManager(app)
        YzHttpConnection.getInstance().init(app, File(app.cacheDir, "http").path, 1L shl 20, "network error", Params())
        backend.addUser(7, "t7", "Ann")
    }

    @After
    fun tearDown() {
        backend.close()
        System.setProperty(HostManager.HOST_PROPERTY, setting ?: "")
    }

    @Test
    fun aRefusedGrantOrAMissingFileFailsTheUpload() {
        token = "wrong"
        // A real one-byte file, so this failure can only come from the refused grant and not from
        // a missing file.
        val refused = upload(arrayOf(File(RuntimeEnvironment.getApplication().cacheDir, "a.jpg").apply { writeBytes(byteArrayOf(1)) }.path))
        assertEquals("not signed in", refused.error)
        // The grant fails before any file is tried, so onError never names one.
        assertNull(refused.failedFile)

        token = "t7"
        // With a valid token the grant passes and the missing file is what fails.
        val missing = upload(arrayOf("/no/such/file.jpg"))
        assertEquals("/no/such/file.jpg", missing.failedFile)
        // Nothing reached the backend's storage.
        assertTrue(ZoneRoutes.of(backend).files.isEmpty())
    }

    private class Result {
        var error: String? = null
        var failedFile: String? = null
        /**
         * Set by success and by failure but not by onError, so the wait ends only when the whole
         * upload has finished.
         */
        var done = false
    }

    private fun upload(paths: Array<String>): Result {
        val result = Result()
        OssUploadHelper().uploadFile(RuntimeEnvironment.getApplication(), "7", paths, object : OssUploadCallback {
            override fun onUploadSuccess(urls: Array<String>?) { result.done = true }
            override fun onError(filePath: String?, exception: Exception?) { result.failedFile = filePath }
            override fun onUploadFailed(errorMsg: String?) { result.error = errorMsg; result.done = true }
        })
        waitFor { result.done.takeIf { it } }
        return result
    }

    /**
     * inner, unlike the Params of the other tests, so getToken can read the test's current token.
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
        override fun getUid() = "7"
        override fun getToken() = this@OssUploadTest.token
        override fun currentLanguage() = "en"
        override fun getCurrentLarea() = ""
        override fun getOsVersion() = "15"
    }
}
