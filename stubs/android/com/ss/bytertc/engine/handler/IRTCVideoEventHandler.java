// Stand-in for the VolcEngine RTC SDK (com.ss.bytertc, not served by any registry here; a real-time
// audio/video engine, not rebuilt): the engine-wide events; every one is empty until overridden, and no
// engine raises them.
package com.ss.bytertc.engine.handler;

import com.ss.bytertc.engine.type.AudioDeviceType;
import com.ss.bytertc.engine.type.AudioDumpStatus;
import com.ss.bytertc.engine.data.AudioMixingError;
import com.ss.bytertc.engine.data.AudioMixingState;
import com.ss.bytertc.engine.data.AudioPlaybackDevice;
import com.ss.bytertc.engine.type.AudioRecordingErrorCode;
import com.ss.bytertc.engine.type.AudioRecordingState;
import com.ss.bytertc.engine.data.AudioRoute;
import com.ss.bytertc.engine.data.DataMessageSourceType;
import com.ss.bytertc.engine.data.DeadLockMsg;
import com.ss.bytertc.engine.type.EchoTestResult;
import com.ss.bytertc.engine.type.EffectErrorType;
import com.ss.bytertc.engine.type.FirstFramePlayState;
import com.ss.bytertc.engine.type.FirstFrameSendState;
import com.ss.bytertc.engine.data.FrameUpdateInfo;
import com.ss.bytertc.engine.type.HardwareEchoDetectionResult;
import com.ss.bytertc.engine.data.LocalAudioPropertiesInfo;
import com.ss.bytertc.engine.data.LocalAudioStreamError;
import com.ss.bytertc.engine.data.LocalAudioStreamState;
import com.ss.bytertc.engine.type.LocalProxyError;
import com.ss.bytertc.engine.type.LocalProxyState;
import com.ss.bytertc.engine.type.LocalProxyType;
import com.ss.bytertc.engine.type.LocalVideoStreamError;
import com.ss.bytertc.engine.type.LocalVideoStreamState;
import com.ss.bytertc.engine.utils.LogUtil;
import com.ss.bytertc.engine.data.MuteState;
import com.ss.bytertc.engine.type.NetworkDetectionLinkType;
import com.ss.bytertc.engine.type.NetworkDetectionStopReason;
import com.ss.bytertc.engine.type.PerformanceAlarmMode;
import com.ss.bytertc.engine.type.PerformanceAlarmReason;
import com.ss.bytertc.engine.type.PublicStreamErrorCode;
import com.ss.bytertc.engine.type.RecordingErrorCode;
import com.ss.bytertc.engine.data.RecordingInfo;
import com.ss.bytertc.engine.data.RecordingProgress;
import com.ss.bytertc.engine.type.RecordingState;
import com.ss.bytertc.engine.data.RemoteAudioPropertiesInfo;
import com.ss.bytertc.engine.data.RemoteAudioState;
import com.ss.bytertc.engine.data.RemoteAudioStateChangeReason;
import com.ss.bytertc.engine.data.RemoteStreamKey;
import com.ss.bytertc.engine.type.RemoteStreamSwitch;
import com.ss.bytertc.engine.type.RemoteVideoState;
import com.ss.bytertc.engine.type.RemoteVideoStateChangeReason;
import com.ss.bytertc.engine.type.RenderError;
import com.ss.bytertc.engine.type.RtcUser;
import com.ss.bytertc.engine.type.SEIStreamUpdateEvent;
import com.ss.bytertc.engine.type.SourceWantedData;
import com.ss.bytertc.engine.data.StreamIndex;
import com.ss.bytertc.engine.data.StreamSycnInfoConfig;
import com.ss.bytertc.engine.SysStats;
import com.ss.bytertc.engine.data.VideoDenoiseMode;
import com.ss.bytertc.engine.data.VideoDenoiseModeChangedReason;
import com.ss.bytertc.engine.type.VideoDeviceType;
import com.ss.bytertc.engine.data.VideoFrameInfo;
import com.ss.bytertc.engine.data.VideoSuperResolutionMode;
import com.ss.bytertc.engine.data.VideoSuperResolutionModeChangedReason;

/**
 * Declares the engine-wide event callbacks as an abstract class in which every method has an empty
 * body and returns void, so a subclass overrides only the events it handles and inherits handlers
 * that do nothing for the rest. The callbacks identify rooms and users by string ids, streams by
 * RemoteStreamKey or StreamIndex, and hand binary payloads such as SEI messages, outside-room
 * messages, public stream data and stream sync info as ByteBuffer. The class keeps no state and
 * calls none of its own methods.
 */
