package com.caldalio.twitter;

import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

/**
 * What ThirdPartySDKPengdingActivity hands back from an X (Twitter) login or share.
 */
public class ThirdPartyWrapper {

    /** The signed-in session and the verified user. */
    public static class TwitterWrapper {
        public TwitterSession twitterSession;
        public User user;
    }

    public interface ThirdPartyCallback {
        void onTwitterLogin(TwitterWrapper twitterWrapper, boolean success);

        void onTwitterLoginFailLog(String message, int code);

        void onTwitterShare(boolean success);
    }
}
