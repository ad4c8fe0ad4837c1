package com.caldalio.analytics.facebook;

import android.util.Log;

/**
 * Stand-in for the social network's app-event reporting (an outside ads/analytics service that is
 * not rebuilt here): each event is written to the log instead of being sent.
 */
public class FacebookEventHelper {
    private static final String TAG = "FacebookEventHelper";
    private static FacebookEventHelper instance;

    public static FacebookEventHelper getInstance() {
        if (instance == null) {
            instance = new FacebookEventHelper();
        }
        return instance;
    }

    public void log(String eventName) {
        Log.i(TAG, "event " + eventName);
    }

    /** The registration method as the events name it. */
    public String getLoginType(int loginType) {
        return String.valueOf(loginType);
    }

    public void logCompletedRegistrationEvent(int loginType) {
        Log.i(TAG, "completed registration, method " + getLoginType(loginType));
    }
}
