// Stand-in for the VolcEngine RTC SDK (com.ss.bytertc, not served by any registry here; a real-time
// audio/video engine, not rebuilt): outcomes of starting a mixed stream.
package com.ss.bytertc.engine.live;

public enum ByteRTCStreamMixingEvent {
    STREAM_MIXING_START_SUCCESS, STREAM_MIXING_START_FAILED
}
