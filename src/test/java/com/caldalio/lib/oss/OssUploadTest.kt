package com.caldalio.lib.oss

import android.app.Application
import android.os.Looper
import com.caldalio.Basic
import com.caldalio.entity.http.BaseNetParamCallback
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.hostmanager.HostManager
import java.io.File
import localbackend.LocalBackend
import localbackend.ZoneRoutes
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Profile pictures and media go to the backend's storage under the user's own folder (J43). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OssUploadTest {
    private lateinit var backend: LocalBackend
    private val setting = System.getProperty(HostManager.HOST_PROPERTY)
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
    fun filesAreStoredInTheUsersFolderAndReportedInOrder() {
        val app = RuntimeEnvironment.getApplication()
        val face = File(app.cacheDir, "face.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val wall = File(app.cacheDir, "wall.jpg").apply { writeBytes(byteArrayOf(4, 5)) }
        val result = upload(arrayOf(face.path, wall.path))
        assertArrayEquals(arrayOf("user/7/face.jpg", "user/7/wall.jpg"), result.urls)
        assertEquals(mapOf(face.path to "user/7/face.jpg", wall.path to "user/7/wall.jpg"), result.map)
        assertArrayEquals(byteArrayOf(4, 5), ZoneRoutes.of(backend).files["user/7/wall.jpg"])
    }

    @Test
    fun aRefusedGrantOrAMissingFileFailsTheUpload() {
        token = "wrong"
        val refused = upload(arrayOf(File(RuntimeEnvironment.getApplication().cacheDir, "a.jpg").apply { writeBytes(byteArrayOf(1)) }.path))
        assertEquals("not signed in", refused.error)
        assertNull(refused.failedFile)

        token = "t7"
        val missing = upload(arrayOf("/no/such/file.jpg"))
        assertEquals("/no/such/file.jpg", missing.failedFile)
        assertTrue(ZoneRoutes.of(backend).files.isEmpty())
    }

    private class Result {
        var urls: Array<String>? = null
        var map: Map<String, String>? = null
        var error: String? = null
        var failedFile: String? = null
        var done = false
    }

    private fun upload(paths: Array<String>): Result {
        val result = Result()
        OssUploadHelper().uploadFile(RuntimeEnvironment.getApplication(), "7", paths, object : OssUploadCallback {
            override fun onAllComplete(fileMap: HashMap<String, String>) { result.map = fileMap }
            override fun onUploadSuccess(urls: Array<String>?) { result.urls = urls; result.done = true }
            override fun onError(filePath: String?, exception: Exception?) { result.failedFile = filePath }
            override fun onUploadFailed(errorMsg: String?) { result.error = errorMsg; result.done = true }
        })
        val until = System.currentTimeMillis() + 5000
        while (!result.done && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(result.done)
        return result
    }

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
