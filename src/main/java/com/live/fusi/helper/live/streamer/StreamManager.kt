/*
 * Holds one streamer, picked at construction from the presenter's RTC flag, and forwards the live
 * room's calls to it. It keeps its own copies of the frame listener, the raw config, and the
 * beauty and flash-light states, so those queries are answered without asking the streamer. A room
 * normally goes through enterRoom to bind the surface and listeners, then
 * setConfigAndStartPreview, then start, and ends with exitRoom. Voice changes go to AgoraEngine
 * instead while the anchor's RTMP pusher reports Agora pushing.
 */
package com.live.fusi.helper.live.streamer

import android.view.SurfaceView
import android.view.View
import com.caldalio.entity.hotdata.entity.BitrateOptions
import com.caldalio.entity.hotdata.entity.RespAllData
import com.caldalio.utils.StringUtils
import com.live.common.base.BaseView
import com.live.common.helper.cam.OnFrameAvailableListener
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.fusi.R
import com.live.fusi.helper.live.LiveManager
import com.live.fusi.helper.pk.AgoraEngine
import com.live.fusi.helper.vchat.ILiveRTCEngine
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.presenter.AnchorPresentImpl

class StreamManager constructor(private val presenter: BaseLiveContract.BaseLivePresent<*, *>) {

    /**
     * This is chosen once, and this class never reassigns it. getRTCEngine and
     * restartByteDanceEngine cast it, so both depend on which class was picked here.
     */
    private var iStreamer: IStreamer = if (presenter.useBytedanceRTC()) ByteDanceStreamerWithRTC(presenter) else ByteDanceStreamer(presenter)

    /**
     * Kept so that a listener set before enterRoom is given to the streamer again after init.
     */
    private var onFrameAvailableListener: OnFrameAvailableListener? = null
    private var isPause = false
    private var liveConfig: RespAllData? = null
    private var isBeautyFilterOn: Boolean = false
    private var isFlashLightOn: Boolean = false

    fun setOnFrameAvailableListener(onFrameAvailableListener: OnFrameAvailableListener?) {
        this.onFrameAvailableListener = onFrameAvailableListener
        iStreamer.setOnFrameAvailableListener(onFrameAvailableListener)
    }

    /**
     * The state listener is attached before init. The saved frame listener is reapplied after
     * init.
     */
    fun enterRoom(glSurfaceView: SurfaceView, streamerStateListener: IStreamer.StreamerStateListener?) {
        iStreamer.setStreamingListener(streamerStateListener)
        iStreamer.init(glSurfaceView as View)
        iStreamer.setOnFrameAvailableListener(onFrameAvailableListener)
    }

    /**
     * Requires an AnchorPresentImpl presenter. When its RTMP pusher reports Agora pushing, the
     * state goes to AgoraEngine with false; otherwise it goes to the streamer.
     */
    fun changeVoice(state: Int, isOnPk: Boolean) {
        if ((presenter as AnchorPresentImpl).getRtmpPusher().isAgoraPushing) {
            AgoraEngine.changeVoice(state, false)
        } else {
            iStreamer.changeVoice(state)
        }
    }

    fun getRTCEngine(): ILiveRTCEngine {
        return iStreamer as ILiveRTCEngine
    }

    private fun log(msg: String) {
    }

    /**
     * The raw config is kept for config. When no stream config can be derived, setConfig is
     * skipped and the streamer keeps its earlier settings.
     */
    fun setConfigAndStartPreview(liveConfig: RespAllData?) {
        this.liveConfig = liveConfig
        // The config property calls the same getStreamConfig on the liveConfig stored above.
        val config = LiveManager.getStreamConfig(liveConfig)
        if (config != null) {
            // Arguments follow the interface's parameter order. The push address is supplied later
            // through start.
            iStreamer.setConfig(
                    config.fps,
                    config.targetbitrate,
                    config.autobitratemode,
                    config.maxbitrate,
                    config.minbitrate,
                    config.resolution,
                    config.codecmode,
                    config.bitrateAdaptStrategy,
                    null
            )
        }
    }

    fun isMirror(): Boolean {
        return iStreamer?.isMirror() == true
    }

