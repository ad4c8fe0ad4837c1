package com.caldalio.twitter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the result broadcast of TweetUploadService (upload success or failure) and hands it to
 * the listener of the share that is waiting; each listener gets one result.
 */
public class MyResultReceiver extends BroadcastReceiver {
    public static final String UPLOAD_SUCCESS = "com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS";
    public static final String UPLOAD_FAILURE = "com.twitter.sdk.android.tweetcomposer.UPLOAD_FAILURE";

    public interface TwitterShareListener {
        void onSuccess();

        void onFail();
    }

    private static TwitterShareListener listener;

    public static void initMyReceiver(TwitterShareListener shareListener) {
        listener = shareListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        TwitterShareListener current = listener;
        if (current == null || intent == null) return;
        if (UPLOAD_SUCCESS.equals(intent.getAction())) {
            listener = null;
            current.onSuccess();
        } else if (UPLOAD_FAILURE.equals(intent.getAction())) {
            listener = null;
            current.onFail();
        }
    }
}
