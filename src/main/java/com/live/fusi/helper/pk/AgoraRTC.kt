/*
 * Adapts the ILiveRTCEngine interface to the Agora RTC SDK by passing each call on to the shared
 * AgoraEngine object, so the live-room presenter can run PK and mic sessions without using the SDK
 * directly. Entering a session through initToPkMode or initToMicMode builds an
 * IRtcEngineEventHandler. That handler turns SDK events keyed by integer uids into string-uid
 * calls on an ILiveRTCEngine.LiveMicEventCallback. When the presenter is an anchor, its RTMP
 * pusher is told when the engine is initialised, when RTMP streaming state changes and when the
 * engine is released. currentEngineType records which mode was entered, and both release methods
 * reset it to 0.
 */
package com.live.fusi.helper.pk

import android.app.Activity
import android.view.View
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.lib.bytedance.beauty.entity.AudioVolumeUser
import com.caldalio.lib.bytedance.beauty.entity.StreamUser
import com.live.common.base.BaseApplication
import com.live.fusi.helper.vchat.ILiveRTCEngine
import com.live.fusi.ui.biz.live.contract.AnchorContract
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import io.agora.rtc2.IRtcEngineEventHandler
import java.util.concurrent.ConcurrentHashMap

/**
 * The presenter is used to reach an anchor's RTMP pusher and, in mic mode, to run callbacks
 * through launchRoomScope and to feed audioVolumeHelper.
 */
class AgoraRTC(private val presenter: BaseLiveContract.BaseLivePresent<*, *>) : ILiveRTCEngine {

    override fun isJoinChanel(): Boolean = AgoraEngine.isJoinChannel

    override fun createRemoteView(): View = AgoraEngine.createRemoteView(BaseApplication.appContext)

    override fun isMuteSelf(): Boolean = AgoraEngine.isMuteSelf()

    override fun changeMixUserAudio(uid: Int, mute: Boolean) {
    }

    /**
     * Only an anchor presenter publishes, and any other presenter ignores the URL. Publishing goes
     * through the RTMP pusher, while removal below goes straight to AgoraEngine.
     */
    override fun addStreamPublishStreamUrl(publishStreamUrl: String) {
        if (presenter is AnchorContract.AnchorPresent<*, *>) {
            presenter.getRtmpPusher()?.startStreamWithAgora(publishStreamUrl)
        }
    }

    override fun removePublicStreamUrl(publishStreamUrl: String) {
        AgoraEngine.removePublishStreamUrl(publishStreamUrl)
    }

    /**
     * Set to 1 by initToPkMode, to 2 by initToMicMode and to 0 by releaseFromMic and
     * releaseFromPk.
     */
    override var currentEngineType: Int = 0

    /**
     * Mic users are cleared by muting everyone through the engine with mute set to true.
     */
    override fun clearAllMicUsers() {
        AgoraEngine.muteAll(true)
    }

    override fun setRTCMicModel(broadcast: Boolean, activity: Activity, resultCallback: ((Boolean) -> Unit)?) {
        AgoraEngine.setAgoraModeBroadcast(broadcast, activity, resultCallback)
    }

    override fun disableVideo() {
        AgoraEngine.disableVideo()
    }

    override fun enableVideo() {
        AgoraEngine.enableVideo()
    }

    override fun pushExternalVideoFrame(data: ByteArray?, width: Int, height: Int, textureId: Int, format: Int): Boolean {
        return AgoraEngine.pushExternalVideoFrame(data, width, height, textureId, format)
    }

    /**
     * anchorTeam and pkRemoteUsers are not passed on, and a null channelId becomes an empty
     * string. Each event reads the liveMicEventCallback field at the moment it fires, so
     * setRTCLiveCallback has to be called before joining. Otherwise the safe calls skip any event
     * that arrives while the field is null. Unlike in mic mode, these callbacks are invoked
     * directly rather than through launchRoomScope.
     */
    override suspend fun initToPkMode(channelId: String?, anchorTeam: Int, pkRemoteUsers: MutableList<StreamUser>?, width: Int, height: Int, mute: Boolean) {
        currentEngineType = 1
        AgoraEngine.initToPkMode(channelId ?: "", width, height, mute, object : IRtcEngineEventHandler() {
            /**
             * 本地用户加入频道后，会触发该回调
             */
            override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
                super.onJoinChannelSuccess(channel, uid, elapsed)
                liveMicEventCallback?.onJoinChannelSuccess(channel ?: "", uid.toString())
            }

            /**
             * SDK 运行出错时触发该回调，错误码转交给连麦回调
             */
            override fun onError(err: Int) {
                super.onError(err)
                liveMicEventCallback?.onError(err)
            }

            /**
             * 离开频道后会触发该回调
             */
            override fun onLeaveChannel(stats: RtcStats?) {
                super.onLeaveChannel(stats)
                liveMicEventCallback?.onLeaveChannel()
            }


            override fun onUserJoined(uid: Int, elapsed: Int) {
                super.onUserJoined(uid, elapsed)
                liveMicEventCallback?.onUserJoined(uid.toString())
                // In PK mode a joining remote user is also reported as an added forwarded stream,
                // so both callbacks fire with the same string uid.
                liveMicEventCallback?.onForwardStreamAdd(uid.toString())
            }


            override fun onUserOffline(uid: Int, reason: Int) {
                super.onUserOffline(uid, reason)
                liveMicEventCallback?.onUserOffline(uid.toString(), reason)
                // Mirrors onUserJoined: a user who goes offline is reported both as offline and as
                // a removed forwarded stream.
                liveMicEventCallback?.onForwardStreamRemove(uid.toString())
            }


            override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
                super.onFirstRemoteVideoDecoded(uid, width, height, elapsed)
                liveMicEventCallback?.onFirstRemoteVideoDecode(uid.toString(), width, height)
            }

            override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
                super.onFirstRemoteVideoFrame(uid, width, height, elapsed)
                liveMicEventCallback?.onFirstRemoteVideoFrame(uid.toString(), width, height)
            }

