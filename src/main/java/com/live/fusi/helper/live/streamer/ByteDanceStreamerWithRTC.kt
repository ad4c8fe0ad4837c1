/*
 * Keeps the state of a live room on the RTC engine and reports changes to it. A join fetches a
 * token and calls createRoom, and the result is kept in joinChanel. After that, each change to the
 * mic users, the PK users, the mute flags or the push addresses ends in updateLiveTranscoding.
 * That call re-sends streamData.rtcUsers to the mix, but only for the anchor and only while
 * joined. Mic mode and PK mode each register a callback under their engine type and share
 * streamData.rtcUsers, so releasing either mode clears that map. Push results reach only a
 * listener that was set before startStreaming.
 */
package com.live.fusi.helper.live.streamer

import android.app.Activity
import android.view.View
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.hotdata.entity.BitrateOptions
import com.caldalio.lib.bytedance.beauty.entity.SeiAppData
import com.caldalio.lib.bytedance.beauty.entity.StreamUser
import com.caldalio.permission.manager.requestVChatPermission
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.helper.cam.OnFrameAvailableListener
import com.live.fusi.helper.LiveRTCToken
import com.live.fusi.helper.beauty.RemoteSurfaceView
import com.live.fusi.helper.vchat.ILiveRTCEngine
import com.live.fusi.ui.biz.live.contract.AnchorContract
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.ss.bytertc.engine.RTCVideo
import com.ss.bytertc.engine.data.RemoteAudioPropertiesInfo
import com.ss.bytertc.engine.data.RemoteStreamKey
import com.ss.bytertc.engine.data.VideoFrameInfo
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler
import com.ss.bytertc.engine.live.ByteRTCStreamMixingEvent
import com.ss.bytertc.engine.live.ByteRTCTranscoderErrorCode
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope

/**
 * Pushing and mic/PK linking on the VolcEngine RTC room: the anchor joins the RTC room of the live
 * channel, mixes the users on the mic into the new stream and keeps the old stream address fed as
 * well. Viewers use it only for mic and PK linking. The engine itself is an outside SDK (a stand-in
 * under stubs/); this class keeps the room it joined, the users on the mic with their mute states
 * and volumes, the push addresses, and the callbacks it reports to.
 */
class ByteDanceStreamerWithRTC(val presenter: BaseLiveContract.BaseLivePresent<*, *>) : IStreamer, ILiveRTCEngine {

    /**
     * True only after createRoom succeeds, and leaveRoom sets it back to false. While it is true,
     * joinRoom neither fetches a token nor creates a room, so a later join with a different
     * channel id stays in the first room.
     */
    var joinChanel = false
    /**
     * Filled by joinRoom for the room being joined. A null token from LiveRTCToken becomes an
     * empty string here, and createRoom then refuses to enter the room.
     */
    var token = ""
    var oldStreamUrl: String? = null
    /**
     * Set by startStreaming before its coroutine runs. It must be non-empty for the first
     * startLiveTranscoding to report success to the listener.
     */
    var newStreamUrl: String? = null
    /**
     * Receives onInitSuccess from init, success or an error code from the first transcoding and
     * from startStreaming, and onStreamerRelease from stopAndRelease.
     */
    internal var streamingListener: IStreamer.StreamerStateListener? = null

    /** One callback per engine type (PK, mic), each told of the room's events. */
    val rtcConnectionCallbacks = ConcurrentHashMap<Int, ILiveRTCEngine.LiveMicEventCallback>()
    /**
     * Holds the mix state: rtcUsers keyed by user id strings, plus the onPk and onAudioMicModel
     * flags. Mute and clear methods change it in place and then call updateLiveTranscoding.
     */
    val streamData = SeiAppData()

    /**
     * Set to MIC or PK by the matching init method. Either release sets it back to NONE.
     */
    override var currentEngineType: Int = ILiveRTCEngine.ENGINE_TYPE_NONE

