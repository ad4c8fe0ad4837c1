// Stand-in for Twitter Kit (com.twitter.sdk.android, not served by any registry here; a sign-in and
// sharing service, not rebuilt; it answers as a device without network would): where an answer or a failure is delivered.
package com.twitter.sdk.android.core;

public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
