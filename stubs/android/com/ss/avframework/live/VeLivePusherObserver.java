// Stand-in for the Volcengine live push SDK (com.ss.avframework, not served by any registry here; a
// streaming engine, not rebuilt): the pusher's events; every one is empty until overridden.
package com.ss.avframework.live;

public interface VeLivePusherObserver {
    default void onError(int code, int subCode, String msg) {
    }

    default void onStatusChange(VeLivePusherDef.VeLivePusherStatus status) {
    }

    default void onCameraOpened(boolean open) {
    }

    default void onFirstVideoFrame(VeLivePusherDef.VeLiveFirstFrameType type, long timestampMs) {
    }

    default void onNetworkQuality(VeLivePusherDef.VeLiveNetworkQuality quality) {
    }
}
