// Stand-in for Twitter Kit (com.twitter.sdk.android, not served by any registry here; a sign-in and
// sharing service, not rebuilt; it answers as a device without network would): the kit's log level.
package com.twitter.sdk.android.core;

public class Logger {
    private int logLevel = android.util.Log.WARN;

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
