package com.live.fusi.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.live.common.util.LogUtils;

/**
 * Hears a wired headset being plugged in or out (ACTION_HEADSET_PLUG, registered by MainActivity
 * for the app's whole run). The players read the headset state when they need it
 * (SystemTool.isHeadsetConnected); this only logs each change.
 */
public class HeadsetDetectReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            LogUtils.i("headset " + (intent.getIntExtra("state", 0) == 1 ? "plugged in" : "unplugged"));
        }
    }
}
