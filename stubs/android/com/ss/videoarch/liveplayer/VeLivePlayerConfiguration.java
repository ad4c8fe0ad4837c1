// Stand-in for the Volcengine live pull SDK (com.ss.videoarch.liveplayer, not served by any registry here;
// a streaming player, not rebuilt): player settings.
package com.ss.videoarch.liveplayer;

public class VeLivePlayerConfiguration {
    public boolean enableSei;
    public boolean enableBinarySei;
    public int statisticsCallbackInterval;
    public boolean enableStatisticsCallback;
    public int retryMaxCount;
}
