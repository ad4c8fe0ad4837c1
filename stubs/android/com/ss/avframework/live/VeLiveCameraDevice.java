// Stand-in for the Volcengine live push SDK (com.ss.avframework, not served by any registry here; a
// streaming engine, not rebuilt): the capture camera; there is no camera engine here, so every request answers NOT_AVAILABLE.
package com.ss.avframework.live;

public class VeLiveCameraDevice {
    public static final int NOT_AVAILABLE = -1;

    public int enableTorch(boolean enable) {
        return NOT_AVAILABLE;
    }

    public int enableAutoFocus(boolean enable) {
        return NOT_AVAILABLE;
    }
}
