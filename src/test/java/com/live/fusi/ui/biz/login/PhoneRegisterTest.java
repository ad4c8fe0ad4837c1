package com.live.fusi.ui.biz.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.caldalio.center.data.AccountInfoUtils;
import com.caldalio.entity.CountryRegionInfoBean;
import com.caldalio.http.connection.hostmanager.HostManager;
import com.live.fusi.R;
import com.live.fusi.ScreensKt;
import com.live.fusi.TestHost;
import com.live.fusi.helper.AccountManager;
import com.live.fusi.ui.biz.login.activity.CountryCodeSelectActivity;
import com.live.fusi.ui.biz.login.fragment.AfterRegisterFragment;
import com.live.fusi.ui.biz.login.fragment.InputInviteRegisterCodeFragment;
import com.live.fusi.ui.biz.login.fragment.RegisterInputPhoneFragment;
import com.live.fusi.ui.biz.login.fragment.UserGuideFragment;
import com.live.fusi.ui.biz.login.fragment.UserPhoneLoginFragment;
import com.live.fusi.ui.biz.main.activity.MainActivity;
import com.live.fusi.ui.biz.settings.fragment.AccountSecurityFragment;
import com.live.fusi.ui.biz.settings.fragment.ModifyPwdFragment;
import com.live.fusi.ui.biz.splash.activity.SplashActivity;
import com.live.fusi.ui.biz.zone.fragment.CompleteUserInfoFragment;