    /**
     * A new handler is made by each successful createRoom, and leaveRoom drops it. startStreaming
     * reports the local publish through it, and that call does nothing while the handler is null.
     */
    private var roomHandler: RoomEventHandler? = null
    private var roomScope: CoroutineScope? = null
    private var surfaceView: View? = null
    private var onFrameAvailableListener: OnFrameAvailableListener? = null
    private var prepareRtcCallback: (() -> Unit)? = null
    private var bitrateCallback: ((Double) -> Unit)? = null
    /**
     * A linked set keeps insertion order and ignores an address that is added twice. initToMicMode
     * and addStreamPublishStreamUrl add to it, and stopAndRelease empties it.
     */
    private val publishUrls = linkedSetOf<String>()
    private val remoteViews = ConcurrentHashMap<Int, View>()
    /**
     * A copy of the last map passed to startLiveTranscoding, so later edits to streamData.rtcUsers
     * do not change it.
     */
    private var mixedUsers: Map<String, StreamUser> = emptyMap()
    /**
     * Stays 0 until setConfig receives a known resolution index.
     */
    private var videoWidth = 0
    private var videoHeight = 0
    private var targetBitrate = 0
    private var mirror = false
    private var muteAudio = false
    private var audioCapturing = false
    /**
     * Together with videoEnabled, this decides whether pushExternalVideoFrame accepts frames.
     * onPause and onResume toggle it.
     */
    private var videoMuted = false
    private var videoEnabled = true
    private var frontCamera = true
    private var useBeautyFilter = true
    private var voiceState = AudioHelper.CHANGE_NONE

    /** The engine's reports on remote streams, handed on to the registered callbacks. */
    val videoEventHandler = object : IRTCVideoEventHandler() {
        override fun onFirstRemoteVideoFrameRendered(remoteStreamKey: RemoteStreamKey, frameInfo: VideoFrameInfo) {
            FirstVideoFrameRenderedAction(this@ByteDanceStreamerWithRTC, remoteStreamKey, frameInfo).run()
        }

        override fun onFirstRemoteVideoFrameDecoded(remoteStreamKey: RemoteStreamKey, frameInfo: VideoFrameInfo) {
            FirstVideoFrameDecodedAction(this@ByteDanceStreamerWithRTC, remoteStreamKey, frameInfo).run()
        }

        // Only the per-stream infos are passed on; totalRemoteVolume is not used.
        override fun onRemoteAudioPropertiesReport(audioPropertiesInfos: Array<RemoteAudioPropertiesInfo>, totalRemoteVolume: Int) {
            RemoteAudioVolumeAction(this@ByteDanceStreamerWithRTC, audioPropertiesInfos).run()
        }
    }

    /**
     * Decided by the presenter's type. Only the anchor re-sends the mix.
     */
    fun isAnchor(): Boolean = presenter is AnchorContract.AnchorPresent<*, *>

    fun log(msg: String) = ILiveRTCEngine.logRTC("ByteDanceStreamerWithRTC->$msg")

    fun logRTCCanvas(msg: String) = log("canvas->$msg")

    /** Enters the RTC room roomId with the current token; without a token there is no room. */
    fun createRoom(roomId: String): Boolean {
        // For example, when LiveRTCToken returns null, the token is empty and this returns false.
        // joinChanel then stays false, so the next joinRoom fetches a token again.
        if (token.isEmpty()) {
            log("createRoom: no token for $roomId")
            return false
        }
        roomHandler = RoomEventHandler(this, roomId)
        log("createRoom:$roomId")
        return true
    }

    private suspend fun joinRoom(roomId: String): Boolean {
        if (!joinChanel) {
            token = LiveRTCToken.getToken(roomId)?.rtcToken ?: ""
            joinChanel = createRoom(roomId)
        }
        return joinChanel
    }

    fun startAudioCapture() {
        audioCapturing = true
    }

    /**
     * Joins the presenter's room unless already joined, then reports the result once through
     * resultCallback. Audio capture is marked as started only on success.
     */
    private suspend fun joinRoomAfterPermission(withAudioCapture: Boolean, resultCallback: ((Boolean) -> Unit)?) {
        // joinChanel stores createRoom's result, so only a successful create blocks later calls.
        if (joinChanel) {
            log("setRTCMicModel：主播已在房间内，无需重复创建")
        } else {
            joinChanel = joinRoom(presenter.roomId.toString())
        }
        if (!joinChanel) {
            resultCallback?.invoke(false)
            return
        }
        // 根据参数决定是否启动音频采集
        if (withAudioCapture) {
            startAudioCapture()
        }
        // 如果提供了回调，通知成功
        resultCallback?.invoke(true)
    }

    /** Mixes users into the new stream; the first start reports the push result to the listener. */
    fun startLiveTranscoding(users: Map<String, StreamUser>, first: Boolean) {
        // The map is copied so that the caller's map can go on changing.
        mixedUsers = HashMap(users)
        log("startLiveTranscoding users=${users.keys} first=$first")
        // Only the first start reports to the listener. Updates through updateLiveTranscoding pass
        // false and stay silent.
        if (first) {
            if (newStreamUrl.isNullOrEmpty()) {
                logRTCCanvas("新流推流失败: no address")
                streamingListener?.onError(IStreamer.ERROR_CODE_STEAMING_VIDEO_OR_VOICE_FAIL)
            } else {
                // No engine event is awaited here. A non-empty new address counts as a successful
                // start.
                handleMixingEvent(ByteRTCStreamMixingEvent.STREAM_MIXING_START_SUCCESS, null)
            }
        }
    }

