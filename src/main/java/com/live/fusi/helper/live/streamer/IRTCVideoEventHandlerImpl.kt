/*
 * Receives the callbacks that the RTC engine delivers through IRTCVideoEventHandler and turns each
 * one into a single text line in the app log. The lines cover room, stream, device, network,
 * recording, proxy and public-stream events. All but two overrides build a string from the
 * callback name and its arguments and pass it to the private log method, which adds one fixed
 * prefix and forwards it to LogUtils.i. The class keeps no mutable state and changes nothing in
 * the engine, so the order of lines in the log is simply the order in which the engine calls in.
 */
package com.live.fusi.helper.live.streamer

import com.caldalio.utils.LogUtils
import com.ss.bytertc.engine.SysStats
import com.ss.bytertc.engine.data.AudioMixingError
import com.ss.bytertc.engine.data.AudioMixingState
import com.ss.bytertc.engine.data.AudioPlaybackDevice
import com.ss.bytertc.engine.data.AudioRoute
import com.ss.bytertc.engine.data.DataMessageSourceType
import com.ss.bytertc.engine.data.DeadLockMsg
import com.ss.bytertc.engine.data.FrameUpdateInfo
import com.ss.bytertc.engine.data.LocalAudioPropertiesInfo
import com.ss.bytertc.engine.data.LocalAudioStreamError
import com.ss.bytertc.engine.data.LocalAudioStreamState
import com.ss.bytertc.engine.data.MuteState
import com.ss.bytertc.engine.data.RecordingInfo
import com.ss.bytertc.engine.data.RecordingProgress
import com.ss.bytertc.engine.data.RemoteAudioPropertiesInfo
import com.ss.bytertc.engine.data.RemoteAudioState
import com.ss.bytertc.engine.data.RemoteAudioStateChangeReason
import com.ss.bytertc.engine.data.RemoteStreamKey
import com.ss.bytertc.engine.data.StreamIndex
import com.ss.bytertc.engine.data.StreamSycnInfoConfig
import com.ss.bytertc.engine.data.VideoDenoiseMode
import com.ss.bytertc.engine.data.VideoDenoiseModeChangedReason
import com.ss.bytertc.engine.data.VideoFrameInfo
import com.ss.bytertc.engine.data.VideoSuperResolutionMode
import com.ss.bytertc.engine.data.VideoSuperResolutionModeChangedReason
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler
import com.ss.bytertc.engine.type.AudioDeviceType
import com.ss.bytertc.engine.type.AudioDumpStatus
import com.ss.bytertc.engine.type.AudioRecordingErrorCode
import com.ss.bytertc.engine.type.AudioRecordingState
import com.ss.bytertc.engine.type.EchoTestResult
import com.ss.bytertc.engine.type.EffectErrorType
import com.ss.bytertc.engine.type.FirstFramePlayState
import com.ss.bytertc.engine.type.FirstFrameSendState
import com.ss.bytertc.engine.type.HardwareEchoDetectionResult
import com.ss.bytertc.engine.type.LocalProxyError
import com.ss.bytertc.engine.type.LocalProxyState
import com.ss.bytertc.engine.type.LocalProxyType
import com.ss.bytertc.engine.type.LocalVideoStreamError
import com.ss.bytertc.engine.type.LocalVideoStreamState
import com.ss.bytertc.engine.type.NetworkDetectionLinkType
import com.ss.bytertc.engine.type.NetworkDetectionStopReason
import com.ss.bytertc.engine.type.PerformanceAlarmMode
import com.ss.bytertc.engine.type.PerformanceAlarmReason
import com.ss.bytertc.engine.type.PublicStreamErrorCode
import com.ss.bytertc.engine.type.RecordingErrorCode
import com.ss.bytertc.engine.type.RecordingState
import com.ss.bytertc.engine.type.RemoteStreamSwitch
import com.ss.bytertc.engine.type.RemoteVideoState
import com.ss.bytertc.engine.type.RemoteVideoStateChangeReason
import com.ss.bytertc.engine.type.RenderError
import com.ss.bytertc.engine.type.RtcUser
import com.ss.bytertc.engine.type.SEIStreamUpdateEvent
import com.ss.bytertc.engine.type.SourceWantedData
import com.ss.bytertc.engine.type.VideoDeviceType
import com.ss.bytertc.engine.utils.LogUtil
import java.nio.ByteBuffer
import org.json.JSONObject

