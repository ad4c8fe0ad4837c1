/*
 * Each event reaches the handlers synchronously on the thread that joins or leaves, whereas the
 * real SDK reports events later on its own callback thread.
 */
package io.agora.rtc2;

import android.content.Context;

import io.agora.rtc2.video.AgoraVideoFrame;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Agora RTC engine (io.agora.rtc:full-sdk; its native engine does not load on a
 * JVM). No media flows: channels live in this process. Joining a channel reports the join to its
 * own handler and tells every engine already in that channel, and is told of them, by their
 * users' ids; leaving tells the others the user went offline. Settings are kept and answered as
 * accepted (0); only whether local video is sent is kept.
 */
public class RtcEngine {
    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<>();

    private final IRtcEngineEventHandler handler;
    private String channel;
    private int uid;
    private boolean localVideoMuted;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /**
     * The context and App ID are ignored here, while the real SDK uses them to set up its native
     * engine.
     */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        return new RtcEngine(handler);
    }

    public int joinChannel(String token, String channelId, String optionalInfo, int optionalUid) {
        List<RtcEngine> others;
        synchronized (CHANNELS) {
            if (channel != null) return -17; // already in a channel
            channel = channelId;
            // A uid of 0 is kept and reported as 0 here, whereas the real SDK assigns a uid itself
            // in that case and reports it in onJoinChannelSuccess.
            uid = optionalUid;
            List<RtcEngine> members = CHANNELS.computeIfAbsent(channelId, c -> new ArrayList<>());
            others = new ArrayList<>(members);
            members.add(this);
        }
        handler.onJoinChannelSuccess(channelId, optionalUid, 0);
        for (RtcEngine other : others) {
            handler.onUserJoined(other.uid, 0);
            other.handler.onUserJoined(optionalUid, 0);
        }
        return 0;
    }

    public int leaveChannel() {
        List<RtcEngine> others;
        synchronized (CHANNELS) {
            if (channel == null) return 0;
            List<RtcEngine> members = CHANNELS.get(channel);
            members.remove(this);
            if (members.isEmpty()) CHANNELS.remove(channel);
            others = new ArrayList<>(members);
            channel = null;
        }
        for (RtcEngine other : others) other.handler.onUserOffline(uid, 0);
        // totalDuration is left at 0 here, while the real SDK reports the time actually spent in
        // the channel.
        handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
        return 0;
    }

    public int preloadChannel(String token, String channelId, int uid) {
        return 0;
    }

    public int setClientRole(int role) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        return 0;
    }

    /** A frame goes out only while in a channel with the local video sent. */
    public boolean pushExternalVideoFrame(AgoraVideoFrame frame) {
        return channel != null && !localVideoMuted;
    }

    public boolean isCameraTorchSupported() {
        // This is fixed at false here, while the real engine answers by the device's camera.
        return false;
    }

    public int setCameraTorchOn(boolean on) {
        return 0;
    }

    public int setLogLevel(int level) {
        return 0;
    }

    public int setLogFile(String path) {
        return 0;
    }

    public int setParameters(String parameters) {
        return 0;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        return 0;
    }

    public int enableAudio() {
        return 0;
    }

    public int disableAudio() {
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int disableVideo() {
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int enableDualStreamMode(boolean enabled) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int setVideoQualityParameters(boolean preferFrameRateOverImageQuality) {
        return 0;
    }

    public int setExternalVideoSource(boolean enable, boolean useTexture, Constants.ExternalVideoSourceType type) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int setLocalVoicePitch(double pitch) {
        return 0;
    }

    public int startRtmpStreamWithoutTranscoding(String url) {
        return 0;
    }

    public int stopRtmpStream(String url) {
        return 0;
    }
}
