/*
 * Wraps one process-wide Agora RtcEngine and switches it between PK battles, co-hosting (mic) and
 * audio/video chat. Each init call checks isJoinChannel: when already in a channel it strips
 * external listeners, calls leaveChannel and finishes the switch from a one-shot onLeaveChannel
 * listener; otherwise it switches at once. The internal switch methods record currentChannelId,
 * set the external video source, profiles and mute state, register the caller's handler and join,
 * keeping the join result in isJoinChannel. Release methods check currentEngineType before
 * resetting state and leaving. An internal listener stays registered throughout to feed a short
 * bitrate test through bitrateCallback.
 */
package com.live.fusi.helper.pk

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.permission.manager.PermissionMananger
import com.live.common.base.BaseApplication
import com.live.common.util.CommonDirType
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.helper.beauty.RemoteSurfaceView
import com.live.fusi.helper.live.streamer.AudioHelper
import com.live.fusi.helper.vchat.ILiveRTCEngine
import com.live.fusi.util.StorageUtils
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.AgoraVideoFrame
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object AgoraEngine {
    /**
     * Set by a caller to start a bitrate sample; the internal listener clears it back to null once
     * the sample window ends, so each assignment runs one test.
     */
    var bitrateCallback: ((Double) -> Unit)? = null
    /**
     * Counts stats callbacks since the test began; it is shared by the local-video and
     * remote-audio paths and reset to 0 whenever the test ends.
     */
    private var bitTestTime = 0
    /**
     * Length of the bitrate test in stats callbacks.
     */
    var totalTime = 5
    /**
     * Registered on engine creation and re-added after every
     * removeAllListenerKeepInternalListener, so the bitrate test survives mode switches.
     */
    private val internalRtcTraceListener = object : IRtcEngineEventHandler() {
        override fun onLocalVideoStats(
            source: Constants.VideoSourceType,
            stats: LocalVideoStats
        ) {
            super.onLocalVideoStats(source, stats)
            if (bitrateCallback != null) log("回调onLocalVideoStats，isAnchor=$isAnchor sentBitrate=${stats.sentBitrate}")
            // Anchors sample their own sent video bitrate; viewers use the remote-audio path below
            // instead.
            if (isAnchor && bitrateCallback != null) {
                // With totalTime = 5, callbacks 1 to 5 each deliver sentBitrate, and the 6th only
                // clears the callback and counter without delivering a value.
                if (++bitTestTime <= totalTime) {
                    bitrateCallback?.invoke(stats.sentBitrate.toDouble())
                } else {
                    bitrateCallback = null
                    bitTestTime = 0
                }
            }
        }

        override fun onRemoteAudioStats(stats: RemoteAudioStats) {
            super.onRemoteAudioStats(stats)
            if (bitrateCallback != null) log("回调onRemoteAudioStats，isAnchor=$isAnchor receivedBitrate=${stats.receivedBitrate}")
            // Viewers get a single value: with totalTime = 5, callbacks 1 to 4 only count, and the
            // 5th delivers receivedBitrate and ends the test.
            if (!isAnchor && bitrateCallback != null) {
                ++bitTestTime
                if (bitTestTime >= totalTime) {
                    bitrateCallback?.invoke(stats.receivedBitrate.toDouble())
                    bitrateCallback = null
                    bitTestTime = 0
                }
            }
        }
    }


    /**
     * 0=未在通话, 1=PK, 2=连麦, 3=音视频聊天
     */
    var currentEngineType = 0
    /**
     * Must be initialized before mRtcEngine, because the create call below receives it as the
     * engine's event handler.
     */
    val agoraHandler =
        AgoraHandler()
    /**
     * Created eagerly when the object is first touched, using the application context, so every
     * mode shares this single engine instance.
     */
    private val mRtcEngine = RtcEngine.create(
        BaseApplication.appContext, getAppId(), agoraHandler
    ).apply {
        setLogLevel(4)
        // Attaches the bitrate listener from the very start, before any mode registers its own
        // handler.
        agoraHandler.addListener(internalRtcTraceListener)
    }
    /**
     * Channel joined by the last switch; the init methods compare against it to skip rejoining the
     * same channel, and releaseAll clears it.
     */
    private var currentChannelId = ""
    /**
     * Chooses which bitrate path the internal listener follows; PK always sets it true, VChat
     * false, and mic mode takes the caller's value.
     */
    private var isAnchor = false

    private fun getAppId(): String {
        val appId = ResourceUtils.getString(R.string.agora_app_id)
        log("获取Agora AppId，长度=${appId.length}")
        return appId
    }

    // 预加载频道
    fun preload(channelId: String) {
        log("预加载频道，channelId=$channelId")
        // Passes a null token and the current account's integer uid to the engine's channel
        // preload.
        mRtcEngine.preloadChannel(null, channelId, AccountInfoUtils.getIntUid())
    }

    /**
     * Drops every external listener, then re-adds the internal one so the bitrate test keeps
     * receiving stats.
     */
    internal fun removeAllListenerKeepInternalListener() {
        log("移除所有外部监听器，只保留内部监听")
        agoraHandler.removeAllListener()
        agoraHandler.addListener(internalRtcTraceListener)
    }

    /**
     * Mirrors the last value given to this object's muteLocalAudioStream; calls made straight on
     * the engine do not update it.
     */
    private var isMute = false

    fun isMuteSelf(): Boolean {
        log("查询本地是否静音，结果：$isMute")
        return isMute
    }

    /**
     * 切换到指定channel进行pk对战
     */
    fun initToPkMode(
        channelId: String,
        width: Int,
        height: Int,
        mute: Boolean,
        iRtcEngineEventHandler: IRtcEngineEventHandler
    ) {
        log("初始化到PK模式，channelId=$channelId width=$width height=$height mute=$mute")
        // The type is set here rather than in switchPKModeInternal, so a PK join through the
        // internal method alone leaves currentEngineType unchanged.
        currentEngineType = 1
        if (isJoinChannel) {
            // Already in the requested channel: nothing is reconfigured and the new handler is not
            // registered.
            if (currentChannelId == channelId) return
            removeAllListenerKeepInternalListener()
            // One-shot listener: it removes itself on onLeaveChannel and only then joins the new
            // channel, so the join never overlaps the old channel.
            addListener(object : IRtcEngineEventHandler() {
                override fun onLeaveChannel(stats: RtcStats?) {
                    super.onLeaveChannel(stats)
                    removeListener(this)
                    AgoraEngine.switchPKModeInternal(
                        channelId,
                        width,
                        height,
                        mute,
                        iRtcEngineEventHandler
                    )
                }
            })
            // Triggers the onLeaveChannel above; isJoinChannel is not cleared here but is
            // overwritten by the join that follows.
            mRtcEngine.leaveChannel()
        } else {
            switchPKModeInternal(channelId, width, height, mute, iRtcEngineEventHandler)
        }

    }

    /**
     * 初始化到连麦模式
     */
    suspend fun initToMicMode(
        isAnchor: Boolean,
        roomId: Int,
        videoParam: ILiveRTCEngine.VideoParam?,
        channelId: String,
        iRtcEngineEventHandler: IRtcEngineEventHandler
    ): Boolean = suspendCoroutine { continuation ->
        log("初始化到连麦模式，roomId=$roomId isAnchor=$isAnchor channelId=$channelId videoParam是否为空=${videoParam == null}")
        // Set before the leave so the internal listener picks the right bitrate path even while
        // switching.
        this.isAnchor = isAnchor
        if (isJoinChannel) {
            // Resumes true without re-registering the handler or touching the engine type when the
            // channel is unchanged.
            if (currentChannelId == channelId) continuation.resume(true)
            else {
                removeAllListenerKeepInternalListener()
                addListener(object : IRtcEngineEventHandler() {
                    override fun onLeaveChannel(stats: RtcStats?) {
                        super.onLeaveChannel(stats)
                        removeListener(this)
                        val result = switchBeMicConnectModeInternal(
                            roomId,
                            videoParam,
                            isAnchor,
                            channelId,
                            iRtcEngineEventHandler
                        )
                        // The coroutine stays suspended until onLeaveChannel arrives, then returns
                        // the join result of the new channel.
                        continuation.resume(result)
                    }

                    override fun onRtmpStreamingStateChanged(
                        url: String?,
                        stateCode: Int,
                        reason: Int
                    ) {
                        super.onRtmpStreamingStateChanged(url, stateCode, reason)

                    }
                })
                mRtcEngine.leaveChannel()
            }
        } else {
            // Not in a channel: switches and resumes within the same call, so the caller never
            // actually suspends.
            val result = switchBeMicConnectModeInternal(
                roomId,
                videoParam,
                isAnchor,
                channelId,
                iRtcEngineEventHandler
            )
            continuation.resume(result)
        }

    }

    /**
     * 切换到音视频聊天频道
     */
    suspend fun initVChatModeSuspend(
        enableVideo: Boolean,
        channelKey: String? = null,
        channelName: String?,
        optionalInfo: String? = "Extra Optional Data",
        optionalUid: Int,
        iRtcEngineEventHandler: IRtcEngineEventHandler
    ): Boolean {
        // Unlike the mic and PK paths, this one leaves and rejoins even when the target channel
        // equals currentChannelId.
        return suspendCoroutine { continuation ->
            log("初始化到音视频聊天协程模式，channelName=$channelName enableVideo=$enableVideo optionalUid=$optionalUid")
            currentEngineType = 3
            // Chat calls always use the viewer path of the bitrate test, which samples remote
            // audio.
            isAnchor = false
            if (isJoinChannel) {
                removeAllListenerKeepInternalListener()
                addListener(object : IRtcEngineEventHandler() {
                    override fun onLeaveChannel(stats: RtcStats?) {
                        super.onLeaveChannel(stats)
                        removeListener(this)
                        val result = switchToVChatInternal(
                            enableVideo,
                            channelKey,
                            channelName,
                            optionalInfo,
                            optionalUid,
                            iRtcEngineEventHandler
                        )
                        continuation.resume(result)
                    }
                })
                mRtcEngine.leaveChannel()
            } else {
                val result = switchToVChatInternal(
                    enableVideo,
                    channelKey,
                    channelName,
                    optionalInfo,
                    optionalUid,
                    iRtcEngineEventHandler
                )
                continuation.resume(result)
            }
        }

    }

    /**
     * Fire-and-forget wrapper: the join result is discarded and video is always enabled.
     */
    fun initToVChatMode(
        channelKey: String?,
        channelName: String,
        optionalInfo: String,
        optionalUid: Int,
        iRtcEngineEventHandler: IRtcEngineEventHandler
    ) {
        log("初始化到音视频聊天模式（启动协程），channelName=$channelName optionalUid=$optionalUid")
        // Runs on the application-wide scope, so the switch continues after the calling screen is
        // gone.
        BaseApplication.applicationScope.launch {
            initVChatModeSuspend(
                true,
                channelKey,
                channelName,
                optionalInfo,
                optionalUid,
                iRtcEngineEventHandler
            )
        }
        return

    }

    internal fun switchToVChatInternal(
        enableVideo: Boolean,
        channelKey: String?,
        channelName: String?,
        optionalInfo: String?,
        optionalUid: Int,
        iRtcEngineEventHandler: IRtcEngineEventHandler
    ): Boolean {
        log("切换到音视频聊天内部模式，channelName=$channelName enableVideo=$enableVideo optionalUid=$optionalUid")
        // A null channel name is stored as an empty string so later comparisons stay non-null.
        currentChannelId = channelName ?: ""
        // The pushMode argument is only logged; the engine receives enable, useTexture and the
        // VIDEO_FRAME source type.
        setExternalVideoSource(true, useTexture = false, pushMode = true)
        mRtcEngine.apply {
            setChannelProfile(Constants.CHANNEL_PROFILE_COMMUNICATION)
            // Gets a null path when createFile fails.
            setLogFile(createFile())
            setParameters("{\"rtc.enable_nasa2\":false}")
            setDefaultAudioRoutetoSpeakerphone(true)
            setAudioProfile(
                Constants.AUDIO_PROFILE_DEFAULT,
                Constants.AUDIO_SCENARIO_DEFAULT
            )

            /**
             *  启动音频模块。
             * 启用后即开启音频采集和播放，可在加入频道前或通话中调用本方法。
             * 相对应的，可使用 disableAudio 关闭音频模块。
             */
            enableAudio()
            enableVideo()
            // Called through the outer object so isMute stays in step with the engine.
            this@AgoraEngine.muteLocalAudioStream(false)
            // Video stays enabled for audio-only calls, but with enableVideo false the local video
            // stream is muted and not sent.
            this@AgoraEngine.muteLocalVideoStream(!enableVideo)
            // The caller's handler is attached before joining so it receives the join callbacks.
            addListener(iRtcEngineEventHandler)
            log("开始加入频道，channelKey是否为空：${channelKey.isNullOrEmpty()} channelName:$channelName optionalInfo$optionalInfo + optionalUid$optionalUid")
            // Only a return code of 0 counts as joined; any other code leaves isJoinChannel false
            // and is returned as false.
            isJoinChannel =
                joinChannel(channelKey, channelName, optionalInfo, optionalUid) == 0
            log("加入频道结果：$isJoinChannel")
            return isJoinChannel
        }
    }


    /**
     * Resolves the shared AGORALog/Log.txt under the common log directory, creating folder and
     * file when absent and reusing an existing file.
     */
    fun createFile(): String? {
        log("创建声网SDK日志文件")
        return try {
            val tmpFolder =
                File(StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_TYPE_LOG), "AGORALog")
            if (!tmpFolder.exists()) {
                // The mkdir result is not checked; a missing folder surfaces as an exception in
                // createNewFile, caught below.
                val result = tmpFolder.mkdir() //创建目录
            }
            val tmpFile =
                File(StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_TYPE_LOG), "AGORALog/Log.txt")
            if (!tmpFile.exists()) {
                val result1 = tmpFile.createNewFile()
            }
            tmpFile.absolutePath
        } catch (e: Exception) {
            // Any I/O or storage failure yields null instead of a path.
            null
        }
    }

    fun muteAll(mute: Boolean) {
        log("设置所有远端音频是否静音，mute=$mute")
        log("muteAll:$mute")
        // Affects every remote user's audio at once; per-user control is muteRemoteAudioStream.
        mRtcEngine.muteAllRemoteAudioStreams(mute)
    }

    fun previewRemote(
        uid: Int,
        surfaceOrTextureView: View?
    ): Int {
        log("预览远端视频，uid=$uid view=${surfaceOrTextureView?.javaClass?.simpleName}")
        // Only TextureView and SurfaceView are accepted; null or any other view type throws
        // IllegalArgumentException.
        when (surfaceOrTextureView) {
            is TextureView, is SurfaceView -> {
                // Returns the engine's result code; RENDER_MODE_HIDDEN scales the video to fill
                // the view and crops any overflow.
                return mRtcEngine.setupRemoteVideo(
                    VideoCanvas(
                        surfaceOrTextureView,
                        VideoCanvas.RENDER_MODE_HIDDEN,
                        uid
                    )
                )
            }

            else -> throw IllegalArgumentException("要surfaceView 或者 TextureView才行，老野")
        }
    }

    fun muteLocalVideo(mute: Boolean): Boolean {
        log("设置本地视频是否停止发送，mute=$mute")
        // True only when the engine returns 0.
        return mRtcEngine.muteLocalVideoStream(mute) == 0
    }

    fun startPreview() {
        log("开始本地视频预览")
        mRtcEngine.startPreview()
    }

    fun setVideoQualityParameters(preferFrameRateOverImageQuality: Boolean) {
        log("设置视频质量参数，是否更偏向帧率=$preferFrameRateOverImageQuality")
        mRtcEngine.setVideoQualityParameters(preferFrameRateOverImageQuality)
    }

    fun startRtmpStreamWithoutTranscoding(publishStreamUrl: String): Int {
        log("开始RTMP推流（无转码），url=$publishStreamUrl")
        return mRtcEngine.startRtmpStreamWithoutTranscoding(publishStreamUrl)
    }

    fun switchCamera(): Int {
        log("切换摄像头")
        return mRtcEngine.switchCamera()
    }

    fun stopPreview() {
        log("停止本地视频预览")
        mRtcEngine.stopPreview()
    }

    fun addListener(iRtcEngineEventHandler: IRtcEngineEventHandler) {
        log("添加声网事件监听：${iRtcEngineEventHandler.javaClass.simpleName}")
        agoraHandler.addListener(iRtcEngineEventHandler)
    }

    fun setDefaultAudioRoutetoSpeakerphone(defaultToSpeeker: Boolean): Int {
        log("设置是否使用扬声器输出，enable=$defaultToSpeeker")
        // Despite the name it calls setEnableSpeakerphone, switching the current route rather than
        // only a default.
        return mRtcEngine.setEnableSpeakerphone(defaultToSpeeker)
    }

    fun changeVoice(
        state: Int,
        isSwitch: Boolean
    ) {
        log("变声设置，state=$state isSwitch=$isSwitch")
        // Hands this engine object to AudioHelper with null as the first argument; the voice
        // effect logic itself lives there.
        return AudioHelper.getInstance().changeVoice(null, this, state, isSwitch)
    }

    fun removeListener(iRtcEngineEventHandler: IRtcEngineEventHandler) {
        log("移除声网事件监听：${iRtcEngineEventHandler.javaClass.simpleName}")
        agoraHandler.removeListener(iRtcEngineEventHandler)
    }

    internal fun switchPKModeInternal(
        channelId: String,
        width: Int,
        height: Int,
        mute: Boolean,
        iRtcEngineEventHandler: IRtcEngineEventHandler
    ) {
        log("切换到PK内部模式，channelId=$channelId width=$width height=$height mute=$mute")
        // PK always counts as anchor, so the bitrate test samples sent local video.
        isAnchor = true
        // Registered before the join so the caller sees the join callbacks.
        addListener(iRtcEngineEventHandler)
        currentChannelId = channelId
        // PK publishes pushed frames rather than the built-in camera.
        setExternalVideoSource(true, useTexture = false, pushMode = true)
        mRtcEngine.apply {
            setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            enableVideo()
            setParam()
            setDefaultAudioRoutetoSpeakerphone(true)
            setAudioProfile(2, 3)
            // Encodes at 15 fps in fixed portrait orientation.
            setVideoEncoderConfiguration(
                VideoEncoderConfiguration(
                    VideoEncoderConfiguration.VideoDimensions(height, width),
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
                )
            )
            // Dual-stream mode lets the engine send an extra low-quality video stream alongside
            // the main one.
            enableDualStreamMode(true)
            enableAudio()
            // Goes through the outer object so isMute records the PK mute state.
            this@AgoraEngine.muteLocalAudioStream(mute)
            muteAllRemoteAudioStreams(false)
            // Joining a live-broadcasting channel as broadcaster so local audio and video are
            // published.
            setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
            // Reports speaker volumes every 200 ms with smoothing 3 and voice activity detection
            // on.
            enableAudioVolumeIndication(200, 3, true)
            isJoinChannel =
                joinChannel(null, channelId, "", AccountInfoUtils.getIntUid()) == 0
            // These two steps run whether or not the join succeeded.
            enableLocalAudio(true)
            changeVoice(AudioHelper.getInstance().punishInLivePusher, true)
        }
    }

    private fun setParam() {
        log("设置声网视频参数")
        // Passes a raw JSON parameter string to the engine.
        mRtcEngine.setParameters("{\"che.video.videoCodecIndex\":1}")
    }

    internal fun switchBeMicConnectModeInternal(
        roomId: Int,
        videoParam: ILiveRTCEngine.VideoParam?,
        isAnchor: Boolean,
        channelId: String,
        iRtcEngineEventHandler: IRtcEngineEventHandler
    ): Boolean {

        log("切换到连麦内部模式，roomId=$roomId isAnchor=$isAnchor channelId=$channelId videoParam是否为空=${videoParam == null}")
        // Sets the outer isAnchor, which the parameter of the same name shadows in this method.
        this.isAnchor = isAnchor
        currentEngineType = 2
        log("switchBeMicConnectModeInternal->channelId->$channelId roomId:$roomId isAnchor:$isAnchor videoParam:${videoParam != null}")
        addListener(iRtcEngineEventHandler)
        currentChannelId = channelId
        enableVideo()
        enableAudio()
        setDefaultAudioRoutetoSpeakerphone(true)
        setParam()
        setAudioProfile(2, 3)
        // 主播才配置外部视频源，观众不需要
        if (isAnchor && videoParam != null) {
            log("switchBeMicConnectModeInternal->setExternalVideoSource(true)")
            setExternalVideoSource(true, useTexture = false, pushMode = true)
            // Uses videoParam's width and height at 30 fps in fixed portrait orientation.
            mRtcEngine.setVideoEncoderConfiguration(
                VideoEncoderConfiguration(
                    VideoEncoderConfiguration.VideoDimensions(videoParam.width, videoParam.height),
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
                )
            )
        } else {
            // 观众确保外部视频源是关闭的
            log("switchBeMicConnectModeInternal->setExternalVideoSource(false) (Safety reset)")
            // Turns the external source off so an audience member does not keep a previous
            // anchor's pushed-frame setup.
            setExternalVideoSource(false, useTexture = false, pushMode = false)
        }

        if (isAnchor && videoParam != null) {
            log("switchBeMicConnectModeInternal->muteLocalVideoStream(false) (Anchor publish video)")
            muteLocalVideoStream(false)
        } else {
            log("switchBeMicConnectModeInternal->muteLocalVideoStream(true) (Audience/default)")
            muteLocalVideoStream(true)
        }
        // Uses roomId as the remote uid whose audio is unmuted.
        muteRemoteAudioStream(roomId, false)
        // Volume reports every 2000 ms with smoothing 1 and voice activity detection, slower than
        // PK's 200 ms.
        mRtcEngine.enableAudioVolumeIndication(2000, 1, true)
        // Set last before joining, after the audio and video setup above.
        setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
        // Joins with a null token and the current account's integer uid; only a result of 0 counts
        // as joined.
        isJoinChannel =
            joinChannel(null, channelId, "", AccountInfoUtils.getIntUid()) == 0
        log("switchBeMicConnectModeInternal->joinChannel result:$isJoinChannel")
        return isJoinChannel
    }

    private fun setAudioProfile(profile: Int, scenario: Int) {
        log("设置音频Profile，profile=$profile scenario=$scenario")
        mRtcEngine.setAudioProfile(2, 3)
    }

    private fun setChannelProfile(profile: Int) {
        log("设置频道Profile，profile=$profile")
        mRtcEngine.setChannelProfile(profile)
    }

    private fun joinChannel(
        token: String?,
        channelName: String?,
        optionalInfo: String?,
        optionalUid: Int
    ): Int {
        log("加入频道，channelName=$channelName uid=$optionalUid token是否为空=${token.isNullOrEmpty()}")
        return mRtcEngine.joinChannel(token, channelName, optionalInfo, optionalUid)
    }

    private fun setClientRole(role: Int) {
        log("设置用户角色，role=$role")
        mRtcEngine.setClientRole(role)
    }

    /**
     * Switches only the client role; the local mute state and isMute are left as they are.
     */
    fun setAgoraRoleViewer() {
        log("设置声网角色：观众")
        mRtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
    }

    fun setAgoraRoleMicUser() {
        log("设置声网角色：上麦主播")
        mRtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
    }

    fun muteLocalAudioStream(mute: Boolean) {
        // Records the flag before calling the engine, so isMuteSelf reflects the request even if
        // the engine call fails.
        isMute = mute
        mRtcEngine.muteLocalAudioStream(mute)
        log("设置本地音频是否静音，mute=$mute")
    }

    fun muteLocalVideoStream(mute: Boolean) {
        mRtcEngine.muteLocalVideoStream(mute)
        log("设置本地视频是否静音，mute=$mute")
    }

    fun muteRemoteAudioStream(uid: Int, mute: Boolean) {
        log("设置指定远端音频是否静音，uid=$uid mute=$mute")
        mRtcEngine.muteRemoteAudioStream(uid, mute)
    }

    /**
     * Going on mic first asks for record-audio permission; the role and mute change happen inside
     * the permission result.
     */
    fun setAgoraModeBroadcast(
        broadcast: Boolean,
        activity: Activity,
        resultCallback: ((Boolean) -> Unit)? = null
    ) {
        log("切换声网模式：是否上麦/主播=$broadcast")
        if (broadcast) {
            PermissionMananger.getInstances().requestRecordAudio(
                { result ->
                    if (result) {
                        // On grant, the user becomes a broadcaster and is unmuted through this
                        // object, which also updates isMute.
                        mRtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
                        log("声网角色切换为主播成功，准备开麦")
                        muteLocalAudioStream(false)
                        resultCallback?.invoke(true)
                    } else {
                        // On denial the role is set to audience and the callback reports false.
                        mRtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
                        log("声网角色保持/切换为观众")
                        resultCallback?.invoke(false)
                    }
                }
            )
        } else {
            // Leaving the mic reports success before the role change and does not touch the mute
            // state.
            resultCallback?.invoke(true)
            mRtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
            log("主动切换为观众模式")
        }


    }

    fun previewMyself(surfaceOrTextureView: View?, uid: Int) {
        log("预览本地画面，uid=$uid view=${surfaceOrTextureView?.javaClass?.simpleName}")
        // Switches to pushed frames before binding the local view, so the preview shows what
        // pushExternalVideoFrame supplies.
        setExternalVideoSource(true, false, true)
        mRtcEngine.apply {
            setupLocalVideo(
                VideoCanvas(
                    surfaceOrTextureView,
                    VideoCanvas.RENDER_MODE_HIDDEN,
                    uid
                )
            )
            startPreview()
        }
    }

    // 声网推送 OpenGL 纹理
    private var pushExternalVideoFrameInvokeCount = 0

    fun pushExternalVideoFrame(
        data: ByteArray?,
        width: Int,
        height: Int,
        textureId: Int,
        format: Int
    ): Boolean {
        if (++pushExternalVideoFrameInvokeCount % 100 == 0) {
            log("pushExternalVideoFrame 第${pushExternalVideoFrameInvokeCount}次调用，width=$width height=$height textureId=$textureId format=$format data是否为空=${data == null}")
        }
        // Stride is set to the width in pixels and the timestamp comes from the wall clock in
        // milliseconds.
        val videoFrame = AgoraVideoFrame().apply {
            this.textureID = textureId
            this.format = format
            this.timeStamp = System.currentTimeMillis()
            this.stride = width
            this.height = height
            this.buf = data
        }
        // Returns the engine's boolean result for this frame.
        return mRtcEngine.pushExternalVideoFrame(videoFrame)
    }

    fun setCameraTorchOn(isOn: Boolean): Int {
        log("设置闪光灯/手电筒开关，isOn=$isOn")
        return mRtcEngine.setCameraTorchOn(isOn)
    }

    /**
     * The engine receives enable, useTexture and the VIDEO_FRAME source type; pushMode is only
     * logged.
     */
    fun setExternalVideoSource(enable: Boolean, useTexture: Boolean, pushMode: Boolean) {
        log("设置外部视频源，enable=$enable useTexture=$useTexture pushMode=$pushMode")
        mRtcEngine.setExternalVideoSource(
            enable,
            useTexture,
            Constants.ExternalVideoSourceType.VIDEO_FRAME
        )
    }

    /**
     * For callers that build the frame themselves; only the log counter is shared with the other
     * overload.
     */
    fun pushExternalVideoFrame(vf: AgoraVideoFrame): Boolean {
        if (++pushExternalVideoFrameInvokeCount % 100 == 0) {
            log("pushExternalVideoFrame(AgoraVideoFrame) 第${pushExternalVideoFrameInvokeCount}次调用，stride=${vf.stride} height=${vf.height} format=${vf.format} textureId=${vf.textureID}")
        }
        return mRtcEngine.pushExternalVideoFrame(vf)
    }


    fun isCameraTorchSupported(): Boolean {
        log("查询设备是否支持闪光灯")
        return mRtcEngine.isCameraTorchSupported
    }

    fun removePublishStreamUrl(url: String?): Int {
        log("停止RTMP推流，url=$url")
        Thread.dumpStack()
        return mRtcEngine.stopRtmpStream(url)
    }

    fun enableVideo() {
        log("开启视频")
        mRtcEngine.enableVideo()
    }

    fun enableAudio() {
        log("开启音频")
        mRtcEngine.enableAudio()
    }

    fun disableVideo() {
        log("关闭视频")
        mRtcEngine.disableVideo()
    }

    /**
     * Set only from a join return code, and cleared only by releaseAll, so it decides whether
     * releases and switches must leave first.
     */
    var isJoinChannel = false

    private fun releaseAll(releaseCallback: (() -> Unit)? = null) {
        log("释放当前声网状态并尝试退出频道，是否带回调=${releaseCallback != null}")
        // Returns the engine to the camera source and unmutes local video before leaving.
        setExternalVideoSource(false, false, false)
        muteLocalVideoStream(false)
        // Clears the mode, role and channel before leaving, so the release methods treat this
        // object as idle from here on.
        currentEngineType = 0
        isAnchor = false
        currentChannelId = ""
        if (releaseCallback != null) {
            // Must be registered before leaveChannel below so the callback runs after the leave
            // completes, then drops every external listener.
            addListener(object : IRtcEngineEventHandler() {
                override fun onLeaveChannel(stats: RtcStats?) {
                    super.onLeaveChannel(stats)
                    releaseCallback.invoke()
                    removeAllListenerKeepInternalListener()
                }
            })
            // Not in a channel, so no onLeaveChannel will come: cleanup and callback run at once,
            // and the listener just added is removed too.
            if (!isJoinChannel) {
                removeAllListenerKeepInternalListener()
                releaseCallback.invoke()
            }
        } else {
            // Without a callback the external listeners are removed immediately, before the leave
            // is even requested.
            removeAllListenerKeepInternalListener()
        }
        if (isJoinChannel) {
            // The flag is cleared right after requesting the leave, without waiting for
            // onLeaveChannel.
            leaveChannel()
            isJoinChannel = false
        }
    }

    private fun leaveChannel() {
        log("调用声网leaveChannel")
        mRtcEngine.leaveChannel()
    }

    fun releaseFromPk() {
        log("请求释放PK模式")
        // Does nothing unless the current mode is PK.
        if (currentEngineType == 1) {
            releaseAll()
        }
    }


    /**
     * 释放音视频聊天模式
     */
    internal suspend fun releaseFromVChatSuspend(): Boolean {
        return suspendCoroutine { continuation ->
            log("请求释放音视频聊天模式（协程）")
            // Any other mode resumes true at once without leaving; in chat mode it resumes once
            // the leave completes, or at once when not joined.
            if (currentEngineType == 3) {
                releaseAll {
                    continuation.resume(true)
                }
            } else {
                continuation.resume(true)
            }
        }
    }

    /**
     * 释放音视频聊天模式（协程入口）
     */
    fun releaseFromVChat() {
        log("释放音视频聊天模式（启动协程）")
        // Runs on the application-wide scope, so the release continues after the caller is gone.
        BaseApplication.applicationScope.launch {
            releaseFromVChatSuspend()
        }
    }

    suspend fun releaseFromMic() = suspendCancellableCoroutine<Unit> { continuation ->
        log("请求释放连麦模式（协程）")
        // Only co-hosting is released; otherwise it resumes immediately without leaving the
        // channel.
        if (currentEngineType == 2) {
            releaseAll {
                continuation.resume(Unit)
            }
        } else {
            continuation.resume(Unit)
        }
    }

    fun setLocalVoicePitch(voicePitch: Double) {
        log("设置本地音调，voicePitch=$voicePitch")
        mRtcEngine.setLocalVoicePitch(voicePitch)
    }

    private fun log(msg: String) {
        // True when called on the main thread; it is written into each log line.
        val threadFlag = Looper.getMainLooper() == Looper.myLooper()
        // Every message goes to the on-device log file under a time mark plus the "pkMic" tag.
        LogUtils.logWithWriteToSdCard(
            "AgoraEngine->主線程$threadFlag === $msg",
            LogUtils.getTimeMark() + "pkMic"
        )
    }

    fun createRemoteView(context: Context): RemoteSurfaceView {
        log("创建远端视频渲染View")
        // Only builds the view; it is not bound to any uid until passed to previewRemote.
        return RemoteSurfaceView(context)
    }

    fun disableAudio() {
        log("关闭音频")
        mRtcEngine.disableAudio()
    }

}
