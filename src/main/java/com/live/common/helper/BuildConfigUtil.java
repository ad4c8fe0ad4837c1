/*
 * Static build flags with nullable Boolean overrides for region and store, which fall back to
 * false and true when unset, while the debug, log-upload and build-time queries return fixed
 * values.
 */
package com.live.common.helper;

public class BuildConfigUtil {

    public static Boolean isChinese;
    public static Boolean isSetGooglePlay;

    public static boolean isChinese() {
        if (null != isChinese) return isChinese;
        return false;
    }

    public static boolean isGooglePlay() {
        if (null != isSetGooglePlay) return isSetGooglePlay;
        return true;
    }

    public static boolean uploadDebugLog() {
        return false;
    }

    public static boolean isDebug() {
        return false;
    }

    public static String getBuildTime() {
        return "2026-11-04 17:16";
    }
}
