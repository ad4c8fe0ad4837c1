/*
 * Adapts the Twitter provider to the app's login and share entry points. appOnCreate initializes
 * the Twitter SDK, login hands off to TwitterOAuthFragment, and share delegates to the pending
 * activity's share starter.
 */
package com.caldalio.twitter;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.caldalio.login.LoginInter;
import com.caldalio.login.ThirdLoginAuthListener;

public class Twitter implements LoginInter<Fragment> {

    /**
     * Call once at startup with the application context; in debug mode the SDK logger is raised to
     * verbose.
     */
    public static void appOnCreate(Context application, boolean isDebug) {
        com.twitter.sdk.android.core.Twitter.initialize(application);
        if(isDebug) {
            com.twitter.sdk.android.core.Twitter.getLogger().setLogLevel(Log.VERBOSE);
        }
    }

    @Override
    public void login(Fragment fragment, int host, ThirdLoginAuthListener listener) {
        TwitterOAuthFragment.login(fragment, host, listener);
    }

    @Override
    public int getLoginType() {
        return 5;
    }

    public static void share(String shareContent, String imagePath, String clickUrl, Context context, ThirdPartyWrapper.ThirdPartyCallback tpcb) {
        ThirdPartySDKPengdingActivity.startTwitterShare(context, shareContent, imagePath, clickUrl, tpcb);
    }
}
