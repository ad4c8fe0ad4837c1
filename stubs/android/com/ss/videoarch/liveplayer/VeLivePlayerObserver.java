// Stand-in for the Volcengine live pull SDK (com.ss.videoarch.liveplayer, not served by any registry here;
// a streaming player, not rebuilt): the player's events; every one is empty until overridden.
package com.ss.videoarch.liveplayer;

public interface VeLivePlayerObserver extends IABRObserver {
    default void onError(VeLivePlayer player, VeLivePlayerError error) {
    }

    default void onPlayerStatusUpdate(VeLivePlayer player, VeLivePlayerDef.VeLivePlayerStatus status) {
    }

    default void onFirstVideoFrameRender(VeLivePlayer player, boolean isFirstFrame) {
    }

    default void onFirstAudioFrameRender(VeLivePlayer player, boolean isFirstFrame) {
    }

    default void onStallStart(VeLivePlayer player) {
    }

    default void onStallEnd(VeLivePlayer player) {
    }

    default void onVideoRenderStall(VeLivePlayer player, long timeIntervalInMills) {
    }

    default void onResolutionSwitch(VeLivePlayer player, VeLivePlayerDef.VeLivePlayerResolution resolution, VeLivePlayerError error,
                                    VeLivePlayerDef.VeLivePlayerResolutionSwitchReason reason) {
    }

    default void onVideoSizeChanged(VeLivePlayer player, int width, int height) {
    }

    default void onReceiveSeiMessage(VeLivePlayer player, String message) {
    }

    default void onReceiveBinarySeiMessage(VeLivePlayer player, byte[] message) {
    }

    default void onStatistics(VeLivePlayer player, VeLivePlayerStatistics statistics) {
    }
}
