package com.live.common.util;

import android.os.SystemClock;

/**
 * Guards against repeated taps: a tap counts as a double click when it comes too soon after the
 * last tap that was let through.
 */
public class ClickUtil {
    private static final long FAST_CLICK_INTERVAL = 500;
    private static final long TWO_SECONDS = 2000;
    private static long lastClickTime;
    private static long lastClickTimeTwoSecond;

    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static synchronized boolean isFastDoubleClickInTwoSecond() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTimeTwoSecond != 0 && now - lastClickTimeTwoSecond < TWO_SECONDS) {
            return true;
        }
        lastClickTimeTwoSecond = now;
        return false;
    }
}
