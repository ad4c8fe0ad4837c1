// Stand-in for the Volcengine live push SDK (com.ss.avframework, not served by any registry here; a
// streaming engine, not rebuilt): what a pusher is built with.
package com.ss.avframework.live;

import android.content.Context;

public class VeLivePusherConfiguration {
    public Context context;
    public int reconnectCount;
    public int reconnectIntervalSeconds;
    public VeLivePusherDef.VeLiveVideoCaptureConfiguration videoCaptureConfig = new VeLivePusherDef.VeLiveVideoCaptureConfiguration();
    public VeLivePusherDef.VeLiveAudioCaptureConfiguration audioCaptureConfig = new VeLivePusherDef.VeLiveAudioCaptureConfiguration();

    public VeLivePusher build() {
        return new VeLivePusher(this);
    }
}
