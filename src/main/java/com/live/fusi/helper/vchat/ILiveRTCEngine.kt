/*
 * Defines the RTC engine used in a live room, with a mic mode entered through initToMicMode and
 * left through releaseFromMic, and a PK mode entered through initToPkMode and left through
 * releaseFromPk. currentEngineType is meant to hold one of the ENGINE_TYPE_ constants. Events come
 * back through LiveMicEventCallback, which is passed to initToMicMode or setRTCLiveCallback. Every
 * callback method has an empty or false default, so a handler overrides only what it uses.
 */
package com.live.fusi.helper.vchat

import android.app.Activity
import android.view.View
import com.caldalio.lib.bytedance.beauty.entity.StreamUser
import com.caldalio.utils.LogUtils
import com.live.fusi.entity.net.room.MicUser

interface ILiveRTCEngine {
    companion object {
        const val ENGINE_TYPE_NONE = 0
        const val ENGINE_TYPE_PK = 1
        const val ENGINE_TYPE_MIC = 2
        const val ENGINE_TYPE_V_CHAT = 3

        /**
         * Adds the "ILiveRTCEngine->" prefix and logs at info level, so all engine logs share one
         * tag prefix.
         */
        fun logRTC(msg: String) {
            LogUtils.i("ILiveRTCEngine->$msg")
        }
    }

    /**
     * Video settings for initToMicMode, which also accepts null in its place.
     */
    data class VideoParam(
        val pushUrl: String,
        val width: Int,
        val height: Int,
        val videoBitrate: Int,
        val videoFrame: Int
    )

    /**
     * 获取目前RTC状态
     */
    var currentEngineType: Int


    /**
     * 加入麦上
     */
    fun setRTCMicModel(
        getMic: Boolean,
        activity: Activity,
        resultCallback: ((isSuccess: Boolean) -> Unit)? = null
    )

    /**
     * Returns whether entering mic mode succeeded, and registers the given handler for later
     * events.
     */
    suspend fun initToMicMode(
        isAnchor: Boolean,
        roomId: Int,
        videoParam: VideoParam?,
        channelId: String?,
        iRtcEngineEventHandler: LiveMicEventCallback
    ): Boolean

    /**
     * 麦上观众更新麦的状态
     */
    fun onMicUsersUpdate(list: List<MicUser>): Unit {}

    /**
     * 增加麦上转流
     */
    fun addStreamPublishStreamUrl(publishStreamUrl:String)
    /**
     * Removes a URL that was added through addStreamPublishStreamUrl.
     */
    fun removePublicStreamUrl(streamUrl:String)

    /**
     * 离开麦上
     */
    suspend fun releaseFromMic()

    /**
     * others
     */
    fun muteRemoteAudioStream(uid: Int, mute: Boolean)
    fun changeMixUserAudio(uid: Int, mute: Boolean)
    fun muteLocalAudioStream(mute: Boolean)
    fun isJoinChanel(): Boolean
    fun setRTCRoleViewer()
    fun setRTCRoleMicUser()

    fun createRemoteView(): View
    fun setRTCLiveCallback(liveMicEventCallback: LiveMicEventCallback)
    /**
     * Takes any View, which may be null, and reports success as a Boolean.
     */
    fun previewRemote(uid: Int, surfaceOrTextureView: View?): Boolean

    fun setRTCBitrateCallback(reportBitrateTime: Int, rtcBitrateCallback: (Double) -> Unit)

    fun pushExternalVideoFrame(
        data: ByteArray?,
        width: Int,
        height: Int,
        textureId: Int,
        format: Int
    ): Boolean

    fun muteLocalRTCVideo(mute: Boolean): Boolean
    fun enableVideo()
    fun disableVideo()

    /**
     * Player 相关
     */
    suspend fun initToPkMode(
        channelId: String?,
        anchorTeam: Int,
        pkRemoteUsers: MutableList<StreamUser>?,
        width: Int,
        height: Int,
        mute: Boolean
    )

    /**
     * Unlike releaseFromMic, leaving PK mode does not suspend.
     */
    fun releaseFromPk()


    /**
     * 监听回调函数
     */
    interface LiveMicEventCallback {
        // Channel and user ids arrive here as Strings, while the engine methods take Int uids, so
        // callers convert between them.
        fun onJoinChannelSuccess(channelId: String, uid: String) {}

        //        RTMP 转流有事件失败回调出现
        fun onRtmpStreamingStateChanged(url: String, state: Int, reason: Int) {}
        fun onLeaveChannel() {}

        fun onError(err: Int) {}

        // Defaults to false unless the handler overrides it.
        fun isOnMic() = false

        fun onForwardStreamAdd(uid: String) {}
        fun onForwardStreamRemove(uid: String) {}

        fun onFirstRemoteVideoDecode(uid: String, width: Int, height: Int) {}
        fun onFirstRemoteVideoFrame(uid: String, width: Int, height: Int) {}

        fun onUserJoined(uid: String) {}
        fun onUserOffline(uid: String, reason: Int) {}
    }

    /**
     * PK 的前置操作
     */
    fun pkStateChange(onPk: Boolean) { }

    fun setRootChatInitModel()

    fun muteAll(mute: Boolean)

    fun isMuteSelf(): Boolean

    /**
     * Part of the mic-user state, together with onMicUsersUpdate.
     */
    fun clearAllMicUsers()
}
