// Stand-in for Twitter Kit (com.twitter.sdk.android, not served by any registry here; a sign-in and
// sharing service, not rebuilt; it answers as a device without network would): the kit's start-up.
package com.twitter.sdk.android.core;

import android.content.Context;

public class Twitter {
    private static final Logger LOGGER = new Logger();

    public static void initialize(Context context) {
    }

    public static Logger getLogger() {
        return LOGGER;
    }
}
