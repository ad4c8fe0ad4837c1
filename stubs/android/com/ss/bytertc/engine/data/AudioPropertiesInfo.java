// Stand-in for the VolcEngine RTC SDK (com.ss.bytertc, not served by any registry here; a real-time
// audio/video engine, not rebuilt): a stream's loudness.
package com.ss.bytertc.engine.data;

public class AudioPropertiesInfo {
    public int nonlinearVolume;
}
