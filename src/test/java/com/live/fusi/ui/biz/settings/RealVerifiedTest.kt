/*
 * Drives real-name verification end to end under Robolectric. setUp starts a local backend with
 * user 9 and a face path, saves and loads that user's account, grants camera and media
 * permissions, registers a back camera, and opens the main activity. submit routes from the home
 * fragment to the first verification fragment, taps its confirm once it is enabled, then taps the
 * second fragment's confirm. The GlThread shadow lets the preview's renderer learn of its surface
 * as soon as it is set. One test checks that the backend records the request and that call
 * settings then report the review as pending. The other seeds an existing entry and checks that
 * the photo step stays on top.
 */
package com.live.fusi.ui.biz.settings

import android.Manifest
import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.opengl.GLSurfaceView
import android.view.View
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.main.homepage.fragment.MainFragment2
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderApp
import com.live.fusi.R
import com.live.fusi.TestHost
import com.live.fusi.find
import com.live.fusi.ui.biz.main.activity.MainActivity
import com.live.fusi.ui.biz.settings.fragment.RealVerifiedFirstFragment
import com.live.fusi.ui.biz.settings.fragment.RealVerifiedSecondFragment
import com.live.fusi.ui.biz.settings.fragment.VChatSettingsFragment
import com.live.fusi.waitFor
import localbackend.LocalBackend
import localbackend.MomentsRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowGLSurfaceView
import org.robolectric.shadows.ShadowToast

/** Real-name verification, from the avatar step to the live photo, submitted to the server and shown under review. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealVerifiedTest.GlThread::class])
class RealVerifiedTest {
    /**
     * Started fresh for each test and closed in tearDown.
     */
    private lateinit var backend: LocalBackend
    /**
     * Built once in setUp. submit and the tests read its top fragment to follow the screens.
     */
    private lateinit var main: MainActivity

    /** The device's GL thread: once the preview's surface is there, it tells the renderer so. */
    @Implements(GLSurfaceView::class)
    class GlThread : ShadowGLSurfaceView() {
        /**
         * Calls onSurfaceCreated immediately when the renderer is set, passing null for both the
         * GL object and the config.
         */
        @Implementation
        protected fun setRenderer(renderer: GLSurfaceView.Renderer) = renderer.onSurfaceCreated(null, null)

        /**
         * Left empty, so setting the render mode changes nothing in the shadow.
         */
        @Implementation
        protected fun setRenderMode(mode: Int) {
        }
    }

    @Before
    fun setUp() {
        TestHost.prepare()
        backend = LocalBackend.start()
        // The same face path is written into the saved account below, so the server's record and
        // the loaded account name the same avatar.
        backend.addUser(9, "t9", "Ann").face = "user/9/face.jpg"
        // Set before initHostManager, so the host manager starts with the backend's address.
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        HostManager.getInstance().initHostManager(app)
        // commit writes synchronously, so the account is on disk before loadAccount reads it back.
        app.getSharedPreferences("account", Context.MODE_PRIVATE).edit()
            .putString("account", """{"uid":"9","token":"t9","syncMeResp":{"user":{"face":"user/9/face.jpg"}}}""").commit()
        AccountInfoUtils.loadAccount()
        // Granted up front so the camera step can open without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // Registers one back-facing camera in the shadow camera's static list. tearDown clears it
        // so it does not carry into the next test.
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo())
        // Robolectric's camera hands over an empty picture; it is taken as an image.
        ShadowBitmapFactory.setAllowInvalidImageData(true)
        main = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()
    }

    @After
    fun tearDown() {
        // The camera list is static, so without this each test would add another camera to it.
        ShadowCamera.clearCameraInfo()
        backend.close()
        // Cleared rather than restored, unlike the privacy settings test.
        System.clearProperty(HostManager.HOST_PROPERTY)
    }

    @Test
    fun bothPhotosAreSubmittedAndTheServerReviewsThem() {
        submit()
        // Returns once the backend's verification map holds an entry for user 9, that is, once the
        // submission has been stored.
        waitFor { MomentsRoutes.of(backend).verification[9L] }
        // The home list's call settings read the review; a tap there asks to wait instead of verifying again.
        val home = waitFor { main.topFragment as? MainFragment2 }
        // runCatching turns any exception from find, such as while the view is still being built,
        // into null, so waitFor retries until the call settings entry appears.
        waitFor { runCatching { find(home.requireView(), main.getString(R.string.home_1v1_settings)) }.getOrNull() }.performClick()
        val settings = waitFor { main.topFragment as? VChatSettingsFragment }
        waitFor { runCatching { find(settings.requireView(), main.getString(R.string.ren_zheng_in)) }.getOrNull() }.performClick()
        // Only the latest toast is checked, and takeIf yields null until its text is exactly the
        // please-wait message.
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == main.getString(R.string.verifying_plz_wait) } }
        // The tap must not open another screen; the call settings fragment stays on top.
        assertEquals(settings, main.topFragment)
    }

    @Test
    fun aSecondRequestIsRefusedAndThePhotoStepStays() {
        // Seeds an entry for user 9 before submitting, so the request finds one already there.
        MomentsRoutes.of(backend).verification[9L] = 1
        val second = submit()
        val path = HttpUrls.findUrl(HttpUrls.URL_REQUEST_VERIFIED)
        // The backend's request log is read while holding its lock, and the wait ends once the
        // verification URL's path appears in it.
        waitFor { synchronized(backend.requests) { path.takeIf { it in backend.requests } } }
        // Waits until the second step's confirm button is enabled, leaving the user on the photo
        // step.
        waitFor { second.view?.findViewById<View>(R.id.confirm_to_next)?.takeIf { it.isEnabled } }
        // The refusal must not move the user on: the second step is still the top fragment.
        assertEquals(second, main.topFragment)
    }

    /** From the main screen: the avatar step, then the live photo taken and sent. */
    private fun submit(): RealVerifiedSecondFragment {
        // Opens the first step from the home fragment, which is waited for because the main
        // activity shows it only after setup.
        YzRouter.get(IProviderApp::class.java)!!.startRealVerifiedFirstFragment(waitFor { main.topFragment as? MainFragment2 }, "", 0)
        val first = waitFor { (main.topFragment as? RealVerifiedFirstFragment)?.view }
        // The first step's confirm is clicked only once it reports enabled.
        waitFor { first.findViewById<View>(R.id.confirm_to_next).takeIf { it.isEnabled } }.performClick()
        val second = waitFor { main.topFragment as? RealVerifiedSecondFragment }
        // The second step's confirm is clicked as soon as its view exists, and submit returns that
        // fragment for the caller's checks.
        waitFor { second.view }.findViewById<View>(R.id.confirm_to_next).performClick()
        return second
    }
}
