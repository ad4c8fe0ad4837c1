// Stand-in for the VolcEngine RTC SDK (com.ss.bytertc, not served by any registry here; a real-time
// audio/video engine, not rebuilt): the engine log's levels.
package com.ss.bytertc.engine.utils;

public class LogUtil {
    public enum LogLevel {
    }
}
