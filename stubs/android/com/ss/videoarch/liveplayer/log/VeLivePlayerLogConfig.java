// Stand-in for the Volcengine live pull SDK (com.ss.videoarch.liveplayer, not served by any registry here;
// a streaming player, not rebuilt): log levels.
package com.ss.videoarch.liveplayer.log;

public class VeLivePlayerLogConfig {
    public enum VeLivePlayerLogLevel {
        VeLivePlayerLogLevelVerbose, VeLivePlayerLogLevelNone
    }
}