/**
 * Extends the base handler through its no-argument constructor, and an instance is what gets
 * handed to the engine. Callbacks that are not overridden here keep the base behaviour. Each
 * overridden callback replaces that behaviour unless it calls super, which only
 * onServerMessageSendResult, onRemoteRenderError and onExternalScreenFrameUpdate do.
 */
class IRTCVideoEventHandlerImpl : IRTCVideoEventHandler() {
    private val TAG = "IRTCVideoEventHandler"

    /**
     * Routes the engine's own log output into the app log. The throwable is rendered through
     * string interpolation, which uses its toString, so only the class name and message appear and
     * not the stack trace. A null for any argument prints as the text null.
     */
    override fun onLoggerMessage(level: LogUtil.LogLevel?, msg: String?, throwable: Throwable?) {
        log("onLoggerMessage - level: $level, msg: $msg, throwable: $throwable")
    }

    /**
     * The warning code is printed as a raw integer, and so is err in onError below. No lookup to a
     * name happens here, so reading these lines requires the engine's code table.
     */
    override fun onWarning(warn: Int) {
        log("onWarning - warn: $warn")
    }

    override fun onError(err: Int) {
        log("onError - err: $err")
    }

    override fun onDeadLockError(deadLockMsg: DeadLockMsg?) {
        log("onDeadLockError - deadLockMsg: $deadLockMsg")
    }

    override fun onExtensionAccessError(extensionName: String?, msg: String?) {
        log("onExtensionAccessError - extensionName: $extensionName, msg: $msg")
    }

    /**
     * The network type arrives as a plain Int and is logged as a number rather than a name.
     */
    override fun onNetworkTypeChanged(type: Int) {
        log("onNetworkTypeChanged - type: $type")
    }

    /**
     * MuteState is an enum, so the line shows its constant name. The muteState of onUserMuteVideo
     * below is handled the same way.
     */
    override fun onUserMuteAudio(roomId: String?, uid: String?, muteState: MuteState?) {
        log("onUserMuteAudio - roomId: $roomId, uid: $uid, muteState: $muteState")
    }

    override fun onUserMuteVideo(roomId: String?, uid: String?, muteState: MuteState?) {
        log("onUserMuteVideo - roomId: $roomId, uid: $uid, muteState: $muteState")
    }

    override fun onUserStartVideoCapture(roomId: String?, uid: String?) {
        log("onUserStartVideoCapture - roomId: $roomId, uid: $uid")
    }

    override fun onUserStopVideoCapture(roomId: String?, uid: String?) {
        log("onUserStopVideoCapture - roomId: $roomId, uid: $uid")
    }

    /**
     * errorCode is printed exactly as given. This method does not separate success from failure,
     * so every create-room result, good or bad, produces the same kind of line.
     */
    override fun onCreateRoomStateChanged(roomId: String?, errorCode: Int) {
        log("onCreateRoomStateChanged - roomId: $roomId, errorCode: $errorCode")
    }

    override fun onUserStartAudioCapture(roomId: String?, uid: String?) {
        log("onUserStartAudioCapture - roomId: $roomId, uid: $uid")
    }

    override fun onUserStopAudioCapture(roomId: String?, uid: String?) {
        log("onUserStopAudioCapture - roomId: $roomId, uid: $uid")
    }

    /**
     * The state and the error are written on one line, so a failed transition shows both values
     * together instead of in two separate entries.
     */
    override fun onLocalAudioStateChanged(state: LocalAudioStreamState?, error: LocalAudioStreamError?) {
        log("onLocalAudioStateChanged - state: $state, error: $error")
    }

