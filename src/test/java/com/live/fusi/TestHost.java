package com.live.fusi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Looper;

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
        ComponentName sessions = new ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService");
        shadowOf(app).declareComponentUnbindable(sessions);
        // A binding made before that (Firebase binds from a background thread as the app starts)
        // got the null binder: it connects now, while no activity has queued an event, and is then
        // told the service is gone, so the client keeps its events instead of sending them.
        shadowOf(Looper.getMainLooper()).idle();
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
            if (connection.getClass().getName().startsWith("com.google.firebase.sessions.")) {
                connection.onServiceDisconnected(sessions);
            }
        }
    }
}
