// Stand-in for the VolcEngine RTC SDK (com.ss.bytertc, not served by any registry here; a real-time
// audio/video engine, not rebuilt): a video frame's size.
package com.ss.bytertc.engine.data;

public class VideoFrameInfo {
    public int width;
    public int height;
}