    override fun onRemoteAudioStateChanged(key: RemoteStreamKey?, state: RemoteAudioState?, reason: RemoteAudioStateChangeReason?) {
        log("onRemoteAudioStateChanged - key: $key, state: $state, reason: $reason")
    }

    override fun onLocalVideoStateChanged(streamIndex: StreamIndex?, state: LocalVideoStreamState?, error: LocalVideoStreamError?) {
        log("onLocalVideoStateChanged - streamIndex: $streamIndex, state: $state, error: $error")
    }

    override fun onRemoteVideoStateChanged(streamKey: RemoteStreamKey?, videoState: RemoteVideoState?, videoStateReason: RemoteVideoStateChangeReason?) {
        log("onRemoteVideoStateChanged - streamKey: $streamKey, videoState: $videoState, videoStateReason: $videoStateReason")
    }

    override fun onRemoteVideoSuperResolutionModeChanged(streamKey: RemoteStreamKey?, mode: VideoSuperResolutionMode?, reason: VideoSuperResolutionModeChangedReason?) {
        log("onRemoteVideoSuperResolutionModeChanged - streamKey: $streamKey, mode: $mode, reason: $reason")
    }

    override fun onVideoDenoiseModeChanged(mode: VideoDenoiseMode?, reason: VideoDenoiseModeChangedReason?) {
        log("onVideoDenoiseModeChanged - mode: $mode, reason: $reason")
    }

    /**
     * Both parameters are declared non-null. Kotlin checks them on entry to this public override,
     * so a null from the caller throws NullPointerException before anything is logged.
     */
    override fun onFirstRemoteVideoFrameRendered(remoteStreamKey: RemoteStreamKey, frameInfo: VideoFrameInfo) {
        log("onFirstRemoteVideoFrameRendered - remoteStreamKey: $remoteStreamKey, frameInfo: $frameInfo")
    }

    /**
     * Follows the same non-null parameter rule as the rendered-frame callback. Decode and render
     * each produce their own line, so for one stream key the two stages can be told apart in the
     * log.
     */
    override fun onFirstRemoteVideoFrameDecoded(remoteStreamKey: RemoteStreamKey, frameInfo: VideoFrameInfo) {
        log("onFirstRemoteVideoFrameDecoded - remoteStreamKey: $remoteStreamKey, frameInfo: $frameInfo")
    }

    override fun onFirstLocalVideoFrameCaptured(streamIndex: StreamIndex?, frameInfo: VideoFrameInfo?) {
        log("onFirstLocalVideoFrameCaptured - streamIndex: $streamIndex, frameInfo: $frameInfo")
    }

    override fun onLocalVideoSizeChanged(streamIndex: StreamIndex?, frameInfo: VideoFrameInfo?) {
        log("onLocalVideoSizeChanged - streamIndex: $streamIndex, frameInfo: $frameInfo")
    }

    override fun onRemoteVideoSizeChanged(remoteStreamKey: RemoteStreamKey?, frameInfo: VideoFrameInfo?) {
        log("onRemoteVideoSizeChanged - remoteStreamKey: $remoteStreamKey, frameInfo: $frameInfo")
    }

    /**
     * The state and the reason are both raw Ints printed as numbers, with no mapping to
     * connection-state names.
     */
    override fun onConnectionStateChanged(state: Int, reason: Int) {
        log("onConnectionStateChanged - state: $state, reason: $reason")
    }

    override fun onAudioPlaybackDeviceChanged(device: AudioPlaybackDevice?) {
        log("onAudioPlaybackDeviceChanged - device: $device")
    }

    override fun onAudioRouteChanged(route: AudioRoute?) {
        log("onAudioRouteChanged - route: $route")
    }

    override fun onFirstLocalAudioFrame(streamIndex: StreamIndex?) {
        log("onFirstLocalAudioFrame - streamIndex: $streamIndex")
    }

    override fun onFirstRemoteAudioFrame(remoteStreamKey: RemoteStreamKey?) {
        log("onFirstRemoteAudioFrame - remoteStreamKey: $remoteStreamKey")
    }