    /** The old stream address gets the same mix, for players that still pull it. */
    fun startOldStreamTranscoding(users: Map<String, StreamUser>, first: Boolean) {
        log("startOldStreamTranscoding url=$oldStreamUrl users=${users.keys} first=$first")
    }

    /**
     * For a viewer, or before the room is joined, this does nothing. That is why callers can call
     * it after every change.
     */
    fun updateLiveTranscoding() {
        if (joinChanel && isAnchor()) {
            startLiveTranscoding(streamData.rtcUsers, false)
        }
    }

    /**
     * Only start success and start failure are handled; any other event is ignored.
     */
    private fun handleMixingEvent(event: ByteRTCStreamMixingEvent, error: ByteRTCTranscoderErrorCode?) {
        // 处理推流事件
        if (event === ByteRTCStreamMixingEvent.STREAM_MIXING_START_SUCCESS) {
            streamingListener?.onStreamingSuccess()
            logRTCCanvas("新流推流成功:$newStreamUrl")
        } else if (ByteRTCStreamMixingEvent.STREAM_MIXING_START_FAILED == event) {
            logRTCCanvas("新流推流失败 $error url->:$newStreamUrl")
            streamingListener?.onError(error!!.ordinal)
        }
    }

    /**
     * The users are cleared before the callbacks are told, so a callback sees an empty mix. The
     * callbacks stay registered.
     */
    private fun leaveRoom() {
        joinChanel = false
        roomHandler = null
        audioCapturing = false
        streamData.rtcUsers.clear()
        rtcConnectionCallbacks.values.forEach { it.onLeaveChannel() }
    }

    // ---- ILiveRTCEngine ----

    override fun setRTCMicModel(getMic: Boolean, activity: Activity, resultCallback: ((isSuccess: Boolean) -> Unit)?) {
        // Leaving the mic only stops the audio capture flag and reports success. The room is not
        // left.
        if (!getMic) {
            audioCapturing = false
            resultCallback?.invoke(true)
            return
        }
        // The permission request and the join run in the presenter's room scope. resultCallback is
        // called from that coroutine.
        presenter.launchRoomScope {
            if (requestVChatPermission()) {
                joinRoomAfterPermission(true, resultCallback)
            } else {
                resultCallback?.invoke(false)
            }
        }
    }

    /**
     * Registers the mic callback and the flag before joining. If channelId is null or the join
     * fails, it returns false but leaves them set. On success, the callback hears of the join with
     * the current user's uid.
     */
    override suspend fun initToMicMode(
        isAnchor: Boolean,
        roomId: Int,
        videoParam: ILiveRTCEngine.VideoParam?,
        channelId: String?,
        iRtcEngineEventHandler: ILiveRTCEngine.LiveMicEventCallback
    ): Boolean {
        currentEngineType = ILiveRTCEngine.ENGINE_TYPE_MIC
        rtcConnectionCallbacks[ILiveRTCEngine.ENGINE_TYPE_MIC] = iRtcEngineEventHandler
        streamData.onAudioMicModel = true
        // The push address of videoParam is kept, and a null videoParam adds nothing.
        videoParam?.let { publishUrls.add(it.pushUrl) }
        if (channelId != null && joinRoom(channelId)) {
            iRtcEngineEventHandler.onJoinChannelSuccess(channelId, AccountInfoUtils.getCurrentUid())
            updateLiveTranscoding()
            return true
        }
        return false
    }

    /**
     * The list is not read. The current streamData.rtcUsers are re-sent as they are.
     */
    override fun onMicUsersUpdate(list: List<com.live.fusi.entity.net.room.MicUser>) {
        updateLiveTranscoding()
    }

    override fun addStreamPublishStreamUrl(publishStreamUrl: String) {
        publishUrls.add(publishStreamUrl)
        updateLiveTranscoding()
    }

    override fun removePublicStreamUrl(streamUrl: String) {
        publishUrls.remove(streamUrl)
        updateLiveTranscoding()
    }

    override suspend fun releaseFromMic() {
        // Clears the mic flag and callback. A PK callback, if one is registered, stays.
        streamData.onAudioMicModel = false
        rtcConnectionCallbacks.remove(ILiveRTCEngine.ENGINE_TYPE_MIC)
        currentEngineType = ILiveRTCEngine.ENGINE_TYPE_NONE
        // The anchor stays in the room to keep pushing; a viewer leaves it.
        if (isAnchor()) {
            streamData.rtcUsers.clear()
            updateLiveTranscoding()
        } else {
            leaveRoom()
        }
    }