import localbackend.LocalBackend;
import localbackend.MomentsRoutes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * A user without an account goes from the guide to the phone registration, or signs in with a phone account, whose
 * password account security changes.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneRegisterTest {
    private static final String PHONE = "447700900123";
    private LocalBackend backend;
    private MomentsRoutes routes;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestHost.prepare();
        backend = LocalBackend.start();
        routes = MomentsRoutes.of(backend);
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl());
        HostManager.getInstance().initHostManager(RuntimeEnvironment.getApplication());
        main = Robolectric.buildActivity(MainActivity.class, new Intent(MainActivity.ACTION_USER_GUIDE)).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
        System.clearProperty(HostManager.HOST_PROPERTY);
    }

    @Test
    public void registeringSavesTheServersNewAccount() {
        screen(UserGuideFragment.class).getChildAt(0).performClick();
        register(null);
        // The screen after registering goes on to complete the profile, of the account's synced "me".
        screen(AfterRegisterFragment.class).getChildAt(1).performClick();
        screen(CompleteUserInfoFragment.class);
        // A restart finds the account the server made signed in.
        AccountInfoUtils.loadAccount();
        assertTrue(AccountManager.getInstance().initLogin());
        LocalBackend.User user = backend.users.get(AccountInfoUtils.getLongUid());
        assertEquals(user.token, AccountInfoUtils.getCurrentToken());
        assertEquals(user.nickname, AccountInfoUtils.getCurrentUser().nickname);
    }

    @Test
    public void anAcceptedInviteCodeGoesWithTheRegistration() {
        routes.inviteCodes.add("AG7");
        screen(UserGuideFragment.class).getChildAt(0).performClick();
        screen(RegisterInputPhoneFragment.class).getChildAt(7).performClick();
        ViewGroup invite = screen(InputInviteRegisterCodeFragment.class);
        ((EditText) invite.findViewById(R.id.invite_register_code)).setText("AG7");
        invite.findViewById(R.id.next).performClick();
        register(null);
        screen(AfterRegisterFragment.class);
        assertEquals("AG7", routes.referralCodes.get(AccountInfoUtils.getLongUid()));
    }

    @Test
    public void aWrongSmsCodeIsRefused() {
        screen(UserGuideFragment.class).getChildAt(0).performClick();
        register("1");
        waitFor(() -> "Wrong SMS code".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(main.getTopFragment() instanceof RegisterInputPhoneFragment);
        assertFalse(AccountManager.getInstance().initLogin());
        assertTrue(backend.users.isEmpty());
    }

    /** The registration form's country button opens the country list; the country tapped there fills in its code. */
    @Test
    public void theCountryPickedFromTheListFillsInItsCode() {
        screen(UserGuideFragment.class).getChildAt(0).performClick();
        ViewGroup form = screen(RegisterInputPhoneFragment.class);
        form.getChildAt(0).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        CountryCodeSelectActivity countries = Robolectric.buildActivity(CountryCodeSelectActivity.class, picker.intent).setup().get();
        ListView list = countries.findViewById(R.id.country_lvcountry);
        int row = 0;
        while (!"Japan".equals(((CountryRegionInfoBean) list.getAdapter().getItem(row)).getCountry())) {
            row++;
        }
        list.performItemClick(null, row, row);
        assertTrue(countries.isFinishing());
        shadowOf(main).receiveResult(picker.intent, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals("81", ((EditText) form.getChildAt(1)).getText().toString());
    }

    /** A user with a phone account signs in from the guide; the app starts anew with the server's account saved. */
    @Test
    public void signingInWithThePhoneSavesTheServersAccount() {
        LocalBackend.User ann = backend.addUser(1001, "t1", "Ann");
        routes.phones.put(PHONE, ann.uid);
        routes.passwords.put(PHONE, "secret1");
        screen(UserGuideFragment.class).getChildAt(1).performClick();
        ViewGroup form = screen(UserPhoneLoginFragment.class);
        ((EditText) form.getChildAt(1)).setText("+44");
        ((EditText) form.getChildAt(2)).setText("7700900123");
        ((EditText) form.getChildAt(3)).setText("secret1");
        form.getChildAt(4).performClick();
        Intent restart = ScreensKt.waitFor(() -> "", () -> shadowOf(main).getNextStartedActivity());
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(1001L, AccountInfoUtils.getLongUid());
        assertEquals(ann.token, AccountInfoUtils.getCurrentToken());
        assertEquals("Ann", AccountInfoUtils.getCurrentUser().nickname);
    }

    /** A signed-in phone account changes its password on account security's row; the phone then signs in with the new one. */
    @Test
    public void theAccountSecurityRowChangesThePhonesPassword() {
        LocalBackend.User ann = backend.addUser(1001, "t1", "Ann");
        routes.phones.put(PHONE, ann.uid);
        routes.passwords.put(PHONE, "secret1");
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
                .putString("account", "{\"uid\":\"1001\",\"token\":\"t1\"}").commit();
        AccountInfoUtils.loadAccount();
        main.startFragment(AccountSecurityFragment.class);
        // The rows take their titles on the binding's first pass.
        String row = main.getString(R.string.modify_pwd);
        waitFor(() -> ScreensKt.texts(screen(AccountSecurityFragment.class)).contains(row));
        ((View) ScreensKt.find(screen(AccountSecurityFragment.class), row).getParent()).performClick();
        ViewGroup change = screen(ModifyPwdFragment.class);
        ((EditText) change.getChildAt(0)).setText("secret2");
        change.getChildAt(1).performClick();
        screen(AccountSecurityFragment.class);
        main.onBackPressed();
        screen(UserGuideFragment.class).getChildAt(1).performClick();
        ViewGroup form = screen(UserPhoneLoginFragment.class);
        ((EditText) form.getChildAt(1)).setText("+44");
        ((EditText) form.getChildAt(2)).setText("7700900123");
        ((EditText) form.getChildAt(3)).setText("secret2");
        form.getChildAt(4).performClick();
        Intent restart = ScreensKt.waitFor(() -> "", () -> shadowOf(main).getNextStartedActivity());
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(ann.token, AccountInfoUtils.getCurrentToken());
    }

    /** Fills the form with the SMS code the phone gets, or with the given one, and registers. */
    @SuppressWarnings("deprecation") // the app's toast is a view of its own: its text is read from the view
    private void register(String code) {
        ViewGroup form = screen(RegisterInputPhoneFragment.class);
        ((EditText) form.getChildAt(1)).setText("+44");
        ((EditText) form.getChildAt(2)).setText("7700900123");
        form.getChildAt(3).performClick();
        // The server keeps the code before it answers: the app has its answer once it toasts that the code was sent
        // (that toast, taken later, would hide the registration's).
        String sent = main.getString(R.string.bind_phone_code_sent);
        waitFor(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null
                && sent.equals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_message)).getText().toString()));
        ((EditText) form.getChildAt(4)).setText(code != null ? code : routes.smsCodes.get(PHONE));
        ((EditText) form.getChildAt(5)).setText("secret1");
        form.getChildAt(6).performClick();
    }

    /** Waits for the screen on top to be of the class, and answers its view. */
    private ViewGroup screen(Class<?> cls) {
        waitFor(() -> cls.isInstance(main.getTopFragment()) && main.getTopFragment().getView() != null);
        return (ViewGroup) main.getTopFragment().getView();
    }

    /** Runs the main looper until the condition holds: requests answer on other threads. */
    private static void waitFor(BooleanSupplier condition) {
        ScreensKt.waitFor(() -> "", () -> condition.getAsBoolean() ? true : null);
    }
}
