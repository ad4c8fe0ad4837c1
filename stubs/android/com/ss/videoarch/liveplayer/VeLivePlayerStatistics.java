// Stand-in for the Volcengine live pull SDK (com.ss.videoarch.liveplayer, not served by any registry here;
// a streaming player, not rebuilt): periodic playback statistics.
package com.ss.videoarch.liveplayer;

public class VeLivePlayerStatistics {
    public long bitrate;
}
