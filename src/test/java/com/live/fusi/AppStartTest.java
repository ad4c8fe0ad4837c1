package com.live.fusi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.caldalio.analytics.YzLogReporter;
import com.caldalio.center.data.AccountInfoUtils;
import com.caldalio.utils.CountryRegionInfoUtils;
import com.live.common.base.BaseApplication;
import com.live.fusi.helper.AccountManager;
import com.caldalio.http.connection.hostmanager.HostManager;
import com.caldalio.main.homepage.fragment.MainFragment2;
import com.live.fusi.ui.biz.login.fragment.UserGuideFragment;
import com.live.fusi.ui.biz.main.activity.MainActivity;
import com.live.fusi.ui.biz.splash.activity.SplashActivity;

import localbackend.LocalBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: the manifest's application runs attachBaseContext and onCreate, and the
 * saved account decides whether the user is signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void prepareHost() {
        TestHost.prepare();
    }

    @Test
    public void applicationStartsAndIsHandedOn() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof YzApplication);
        assertSame(app, BaseApplication.Companion.getApplication());
        assertSame(app, YzLogReporter.application);
    }

    @Test
    public void savedAccountSignsIn() {
        assertFalse(AccountManager.getInstance().initLogin());
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
                .putString("account", "{\"uid\":\"1001\",\"token\":\"t1\"}").commit();
        AccountInfoUtils.loadAccount();
        assertTrue(AccountManager.getInstance().initLogin());
        assertEquals("1001", AccountInfoUtils.getCurrentUid());
    }

    /** The start without a saved account: the splash hands on to MainActivity, which opens the guide. */
    @Test
    public void splashWithoutLoginLeadsToTheGuide() throws Exception {
        Intent next = splashHandsOn("US");
        assertEquals(MainActivity.ACTION_USER_GUIDE, next.getAction());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof UserGuideFragment);
    }

    /** The start with a saved account: the splash hands on to MainActivity, which opens the tabbed main screen. */
    @Test
    public void splashWithLoginLeadsToTheMainScreen() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
                .putString("account", "{\"uid\":\"1001\",\"token\":\"t1\"}").commit();
        AccountInfoUtils.loadAccount();
        Intent next = splashHandsOn("US");
        assertEquals(MainActivity.ACTION_MAIN, next.getAction());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainFragment2);
    }

    /** The server refuses the device's IP (a mainland one): the start goes on, with the mainland country list. */
    @Test
    public void aRefusedIpCheckLeadsOnWithTheMainlandCountryList() throws Exception {
        try {
            assertEquals(MainActivity.ACTION_USER_GUIDE, splashHandsOn("CN").getAction());
            assertEquals("China", CountryRegionInfoUtils.getCountryCodeWithoutBan(RuntimeEnvironment.getApplication()).get(0).getCountry());
        } finally {
            CountryRegionInfoUtils.setCurrentCountryList(R.array.country_code);
        }
    }

    /** Launches the splash with the local backend (seeing the device in the country) and waits for the activity it starts. */
    private static Intent splashHandsOn(String countryCode) throws Exception {
        String setting = System.getProperty(HostManager.HOST_PROPERTY);
        LocalBackend backend = LocalBackend.start();
        backend.countryCode = countryCode;
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl());
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = ScreensKt.waitFor(() -> "", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
            return next;
        } finally {
            backend.close();
            if (setting == null) {
                System.clearProperty(HostManager.HOST_PROPERTY);
            } else {
                System.setProperty(HostManager.HOST_PROPERTY, setting);
            }
        }
    }
}