    override fun muteRemoteAudioStream(uid: Int, mute: Boolean) {
        // The uid is looked up as a string key, and a uid not in the mix changes nothing. There is
        // no re-mix here; changeMixUserAudio adds one.
        streamData.rtcUsers[uid.toString()]?.muteAudio = mute
    }

    override fun changeMixUserAudio(uid: Int, mute: Boolean) {
        muteRemoteAudioStream(uid, mute)
        updateLiveTranscoding()
    }

    /**
     * muteAudio is shared with setMuteLocalAudioCapture, and both isMuteSelf and isMute read it.
     */
    override fun muteLocalAudioStream(mute: Boolean) {
        muteAudio = mute
    }

    override fun isJoinChanel(): Boolean = joinChanel

    override fun setRTCRoleViewer() {
        audioCapturing = false
    }

    override fun setRTCRoleMicUser() {
        startAudioCapture()
    }

    override fun createRemoteView(): View = RemoteSurfaceView(BaseApplication.appContext)

    /** PK mode reports through this callback; mic mode gets its own in initToMicMode. */
    override fun setRTCLiveCallback(liveMicEventCallback: ILiveRTCEngine.LiveMicEventCallback) {
        rtcConnectionCallbacks[ILiveRTCEngine.ENGINE_TYPE_PK] = liveMicEventCallback
    }

    /**
     * The view is stored even when not joined, under the uid, and replaces any earlier view for
     * that uid. The return value only tells whether the room is joined.
     */
    override fun previewRemote(uid: Int, surfaceOrTextureView: View?): Boolean {
        surfaceOrTextureView?.let { remoteViews[uid] = it }
        return joinChanel
    }

    /**
     * reportBitrateTime is not used. reportVideoBitrate later calls the callback.
     */
    override fun setRTCBitrateCallback(reportBitrateTime: Int, rtcBitrateCallback: (Double) -> Unit) {
        bitrateCallback = rtcBitrateCallback
    }

    /**
     * The frame arguments are not read. The result only says whether video would be accepted now.
     */
    override fun pushExternalVideoFrame(data: ByteArray?, width: Int, height: Int, textureId: Int, format: Int): Boolean =
        joinChanel && videoEnabled && !videoMuted

    override fun muteLocalRTCVideo(mute: Boolean): Boolean {
        videoMuted = mute
        return true
    }

    override fun enableVideo() {
        videoEnabled = true
    }

    override fun disableVideo() {
        videoEnabled = false
    }

    /**
     * A PK user whose userId is already in the mix replaces the old entry. The join is reported
     * only to a callback that was set earlier through setRTCLiveCallback.
     */
    override suspend fun initToPkMode(
        channelId: String?,
        anchorTeam: Int,
        pkRemoteUsers: MutableList<StreamUser>?,
        width: Int,
        height: Int,
        mute: Boolean
    ) {
        currentEngineType = ILiveRTCEngine.ENGINE_TYPE_PK
        streamData.onPk = true
        pkRemoteUsers?.forEach { streamData.rtcUsers[it.userId] = it }
        if (channelId != null && joinRoom(channelId)) {
            rtcConnectionCallbacks[ILiveRTCEngine.ENGINE_TYPE_PK]?.onJoinChannelSuccess(channelId, AccountInfoUtils.getCurrentUid())
            updateLiveTranscoding()
        }
    }

    /**
     * Clears every user in rtcUsers, mic users included, then re-sends the now empty mix.
     */
    override fun releaseFromPk() {
        streamData.onPk = false
        streamData.rtcUsers.clear()
        rtcConnectionCallbacks.remove(ILiveRTCEngine.ENGINE_TYPE_PK)
        currentEngineType = ILiveRTCEngine.ENGINE_TYPE_NONE
        updateLiveTranscoding()
    }

    override fun setRootChatInitModel() {
        streamData.onAudioMicModel = true
    }

    /**
     * Applies the same flag to every user in the mix, then re-sends the mix once.
     */
    override fun muteAll(mute: Boolean) {
        streamData.rtcUsers.values.forEach { it.muteAudio = mute }
        updateLiveTranscoding()
    }

    override fun isMuteSelf(): Boolean = muteAudio

    override fun clearAllMicUsers() {
        streamData.rtcUsers.clear()
        updateLiveTranscoding()
    }

    // ---- IStreamer ----

