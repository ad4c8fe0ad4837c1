package com.live.fusi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.caldalio.analytics.YzLogReporter;
import com.caldalio.center.data.AccountInfoUtils;
import com.live.common.base.BaseApplication;
import com.live.fusi.helper.AccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J1, the app's start: the manifest's application runs attachBaseContext and onCreate, and the
 * saved account decides whether the user is signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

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
}
