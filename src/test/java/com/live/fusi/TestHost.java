package com.live.fusi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** What Robolectric, the app's host in tests, needs before a test runs the app's screens. */
public final class TestHost {
    private TestHost() {
    }

    public static void prepare() {
        // The main screen runs endless animations: frames wait for the clock instead of moving it on.
        ShadowChoreographer.setPaused(true);
        // Robolectric hands a bound service a null binder unless told otherwise, and Firebase
        // sessions' client then fails on a background thread, whose crash handlers end the JVM.
        // Refused here, the binding fails the way Firebase already handles.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).declareComponentUnbindable(
                new ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"));
    }
}
