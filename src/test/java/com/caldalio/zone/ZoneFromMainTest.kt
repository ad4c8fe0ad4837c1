/*
 * Drives the main activity's zone screens under Robolectric against a local backend with three
 * users. ZoneRoutes keeps the server side of the zone requests: profiles, follows, blocks,
 * reports, bags, media and uploaded files. setUp signs in user 1001 through a stored account that
 * already carries a sync answer. It also empties the app's blacklist table and starts the main
 * activity, from which most tests navigate through the router providers. Assertions usually check
 * both the server state in zones or backend and the text a screen shows, found through the
 * openZone, openEdit and more helpers. tearDown waits for the request count to settle before
 * closing the backend.
 */
package com.caldalio.zone

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaRecorder
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.common.AlbumMediaEntity
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.lib.ui.dialog.ListPopDialog
import com.caldalio.zone.dialog.ZoneMediaSelectDialog
import com.caldalio.zone.dialog.ZoneVoiceOrVideoChatDialog
import com.caldalio.zone.fragment.EditInfoFragment
import com.caldalio.zone.fragment.ZoneFragment
import com.caldalio.zone.fragment.ZoneVoiceRecordFragment
import com.live.common.base.BaseView
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderZone
import com.live.fusi.R
import com.live.fusi.TestHost
import com.live.fusi.db.DbHelper
import com.live.fusi.find
import com.live.fusi.ui.biz.main.activity.MainActivity
import com.live.fusi.ui.biz.photo.activity.CropActivity
import com.live.fusi.ui.biz.zone.fragment.ReportFragment
import com.live.fusi.ui.biz.zone.fragment.ZoneFenSiListFragment
import com.live.fusi.waitFor
import com.taltarex.bag.ModifyNickNameDialog
import localbackend.LocalBackend
import localbackend.ZoneRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** Zones from the main screen: Ann (1001) visits Bo's (1002) zone, and her own, where she edits her profile. */
@RunWith(RobolectricTestRunner::class)
class ZoneFromMainTest {
    private lateinit var backend: LocalBackend
    private lateinit var zones: ZoneRoutes
    /**
     * Rebuilt in each setUp; the helpers read its topFragment to find the screen currently shown.
     */
    private lateinit var main: MainActivity

    /** The device's microphone: a take is a file, which the device's player reads as lasting as long as the take. */
    @Implements(MediaRecorder::class)
    class Microphone : ShadowMediaRecorder() {
        /**
         * Clock reading in milliseconds at start; stop subtracts it to get the take's length.
         */
        private var started = 0L

        @Implementation
        override fun start() {
            super.start()
            // elapsedRealtime follows Robolectric's clock, which idleFor advances, so a hold of
            // five idle seconds measures as 5000 ms.
            started = SystemClock.elapsedRealtime()
        }

