// Stand-in for the TikTok Business SDK (com.tiktok, not served by any registry here): an analytics
// service, not rebuilt: initialising reports that the SDK is not available, and events are dropped.
package com.tiktok;

import android.content.Context;

import com.tiktok.appevents.base.EventName;
import com.tiktok.appevents.base.TTBaseEvent;

public class TikTokBusinessSdk {
    public static final int NOT_AVAILABLE = -1;

    public interface TTInitCallback {
        void success();

        void fail(int code, String message);
    }

    public static class TTConfig {
        public TTConfig(Context context, String accessToken) {
        }

        public TTConfig setAppId(String appId) {
            return this;
        }

        public TTConfig setTTAppId(String ttAppId) {
            return this;
        }
    }

    public static void initializeSdk(TTConfig config, TTInitCallback callback) {
        if (callback != null) {
            callback.fail(NOT_AVAILABLE, "TikTok Business SDK is not available in this build");
        }
    }

    public static void trackTTEvent(EventName event) {
    }

    public static void trackTTEvent(TTBaseEvent event) {
    }

    public static void identify(String externalId, String externalUserName, String phoneNumber, String email) {
    }
}