    override fun init(glSurface: View) {
        // Reports init success at once, so the listener must be set before this call to hear it.
        surfaceView = glSurface
        streamingListener?.onInitSuccess()
    }

    override fun setConfig(
        fps: Int, targetBitrate: Int, autoBitrate: Int, maxBitrate: Int, minBitrate: Int,
        resolution: Int, codecMode: Int, bitrateAdaptStrategy: Int, url: String?
    ) {
        // Of all these settings, only targetBitrate and resolution are kept. For example,
        // resolution 3 gives 720x1280, while 7 leaves the old size, which is 0x0 if no known index
        // was set before.
        this.targetBitrate = targetBitrate
        // Indexes 0 to 4 are 360P to 1080P, portrait; any other keeps the previous size.
        when (resolution) {
            0 -> { videoWidth = 360; videoHeight = 640 }
            1 -> { videoWidth = 480; videoHeight = 864 }
            2 -> { videoWidth = 540; videoHeight = 960 }
            3 -> { videoWidth = 720; videoHeight = 1280 }
            4 -> { videoWidth = 1080; videoHeight = 1920 }
        }
    }

    /**
     * Does nothing until setPrepareRtcCallback has given a callback.
     */
    override fun prepareToRtc() {
        prepareRtcCallback?.invoke()
    }

    override fun onPause() {
        videoMuted = true
    }

    override fun onResume() {
        videoMuted = false
    }

    /**
     * Resumes video first, then applies the anchor's mute state to local audio.
     */
    override fun onResumeAndStartStream(anchorMute: Boolean) {
        onResume()
        setMuteLocalAudioCapture(anchorMute)
    }

    override fun changeVoice(state: Int) {
        voiceState = state
        log("changeVoice:$state")
    }

    /**
     * Both addresses are stored before the coroutine starts, so startLiveTranscoding can read
     * newStreamUrl. A failed join reports ERROR_CODE_STEAMING_VIDEO_OR_VOICE_FAIL.
     */
    override fun startStreaming(url: String?, newUrl: String?, channelId: String, view: BaseView) {
        oldStreamUrl = url
        newStreamUrl = newUrl
        presenter.launchRoomScope {
            if (joinRoom(channelId)) {
                startAudioCapture()
                // The engine publishes the local stream as soon as the room is joined.
                roomHandler?.onStreamPublishSuccess(AccountInfoUtils.getCurrentUid(), false)
            } else {
                streamingListener?.onError(IStreamer.ERROR_CODE_STEAMING_VIDEO_OR_VOICE_FAIL)
            }
        }
    }

    /**
     * Leaves the room first, so the callbacks are told, then drops the addresses and calls
     * RTCVideo.destroyRTCVideo before the listener hears of the release.
     */
    override fun stopAndRelease() {
        leaveRoom()
        publishUrls.clear()
        RTCVideo.destroyRTCVideo()
        streamingListener?.onStreamerRelease()
    }

    override fun reportVideoBitrate(frequency: Int) {
        // Reports the configured target bitrate, not a measured one. frequency is not used.
        bitrateCallback?.invoke(targetBitrate.toDouble())
    }

    override fun updateOption(option: BitrateOptions) {
        log("updateOption:$option")
    }

    override fun setStreamingListener(streamingListener: IStreamer.StreamerStateListener?) {
        this.streamingListener = streamingListener
    }

    override fun setOnFrameAvailableListener(onFrameAvailableListener: OnFrameAvailableListener?) {
        this.onFrameAvailableListener = onFrameAvailableListener
    }

    /** The flash works only on the back camera. */
    override fun setFlashLight(flashLight: Boolean): Boolean = !frontCamera

    override fun getVideoSizeWidth(): Int = videoWidth

    override fun getVideoSizeHeight(): Int = videoHeight

    /**
     * Only flips the flag; setFlashLight reads it.
     */
    override fun switchCamera(): Boolean {
        frontCamera = !frontCamera
        return true
    }

    override fun mirror(isMirror: Boolean) {
        mirror = isMirror
    }

    override fun isMirror(): Boolean = mirror

    override fun setMuteLocalAudioCapture(mute: Boolean) {
        muteAudio = mute
    }

    override fun isMute(): Boolean = muteAudio

    override fun setUseBeautyFilter(useBeautyFilter: Boolean) {
        this.useBeautyFilter = useBeautyFilter
    }

    override fun setPrepareRtcCallback(callback: (() -> Unit)?) {
        prepareRtcCallback = callback
    }

    override fun setRoomScope(roomScope: CoroutineScope) {
        this.roomScope = roomScope
    }
}
