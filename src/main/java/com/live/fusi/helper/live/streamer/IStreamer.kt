/*
 * Declares the streamer that StreamManager drives from the live room. StreamManager binds a view
 * through init on entering the room, passes settings from the kept config through setConfig, and
 * begins output with startStreaming. Pause, resume, PK preparation and release wrap that flow.
 * Progress and failures come back through StreamerStateListener.
 */
package com.live.fusi.helper.live.streamer

import android.view.View
import com.caldalio.entity.hotdata.entity.BitrateOptions
import com.live.common.base.BaseView
import com.live.common.helper.cam.OnFrameAvailableListener
import kotlinx.coroutines.CoroutineScope

interface IStreamer {

    fun init(glSurface: View)

    /**
     * StreamManager fills these from BitrateOptions fields and passes a null url, because the push
     * address goes to startStreaming instead.
     */
    fun setConfig(
        fps: Int,
        targetBitrate: Int,
        autoBitrate: Int,
        maxBitrate: Int,
        minBitrate: Int,
        resolution: Int,
        codecMode: Int,
        bitrateAdaptStrategy: Int,
        url: String?
    )

    fun prepareToRtc()

    fun onPause()

    fun onResume()

    fun onResumeAndStartStream(anchorMute: Boolean)

    fun changeVoice(state: Int)

    fun startStreaming(url: String?, newUrl: String?, channelId: String, view: BaseView)

    fun stopAndRelease()

    fun reportVideoBitrate(frequency: Int)

    fun updateOption(option: BitrateOptions)

    fun setStreamingListener(streamingListener: StreamerStateListener?)

    fun setOnFrameAvailableListener(onFrameAvailableListener: OnFrameAvailableListener?)

    fun setFlashLight(flashLight: Boolean): Boolean

    fun getVideoSizeWidth(): Int

    fun getVideoSizeHeight(): Int

    fun switchCamera(): Boolean

    fun mirror(isMirror: Boolean)

    fun isMirror(): Boolean

    fun setMuteLocalAudioCapture(mute: Boolean)

    fun isMute(): Boolean

    fun setUseBeautyFilter(useBeautyFilter: Boolean)

    /**
     * StreamManager.startPkRTCPrepare registers this callback immediately before calling
     * prepareToRtc.
     */
    fun setPrepareRtcCallback(callback: (() -> Unit)?)

    fun setRoomScope(roomScope: CoroutineScope)

    /**
     * Implementations report to this listener. StreamManager only hands over the listener it
     * receives in enterRoom.
     */
    interface StreamerStateListener {

        fun onInitSuccess()

        fun onStreamingSuccess()

        fun onVideoBitrate(bitrate: Int)

        fun onNetworkStateChange(networkState: Int)

        fun onReconnecting()

        fun onNetworkSlowly()

        fun onError(errorCode: Int)

        fun onStreamerRelease()

        fun onVideoBitrateCollectOnShot(avgBitrate: Double)
    }

    companion object {

        const val STREAMING_QUALITY_HEIGHT = 1
        const val STREAMING_QUALITY_SUPER = 2
        const val STREAMING_QUALITY_ADJUST = 3

        const val ERROR_CODE_STEAMING_VIDEO_OR_VOICE_FAIL = 126977
    }
}
