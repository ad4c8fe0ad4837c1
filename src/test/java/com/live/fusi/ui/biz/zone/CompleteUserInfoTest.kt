package com.live.fusi.ui.biz.zone

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.http.connection.hostmanager.HostManager
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderApp
import com.live.fusi.R
import com.live.fusi.helper.SyncInfoUtils
import com.live.fusi.ui.biz.login.fragment.AfterRegisterFragment
import com.live.fusi.ui.biz.main.activity.MainActivity
import com.live.fusi.ui.biz.splash.activity.SplashActivity
import com.live.fusi.ui.biz.zone.fragment.CompleteUserInfoFragment
import com.live.fusi.waitFor
import java.io.File
import kotlinx.coroutines.launch
import localbackend.LocalBackend
import localbackend.ZoneRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.live.fusi.TestHost
import org.robolectric.shadows.ShadowDialog

/** After registering, the user completes the profile step by step; the server stores what was set, and the app goes on signed in. */
@RunWith(RobolectricTestRunner::class)
class CompleteUserInfoTest {
    private lateinit var backend: LocalBackend
    private lateinit var main: MainActivity
    private lateinit var screen: CompleteUserInfoFragment

    @Before
    fun setUp() {
        TestHost.prepare()
        backend = LocalBackend.start()
        backend.addUser(1001, "t1", "Ann")
        // The avatar and the weight are set already; the birthday, the height and the sign are missing.
        ZoneRoutes.of(backend).profiles.getOrPut(1001L) { ZoneRoutes.Profile() }.fields.putAll(mapOf("face" to "a.png", "weight" to "60"))
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        HostManager.getInstance().initHostManager(RuntimeEnvironment.getApplication())
        // The account saved as a registration saves it, and the server's "me" synced as the registration then syncs it.
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
            .putString("account", "{\"uid\":\"1001\",\"token\":\"t1\"}").commit()
        AccountInfoUtils.loadAccount()
        SyncInfoUtils.syncMyInfo().observable.blockingFirst()
        main = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()
        // The screen after registering leads on to the steps.
        YzRouter.get(IProviderApp::class.java)!!.goAfterRegisterFragment(main)
        find(waitFor { (main.topFragment as? AfterRegisterFragment)?.view }, main.getString(R.string.invite_code_next)).performClick()
        screen = waitFor { main.topFragment as? CompleteUserInfoFragment }
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty(HostManager.HOST_PROPERTY)
    }

    @Test
    fun theStepsAreStoredByTheServer() {
        val next = find(waitFor { screen.view }, main.getString(R.string.complete_user_info_next))
        next.performClick()
        waitFor { screen.currentStep.value?.takeIf { it == 2 } }

        find(screen.view!!, main.getString(R.string.zone_birthday)).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.tv_save).performClick()
        waitFor { screen.params["birth"] }
        find(screen.view!!, main.getString(R.string.zone_height)).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.tv_confirm) != null } }
            .findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { screen.params["height"] }
        next.performClick()
        waitFor { screen.currentStep.value?.takeIf { it == 3 } }
        val profile = ZoneRoutes.of(backend).profiles[1001L]!!.fields
        for (field in listOf("birth", "height")) {
            assertTrue(!profile[field].isNullOrEmpty())
        }
        assertEquals(profile["birth"], AccountInfoUtils.getCurrentUser().birth)
        assertEquals(profile["height"], AccountInfoUtils.getCurrentUser().height)

        // The sign's page, on top of the steps' stack, holds its title and the sign.
        val page = screen.view!!.findViewById<ViewGroup>(R.id.view_container).let { it.getChildAt(it.childCount - 1) as ViewGroup }
        (page.getChildAt(1) as EditText).setText("Hello there")
        next.performClick()
        waitFor { screen.currentStep.value?.takeIf { it == 4 } }
        assertEquals("Hello there", profile["sign"])

        // The location is shown (the app's default): Next ends the steps, and the app starts anew, signed in.
        next.performClick()
        assertEquals(SplashActivity::class.java.name, waitFor { shadowOf(main).nextStartedActivity }.component?.className)
    }

    /** "Take a photo" hands the camera a file of the app's, shared through its FileProvider. */
    @Test
    fun takingAPhotoHandsTheCameraAFileOfTheApp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        find(waitFor { screen.view }, main.getString(R.string.complete_user_info_avatar)).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.tv_select_from_camera).performClick()
        val camera = waitFor { shadowOf(main).nextStartedActivityForResult }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val photo = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.live.fusi.fileprovider", photo.authority)
    }

    /** The voice page's save uploads the take and sets it, with its length, as the user's voice sign. */
    @Test
    fun aSavedVoiceSignIsSetOnTheServer() {
        val take = File(RuntimeEnvironment.getApplication().cacheDir, "sign.amr").apply { writeBytes("#!AMR\n".toByteArray()) }
        var saved: Boolean? = null
        screen.lifecycleScope.launch { saved = screen.zoneVoiceManager.setVoiceSign(take.path, 5, screen) }
        assertTrue(waitFor { saved })
        val profile = ZoneRoutes.of(backend).profiles[1001L]!!.fields
        assertTrue(!profile["voiceUrl"].isNullOrEmpty())
        assertEquals("5", profile["voiceDuration"])
    }

    private fun find(view: View, text: String): View {
        if (view is TextView && (view.text.toString() == text || view.hint?.toString() == text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) runCatching { return find(view.getChildAt(i), text) }
        throw NoSuchElementException(text)
    }
}