    /**
     * JSONObject interpolates through its toString, which writes the whole report as compact JSON
     * text on the same line.
     */
    override fun onLogReport(logType: String?, logContent: JSONObject?) {
        log("onLogReport - logType: $logType, logContent: $logContent")
    }

    /**
     * A ByteBuffer interpolates as its own summary of position, limit and capacity, not its
     * contents. The SEI payload bytes therefore never reach the log, and the buffer's position is
     * not moved. This also holds for the other ByteBuffer arguments below.
     */
    override fun onSEIMessageReceived(remoteStreamKey: RemoteStreamKey?, message: ByteBuffer?) {
        log("onSEIMessageReceived - remoteStreamKey: $remoteStreamKey, message: $message")
    }

    override fun onSEIStreamUpdate(remoteStreamKey: RemoteStreamKey?, event: SEIStreamUpdateEvent?) {
        log("onSEIStreamUpdate - remoteStreamKey: $remoteStreamKey, event: $event")
    }

    /**
     * The elapsed value is printed as a bare integer, and no unit is added to the text.
     */
    override fun onLoginResult(uid: String?, errorCode: Int, elapsed: Int) {
        log("onLoginResult - uid: $uid, errorCode: $errorCode, elapsed: $elapsed")
    }

    override fun onLogout(reason: Int) {
        log("onLogout - reason: $reason")
    }

    override fun onServerParamsSetResult(error: Int) {
        log("onServerParamsSetResult - error: $error")
    }

    override fun onGetPeerOnlineStatus(peerUserId: String?, status: Int) {
        log("onGetPeerOnlineStatus - peerUserId: $peerUserId, status: $status")
    }

    override fun onUserMessageReceivedOutsideRoom(uid: String?, message: String?) {
        log("onUserMessageReceivedOutsideRoom - uid: $uid, message: $message")
    }

    override fun onUserBinaryMessageReceivedOutsideRoom(uid: String?, message: ByteBuffer?) {
        log("onUserBinaryMessageReceivedOutsideRoom - uid: $uid, message: $message")
    }

    /**
     * msgid is a Long and is printed in full decimal, so large ids are not truncated.
     */
    override fun onUserMessageSendResultOutsideRoom(msgid: Long, error: Int) {
        log("onUserMessageSendResultOutsideRoom - msgid: $msgid, error: $error")
    }

    /**
     * The base implementation runs first and the log line is written only after it returns. If
     * super throws, no line is logged for that result.
     */
    override fun onServerMessageSendResult(msgid: Long, error: Int, message: ByteBuffer?) {
        super.onServerMessageSendResult(msgid, error, message)
        log("onServerMessageSendResult - msgid: $msgid, error: $error, message: $message")
    }

    /**
     * lostRate uses the default Double formatting. For example, 0.05 prints as 0.05, but 0.0001
     * prints as 1.0E-4, so tools parsing this line must accept exponent notation.
     */
    override fun onNetworkDetectionResult(type: NetworkDetectionLinkType?, quality: Int, rtt: Int, lostRate: Double, bitrate: Int, jitter: Int) {
        log("onNetworkDetectionResult - type: $type, quality: $quality, rtt: $rtt, lostRate: $lostRate, bitrate: $bitrate, jitter: $jitter")
    }

    override fun onNetworkDetectionStopped(reason: NetworkDetectionStopReason?) {
        log("onNetworkDetectionStopped - reason: $reason")
    }

    override fun onSimulcastSubscribeFallback(event: RemoteStreamSwitch?) {
        log("onSimulcastSubscribeFallback - event: $event")
    }

    /**
     * mode, reason and data appear through their toString. What data shows depends on how
     * SourceWantedData renders itself.
     */
    override fun onPerformanceAlarms(mode: PerformanceAlarmMode?, roomId: String?, reason: PerformanceAlarmReason?, data: SourceWantedData?) {
        log("onPerformanceAlarms - mode: $mode, roomId: $roomId, reason: $reason, data: $data")
    }

