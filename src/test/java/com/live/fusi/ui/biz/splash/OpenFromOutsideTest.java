/*
 * Starts a local backend with users 8 and 9, has user 8 create a live room through HttpUtils, then
 * saves and loads user 9's account, so that links naming 8 point at a room that exists. Each test
 * builds an external intent: a plain deep link, a link whose openAppEventSchedule query is Base64
 * of a JSON schedule (built by outlink), or a main intent with push extras. fromSplash runs
 * SplashActivity with that intent, requires the next started activity to be MainActivity, and
 * builds MainActivity from the intent the splash handed on. The tests then poll the main
 * activity's top fragment for the screen the intent names and check its data. The local waitFor
 * adds the backend's received requests to a timeout message.
 */
package com.live.fusi.ui.biz.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.caldalio.center.data.AccountInfoUtils;
import com.caldalio.entity.Account;
import com.caldalio.constants.WebUrl;
import com.caldalio.http.connection.hostmanager.HostManager;
import com.caldalio.webview.fragment.WebViewFragment;
import com.live.fusi.R;
import com.live.fusi.ScreensKt;
import com.live.fusi.TestHost;
import com.live.common.helper.SyncCommonInfoHelper;
import com.live.fusi.net.HttpUtils;
import com.live.fusi.ui.biz.chat.fragment.SingleChatFragment;
import com.live.fusi.ui.biz.live.fragment.AnchorFragment;
import com.live.fusi.ui.biz.live.fragment.ViewerFragment;
import com.live.fusi.ui.biz.login.fragment.UserGuideFragment;
import com.live.fusi.ui.biz.login.fragment.UserPhoneLoginFragment;
import com.live.fusi.ui.biz.main.activity.MainActivity;
import com.live.fusi.ui.biz.splash.activity.SplashActivity;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function0;
import localbackend.LocalBackend;
import localbackend.MomentsRoutes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app opened from outside, by a link or a push, goes past the splash to what that names (after the sign-in when signed out). */
@RunWith(RobolectricTestRunner.class)
public class OpenFromOutsideTest {
    /**
     * Started and closed around each test. waitFor also reads its request log for failure
     * messages.
     */
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        // Runs before the backend starts, so the shared test host setup is in place first.
        TestHost.prepare();
        backend = LocalBackend.start();
        backend.addUser(8, "t8", "Bob");
        backend.addUser(9, "t9", "Viewer");
        // Set before initHostManager, so the host manager and the create-live request below use
        // the local backend.
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        HostManager.getInstance().initHostManager(app);
        // Bob goes live; then the viewer's saved account signs in.
        Account bob = new Account();
        bob.setUid("8");
        bob.setToken("t8");
        // Makes user 8 the current account, so the create-live request is sent as that user.
        AccountInfoUtils.setCurrentAccount(bob);
        // blockingFirst waits for the server's reply, so the room exists before any test opens a
        // link to it.
        HttpUtils.requestCreateLive("hello", 0, null, null).getObservable().blockingFirst();
        // The saved account for user 9 then replaces user 8 once loadAccount reads it. commit
        // writes it synchronously first.
        app.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("account", "{\"uid\":\"9\",\"token\":\"t9\",\"syncMeResp\":{\"user\":{}}}").commit();
        AccountInfoUtils.loadAccount();
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
        // Cleared rather than restored, so the next test sets the property itself.
        System.clearProperty(HostManager.HOST_PROPERTY);
    }

    @Test
    public void aDeepLinkOpensTheRoomItNames() {
        // fid=8 names user 8, whose room setUp created.
        MainActivity main = fromSplash(new Intent(Intent.ACTION_VIEW, Uri.parse("https://link-three.example/?action_type=2&fid=8")));
        ViewerFragment room = waitFor(() -> main.getTopFragment() instanceof ViewerFragment ? (ViewerFragment) main.getTopFragment() : null);
        // The room id read back must equal 8, the uid that created the room.
        assertEquals(8, room.getMRoomEntity().getRoomId());
    }

    @Test
    public void anOutlinkOpensTheWebPageItNames() {
        // The schedule carries paramInfo "?event=7", which must reach the loaded page's URL.
        MainActivity main = fromSplash(outlink("{\"type\":3,\"openData\":{\"paramInfo\":\"?event=7\"}}"));
        WebView web = waitFor(() -> main.getTopFragment() instanceof WebViewFragment && main.getTopFragment().getView() != null
                ? (WebView) main.getTopFragment().getView().findViewById(R.id.view_webView) : null);
        // The shadow web view records the last URL it was asked to load.
        String loaded = shadowOf(web).getLastLoadedUrl();
        // For example, the URL is the backend's base URL, then WebUrl.URL_GO_WEB, then "?event=7".
        // startsWith allows further query parameters after it, and loaded is the failure message,
        // so a mismatch shows the actual URL.
        assertTrue(loaded, loaded.startsWith(backend.baseUrl() + WebUrl.URL_GO_WEB + "?event=7"));
    }

    /** A tapped push's data reaches the launcher's intent (on a device with Play services, which FCM needs). */
    @Test
    public void aChatPushOpensTheChatWithItsSender() {
        // A minimal package record for com.google.android.gms, installed into the shadow package
        // manager so the app sees that package as present.
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        playServices.applicationInfo = new ApplicationInfo();
        playServices.applicationInfo.packageName = playServices.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);

        // The push extras carry only the type and the sender's uid.
        MainActivity main = fromSplash(new Intent(Intent.ACTION_MAIN).putExtra("type", "2011").putExtra("uid", "8"));
        SingleChatFragment chat = waitFor(() -> main.getTopFragment() instanceof SingleChatFragment ? (SingleChatFragment) main.getTopFragment() : null);
        assertEquals("8", chat.getIntent().getString("uid"));
        // The nickname is not in the intent, so it has to come from user 8's record on the
        // backend.
        assertEquals("Bob", chat.getIntent().getString("nickname"));
    }

    /** A start-live link on a cold start waits for the common data, which the main screen has not synced yet, and opens the anchor's room. */
    @Test
    public void aStartLiveLinkOnAColdStartOpensTheAnchorsRoom() {
        // Clearing the synced common data makes the main screen start without it, as on a cold
        // start.
        SyncCommonInfoHelper.INSTANCE.setRespAllData(null);
        MainActivity main = fromSplash(outlink("{\"type\":0,\"openData\":{\"paramInfo\":\"\"}}"));
        // Success is only that an anchor fragment reaches the top; waitFor fails the test
        // otherwise.
        waitFor(() -> main.getTopFragment() instanceof AnchorFragment ? main.getTopFragment() : null);
    }

    /** A room link opened while signed out is kept, and opened once the user signs in (by phone, from the guide). */
    @Test
    public void aRoomLinkOpenedWhileSignedOutOpensAfterSignIn() {
        // Signs out, so the link has to be kept through the sign-in flow.
        AccountInfoUtils.setCurrentAccount(null);
        // The backend keys the phone login by country code and number together: "44" plus
        // "7700900123".
        MomentsRoutes.of(backend).phones.put("447700900123", 9L);
        MomentsRoutes.of(backend).passwords.put("447700900123", "secret1");
        // paramInfo "8" names user 8's room.
        MainActivity guide = fromSplash(outlink("{\"type\":1,\"openData\":{\"paramInfo\":\"8\"}}"));
        // The guide's second child leads to the phone login form.
        waitFor(() -> guide.getTopFragment() instanceof UserGuideFragment ? (ViewGroup) guide.getTopFragment().getView() : null)
                .getChildAt(1).performClick();
        // The form's children 1 to 3 take the country code, the number and the password, and child
        // 4 submits.
        ViewGroup form = waitFor(() -> guide.getTopFragment() instanceof UserPhoneLoginFragment ? (ViewGroup) guide.getTopFragment().getView() : null);
        ((EditText) form.getChildAt(1)).setText("44");
        ((EditText) form.getChildAt(2)).setText("7700900123");
        ((EditText) form.getChildAt(3)).setText("secret1");
        form.getChildAt(4).performClick();

        // After sign-in the guide starts another activity, and that intent goes through the splash
        // again. The room then opening shows the link was kept.
        MainActivity main = fromSplash(waitFor(() -> shadowOf(guide).getNextStartedActivity()));
        ViewerFragment room = waitFor(() -> main.getTopFragment() instanceof ViewerFragment ? (ViewerFragment) main.getTopFragment() : null);
        // As in the deep-link test, the room id must be 8.
        assertEquals(8, room.getMRoomEntity().getRoomId());
    }

    /** A link of the second form, carrying the event schedule (JSON) in Base64. */
    private static Intent outlink(String schedule) {
        // NO_WRAP keeps the Base64 on one line, and Uri.encode escapes its +, / and = characters
        // so they survive as a query value.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://link-two.example/open?openAppEventSchedule="
                + Uri.encode(Base64.encodeToString(schedule.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP))));
    }

    /** Launches the splash with the intent and builds the activity it hands on to. */
    private MainActivity fromSplash(Intent intent) {
        // setup takes the splash through create, start and resume, where it hands on to the next
        // activity.
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        // The splash's hand-off is read from the application's queue of started activities.
        Intent next = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Fails at once if the splash led anywhere other than MainActivity.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the intent the splash started, so the extras and data it
        // passed along reach the main screen.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private <T> T waitFor(Function0<T> found) {
        // The message lambda is evaluated only when a message is needed, so it lists the requests
        // the backend had received up to that point.
        return ScreensKt.waitFor(() -> "; requests: " + backend.requests, found);
    }
}