public abstract class IRTCVideoEventHandler {
    public void onLoggerMessage(LogUtil.LogLevel level, String msg, Throwable throwable) {
    }

    public void onWarning(int warn) {
    }

    public void onError(int err) {
    }

    public void onDeadLockError(DeadLockMsg deadLockMsg) {
    }

    public void onExtensionAccessError(String extensionName, String msg) {
    }

    public void onNetworkTypeChanged(int type) {
    }

    public void onUserMuteAudio(String roomId, String uid, MuteState muteState) {
    }

    public void onUserMuteVideo(String roomId, String uid, MuteState muteState) {
    }

    public void onUserStartVideoCapture(String roomId, String uid) {
    }

    public void onUserStopVideoCapture(String roomId, String uid) {
    }

    public void onCreateRoomStateChanged(String roomId, int errorCode) {
    }

    public void onUserStartAudioCapture(String roomId, String uid) {
    }

    public void onUserStopAudioCapture(String roomId, String uid) {
    }

    public void onLocalAudioStateChanged(LocalAudioStreamState state, LocalAudioStreamError error) {
    }

    public void onRemoteAudioStateChanged(RemoteStreamKey key, RemoteAudioState state, RemoteAudioStateChangeReason reason) {
    }

    public void onLocalVideoStateChanged(StreamIndex streamIndex, LocalVideoStreamState state, LocalVideoStreamError error) {
    }

    public void onRemoteVideoStateChanged(RemoteStreamKey streamKey, RemoteVideoState videoState, RemoteVideoStateChangeReason videoStateReason) {
    }

    public void onRemoteVideoSuperResolutionModeChanged(RemoteStreamKey streamKey, VideoSuperResolutionMode mode, VideoSuperResolutionModeChangedReason reason) {
    }

    public void onVideoDenoiseModeChanged(VideoDenoiseMode mode, VideoDenoiseModeChangedReason reason) {
    }

    public void onFirstRemoteVideoFrameRendered(RemoteStreamKey remoteStreamKey, VideoFrameInfo frameInfo) {
    }

    public void onFirstRemoteVideoFrameDecoded(RemoteStreamKey remoteStreamKey, VideoFrameInfo frameInfo) {
    }

    public void onFirstLocalVideoFrameCaptured(StreamIndex streamIndex, VideoFrameInfo frameInfo) {
    }

    public void onLocalVideoSizeChanged(StreamIndex streamIndex, VideoFrameInfo frameInfo) {
    }

