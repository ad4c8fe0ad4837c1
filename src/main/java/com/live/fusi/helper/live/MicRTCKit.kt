/*
 * Drives the RTC engine for mic-linking in a live room, for both the anchor and viewers. The
 * anchorSwitchMic and viewerSwitchMic entry points set up the engine once through initEngine,
 * which joins the channel and picks the RTC role, and then switch audio and video capture on or
 * off. Audio capture works by muting or unmuting the local audio stream, while video capture only
 * flips a flag that gates pushExternalVideoFrame. The isInit and joinChanelSuccess flags are
 * shared between the switch calls and release, which resets them under a mutex so the next switch
 * call initializes again.
 */
package com.live.fusi.helper.live

import android.view.View
import com.caldalio.utils.LogUtils
import com.live.fusi.entity.net.room.MicUser
import com.live.fusi.helper.vchat.ILiveRTCEngine
import com.live.fusi.helper.vchat.ILiveRTCEngine.LiveMicEventCallback
import com.live.fusi.helper.vchat.ILiveRTCEngine.VideoParam
import com.live.fusi.ui.biz.live.presenter.AnchorPresentImpl
import com.live.fusi.ui.biz.live.presenter.BaseLivePresentImpl
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MicRTCKit(private val present: BaseLivePresentImpl<*, *>, private val helper: MicConnectionHelper) {
    private var isInit = false
    private var joinChanelSuccess = false
    /**
     * Read by pushExternalVideoFrame; startVideoCapture and stopVideoCapture only set this flag
     * and touch nothing in the engine.
     */
    private var pushFrameData: Boolean = false
    /**
     * Held only by release, so overlapping release coroutines run one after another.
     */
    private val muteX = Mutex()
    private val rtcEngine: ILiveRTCEngine
        get() = present.iRTCEngine

    suspend fun anchorSwitchMic(
        startAudioCapture: Boolean,
        startVideoCapture: Boolean,
        liveMicEventCallback: LiveMicEventCallback
    ) {
        log("anchorSwitchMic:startAudioCapture:$startAudioCapture startVideoCapture:$startVideoCapture")
        // Set before the suspending init so a repeat call skips it; a failed join or release()
        // clears it, so a later call runs init again.
        if (!isInit) {
            isInit = true
            initEngine(startVideoCapture,startAudioCapture,true,liveMicEventCallback)
            isInit = joinChanelSuccess
        }
        // Runs on every call, so a repeat call with isInit already true only switches capture.
        if (startAudioCapture) startAudioCapture()
        else stopAudioCapture()

        if (startVideoCapture) {
            startVideoCapture()
        } else {
            stopVideoCapture()
        }
    }

    /**
     * Returns null unless the presenter is an AnchorPresentImpl whose streamer has a config; in
     * that case a null targetStreamUrl throws.
     */
    private suspend fun createVideoParam(): VideoParam? {
        if (present is AnchorPresentImpl) {
            val config = present.streamer.config
            if (config != null) {
                return VideoParam(
                    present.targetStreamUrl!!,
                    present.streamer.videoWidth,
                    present.streamer.videoHeight,
                    config.targetbitrate,
                    config.fps
                )
            }
        }
        return null
    }

    suspend fun viewerSwitchMic(muteAudio: Boolean, liveMicEventCallback: LiveMicEventCallback) {
        log("viewerSwitchMic muteAudio：$muteAudio")
        if (!isInit) {
            isInit = true
            initEngine(false,!muteAudio,false,liveMicEventCallback)
            isInit = joinChanelSuccess
        }
        // The mic-user role is set before unmuting, since initEngine may have left a viewer in the
        // viewer role.
        if (!muteAudio) {
            rtcEngine.setRTCRoleMicUser()
            startAudioCapture()
        } else {
            stopAudioCapture()
        }
    }

    private fun log(msg: String) {
        LogUtils.i("MicRTCKit：$msg")
    }

    /**
     * Stores the join result from initToMicMode, and respJoinRoom must be non-null here; on a
     * failed join nothing else runs, and the caller then sets isInit back to false.
     */
    private suspend fun initEngine(
        videoCapture: Boolean,
        audioCapture: Boolean,
        isAnchor: Boolean,
        liveMicEventCallback: LiveMicEventCallback
    ) {
        log("initEngine")
        log("开始初始化连麦引擎")
        joinChanelSuccess = rtcEngine.initToMicMode(
            isAnchor, present.roomId, createVideoParam(),
            present.respJoinRoom!!.room.channelId, liveMicEventCallback
        )
        if (joinChanelSuccess) {
            log("初始化连麦引擎成功")
            // Room-chat viewers return here, which skips the role choice, the video start and
            // micEngineInitCallback.
            if (!isAnchor && present.isRoomChat()) {
                rtcEngine.setRootChatInitModel()
                return
            }
            (present as? AnchorPresentImpl)?.streamer?.startPkRTCPrepare(null)
            // The viewer role is chosen only when nothing is captured. For example,
            // viewerSwitchMic with muteAudio true passes false, false, false and gets the viewer
            // role, while muteAudio false gets the mic-user role.
            if (!isAnchor && !audioCapture && !videoCapture) {
                rtcEngine.setRTCRoleViewer()
            } else {
                rtcEngine.setRTCRoleMicUser()
            }
            if (videoCapture) {
                startVideoCapture()
            }
            helper.micEngineInitCallback?.invoke()
        } else {
            log("初始化连麦引擎失败")
        }
    }

    fun anchorExitMicModel() {
        log("anchorExitMicModel")
        // Release runs in the room scope, so this returns before the engine is released.
        present.launchRoomScope {
            release()
        }
    }



    fun createRTCDisplayView(): View? {
        return rtcEngine.createRemoteView()
    }

    fun showRTCVideo(uid: Int, displayView: View) {
        log("showRTCVideo")
        rtcEngine.previewRemote(uid, displayView)
    }

    fun playRTCVideo() {
    }

    fun muteUserAudio(uid: Int, mute: Boolean) {
        log("muteUserAudio：uid=$uid mute:$mute")
        rtcEngine.muteRemoteAudioStream(uid, mute)
    }


    fun stopAudioCapture() {
        log("stopAudioCapture")
        // Capture is controlled by muting the local stream, not by stopping any device.
        rtcEngine.muteLocalAudioStream(true)
    }

    fun startAudioCapture() {
        log("startAudioCapture")
        rtcEngine.muteLocalAudioStream(false)
    }

    fun startVideoCapture() {
        log("startVideoCapture")
        pushFrameData = true
    }

    fun stopVideoCapture() {
        log("stopVideoCapture")
        pushFrameData = false
    }

    fun changeMixUserAudio(uid: Int, mute: Boolean) {
        log("changeMixUserAudio uid->$uid mute->$mute")
        rtcEngine.changeMixUserAudio(uid, mute)
    }

    /**
     * Clears both flags after the engine is released, so a later switch call runs initEngine
     * again.
     */
    suspend fun release() {
        muteX.withLock {
            log("release")
            rtcEngine.releaseFromMic()
            helper.micEngineDestroyCallback?.invoke()
            joinChanelSuccess = false
            isInit = false
            log("init====false")
        }
    }


    fun pushExternalVideoFrame(
        data: ByteArray?, width: Int, height: Int,
        textureId: Int, format: Int
    ): Boolean {
        // While video capture is off, frames return false without reaching the engine.
        return if (!pushFrameData) false else rtcEngine.pushExternalVideoFrame(
            data,
            width,
            height,
            textureId,
            format
        )
    }

    fun viewerExitMicModel() {
        present.launchRoomScope {
            log("viewerExitMicModel")
            release()
        }
    }


    fun muteAllAudio(bool: Boolean) {
        rtcEngine.muteAll(bool)
        log("muteAllAudio:$bool")
    }

    fun addPublishStreamUrl(url: String) {
        rtcEngine.addStreamPublishStreamUrl(url)
        log("addPublishStreamUrl->$url")

    }

    fun onMicUsersUpdate(list: List<MicUser>) {
        rtcEngine.onMicUsersUpdate(list)
    }
}