    override fun onAudioFrameSendStateChanged(roomId: String?, user: RtcUser?, state: FirstFrameSendState?) {
        log("onAudioFrameSendStateChanged - roomId: $roomId, user: $user, state: $state")
    }

    override fun onVideoFrameSendStateChanged(roomId: String?, user: RtcUser?, state: FirstFrameSendState?) {
        log("onVideoFrameSendStateChanged - roomId: $roomId, user: $user, state: $state")
    }

    override fun onScreenVideoFrameSendStateChanged(roomId: String?, user: RtcUser?, state: FirstFrameSendState?) {
        log("onScreenVideoFrameSendStateChanged - roomId: $roomId, user: $user, state: $state")
    }

    override fun onAudioFramePlayStateChanged(roomId: String?, user: RtcUser?, state: FirstFramePlayState?) {
        log("onAudioFramePlayStateChanged - roomId: $roomId, user: $user, state: $state")
    }

    override fun onVideoFramePlayStateChanged(roomId: String?, user: RtcUser?, state: FirstFramePlayState?) {
        log("onVideoFramePlayStateChanged - roomId: $roomId, user: $user, state: $state")
    }

    override fun onScreenVideoFramePlayStateChanged(roomId: String?, user: RtcUser?, state: FirstFramePlayState?) {
        log("onScreenVideoFramePlayStateChanged - roomId: $roomId, user: $user, state: $state")
    }

    /**
     * Here deviceType is a raw Int, while the audio and video variants below receive enum types
     * and print constant names. The three device-state lines therefore use different notations for
     * the same field.
     */
    override fun onMediaDeviceStateChanged(deviceID: String?, deviceType: Int, deviceState: Int, deviceError: Int) {
        log("onMediaDeviceStateChanged - deviceID: $deviceID, deviceType: $deviceType, deviceState: $deviceState, deviceError: $deviceError")
    }

    override fun onAudioDeviceStateChanged(deviceID: String?, deviceType: AudioDeviceType?, deviceState: Int, deviceError: Int) {
        log("onAudioDeviceStateChanged - deviceID: $deviceID, deviceType: $deviceType, deviceState: $deviceState, deviceError: $deviceError")
    }

    override fun onVideoDeviceStateChanged(deviceID: String?, deviceType: VideoDeviceType?, deviceState: Int, deviceError: Int) {
        log("onVideoDeviceStateChanged - deviceID: $deviceID, deviceType: $deviceType, deviceState: $deviceState, deviceError: $deviceError")
    }

    /**
     * Uses the same numeric deviceType as onMediaDeviceStateChanged, while the audio and video
     * warning variants below print enum names.
     */
    override fun onMediaDeviceWarning(deviceID: String?, deviceType: Int, deviceWarning: Int) {
        log("onMediaDeviceWarning - deviceID: $deviceID, deviceType: $deviceType, deviceWarning: $deviceWarning")
    }

    override fun onAudioDeviceWarning(deviceID: String?, deviceType: AudioDeviceType?, deviceWarning: Int) {
        log("onAudioDeviceWarning - deviceID: $deviceID, deviceType: $deviceType, deviceWarning: $deviceWarning")
    }

    override fun onVideoDeviceWarning(deviceID: String?, deviceType: VideoDeviceType?, deviceWarning: Int) {
        log("onVideoDeviceWarning - deviceID: $deviceID, deviceType: $deviceType, deviceWarning: $deviceWarning")
    }

    override fun onHttpProxyState(state: Int) {
        log("onHttpProxyState - state: $state")
    }

    override fun onHttpsProxyState(state: Int) {
        log("onHttpsProxyState - state: $state")
    }

    /**
     * The proxy, local and remote addresses are written to the log as plain strings, exactly as
     * the engine supplies them.
     */
    override fun onSocks5ProxyState(state: Int, cmd: String?, proxyAddress: String?, localAddress: String?, remoteAddress: String?) {
        log("onSocks5ProxyState - state: $state, cmd: $cmd, proxyAddress: $proxyAddress, localAddress: $localAddress, remoteAddress: $remoteAddress")
    }