    /** The stream options derived from the kept config; null before one that yields options. */
    val config: BitrateOptions?
        get() = LiveManager.getStreamConfig(liveConfig)

    fun start(publicUrl: String?, newUrl: String?, channelId: String, view: BaseView) {
        // Nothing happens unless StringUtils.isNotEmpty accepts publicUrl. newUrl and channelId
        // are passed on unchecked.
        if (StringUtils.isNotEmpty(publicUrl)) {
            iStreamer.startStreaming(publicUrl, newUrl, channelId, view)
        }
    }

    fun resumeAndStart(anchorMute: Boolean) {
        iStreamer?.onResumeAndStartStream(anchorMute)
    }

    fun exitRoom() {
        iStreamer.stopAndRelease()
    }

    fun startReportBitrate(frequency: Int) {
        iStreamer.reportVideoBitrate(frequency)
    }

    fun onPause() {
        iStreamer.onPause()
    }

    fun startPkRTCPrepare(function: (() -> Unit)?) {
        // Registering the callback first means it is already in place when prepareToRtc runs.
        setPrepareRtcCallback(function)
        iStreamer.prepareToRtc()
    }

    fun setPrepareRtcCallback(function: (() -> Unit)?) {
        iStreamer.setPrepareRtcCallback(function)
    }

    fun resume() {

        // The flag is cleared first because onResume forwards to the streamer only while isPause
        // is false.
        isPause = false
        onResume()
    }

    fun onResume() {
        if (iStreamer != null && !isPause) {
            iStreamer.onResume()
        }
    }

    /**
     * @return true if switch camera success, false otherwise
     */
    fun switchCamera(): Boolean {
        if (iStreamer == null) {
            ToastUtils.show("切换摄像头失败！请重试")
            return false
        }

        // The flash is recorded as off before switching, so isFlashLightOn reads false after any
        // switch attempt, even a failed one.
        isFlashLightOn = false
        iStreamer.setFlashLight(false)
        return iStreamer?.switchCamera() == true
    }

    fun muteMic(isMute: Boolean) {
        iStreamer.setMuteLocalAudioCapture(isMute)
    }

    fun isMute(): Boolean {
        return iStreamer?.isMute() == true
    }

    fun mirrorVideo(isMirror: Boolean) {
        iStreamer?.mirror(isMirror)
    }

    val videoWidth: Int
        get() = iStreamer?.getVideoSizeWidth() ?: 0

    val videoHeight: Int
        get() = iStreamer?.getVideoSizeHeight() ?: 0

    fun setBeautyFilter(enable: Boolean) {
        isBeautyFilterOn = enable
        iStreamer.setUseBeautyFilter(enable)
    }

    fun isBeautyFilterOn(): Boolean {
        // Returns the last value given to setBeautyFilter, not a value read from the streamer.
        return isBeautyFilterOn
    }

    fun isFlashLightOn(): Boolean {
        return isFlashLightOn
    }

    suspend fun restartByteDanceEngine() {
        (iStreamer as ByteDanceStreamer).restartEngine()
    }

    fun setFlashLight(on: Boolean): Boolean {
        if (iStreamer == null) {
            return true
        }

        val success = iStreamer?.setFlashLight(on) == true
        // Worked cases: on=true with success gives true, and on=true with failure gives false.
        // on=false with success gives false, and on=false with failure gives true, meaning the
        // light is taken to be still lit.
        isFlashLightOn = if (on) success else !success
        return success
    }

    fun updateOption(option: BitrateOptions) {
        // The option is applied first. Then a toast is shown, built from a string resource
        // formatted with option.title.
        iStreamer.updateOption(option)
        val msg = String.format(ResourceUtils.getString(R.string.yiqiehuanwei), option.title)
        ToastUtils.show(msg)
    }

    companion object {
        private var instance: StreamManager? = null


        /**
         * Resolution codes run from 0 to 4, ordered from the smallest named size to the largest.
         */
        const val VIDEO_RESOLUTION_360P = 0

        const val VIDEO_RESOLUTION_480P = 1

        const val VIDEO_RESOLUTION_540P = 2

        const val VIDEO_RESOLUTION_720P = 3

        const val VIDEO_RESOLUTION_1080P = 4
    }
}
