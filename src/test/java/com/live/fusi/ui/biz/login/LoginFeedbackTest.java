/*
 * Drives MainActivity, opened on the user guide, against a local backend whose url is handed to
 * HostManager through a system property. The test opens the feedback form from the guide and fills
 * in the question and contact. It then adds a photo through the camera path, with Robolectric
 * answering the camera intent with a small bitmap, and submits. Finally it checks the first
 * feedback entry the backend stored. Every wait goes through ScreensKt.waitFor, with text
 * describing the top fragment and the requests the backend has seen.
 */
package com.live.fusi.ui.biz.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.http.connection.hostmanager.HostManager;
import com.live.fusi.R;
import com.live.fusi.ScreensKt;
import com.live.fusi.TestHost;
import com.live.fusi.ui.biz.login.fragment.UserGuideFragment;
import com.live.fusi.ui.biz.login.fragment.UserLoginFeedBackFragment;
import com.live.fusi.ui.biz.main.activity.MainActivity;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import localbackend.LocalBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A user who can't sign in sends feedback, with a photo, from the guide. */
@RunWith(RobolectricTestRunner.class)
public class LoginFeedbackTest {
    private LocalBackend backend;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestHost.prepare();
        backend = LocalBackend.start();
        // The local backend's url is set before the host manager is initialised on the next line.
        // tearDown clears the url so it does not carry into other tests.
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl());
        HostManager.getInstance().initHostManager(RuntimeEnvironment.getApplication());
        // The ACTION_USER_GUIDE intent makes the activity start on the guide, the screen this test
        // begins from.
        main = Robolectric.buildActivity(MainActivity.class, new Intent(MainActivity.ACTION_USER_GUIDE)).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
        System.clearProperty(HostManager.HOST_PROPERTY);
    }

    @Test
    public void feedbackWithACameraPhotoReachesTheServer() {
        // The guide's third child opens the feedback form. This goes by position, so reordering
        // the guide's children changes which screen opens.
        screen(UserGuideFragment.class).getChildAt(2).performClick();
        ViewGroup form = screen(UserLoginFeedBackFragment.class);
        ((EditText) form.findViewById(R.id.et_feedback_question)).setText("The SMS code never comes");
        ((EditText) form.findViewById(R.id.et_feedback_contact_mail)).setText("ann@example.com");

        // The add tile, the dialog's first choice (the camera), and the camera's picture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        RecyclerView photos = form.findViewById(R.id.photo_recycler_view);
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two steps getChildAt(0) would find no add tile.
        photos.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 720, 400);
        photos.getChildAt(0).performClick();
        waitFor(ShadowDialog::getLatestDialog).findViewById(R.id.custom_dialog_button1).performClick();
        // Waits until the camera request has been started for a result. The asserted action is the
        // standard image-capture intent.
        ShadowActivity.IntentForResult camera = waitFor(() -> shadowOf(main).getNextStartedActivityForResult());
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // Answers RESULT_OK with an 8×8 bitmap under "data", the extra an image-capture result
        // uses for its thumbnail when no output file was given.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));

        // The title bar's right button sends the form.
        form.findViewById(R.id.title_bar_right).performClick();
        // Returns null while the backend has no feedback, so the wait goes on until the first
        // entry arrives.
        Map<String, String> sent = waitFor(() -> backend.feedback.isEmpty() ? null : backend.feedback.get(0));
        assertEquals("The SMS code never comes", sent.get("content"));
        assertEquals("ann@example.com", sent.get("email"));
        // The file field must be a name with no ';', ending in ".jpg", then ':' and a positive
        // number. For example, "p.jpg:512" passes, while "p.jpg:0" or two ';'-joined files fail.
        // The actual value is the assertion's message.
        assertTrue(sent.get("file"), sent.get("file").matches("[^;]+\\.jpg:[1-9][0-9]*"));
        // After sending, the guide is back on top.
        screen(UserGuideFragment.class);
    }

    /** Waits for the screen on top to be of the class, and answers its view. */
    private ViewGroup screen(Class<?> cls) {
        // Returns null until the top fragment is of the class, which keeps the wait going.
        return waitFor(() -> cls.isInstance(main.getTopFragment()) ? (ViewGroup) main.getTopFragment().getView() : null);
    }

    private <T> T waitFor(Function0<T> found) {
        return ScreensKt.waitFor(() -> "; on top: " + main.getTopFragment() + "; requests: " + backend.requests, found);
    }
}
