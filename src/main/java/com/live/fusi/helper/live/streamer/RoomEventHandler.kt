/*
 * Reacts to one RTC room's events on behalf of rtc, whose shared state it reads and changes;
 * beyond roomId it holds no state of its own. When the local anchor's own publish succeeds outside
 * room chat, it starts both live and legacy-stream transcoding. When the local user's room state
 * is -1000, it renews the token. It relays stream add and remove and user join and leave events to
 * every connection callback, and logs forward-stream events.
 */
package com.live.fusi.helper.live.streamer

import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.utils.LogUtils
import com.live.fusi.helper.LiveRTCToken
import com.ss.bytertc.engine.RTCStream
import com.ss.bytertc.engine.UserInfo
import com.ss.bytertc.engine.data.ForwardStreamEventInfo
import com.ss.bytertc.engine.data.ForwardStreamStateInfo
import com.ss.bytertc.engine.type.RTCRoomStats
import com.ss.bytertc.engine.type.StreamRemoveReason

class RoomEventHandler(val rtc: ByteDanceStreamerWithRTC, val roomId: String) :
    IRTCRoomEventHandlerImpl() {

    /**
     * 成功推流的回调
     */
    override fun onStreamPublishSuccess(uid: String?, isScreen: Boolean) {

        super.onStreamPublishSuccess(uid, isScreen)
        rtc.log("onStreamPublishSuccess->$uid")
        // Only the local anchor's own publish, outside room chat, starts transcoding. Any other
        // publish is just logged. Both transcodings are built from the current rtcUsers.
        if (rtc.isAnchor() && !rtc.presenter.isRoomChat() && AccountInfoUtils.isMe(uid)) {

            rtc.log("开始推流老版本兼容：url->${rtc.oldStreamUrl}")
            rtc.startLiveTranscoding(rtc.streamData.rtcUsers, true)
            rtc.startOldStreamTranscoding(rtc.streamData.rtcUsers, true)
        }
    }

    override fun onRoomStateChanged(roomId: String, uid: String, state: Int, extraInfo: String?) {
        super.onRoomStateChanged(roomId, uid, state, extraInfo)
        if (AccountInfoUtils.isMe(uid)) {
            // State 0 means the room was created or joined. Any other state for the local user is
            // passed to streamingListener as an error.
            if (state == 0) {
                rtc.log("成功创建或者加入房间:${roomId}")
            } else {
                if (state == -1000) {
                    LogUtils.i("token失效->${rtc.token}")
                    // 令牌失效：作废旧令牌并重新获取
                    rtc.presenter.launchRoomScope {
                        LiveRTCToken.setTokenInvalid(uid)
                        val data = LiveRTCToken.getToken(roomId)
                        rtc.token = data?.rtcToken ?: ""
                    }
                }
                rtc.streamingListener?.onError(state)
            }
        }
    }

    override fun onStreamAdd(stream: RTCStream) {
        super.onStreamAdd(stream)
        rtc.rtcConnectionCallbacks.values.forEach {
            it.onForwardStreamAdd(stream.userId)
        }
    }

    override fun onStreamRemove(stream: RTCStream, reason: StreamRemoveReason) {
        super.onStreamRemove(stream, reason)
        rtc.rtcConnectionCallbacks.values.forEach {
            it.onForwardStreamRemove(stream.userId)
        }
    }

    override fun onUserJoined(userInfo: UserInfo, elapsed: Int) {
        super.onUserJoined(userInfo, elapsed)

        rtc.rtcConnectionCallbacks.values.forEach {
            it.onUserJoined(userInfo.uid)
        }
        if (rtc.isAnchor()) {
            // The uid is parsed with toInt, so a non-numeric uid throws NumberFormatException. A
            // user absent from rtcUsers is not muted.
            rtc.muteRemoteAudioStream(
                userInfo.uid.toInt(),
                rtc.streamData.rtcUsers[userInfo.uid]?.muteAudio == true
            )
        }
        rtc.log("有人加入房间:${userInfo.uid}")
    }


    override fun onUserLeave(uid: String, reason: Int) {
        super.onUserLeave(uid, reason)

        rtc.rtcConnectionCallbacks.values.forEach {
            // The engine's leave reason is passed through unchanged.
            it.onUserOffline(uid, reason)
        }
        rtc.log("有人退出房间 uid->${uid} roomId=>$roomId:")
    }


    override fun onForwardStreamEvent(eventInfos: Array<out ForwardStreamEventInfo?>?) {
        super.onForwardStreamEvent(eventInfos)

        rtc.log("onForwardStreamEvent->$eventInfos")
    }

    override fun onForwardStreamStateChanged(stateInfos: Array<out ForwardStreamStateInfo?>?) {
        super.onForwardStreamStateChanged(stateInfos)

        rtc.log("onForwardStreamStateChanged->$stateInfos")
    }

    override fun onLeaveRoom(stats: RTCRoomStats?) {
        super.onLeaveRoom(stats)

    }

}
