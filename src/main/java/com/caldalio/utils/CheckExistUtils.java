/*
 * Checks through SystemTool whether an app with a given package name is installed, with
 * package-name constants for two apps; isExistTwitter is isAvilible applied to TWITTER_PAGENMAE.
 */
package com.caldalio.utils;

import android.content.Context;

/**
 * Whether other apps are installed.
 */
public class CheckExistUtils {
    public static final String WECHAT_PAGENMAE = "com.tencent.mm";
    public static final String TWITTER_PAGENMAE = "com.twitter.android";

    public static boolean isAvilible(Context context, String packageName) {
        return SystemTool.isAppInstalled(context, packageName);
    }

    public static boolean isExistTwitter(Context context) {
        return isAvilible(context, TWITTER_PAGENMAE);
    }
}
