package com.live.fusi.helper.vchat

import android.content.Context
import android.view.TextureView
import android.view.View
import com.live.common.helper.cam.ICapture
import com.live.common.helper.cam.OnFrameAvailableListener

/**
 * Stand-in for the 1v1 call over ByteDance RTC, whose engine is not part of this build (calls go
 * through Agora; see CallHelper2.initCallKit). Joining a channel fails, so a call on this engine
 * ends through CallKit's own failure path; the camera it would capture stays closed.
 */
class ByteDanceVChatRTCEngine(private val token: String, private val roomId: String) : IVChatRTCEngine, ICapture {
    private var muteLocal = false
    private var frameListener: OnFrameAvailableListener? = null

    override suspend fun initVChatModeSuspend(
        enableVideo: Boolean, channelName: String,
        optionalUid: Int, iRtcEngineEventHandler: IRTCCallBack
    ): Boolean = false

    override fun preload(channelId: String) {}

    override fun pushExternalVideoFrame(data: ByteArray?, width: Int, height: Int, textureId: Int, format: Int): Boolean = false

    override fun previewRemote(uid: Int, callTextureView: TextureView?) {}

    override fun closeCamera(b: Boolean) {}

    override fun muteLocalAudioStream(op: Boolean) {
        muteLocal = op
    }

    override fun releaseFromVChat() {}

    override fun muteAllRemote(b: Boolean) {}

    override fun initCaptureWithConfig(context: Context, videoWidth: Int, videoHeight: Int, fps: Int) {}

    override fun isMute(): Boolean = muteLocal

    override fun isMirror(): Boolean = false

    override fun mirror(enable: Boolean) {}

    override fun mute(enable: Boolean) {
        muteLocal = enable
    }

    override fun isToggle(): Boolean = false

    override fun setFlashLight(flashLight: Boolean): Boolean = false

    override fun switchCamera(): Boolean = false

    override fun setCameraRenderView(textureOrSurfaceView: View) {}

    override fun startVideoCapture() {}

    override fun onDestroy() {
        frameListener = null
    }

    override fun setOnFrameAvailableListener(onFrameAvailableListener: OnFrameAvailableListener?) {
        frameListener = onFrameAvailableListener
    }

    override suspend fun restartVideoCapture() {}
}