        @Implementation
        override fun stop() {
            super.stop()
            // Writes a short header, so the take's file exists and is non-empty when the app reads
            // or uploads it.
            File(outputPath).writeBytes("#!AMR\n".toByteArray())
            // Registers the file with ShadowMediaPlayer as lasting the measured time: a start at
            // 1000 ms and a stop at 6000 ms give 5000, which the voice-sign test expects to reach
            // the server as "5".
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(outputPath), ShadowMediaPlayer.MediaInfo((SystemClock.elapsedRealtime() - started).toInt(), 0))
        }
    }

    @Before
    fun setUp() {
        TestHost.prepare()
        backend = LocalBackend.start()
        backend.addUser(1001, "t1", "Ann")
        backend.addUser(1002, "t2", "Bo")
        backend.addUser(1003, "t3", "Cy")
        zones = ZoneRoutes.of(backend)
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        HostManager.getInstance().initHostManager(app)
        // The stored account already holds a sync answer with nickname Ann and sign Hello, so
        // screens that read the current user see her profile from the start.
        app.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("account",
            """{"uid":"1001","token":"t1","syncMeResp":{"user":{"uid":"1001","nickname":"Ann","sign":"Hello"},"remindToData":{}}}""").commit()
        AccountInfoUtils.loadAccount()
        // Clears blocks that an earlier test left in the app's database; the block test checks
        // this local list, which would otherwise start filled.
        DbHelper.getInstance(app).writableDatabase.delete(DbHelper.TABLE_BLACKLIST, null, null)
        main = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()
    }

    @After
    fun tearDown() {
        // Requests still under way end in this test, not in the next one, whose app their answers would meet.
        var seen = -1
        // seen holds the previous poll's count, and the lambda yields non-null only when two polls
        // in a row see the same count, such as 7 then 7. The first poll never matches, because
        // seen starts at -1.
        waitFor { backend.requests.size.takeIf { it == seen }.also { seen = backend.requests.size } }
        backend.close()
        System.clearProperty(HostManager.HOST_PROPERTY)
    }

    @Test
    fun aZoneShowsTheServersProfileAndAFollowIsStored() {
        // computeIfAbsent creates Bo's profile entry when there is none yet, so the sign is in
        // place before the screen asks for it.
        zones.profiles.computeIfAbsent(1002L) { ZoneRoutes.Profile() }.fields["sign"] = "Bo's page"
        // Follows are stored as "follower:followed" strings; Cy already follows Bo, so the fans
        // count starts at 1.
        zones.follows.add("1003:1002")
        backend.users[1002L]!!.settings.putAll(mapOf("callPrice" to 30, "voicePrice" to 20))
        // Opened from a home list's call card (where 2), the zone shows its call sheet with Bo's prices.
        val zone = openZone("1002", 2)
        assertEquals("Bo", text(zone, R.id.tv_center_nick_name))
        assertEquals("Bo's page", text(zone, R.id.tv_desc))
        assertEquals("1", text(zone, R.id.tv_fans_num))
        assertEquals(View.VISIBLE, zone.requireView().findViewById<View>(R.id.zone_tran_view).visibility)
        val perMinute = main.getString(R.string.per_minutes)
        // The video price is waited for, because openZone only waited for the nick name; once it
        // shows, the voice price is read directly.
        waitFor { text(zone, R.id.tran_video_price)?.takeIf { it == "30$perMinute" } }
        assertEquals("20$perMinute", text(zone, R.id.tran_voice_price))

        // Following stores the pair 1001:1002 on the server and raises the shown count from 1 to
        // 2.
        zone.requireView().findViewById<View>(R.id.bottom_follow).performClick()
        waitFor { text(zone, R.id.tv_fans_num)?.takeIf { it == "2" } }
        assertTrue(zones.follows.contains("1001:1002"))

        // The fans list comes from the server too; a fan's row opens that fan's zone.
        zone.requireView().findViewById<View>(R.id.constrain_fans).performClick()
        val fans = waitFor { (main.topFragment as? ZoneFenSiListFragment)?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        // Rows exist as views only after layout, so the list is laid out again on every poll until
        // a row containing Cy's name appears; that row is clicked.
        waitFor { laidOut(fans).let { list -> (0 until list.childCount).map(list::getChildAt).firstOrNull { findOrNull(it, "Cy") != null } } }.performClick()
        // The fan's zone is a new ZoneFragment, told apart from Bo's by identity.
        val fanZone = waitFor { (main.topFragment as? ZoneFragment)?.takeIf { it !== zone } }
        waitFor { text(fanZone, R.id.tv_center_nick_name)?.takeIf { it == "Cy" } }
    }

    @Test
    fun aProfileFieldEditedFromMyZoneIsStoredAndShown() {
        val edit = openEdit()
        edit.requireView().findViewById<EditText>(R.id.et_zone_sign).setText("Sunny days")
        // Waits until the title bar's right button is enabled after the text change, then clicks
        // it.
        waitFor { edit.requireView().findViewById<View>(R.id.title_bar_right).takeIf { it.isEnabled } }.performClick()

        // The server's stored field is checked first, then the zone screen that the edit page
        // returns to.
        waitFor { zones.profiles[1001L]?.fields?.get("sign")?.takeIf { it == "Sunny days" } }
        val zone = waitFor { main.topFragment as? ZoneFragment }
        waitFor { text(zone, R.id.tv_desc)?.takeIf { it == "Sunny days" } }
    }

    @Test
    fun anAddressKeptOnTheServerIsShownOnTheEditPage() {
        // The sync answer carries no voice sign, so the address is read on the voice-status path.
        zones.profiles.computeIfAbsent(1001L) { ZoneRoutes.Profile() }.fields["addr"] = "Taipei"
        val edit = openEdit()
        waitFor { text(edit, R.id.tv_zone_edit_area_content)?.takeIf { it == "Taipei" } }
    }

    @Test
    fun aTakenNicknameIsRefusedAndAFreeOneStored() {
        val edit = openEdit()
        edit.requireView().findViewById<View>(R.id.constrain_name).performClick()
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? ModifyNickNameDialog }
        val input = waitFor { dialog.findViewById<EditText>(R.id.et_edit) }
        // Only a view that shows the confirm text and has a click listener is accepted, so the
        // clicks below reach a handler.
        val confirm = waitFor { findOrNull(dialog.window!!.decorView, main.getString(R.string.confirm))?.takeIf { it.hasOnClickListeners() } }

        input.setText("Bo")
        confirm.performClick()
        // Bo is user 1002's nickname, and the refusal is checked only for the word "taken" in the
        // toast.
        waitFor { toast()?.takeIf { it.contains("taken") } }
        // The refused name leaves the stored nickname unchanged, and the same dialog and input are
        // used for the second try.
        assertEquals("Ann", backend.users[1001L]!!.nickname)

        input.setText("Annie")
        confirm.performClick()
        waitFor { text(edit, R.id.et_zone_name)?.takeIf { it == "Annie" } }
        assertEquals("Annie", backend.users[1001L]!!.nickname)
        // A successful rename closes the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aRenameWithNoCardLeftShowsTheCardDialogAndACardIsUsed() {
        // With nickChanged set to 1 on the server, the rename below meets the card dialog instead
        // of being stored.
        zones.profiles.computeIfAbsent(1001L) { ZoneRoutes.Profile() }.nickChanged = 1
        val edit = openEdit()
        edit.requireView().findViewById<View>(R.id.constrain_name).performClick()
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? ModifyNickNameDialog }
        waitFor { dialog.findViewById<EditText>(R.id.et_edit) }.setText("Annie")
        val confirm = waitFor { findOrNull(dialog.window!!.decorView, main.getString(R.string.confirm))?.takeIf { it.hasOnClickListeners() } }
        confirm.performClick()
        // Ann has neither a rename card nor the gems: the app names the card that is missing.
        val none = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it !== dialog } }
        find(none.window!!.decorView, ZoneRoutes.RENAME_CARD_NAME)
        find(none.window!!.decorView, main.getString(R.string.bag_item_none_left))
        assertEquals("Ann", backend.users[1001L]!!.nickname)
        assertEquals("Ann", text(edit, R.id.et_zone_name))

        none.dismiss()
        // After one card goes into Ann's bag, the same confirm button is clicked again; the rename
        // then succeeds and the bag count drops from 1 to 0.
        zones.addToBag(1001L, ZoneRoutes.RENAME_CARD, 1)
        confirm.performClick()
        waitFor { text(edit, R.id.et_zone_name)?.takeIf { it == "Annie" } }
        assertEquals(0, zones.bags[1001L]!![ZoneRoutes.RENAME_CARD])
    }

    @Test
    fun anAvatarFromTheAlbumIsCroppedUploadedAndSetOnTheServer() {
        // The media read permissions are granted before the tap, so no permission prompt stands
        // between the picker and the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        openEdit().requireView().findViewById<View>(R.id.iv_edit_avatar).performClick()
        val picker = waitFor { ShadowDialog.getLatestDialog() as? ZoneMediaSelectDialog }
        find(picker.window!!.decorView, main.getString(R.string.choose_photo_from_album)).performClick()

        // The album hands back a photo of 600 px a side; the app's crop screen cuts its square.
        val album = waitFor { shadowOf(main).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_PICK, album.intent.action)
        val photo = File(main.cacheDir, "photo.png")
        // Writes a blank 600 by 600 PNG to the cache directory for the result to point at.
        photo.outputStream().use { Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(main).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val cropAsked = waitFor { shadowOf(main).nextStartedActivityForResult }
        // Robolectric does not really start activities, so the crop screen is built from the
        // intent the app asked to start, and its result is fed back to main by hand.
        val crop = Robolectric.buildActivity(CropActivity::class.java, cropAsked.intent).setup().get()
        // The confirm click waits until the image view has a width, that is, until it has been
        // laid out.
        waitFor { crop.findViewById<View>(R.id.image).takeIf { it.width > 0 } }
        crop.findViewById<View>(R.id.confirm).performClick()
        val cropped = waitFor { shadowOf(crop).resultIntent }
        shadowOf(main).receiveResult(cropAsked.intent, shadowOf(crop).resultCode, cropped)

        // The uploaded face key must lie under user/1001/ and name a non-empty stored file; the
        // signed-in user's face must then become that key.
        val face = waitFor { zones.profiles[1001L]?.fields?.get("face")?.takeIf { it.isNotEmpty() } }
        assertTrue(face, face.startsWith("user/1001/") && zones.files[face]!!.isNotEmpty())
        waitFor { AccountInfoUtils.getCurrentUser().face?.takeIf { it == face } }
        waitFor { main.topFragment as? ZoneFragment }
    }

    /** The crop screen opened with a photo's Uri alone crops that photo. */
    @Test
    fun theCropScreenOpenedWithAPhotosUriAloneCropsIt() {
        val photo = File(main.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        CropActivity.goToCropAct(Uri.fromFile(photo), main, 257)
        // The intent that goToCropAct asked main to start is used to build the crop activity.
        val crop = Robolectric.buildActivity(CropActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        waitFor { crop.findViewById<View>(R.id.image).takeIf { it.width > 0 } }
        crop.findViewById<View>(R.id.confirm).performClick()
        waitFor { shadowOf(crop).resultIntent }
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
    }

    @Test
    fun aPhotoAddedToMyWallIsStoredAndShownAndCanBeDeleted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val zone = openZone("1001")
        val wall = zone.requireView().findViewById<RecyclerView>(R.id.recycler_zone_media)
        // The screen's own layout (320 x 470 dp) shows the wall's tiles at their size, not cut to what the header leaves of it.
        waitFor { wall.getChildAt(0)?.takeIf { it.height > 0 } }
        // With no media, the wall has one tile, which opens the picker; one added photo makes two
        // tiles, and deleting it brings the count back to one.
        waitFor { laidOut(wall).getChildAt(0) }.performClick()
        val picker = waitFor { ShadowDialog.getLatestDialog() as? ZoneMediaSelectDialog }
        find(picker.window!!.decorView, main.getString(R.string.choose_photo_from_album)).performClick()

        // The app's album hands back one photo.
        val album = waitFor { shadowOf(main).nextStartedActivityForResult }
        val photo = File(main.cacheDir, "wall.png")
        photo.outputStream().use { Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The result carries a list under "extra_result" with one entity whose originalPath points
        // at the written PNG.
        val picked = AlbumMediaEntity().apply { originalPath = photo.path; mimeType = 1 }
        shadowOf(main).receiveResult(album.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("extra_result", arrayListOf(picked)))

        // singleOrNull waits for exactly one stored media entry; its mediaUrl must name an
        // uploaded file.
        val stored = waitFor { zones.media[1001L]?.singleOrNull() }
        assertTrue(zones.files.containsKey(stored["mediaUrl"]))
        waitFor { laidOut(wall).childCount.takeIf { it == 2 } }

        // My photo's menu deletes it.
        wall.getChildAt(1).performClick()
        // The photo's menu is a showing dialog other than the picker.
        val menu = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it !== picker } }
        find(menu.window!!.decorView, main.getString(R.string.delete_photo)).performClick()
        waitFor { zones.media[1001L]?.takeIf { it.isEmpty() } }
        waitFor { laidOut(wall).childCount.takeIf { it == 1 } }
    }

    @Test
    fun anAvatarChangeIsRefusedWhileAVerificationIsUnderReview() {
        // authStatus set to 1 on the server makes the edit page show the verifing view, which is
        // awaited before the avatar tap.
        zones.profiles.computeIfAbsent(1001L) { ZoneRoutes.Profile() }.authStatus = 1
        val edit = openEdit()
        waitFor { edit.requireView().findViewById<View>(R.id.verifing).takeIf { it.visibility == View.VISIBLE } }
        edit.requireView().findViewById<View>(R.id.iv_edit_avatar).performClick()
        waitFor { toast()?.takeIf { it == main.getString(R.string.cannot_verify_again) } }
        // No media picker opens after the refusal.
        assertFalse(ShadowDialog.getLatestDialog() is ZoneMediaSelectDialog)
    }

    @Test
    @Config(shadows = [Microphone::class])
    fun aRecordedVoiceSignIsUploadedAndSentForReview() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val edit = openEdit()
        waitFor { edit.requireView().findViewById<View>(R.id.constrain_voice_sign).takeIf { it.hasOnClickListeners() } }.performClick()
        val record = waitFor { (main.topFragment as? ZoneVoiceRecordFragment)?.view }
        // The line to read is one the server offers.
        assertTrue(waitFor { record.findViewById<TextView>(R.id.tv_example_text).text.toString().takeIf { it.isNotEmpty() } } in zones.voiceLines)
        // A second after the last tap (quick double taps are ignored), the record button held for five seconds; then the take saved.
        val button = record.findViewById<View>(R.id.iv_record)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // Five idle seconds advance the shadowed clock, so the Microphone shadow measures a 5000
        // ms take between down and up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        record.findViewById<View>(R.id.iv_save).performClick()

        val url = waitFor { zones.profiles[1001L]?.fields?.get("voiceUrl")?.takeIf { it.isNotEmpty() } }
        assertTrue(url, url.startsWith("user/1001/") && zones.files.containsKey(url))
        // The 5000 ms take arrives on the server as the whole-second duration "5".
        assertEquals("5", zones.profiles[1001L]!!.fields["voiceDuration"])
        waitFor { toast()?.takeIf { it == main.getString(R.string.voice_sign_checking) } }
        // After saving, the record screen closes back to the edit page.
        waitFor { main.topFragment as? EditInfoFragment }
    }

    @Test
    fun aBlockFromTheZoneIsStoredAndRefusesACall() {
        val zone = openZone("1002")
        more(zone, R.string.zone_more_block)
        // The block is confirmed through the dialog's second button.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.custom_dialog_button2) }.performClick()
        waitFor { zones.blocks.takeIf { it.contains("1001:1002") } }
        // The call is checked against the app's own list, which the block's answer fills.
        waitFor { YzRouter.get(IProviderApp::class.java)!!.isBlackUser(zone, "1002").takeIf { it } }

        // Waits until the video button has a listener before clicking it.
        waitFor { zone.view?.findViewById<View>(R.id.bottom_video_container)?.takeIf { it.hasOnClickListeners() } }.performClick()
        waitFor { toast()?.takeIf { it == main.getString(R.string.cancel_black_before_call) } }
        // The call is stopped inside the app: no call-qualification request reaches the backend.
        assertFalse(backend.requests.contains("/chatWith/callQualifications.html"))
    }

    /** The call choice shows the voice price beside the voice call and the video price beside the video call. */
    @Test
    fun theCallChoiceShowsBothPrices() {
        // The dialog is built directly with the prices 20 and 0; finding "20/min" and the free
        // label shows that a zero price is shown as free.
        val dialog = ZoneVoiceOrVideoChatDialog(main, 20, 0).apply { show() }
        find(dialog.window!!.decorView, "20/min")
        find(dialog.window!!.decorView, main.getString(R.string.price_free))
    }

    @Test
    fun aReportFromTheZoneNeedsAReasonAndIsStored() {
        more(openZone("1002"), R.string.zone_more_report)
        val report = waitFor { main.topFragment as? ReportFragment }
        val submit = report.requireView().findViewById<View>(R.id.report_submit)
        // The reason is looked up before the first submit but clicked only after the submit
        // without a reason has been refused.
        val reason = waitFor { findOrNull(report.requireView(), "Abuse") as? RadioButton }
        submit.performClick()
        waitFor { toast()?.takeIf { it == main.getString(R.string.zone_report_choose_reason) } }

        reason.performClick()
        submit.performClick()
        val stored = waitFor { zones.reports.singleOrNull() }
        assertEquals(listOf("1001", "1002", "2"), listOf(stored["reporter"], stored["suspectId"], stored["pid"]))
    }

    /** Opens the zone as the app's entries (home cards, moments, my page; the home lists' cards with where they are) do, once its profile has come. */
    private fun openZone(uid: String, from: Int? = null): ZoneFragment {
        val provider = YzRouter.get(IProviderZone::class.java)!!
        val at = waitFor { main.topFragment as? BaseView }
        // A null from selects the plain entry; otherwise goZoneFromWhere gets the place code,
        // which the first test passes as 2.
        if (from == null) provider.goZonePage(at, uid) else provider.goZoneFromWhere(at, uid, from)
        val zone = waitFor { main.topFragment as? ZoneFragment }
        // Returns only once the nick name is shown, so callers can read profile fields at once.
        waitFor { text(zone, R.id.tv_center_nick_name)?.takeIf { it.isNotEmpty() } }
        return zone
    }

    /** My zone's top-right button opens my profile's edit page. */
    private fun openEdit(): EditInfoFragment {
        // webp_operate is the same top-right button that more() taps; on the user's own zone it
        // leads to the edit page.
        openZone("1001").requireView().findViewById<View>(R.id.webp_operate).performClick()
        // Waits until the edit fragment has a view, since requireView would throw before then.
        return waitFor { (main.topFragment as? EditInfoFragment)?.takeIf { it.view != null } }
    }

    /** Taps the zone's top-right "more" button and the menu's entry. */
    private fun more(zone: ZoneFragment, entry: Int) {
        zone.requireView().findViewById<View>(R.id.webp_operate).performClick()
        // The menu is the latest dialog once it is a ListPopDialog.
        val menu = waitFor { ShadowDialog.getLatestDialog() as? ListPopDialog }
        (find(menu.window!!.decorView, main.getString(entry)).parent as View).performClick()
    }

    /** The latest toast's text, shown in the app's own toast layout or a plain one. */
    private fun toast(): String? = ShadowToast.getLatestToast()?.let {
        // Uses the app's toast layout text when the toast has that view and text, and the plain
        // toast text otherwise; it is null when no toast has been shown.
        @Suppress("DEPRECATION") it.view?.findViewById<TextView>(R.id.tv_toast_message)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
    }

    /**
     * Null while the fragment has no view or holds no view with that id, which the waitFor calls
     * treat as not ready.
     */
    private fun text(screen: Fragment, id: Int) = screen.view?.findViewById<TextView>(id)?.text?.toString()

    /** Lays the list out at a phone's size, so that its rows exist as views. */
    private fun laidOut(list: RecyclerView) = list.apply {
        // Measures exactly 720 by 1280 pixels and lays out at the origin; apply returns the same
        // list for chaining.
        measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        layout(0, 0, 720, 1280)
    }

    /**
     * find throws when no view shows the text; this turns that into null.
     */
    private fun findOrNull(view: View, text: String) = runCatching { find(view, text) }.getOrNull()
}
