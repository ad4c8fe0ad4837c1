/*
 * Defines the call-mode engine. initVChatModeSuspend joins a channel with or without video,
 * registers an IRTCCallBack and returns whether it succeeded. The camera, microphone and remote
 * controls act during the call, and releaseFromVChat leaves it.
 */
package com.live.fusi.helper.vchat

import android.view.TextureView

interface IVChatRTCEngine {
    /**
     * 进入Vchat通话模式, 视频和音频选择
     */
    suspend fun initVChatModeSuspend(
        enableVideo: Boolean, channelName: String,
        optionalUid: Int, iRtcEngineEventHandler: IRTCCallBack
    ): Boolean

    /**
     * 预链接
     */
    fun preload(channelId: String)

    /**
     * 推流本地视频
     */
    fun pushExternalVideoFrame(
        data: ByteArray?,
        width: Int,
        height: Int,
        textureId: Int,
        format: Int
    ): Boolean


    /**
     * 预览远端视频
     */
    fun previewRemote(uid: Int, callTextureView: TextureView?)

    /**
     * 摄像头开关
     */
    fun closeCamera(b: Boolean)

    /**
     * 麦克风开关
     */
    fun muteLocalAudioStream(op: Boolean)

    /**
     * 关闭视频通话
     */
    fun releaseFromVChat()

    /**
     * Changes all remote streams at once, unlike muteLocalAudioStream, which affects only the
     * local microphone.
     */
    fun muteAllRemote(b: Boolean)

}
