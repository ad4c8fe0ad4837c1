// Stand-in for Twitter Kit (com.twitter.sdk.android, not served by any registry here; a sign-in and
// sharing service, not rebuilt; it answers as a device without network would): signs requests for a session. No session exists here (sign-in always
// fails offline), so requests pass on unchanged.
package com.twitter.sdk.android.core.internal.network;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterSession;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class OAuth1aInterceptor implements Interceptor {
    public OAuth1aInterceptor(TwitterSession session, TwitterAuthConfig authConfig) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
