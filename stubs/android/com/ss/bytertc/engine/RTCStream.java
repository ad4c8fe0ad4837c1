// Stand-in for the VolcEngine RTC SDK (com.ss.bytertc, not served by any registry here; a real-time
// audio/video engine, not rebuilt): a stream published in a room.
package com.ss.bytertc.engine;

public class RTCStream {
    public String userId;
}
