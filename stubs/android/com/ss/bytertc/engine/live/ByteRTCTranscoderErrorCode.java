// Stand-in for the VolcEngine RTC SDK (com.ss.bytertc, not served by any registry here; a real-time
// audio/video engine, not rebuilt): why mixing a stream failed.
package com.ss.bytertc.engine.live;

public enum ByteRTCTranscoderErrorCode {
}
