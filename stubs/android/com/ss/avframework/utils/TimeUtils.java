// Stand-in for the Volcengine live push SDK (com.ss.avframework, not served by any registry here; a
// streaming engine, not rebuilt): the SDK's clock helper.
package com.ss.avframework.utils;

public class TimeUtils {
    /** A monotonic timestamp in microseconds. */
    public static long currentTimeUs() {
        return System.nanoTime() / 1000L;
    }
}
