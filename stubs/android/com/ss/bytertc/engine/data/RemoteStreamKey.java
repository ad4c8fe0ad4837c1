// Stand-in for the VolcEngine RTC SDK (com.ss.bytertc, not served by any registry here; a real-time
// audio/video engine, not rebuilt): which user's stream an event is about.
package com.ss.bytertc.engine.data;

public class RemoteStreamKey {
    public String userId;
}
