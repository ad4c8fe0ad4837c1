/*
 * Logs most room-level RTC engine callbacks through one tagged info-log helper, then passes the
 * same arguments on to the base IRTCRoomEventHandler. Every override calls super, so behaviour in
 * the base class still runs whether or not a line was logged. Seven callbacks stay silent: room
 * statistics, local and remote stream statistics, network quality, and the three per-user publish
 * notices. The class is open, so a subclass can override any callback and call super to keep this
 * logging.
 */
package com.live.fusi.helper.live.streamer

import com.caldalio.utils.LogUtils
import com.ss.bytertc.engine.RTCStream
import com.ss.bytertc.engine.SubscribeConfig
import com.ss.bytertc.engine.UserInfo
import com.ss.bytertc.engine.data.AVSyncState
import com.ss.bytertc.engine.data.ForwardStreamEventInfo
import com.ss.bytertc.engine.data.ForwardStreamStateInfo
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler
import com.ss.bytertc.engine.type.LocalStreamStats
import com.ss.bytertc.engine.type.NetworkQualityStats
import com.ss.bytertc.engine.type.RTCRoomStats
import com.ss.bytertc.engine.type.RemoteStreamStats
import com.ss.bytertc.engine.type.SetRoomExtraInfoResult
import com.ss.bytertc.engine.type.StreamRemoveReason
import com.ss.bytertc.engine.type.SubtitleErrorCode
import com.ss.bytertc.engine.type.SubtitleMessage
import com.ss.bytertc.engine.type.SubtitleState
import com.ss.bytertc.engine.type.UserVisibilityChangeError
import java.nio.ByteBuffer

/**
 * 房间事件处理器
 */
open class IRTCRoomEventHandlerImpl : IRTCRoomEventHandler() {

    /**
     * Every logged callback goes through this helper. Each line gets the same fixed prefix and is
     * written at info level, so all room events can be filtered together.
     */
    private fun log(msg: String) {
        LogUtils.i("RTC_LOG - IRTCRoomEventHandlerImpl:$msg")
    }

    override fun onLeaveRoom(stats: RTCRoomStats?) {
        // The log line is written before super, so it is already recorded even if the base
        // handling throws.
        log("onLeaveRoom: stats=$stats")
        super.onLeaveRoom(stats)
    }

    override fun onRoomStateChanged(roomId: String, uid: String, state: Int, extraInfo: String?) {
        // The state is logged as a raw Int and extraInfo as given, with null printed as "null".
        log("onRoomStateChanged: roomId=$roomId, uid=$uid, state=$state, extraInfo=$extraInfo")
        super.onRoomStateChanged(roomId, uid, state, extraInfo)
    }

    override fun onStreamStateChanged(
        roomId: String?,
        uid: String?,
        state: Int,
        extraInfo: String?
    ) {
        log("onStreamStateChanged: roomId=$roomId, uid=$uid, state=$state, extraInfo=$extraInfo")
        super.onStreamStateChanged(roomId, uid, state, extraInfo)
    }

    override fun onRoomWarning(warn: Int) {
        log("onRoomWarning: warn=$warn")
        super.onRoomWarning(warn)
    }

    override fun onRoomError(err: Int) {
        log("onRoomError: err=$err")
        super.onRoomError(err)
    }

    override fun onAVSyncStateChange(state: AVSyncState?) {
        log("onAVSyncStateChange: state=$state")
        super.onAVSyncStateChange(state)
    }

    /**
     * This passes straight through with no log line. Room statistics therefore leave no trace in
     * this handler's output.
     */
    override fun onRoomStats(stats: RTCRoomStats?) {
        super.onRoomStats(stats)
    }

    override fun onUserJoined(userInfo: UserInfo, elapsed: Int) {
        // Only the uid and extraInfo fields of userInfo are logged, not the whole object, along
        // with elapsed as received.
        log("onUserJoined: userInfo= uid=${userInfo.uid} userInfo->${userInfo.extraInfo}, elapsed=$elapsed")
        super.onUserJoined(userInfo, elapsed)
    }