    public void onRemoteVideoSizeChanged(RemoteStreamKey remoteStreamKey, VideoFrameInfo frameInfo) {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onAudioPlaybackDeviceChanged(AudioPlaybackDevice device) {
    }

    public void onAudioRouteChanged(AudioRoute route) {
    }

    public void onFirstLocalAudioFrame(StreamIndex streamIndex) {
    }

    public void onFirstRemoteAudioFrame(RemoteStreamKey remoteStreamKey) {
    }

    public void onLogReport(String logType, org.json.JSONObject logContent) {
    }

    public void onSEIMessageReceived(RemoteStreamKey remoteStreamKey, java.nio.ByteBuffer message) {
    }

    public void onSEIStreamUpdate(RemoteStreamKey remoteStreamKey, SEIStreamUpdateEvent event) {
    }

    public void onLoginResult(String uid, int errorCode, int elapsed) {
    }

    public void onLogout(int reason) {
    }

    public void onServerParamsSetResult(int error) {
    }

    public void onGetPeerOnlineStatus(String peerUserId, int status) {
    }

    public void onUserMessageReceivedOutsideRoom(String uid, String message) {
    }

    public void onUserBinaryMessageReceivedOutsideRoom(String uid, java.nio.ByteBuffer message) {
    }

    public void onUserMessageSendResultOutsideRoom(long msgid, int error) {
    }

    public void onServerMessageSendResult(long msgid, int error, java.nio.ByteBuffer message) {
    }

    public void onNetworkDetectionResult(NetworkDetectionLinkType type, int quality, int rtt, double lostRate, int bitrate, int jitter) {
    }

    public void onNetworkDetectionStopped(NetworkDetectionStopReason reason) {
    }

    public void onSimulcastSubscribeFallback(RemoteStreamSwitch event) {
    }

    public void onPerformanceAlarms(PerformanceAlarmMode mode, String roomId, PerformanceAlarmReason reason, SourceWantedData data) {
    }

    public void onAudioFrameSendStateChanged(String roomId, RtcUser user, FirstFrameSendState state) {
    }

    public void onVideoFrameSendStateChanged(String roomId, RtcUser user, FirstFrameSendState state) {
    }

    public void onScreenVideoFrameSendStateChanged(String roomId, RtcUser user, FirstFrameSendState state) {
    }

    public void onAudioFramePlayStateChanged(String roomId, RtcUser user, FirstFramePlayState state) {
    }

    public void onVideoFramePlayStateChanged(String roomId, RtcUser user, FirstFramePlayState state) {
    }

    public void onScreenVideoFramePlayStateChanged(String roomId, RtcUser user, FirstFramePlayState state) {
    }

    public void onMediaDeviceStateChanged(String deviceID, int deviceType, int deviceState, int deviceError) {
    }

    public void onAudioDeviceStateChanged(String deviceID, AudioDeviceType deviceType, int deviceState, int deviceError) {
    }

    public void onVideoDeviceStateChanged(String deviceID, VideoDeviceType deviceType, int deviceState, int deviceError) {
    }

    public void onMediaDeviceWarning(String deviceID, int deviceType, int deviceWarning) {
    }

    public void onAudioDeviceWarning(String deviceID, AudioDeviceType deviceType, int deviceWarning) {
    }

    public void onVideoDeviceWarning(String deviceID, VideoDeviceType deviceType, int deviceWarning) {
    }

    public void onHttpProxyState(int state) {
    }

    public void onHttpsProxyState(int state) {
    }

    public void onSocks5ProxyState(int state, String cmd, String proxyAddress, String localAddress, String remoteAddress) {
    }

    public void onRecordingStateUpdate(StreamIndex type, RecordingState state, RecordingErrorCode errorCode, RecordingInfo info) {
    }

    public void onRecordingProgressUpdate(StreamIndex type, RecordingProgress progress, RecordingInfo info) {
    }

    public void onAudioRecordingStateUpdate(AudioRecordingState state, AudioRecordingErrorCode errorCode) {
    }

    public void onAudioMixingStateChanged(int mixId, AudioMixingState state, AudioMixingError error) {
    }

    public void onAudioMixingPlayingProgress(int mixId, long progress) {
    }

    public void onAudioPlaybackDeviceTestVolume(int volume) {
    }

    public void onRemoteAudioPropertiesReport(RemoteAudioPropertiesInfo[] audioPropertiesInfos, int totalRemoteVolume) {
    }

    public void onLocalAudioPropertiesReport(LocalAudioPropertiesInfo[] audioPropertiesInfos) {
    }

    public void onSysStats(SysStats stats) {
    }

    public void onActiveSpeaker(String roomId, String uid) {
    }

    public void onStreamSyncInfoReceived(RemoteStreamKey streamKey, StreamSycnInfoConfig.SyncInfoStreamType streamType, java.nio.ByteBuffer data) {
    }

    public void onPushPublicStreamResult(String roomId, String publicStreamId, PublicStreamErrorCode error) {
    }

    public void onPlayPublicStreamResult(String publicStreamId, PublicStreamErrorCode error) {
    }

    public void onPublicStreamSEIMessageReceived(String publicStreamId, java.nio.ByteBuffer message, DataMessageSourceType sourceType) {
    }

    public void onPublicStreamSEIMessageReceivedWithChannel(String publicStreamId, int channelId, java.nio.ByteBuffer message) {
    }

    public void onPublicStreamDataMessageReceived(String publicStreamId, java.nio.ByteBuffer message, DataMessageSourceType sourceType) {
    }

    public void onFirstPublicStreamVideoFrameDecoded(String publicStreamId, VideoFrameInfo videoFrameInfo) {
    }

    public void onFirstPublicStreamAudioFrame(String publicStreamId) {
    }

    public void onEchoTestResult(EchoTestResult result) {
    }

    public void onCloudProxyConnected(int interval) {
    }

    public void onAudioDumpStateChanged(AudioDumpStatus status) {
    }

    public void onNetworkTimeSynchronized() {
    }

    public void onLicenseWillExpire(int days) {
    }

    public void onInvokeExperimentalAPI(String param) {
    }

    public void onHardwareEchoDetectionResult(HardwareEchoDetectionResult hardwareEchoDetectionResult) {
    }

    public void onLocalProxyStateChanged(LocalProxyType localProxyType, LocalProxyState localProxyState, LocalProxyError localProxyError) {
    }

    public void onEffectError(EffectErrorType error, String msg) {
    }

    public void onRemoteRenderError(RemoteStreamKey key, RenderError error, String message) {
    }

    public void onExternalScreenFrameUpdate(FrameUpdateInfo info) {
    }
}
