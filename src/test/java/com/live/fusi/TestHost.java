package com.live.fusi;

import org.robolectric.shadows.ShadowChoreographer;

/** What Robolectric, the app's host in tests, needs before a test runs the app's screens. */
public final class TestHost {
    private TestHost() {
    }

    public static void prepare() {
        // The main screen runs endless animations: frames wait for the clock instead of moving it on.
        ShadowChoreographer.setPaused(true);
    }
}