    override fun onUserLeave(uid: String, reason: Int) {
        log("onUserLeave: uid=$uid, reason=$reason")
        super.onUserLeave(uid, reason)
    }

    override fun onTokenWillExpire() {
        log("onTokenWillExpire")
        super.onTokenWillExpire()
    }

    override fun onPublishPrivilegeTokenWillExpire() {
        log("onPublishPrivilegeTokenWillExpire")
        super.onPublishPrivilegeTokenWillExpire()
    }

    override fun onSubscribePrivilegeTokenWillExpire() {
        log("onSubscribePrivilegeTokenWillExpire")
        super.onSubscribePrivilegeTokenWillExpire()
    }

    /**
     * This callback and the screen and camera publish callbacks below pass through silently.
     * Publish toggles per user are not logged here.
     */
    override fun onUserPublishStreamAudio(roomId: String, uid: String, isPublish: Boolean) {
        super.onUserPublishStreamAudio(roomId, uid, isPublish)
    }

    override fun onUserPublishScreenVideo(roomId: String, uid: String, isPublish: Boolean) {
        super.onUserPublishScreenVideo(roomId, uid, isPublish)
    }

    override fun onUserPublishStreamVideo(roomId: String, uid: String, isPublish: Boolean) {
        super.onUserPublishStreamVideo(roomId, uid, isPublish)
    }

    /**
     * Local and remote stream statistics pass through without logging, like room statistics.
     */
    override fun onLocalStreamStats(stats: LocalStreamStats?) {
        super.onLocalStreamStats(stats)
    }

    override fun onRemoteStreamStats(stats: RemoteStreamStats?) {
        super.onRemoteStreamStats(stats)
    }

    override fun onStreamRemove(stream: RTCStream, reason: StreamRemoveReason) {
        log("onStreamRemove: stream=$stream, reason=$reason")
        super.onStreamRemove(stream, reason)
    }

    override fun onStreamAdd(stream: RTCStream) {
        log("onStreamAdd: stream=$stream")
        super.onStreamAdd(stream)
    }

    override fun onStreamSubscribed(stateCode: Int, userId: String?, info: SubscribeConfig?) {
        log("onStreamSubscribed: stateCode=$stateCode, userId=$userId, info=$info")
        super.onStreamSubscribed(stateCode, userId, info)
    }

    override fun onStreamPublishSuccess(uid: String?, isScreen: Boolean) {
        log("onStreamPublishSuccess: uid=$uid, isScreen=$isScreen")
        super.onStreamPublishSuccess(uid, isScreen)
    }

    override fun onRoomMessageReceived(uid: String?, message: String?) {
        // Text messages are logged in full, so a long message produces an equally long log line.
        log("onRoomMessageReceived: uid=$uid, message=$message")
        super.onRoomMessageReceived(uid, message)
    }

    override fun onRoomBinaryMessageReceived(uid: String?, message: ByteBuffer?) {
        // For binary payloads, only the byte count from remaining() is logged, not the content.
        // remaining() reads limit minus position without moving either, so super sees the buffer
        // unchanged. For example, position 0 and limit 128 log messageSize=128, and a null buffer
        // logs messageSize=null through the safe call.
        log("onRoomBinaryMessageReceived: uid=$uid, messageSize=${message?.remaining()}")
        super.onRoomBinaryMessageReceived(uid, message)
    }

    override fun onUserMessageReceived(uid: String?, message: String?) {
        log("onUserMessageReceived: uid=$uid, message=$message")
        super.onUserMessageReceived(uid, message)
    }

    override fun onUserBinaryMessageReceived(uid: String?, message: ByteBuffer?) {
        log("onUserBinaryMessageReceived: uid=$uid, messageSize=${message?.remaining()}")
        super.onUserBinaryMessageReceived(uid, message)
    }

