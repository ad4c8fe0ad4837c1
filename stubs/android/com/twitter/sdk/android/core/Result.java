// Stand-in for Twitter Kit (com.twitter.sdk.android, not served by any registry here; a sign-in and
// sharing service, not rebuilt; it answers as a device without network would): a successful answer and its HTTP response.
package com.twitter.sdk.android.core;

import okhttp3.Response;

public class Result<T> {
    public final T data;
    public final Response response;

    public Result(T data, Response response) {
        this.data = data;
        this.response = response;
    }
}
