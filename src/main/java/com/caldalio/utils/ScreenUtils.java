/*
 * Reads screen size in pixels from display metrics, and in init caches the width and the height
 * below the status bar for later static reads.
 */
package com.caldalio.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels. init(activity) records the size left to the content below the status
 * bar.
 */
public class ScreenUtils {
    private static int contentViewWidth;
    private static int contentViewHeight;

    /**
     * Until init runs, getContentViewWidth and getContentViewHeight return 0; the values change
     * only when init is called again.
     */
    public static void init(Activity activity) {
        contentViewWidth = getScreenWidth(activity);
        contentViewHeight = getScreenHeight(activity) - getStatusBarHeight(activity);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /** The screen height left below the status bar. */
    public static int getScreenHeight1(Context context) {
        // The same value init stores, computed now: a 2400-pixel screen with an 80-pixel status
        // bar gives 2320.
        return getScreenHeight(context) - getStatusBarHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        return SystemTool.getStatusBarHeight(context);
    }

    public static int getContentViewWidth() {
        return contentViewWidth;
    }

    public static int getContentViewHeight() {
        return contentViewHeight;
    }
}
