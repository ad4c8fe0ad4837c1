// Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata, not served by any registry here): an
// analytics service, not rebuilt: events are dropped; the device id is a random id kept per install.
package com.tendcloud.tenddata;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.UUID;

public class TalkingDataSDK {
    private static final String PREFS = "talkingdata_stand_in";

    public static void init(Context context, String appId, String channelId, String custom) {
    }

    public static void setReportUncaughtExceptions(boolean report) {
    }

    public static void onEvent(Context context, String eventId, double value, Map map) {
    }

    public static void setGlobalKV(String key, Object value) {
    }

    public static synchronized String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
