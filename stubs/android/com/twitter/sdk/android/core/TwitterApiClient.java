// Stand-in for Twitter Kit (com.twitter.sdk.android, not served by any registry here; a sign-in and
// sharing service, not rebuilt; it answers as a device without network would): the API client; its account service cannot reach the network.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.internal.TwitterApi;
import com.twitter.sdk.android.core.services.AccountService;

import okhttp3.OkHttpClient;

public class TwitterApiClient {
    public TwitterApiClient(TwitterSession session) {
    }

    public TwitterApiClient(OkHttpClient client, TwitterApi api) {
    }

    public AccountService getAccountService() {
        return new AccountService();
    }
}