    override fun onUserMessageSendResult(msgid: Long, error: Int) {
        // msgid lets a maintainer match this result to the message send that produced it.
        log("onUserMessageSendResult: msgid=$msgid, error=$error")
        super.onUserMessageSendResult(msgid, error)
    }

    override fun onRoomMessageSendResult(msgid: Long, error: Int) {
        log("onRoomMessageSendResult: msgid=$msgid, error=$error")
        super.onRoomMessageSendResult(msgid, error)
    }

    override fun onVideoStreamBanned(uid: String?, banned: Boolean) {
        log("onVideoStreamBanned: uid=$uid, banned=$banned")
        super.onVideoStreamBanned(uid, banned)
    }

    override fun onAudioStreamBanned(uid: String?, banned: Boolean) {
        log("onAudioStreamBanned: uid=$uid, banned=$banned")
        super.onAudioStreamBanned(uid, banned)
    }

    override fun onForwardStreamStateChanged(stateInfos: Array<out ForwardStreamStateInfo?>?) {
        // A Kotlin array in a string template prints through the JVM's default Array toString,
        // which is a type and identity hash, not its elements.
        log("onForwardStreamStateChanged: stateInfos=$stateInfos")
        super.onForwardStreamStateChanged(stateInfos)
    }

    override fun onForwardStreamEvent(eventInfos: Array<out ForwardStreamEventInfo?>?) {
        log("onForwardStreamEvent: eventInfos=$eventInfos")
        super.onForwardStreamEvent(eventInfos)
    }

    override fun onNetworkQuality(
        localQuality: NetworkQualityStats?,
        remoteQualities: Array<out NetworkQualityStats?>?
    ) {
        super.onNetworkQuality(localQuality, remoteQualities)
    }

    override fun onSetRoomExtraInfoResult(taskId: Long, error: SetRoomExtraInfoResult?) {
        // The error argument is a result object and is logged through its own toString. A null
        // value prints as "null".
        log("onSetRoomExtraInfoResult: taskId=$taskId, error=$error")
        super.onSetRoomExtraInfoResult(taskId, error)
    }

    override fun onRoomExtraInfoUpdate(
        key: String?,
        value: String?,
        lastUpdateUserId: String?,
        lastUpdateTimeMs: Long
    ) {
        // lastUpdateTimeMs is logged as the raw Long millisecond value, with no date formatting.
        log("onRoomExtraInfoUpdate: key=$key, value=$value, lastUpdateUserId=$lastUpdateUserId, lastUpdateTimeMs=$lastUpdateTimeMs")
        super.onRoomExtraInfoUpdate(key, value, lastUpdateUserId, lastUpdateTimeMs)
    }

    override fun onUserVisibilityChanged(
        currentUserVisibility: Boolean,
        errorCode: UserVisibilityChangeError?
    ) {
        // The visibility flag and the error code are logged together, so a failed change shows
        // both the resulting visibility and its cause.
        log("onUserVisibilityChanged: currentUserVisibility=$currentUserVisibility, errorCode=$errorCode")
        super.onUserVisibilityChanged(currentUserVisibility, errorCode)
    }

    override fun onSubtitleStateChanged(
        state: SubtitleState?,
        errorCode: SubtitleErrorCode?,
        errorMessage: String?
    ) {
        log("onSubtitleStateChanged: state=$state, errorCode=$errorCode, errorMessage=$errorMessage")
        super.onSubtitleStateChanged(state, errorCode, errorMessage)
    }

    override fun onSubtitleMessageReceived(subtitles: Array<out SubtitleMessage?>?) {
        // As with the forward stream arrays, the subtitles array is printed as an identity string,
        // not as message text.
        log("onSubtitleMessageReceived: subtitles=$subtitles")
        super.onSubtitleMessageReceived(subtitles)
    }
}