    /**
     * Writes four values on one line. Any that the engine leaves null print as null, so a line can
     * show a state without an errorCode or info.
     */
    override fun onRecordingStateUpdate(type: StreamIndex?, state: RecordingState?, errorCode: RecordingErrorCode?, info: RecordingInfo?) {
        log("onRecordingStateUpdate - type: $type, state: $state, errorCode: $errorCode, info: $info")
    }

    override fun onRecordingProgressUpdate(type: StreamIndex?, progress: RecordingProgress?, info: RecordingInfo?) {
        log("onRecordingProgressUpdate - type: $type, progress: $progress, info: $info")
    }

    override fun onAudioRecordingStateUpdate(state: AudioRecordingState?, errorCode: AudioRecordingErrorCode?) {
        log("onAudioRecordingStateUpdate - state: $state, errorCode: $errorCode")
    }

    override fun onAudioMixingStateChanged(mixId: Int, state: AudioMixingState?, error: AudioMixingError?) {
        log("onAudioMixingStateChanged - mixId: $mixId, state: $state, error: $error")
    }

    /**
     * Each progress report writes one line, so the volume of these lines follows how often the
     * engine reports mixing progress. progress is a Long printed in full.
     */
    override fun onAudioMixingPlayingProgress(mixId: Int, progress: Long) {
        log("onAudioMixingPlayingProgress - mixId: $mixId, progress: $progress")
    }

    override fun onAudioPlaybackDeviceTestVolume(volume: Int) {
        log("onAudioPlaybackDeviceTestVolume - volume: $volume")
    }

    /**
     * Writes one line per array entry, using the stream key's userId and the entry's
     * audioPropertiesInfo. For example, two entries give two lines, and an empty array gives none.
     * totalRemoteVolume is received but never written out. streamKey is dereferenced without a
     * null-safe call.
     */
    override fun onRemoteAudioPropertiesReport(audioPropertiesInfos: Array<RemoteAudioPropertiesInfo>, totalRemoteVolume: Int) {
        for (info in audioPropertiesInfos) {
            log("当前：${info.streamKey.userId} 正在说话：${info.audioPropertiesInfo}")
        }
    }

    /**
     * Overridden with an empty body, so local audio property reports reach this handler and are
     * dropped without any log line and without running the base implementation.
     */
    override fun onLocalAudioPropertiesReport(audioPropertiesInfos: Array<LocalAudioPropertiesInfo>) {

    }

    /**
     * Also an empty body. System statistics are received but neither logged nor passed to super.
     */
    override fun onSysStats(stats: SysStats?) {

    }

    override fun onActiveSpeaker(roomId: String?, uid: String?) {
        log("onActiveSpeaker - roomId: $roomId, uid: $uid")
    }

    /**
     * streamType is a nested enum of StreamSycnInfoConfig, and the name is kept as the library
     * spells it. data prints only its buffer summary.
     */
    override fun onStreamSyncInfoReceived(streamKey: RemoteStreamKey?, streamType: StreamSycnInfoConfig.SyncInfoStreamType?, data: ByteBuffer?) {
        log("onStreamSyncInfoReceived - streamKey: $streamKey, streamType: $streamType, data: $data")
    }

    override fun onPushPublicStreamResult(roomId: String?, publicStreamId: String?, error: PublicStreamErrorCode?) {
        log("onPushPublicStreamResult - roomId: $roomId, publicStreamId: $publicStreamId, error: $error")
    }

    override fun onPlayPublicStreamResult(publicStreamId: String?, error: PublicStreamErrorCode?) {
        log("onPlayPublicStreamResult - publicStreamId: $publicStreamId, error: $error")
    }

    override fun onPublicStreamSEIMessageReceived(publicStreamId: String?, message: ByteBuffer?, sourceType: DataMessageSourceType?) {
        log("onPublicStreamSEIMessageReceived - publicStreamId: $publicStreamId, message: $message, sourceType: $sourceType")
    }