            override fun onRtmpStreamingStateChanged(url: String?, state: Int, reason: Int) {
                super.onRtmpStreamingStateChanged(url, state, reason)
                // RTMP state changes are relayed only when the presenter is an anchor, and other
                // presenters drop them.
                if (presenter is AnchorContract.AnchorPresent<*, *>) {
                    presenter.getRtmpPusher()?.onPusherRtmpStateChange(url, state, reason)
                }

            }
        })
        // The pusher is notified after AgoraEngine.initToPkMode returns and is handed the same
        // engine object.
        if (presenter is AnchorContract.AnchorPresent<*, *>) {
            presenter.getRtmpPusher()?.onAgoraEngineInit(AgoraEngine)
        }
    }

    /**
     * Both values are stored on the shared engine object, so a later call replaces them for every
     * AgoraRTC instance.
     */
    override fun setRTCBitrateCallback(reportBitrateTime: Int, rtcBitrateCallback: (Double) -> Unit) {
        AgoraEngine.totalTime = reportBitrateTime
        AgoraEngine.bitrateCallback = rtcBitrateCallback
    }

    /**
     * An engine result of 0 gives true, and any other value gives false.
     */
    override fun previewRemote(uid: Int, surfaceOrTextureView: View?): Boolean {
        return AgoraEngine.previewRemote(uid, surfaceOrTextureView) == 0
    }

    override fun muteLocalRTCVideo(mute: Boolean): Boolean {
        return AgoraEngine.muteLocalVideo(mute)
    }

    override fun muteLocalAudioStream(mute: Boolean) {
        AgoraEngine.muteLocalAudioStream(mute)
    }

    override fun muteRemoteAudioStream(uid: Int, mute: Boolean) {
        AgoraEngine.muteRemoteAudioStream(uid, mute)
    }

    override fun setRTCRoleMicUser() {
        AgoraEngine.setAgoraRoleMicUser()
    }

    override fun setRTCRoleViewer() {
        AgoraEngine.setAgoraRoleViewer()
    }

    /**
     * Behaves exactly like setRTCRoleViewer.
     */
    override fun setRootChatInitModel() {
        AgoraEngine.setAgoraRoleViewer()
    }

    /**
     * This method resets the mode before releasing, while releaseFromPk releases first and then
     * resets. Both then tell an anchor's pusher that the engine was released.
     */
    override suspend fun releaseFromMic() {
        currentEngineType = 0
        AgoraEngine.releaseFromMic()
        if (presenter is AnchorContract.AnchorPresent<*, *>) {
            presenter.getRtmpPusher()?.onAgoraRelease()
        }
    }

    override fun releaseFromPk() {
        AgoraEngine.releaseFromPk()
        currentEngineType = 0
        if (presenter is AnchorContract.AnchorPresent<*, *>) {
            presenter.getRtmpPusher()?.onAgoraRelease()
        }
    }

    /**
     * Returns whatever AgoraEngine.initToMicMode reports. The anchor-only steps cast the presenter
     * to AnchorContract.AnchorPresent without a type check. isAnchor must therefore be true only
     * for such a presenter, or a ClassCastException is thrown.
     */
    override suspend fun initToMicMode(isAnchor: Boolean, roomId: Int, videoParam: ILiveRTCEngine.VideoParam?, channelId: String?, iRtcEngineEventHandler: ILiveRTCEngine.LiveMicEventCallback): Boolean {
        currentEngineType = 2
        // Unlike the PK handler, this handler calls the callback passed in rather than the field.
        // Each call is wrapped in presenter.launchRoomScope instead of being made directly.
        val LiveMicEventCallback = object : IRtcEngineEventHandler() {

            // Holds one AudioVolumeUser per string uid, so repeated volume reports update the same
            // object. It is emptied on leaving the channel and loses an entry when a user goes
            // offline.
            private val volumeUserCache = ConcurrentHashMap<String, AudioVolumeUser>()

            /**
             * 离开频道后会触发该回调
             */
            override fun onLeaveChannel(stats: RtcStats?) {
                super.onLeaveChannel(stats)
                volumeUserCache.clear()
                presenter.launchRoomScope {
                    iRtcEngineEventHandler.onLeaveChannel()
                }

            }

            /**
             * SDK 运行出错时触发该回调，错误码转交给连麦回调
             */
            override fun onError(err: Int) {
                super.onError(err)
                presenter.launchRoomScope {
                    iRtcEngineEventHandler.onError(err)
                }

            }

            /**
             * 该回调声明有其他用户离开了频道
             */
            override fun onUserOffline(uid: Int, reason: Int) {
                super.onUserOffline(uid, reason)
                // Uses the same mapping of uid 0 to the current account uid as
                // onAudioVolumeIndication, so the removed key matches the cached one.
                volumeUserCache.remove(if (uid == 0) AccountInfoUtils.getCurrentUid() else uid.toString())
                presenter.launchRoomScope {
                    iRtcEngineEventHandler.onUserOffline(uid.toString(), reason)
                }
            }

            /**
             * 首次接收到该远端用户视频流事件
             */
            override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
                super.onFirstRemoteVideoFrame(uid, width, height, elapsed)
                presenter.launchRoomScope {
                    iRtcEngineEventHandler.onFirstRemoteVideoFrame(uid.toString(), width, height)
                }

            }

            override fun onRtmpStreamingEvent(url: String?, event: Int) {
                super.onRtmpStreamingEvent(url, event)
            }

            /**
             * 当推流属性改变事件
             */
            override fun onRtmpStreamingStateChanged(url: String?, state: Int, reason: Int) {
                super.onRtmpStreamingStateChanged(url, state, reason)
                // For an anchor, the presenter is cast and its pusher receives the RTMP state,
                // while a non-anchor ignores the event.
                if (isAnchor) {
                    (presenter as AnchorContract.AnchorPresent<*, *>).getRtmpPusher()?.onPusherRtmpStateChange(url, state, reason)
                }
            }

            override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
                super.onFirstRemoteVideoDecoded(uid, width, height, elapsed)
                presenter.launchRoomScope {
                    iRtcEngineEventHandler.onFirstRemoteVideoDecode(uid.toString(), width, height)
                }
            }

            /**
             * 本地用户加入频道后，会触发该回调
             */
            override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
                super.onJoinChannelSuccess(channel, uid, elapsed)
                presenter.launchRoomScope {
                    iRtcEngineEventHandler.onJoinChannelSuccess(channel ?: "", uid.toString())
                }
            }

            /**
             * 远端用户加入频道的回调。有其他用户加入至频道后，会触发该回调。
             */
            override fun onUserJoined(uid: Int, elapsed: Int) {
                super.onUserJoined(uid, elapsed)
                presenter.launchRoomScope {
                    iRtcEngineEventHandler.onUserJoined(uid.toString())
                }

            }

            /**
             * 按说话音量更新用户的说话状态，uid 为 0 表示本地用户
             */
            override fun onAudioVolumeIndication(speakers: Array<AudioVolumeInfo>, totalVolume: Int) {
                super.onAudioVolumeIndication(speakers, totalVolume)
                // Each speaker in this report becomes an AudioVolumeUser, in the order the SDK
                // gives. Cached users missing from this report are not included in the list.
                val talkingUsers = speakers.map {
                    val uid = if (it.uid == 0) AccountInfoUtils.getCurrentUid() else it.uid.toString()
                    val user = volumeUserCache[uid]
                    if (user == null) {
                        // A new user counts as an active speaker while its volume is above 50. For
                        // example, a report of 80 marks the speaker as talking, while 50 or 30
                        // does not. Later reports only overwrite volume, so the same cached object
                        // can switch state.
                        val newUser = object : AudioVolumeUser(uid, it.volume) {
                            override fun isActiveSpeaker(): Boolean {
                                return volume > 50
                            }
                        }
                        volumeUserCache[uid] = newUser
                        newUser
                    } else {
                        user.volume = it.volume
                        user
                    }
                }
                // Called directly from the SDK callback, not through launchRoomScope as the other
                // mic-mode events are.
                presenter.audioVolumeHelper.usersTalking(talkingUsers)
            }
        }
        val initResult = AgoraEngine.initToMicMode(isAnchor, roomId, videoParam, channelId ?: "", LiveMicEventCallback)
        // The anchor's pusher is notified after the init call returns, whatever initResult is.
        if (isAnchor) {
            (presenter as AnchorContract.AnchorPresent<*, *>).getRtmpPusher()?.onAgoraEngineInit(AgoraEngine)
        }
        return initResult
    }

    override fun muteAll(mute: Boolean) {
        AgoraEngine.muteAll(mute)
    }

    /**
     * Only the PK-mode handler reads this field, while mic mode uses the callback passed to
     * initToMicMode.
     */
    private var liveMicEventCallback: ILiveRTCEngine.LiveMicEventCallback? = null

    override fun setRTCLiveCallback(liveMicEventCallback: ILiveRTCEngine.LiveMicEventCallback) {
        this.liveMicEventCallback = liveMicEventCallback
    }
}
