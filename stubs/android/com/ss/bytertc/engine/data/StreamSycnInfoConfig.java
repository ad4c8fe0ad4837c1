// Stand-in for the VolcEngine RTC SDK (com.ss.bytertc, not served by any registry here; a real-time
// audio/video engine, not rebuilt): stream sync info settings; the kinds of stream that carry it.
package com.ss.bytertc.engine.data;

public class StreamSycnInfoConfig {
    public enum SyncInfoStreamType {
    }
}