    /**
     * channelId is printed as an Int next to the stream id, so lines from different SEI channels
     * of one public stream can be told apart.
     */
    override fun onPublicStreamSEIMessageReceivedWithChannel(publicStreamId: String?, channelId: Int, message: ByteBuffer?) {
        log("onPublicStreamSEIMessageReceivedWithChannel - publicStreamId: $publicStreamId, channelId: $channelId, message: $message")
    }

    override fun onPublicStreamDataMessageReceived(publicStreamId: String?, message: ByteBuffer?, sourceType: DataMessageSourceType?) {
        log("onPublicStreamDataMessageReceived - publicStreamId: $publicStreamId, message: $message, sourceType: $sourceType")
    }

    override fun onFirstPublicStreamVideoFrameDecoded(publicStreamId: String?, videoFrameInfo: VideoFrameInfo?) {
        log("onFirstPublicStreamVideoFrameDecoded - publicStreamId: $publicStreamId, videoFrameInfo: $videoFrameInfo")
    }

    override fun onFirstPublicStreamAudioFrame(publicStreamId: String?) {
        log("onFirstPublicStreamAudioFrame - publicStreamId: $publicStreamId")
    }

    override fun onEchoTestResult(result: EchoTestResult?) {
        log("onEchoTestResult - result: $result")
    }

    override fun onCloudProxyConnected(interval: Int) {
        log("onCloudProxyConnected - interval: $interval")
    }

    override fun onAudioDumpStateChanged(status: AudioDumpStatus?) {
        log("onAudioDumpStateChanged - status: $status")
    }

    /**
     * This callback has no arguments, so the line is the fixed event name alone.
     */
    override fun onNetworkTimeSynchronized() {
        log("onNetworkTimeSynchronized")
    }

    /**
     * days is printed as a bare number, and nothing here reacts to the value, including zero or
     * negative values.
     */
    override fun onLicenseWillExpire(days: Int) {
        log("onLicenseWillExpire - days: $days")
    }

    override fun onInvokeExperimentalAPI(param: String?) {
        log("onInvokeExperimentalAPI - param: $param")
    }

    override fun onHardwareEchoDetectionResult(hardwareEchoDetectionResult: HardwareEchoDetectionResult?) {
        log("onHardwareEchoDetectionResult - hardwareEchoDetectionResult: $hardwareEchoDetectionResult")
    }

    override fun onLocalProxyStateChanged(localProxyType: LocalProxyType?, localProxyState: LocalProxyState?, localProxyError: LocalProxyError?) {
        log("onLocalProxyStateChanged - localProxyType: $localProxyType, localProxyState: $localProxyState, localProxyError: $localProxyError")
    }

    override fun onEffectError(error: EffectErrorType?, msg: String?) {
        log("onEffectError - error: $error, msg: $msg")
    }

    /**
     * Calls super before logging. The line uses a different layout from the rest,
     * onRemoteRenderError-<error> - <message> - <key>, with no field labels. A search for the name
     * followed by " - " will not match it.
     */
    override fun onRemoteRenderError(key: RemoteStreamKey?, error: RenderError?, message: String?) {
        super.onRemoteRenderError(key, error, message)
        log("onRemoteRenderError-$error - $message - $key")
    }

    /**
     * Also calls super first and logs in the unlabelled layout onExternalScreenFrameUpdate-<info>.
     * A null info prints as onExternalScreenFrameUpdate-null.
     */
    override fun onExternalScreenFrameUpdate(info: FrameUpdateInfo?) {
        super.onExternalScreenFrameUpdate(info)
        log("onExternalScreenFrameUpdate-$info")
    }

    /**
     * Acts as the single exit point for every line in this class. For example, onLogout(3)
     * produces RTC_LOG-IRTCVideoEventHandlerImpl->onLogout - reason: 3, so filtering on the
     * RTC_LOG- prefix collects all of this handler's output.
     */
    private fun log(msg: String) {
        LogUtils.i("RTC_LOG-IRTCVideoEventHandlerImpl->$msg")
    }
}
