// Stand-in for the VolcEngine RTC SDK (com.ss.bytertc, not served by any registry here; a real-time
// audio/video engine, not rebuilt): the engine. There is no engine here, so there is none to destroy.
package com.ss.bytertc.engine;

public abstract class RTCVideo {
    public static void destroyRTCVideo() {
    }
}
