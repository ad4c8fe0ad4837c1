package com.live.fusi.helper.vchat;

/**
 * The events a one-to-one call hears from its RTC engine, whichever engine carries the call; each
 * does nothing unless overridden.
 */
public abstract class IRTCCallBack {
    public void onUserJoined(int uid, int elapsed) {
    }

    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
    }

    public void onUserMuteVideo(int uid, boolean muted) {
    }

    public void onUserEnableVideo(int uid, boolean enabled) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onLeaveChannel() {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }
}
