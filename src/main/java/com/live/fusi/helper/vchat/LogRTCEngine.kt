/*
 * Implements ILiveRTCEngine without doing any media work. Each override either does nothing or
 * returns a fixed value, so every boolean query and action reports false, and createRemoteView
 * returns an empty View. The only state is currentEngineType, which just holds whatever callers
 * assign to it.
 */
package com.live.fusi.helper.vchat

import android.app.Activity
import android.view.View
import com.caldalio.lib.bytedance.beauty.entity.StreamUser
import com.live.common.base.BaseApplication

class LogRTCEngine : ILiveRTCEngine {
    /**
     * Starts at 0, and no method here reads it.
     */
    override var currentEngineType: Int = 0

    override suspend fun initToMicMode(
        isAnchor: Boolean,
        roomId: Int,
        videoParam: ILiveRTCEngine.VideoParam?,
        channelId: String?,
        iRtcEngineEventHandler: ILiveRTCEngine.LiveMicEventCallback
    ): Boolean {
        // Always reports that entering mic mode failed, and never stores or calls the supplied
        // event callback.
        return false
    }

    override fun enableVideo() {
    }

    override suspend fun releaseFromMic() {
    }

    override suspend fun initToPkMode(
        channelId: String?,
        anchorTeam: Int,
        pkRemoteUsers: MutableList<StreamUser>?,
        width: Int,
        height: Int,
        mute: Boolean
    ) {
    }

    /**
     * Creates a new blank View from the application context on every call, so each caller gets its
     * own view that shows nothing.
     */
    override fun createRemoteView(): View = View(BaseApplication.appContext)

    override fun addStreamPublishStreamUrl(publishStreamUrl: String) {
    }

    override fun changeMixUserAudio(uid: Int, mute: Boolean) {
    }

    override fun clearAllMicUsers() {
    }

    override fun disableVideo() {
    }

    /**
     * Always false, so callers never see this engine as joined to a channel.
     */
    override fun isJoinChanel(): Boolean {
        return false
    }

    override fun isMuteSelf(): Boolean {
        return false
    }

    override fun muteAll(mute: Boolean) {
    }

    override fun muteLocalAudioStream(mute: Boolean) {
    }

    override fun muteRemoteAudioStream(uid: Int, mute: Boolean) {
    }

    override fun previewRemote(uid: Int, surfaceOrTextureView: View?): Boolean {
        return false
    }

    override fun setRTCMicModel(getMic: Boolean, activity: Activity, resultCallback: ((Boolean) -> Unit)?) {
    }

    override fun setRTCRoleViewer() {
    }

    override fun setRootChatInitModel() {
    }

    override fun pushExternalVideoFrame(data: ByteArray?, width: Int, height: Int, textureId: Int, format: Int): Boolean {
        return false
    }

    override fun setRTCLiveCallback(liveMicEventCallback: ILiveRTCEngine.LiveMicEventCallback) {
    }

    override fun setRTCRoleMicUser() {
    }

    override fun setRTCBitrateCallback(reportBitrateTime: Int, rtcBitrateCallback: (Double) -> Unit) {
    }

    override fun releaseFromPk() {
    }



    override fun muteLocalRTCVideo(mute: Boolean): Boolean {
        return false
    }

    override fun removePublicStreamUrl(s: String) {
    }
}
