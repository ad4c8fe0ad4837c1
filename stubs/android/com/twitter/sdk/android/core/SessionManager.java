// Stand-in for Twitter Kit (com.twitter.sdk.android, not served by any registry here; a sign-in and
// sharing service, not rebuilt; it answers as a device without network would): keeps the active session; nobody is signed in here.
package com.twitter.sdk.android.core;

public class SessionManager<T> {
    private T activeSession;

    public T getActiveSession() {
        return activeSession;
    }
}
