/*
 * Adapts the IVChatRTCEngine interface to the shared AgoraEngine singleton by forwarding each call
 * unchanged. The one exception is video-chat setup, which wraps the caller's IRTCCallBack in an
 * Agora IRtcEngineEventHandler that relays join, leave, mute, enable, offline and first-frame
 * events. The class holds no state of its own, so all engine state and call-order rules are those
 * of AgoraEngine.
 */
package com.live.fusi.helper.vchat

import android.view.TextureView

import com.live.fusi.helper.pk.AgoraEngine

import io.agora.rtc2.IRtcEngineEventHandler

class AgoraVChatRTCEngine : IVChatRTCEngine {

    override fun pushExternalVideoFrame(
        data: ByteArray?,
        width: Int,
        height: Int,
        textureId: Int,
        format: Int,
    ): Boolean {
        // The Boolean comes straight from AgoraEngine, and nothing here checks data, size or
        // format.
        return AgoraEngine.pushExternalVideoFrame(data, width, height, textureId, format)
    }

    override fun previewRemote(toInt: Int, callTextureView: TextureView?) {
        AgoraEngine.previewRemote(toInt, callTextureView)
    }

    override fun releaseFromVChat() {
        AgoraEngine.releaseFromVChat()
    }

    override suspend fun initVChatModeSuspend(
        enableVideo: Boolean,
        channelName: String,
        optionalUid: Int,
        iRtcEngineEventHandler: IRTCCallBack,
    ): Boolean {
        // The second and fourth arguments are fixed here, so only enableVideo, channelName and
        // optionalUid come from the caller.
        return AgoraEngine.initVChatModeSuspend(
            enableVideo,
            null,
            channelName,
            "",
            optionalUid,
            object : IRtcEngineEventHandler() {
                override fun onUserJoined(uid: Int, elapsed: Int) {
                    iRtcEngineEventHandler.onUserJoined(uid, elapsed)
                }

                override fun onFirstRemoteVideoFrame(
                    uid: Int,
                    width: Int,
                    height: Int,
                    elapsed: Int,
                ) {
                    iRtcEngineEventHandler.onFirstRemoteVideoFrame(uid, width, height, elapsed)
                }

                override fun onUserMuteVideo(uid: Int, muted: Boolean) {
                    iRtcEngineEventHandler.onUserMuteVideo(uid, muted)
                }

                override fun onUserEnableVideo(uid: Int, enabled: Boolean) {
                    iRtcEngineEventHandler.onUserEnableVideo(uid, enabled)
                }

                override fun onUserOffline(uid: Int, reason: Int) {
                    iRtcEngineEventHandler.onUserOffline(uid, reason)
                }

                override fun onLeaveChannel(stats: RtcStats?) {
                    // Only this override calls super before relaying, and the relayed
                    // onLeaveChannel drops the RtcStats.
                    super.onLeaveChannel(stats)
                    iRtcEngineEventHandler.onLeaveChannel()
                }

                override fun onJoinChannelSuccess(
                    channel: String?,
                    uid: Int,
                    elapsed: Int,
                ) {
                    iRtcEngineEventHandler.onJoinChannelSuccess(channel, uid, elapsed)
                }
            }
        )
    }

    override fun muteAllRemote(mute: Boolean) {
        // The interface name says remote, but it forwards to AgoraEngine.muteAll with the flag
        // unchanged.
        AgoraEngine.muteAll(mute)
    }

    override fun closeCamera(mute: Boolean) {
        // Closing the camera maps to muting the local video stream, so true means the local stream
        // is muted.
        AgoraEngine.muteLocalVideoStream(mute)
    }

    override fun muteLocalAudioStream(mute: Boolean) {
        AgoraEngine.muteLocalAudioStream(mute)
    }

    override fun preload(channelId: String) {
        AgoraEngine.preload(channelId)
    }
}
