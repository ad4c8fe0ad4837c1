// Stand-in for the Volcengine live pull SDK (com.ss.videoarch.liveplayer, not served by any registry here;
// a streaming player, not rebuilt): one play address with its backup and SDK parameters.
package com.ss.videoarch.liveplayer.model;

public class LiveURL {
    public final String mainUrl;
    public final String backupUrl;
    public final String sdkParams;

    public LiveURL(String mainUrl, String backupUrl, String sdkParams) {
        this.mainUrl = mainUrl;
        this.backupUrl = backupUrl;
        this.sdkParams = sdkParams;
    }
}
