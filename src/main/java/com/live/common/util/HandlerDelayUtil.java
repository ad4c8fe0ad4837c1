package com.live.common.util;

import android.os.Handler;

/**
 * Runs a task once after a quiet spell: each call drops what the handler still holds and posts the
 * new task after delayMillis, so only the last of quick calls runs (e.g. a search after typing stops).
 */
public class HandlerDelayUtil {

    public static void setDelayRunnable(Handler handler, Runnable runnable, long delayMillis) {
        if (handler == null || runnable == null) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(runnable, delayMillis);
    }
}
