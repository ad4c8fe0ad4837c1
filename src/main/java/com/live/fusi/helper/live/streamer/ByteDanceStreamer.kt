/*
 * Wraps a VeLivePusher engine behind IStreamer for camera-and-microphone live pushing. init builds
 * the pusher with fixed capture settings, its observers and the beauty effect controller.
 * setConfig then applies encoder settings, attaches the preview and starts capture, so init must
 * come first because most methods touch livePusher without a guard. Observer callbacks turn engine
 * status, errors, network quality, statistics and pre-encode frames into StreamerStateListener
 * calls, anchor RTMP pusher notifications and frame-listener callbacks. restartEngine rebuilds
 * everything from the settings saved by setConfig, waits on a CompletableDeferred that
 * onCameraOpened completes, and resumes pushing if it was active.
 */
package com.live.fusi.helper.live.streamer

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.hotdata.entity.BitrateOptions
import com.caldalio.lib.bytedance.beauty.BeautyConfig
import com.caldalio.lib.bytedance.beauty.BeautyHelper
import com.caldalio.utils.LogUtils
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.helper.cam.OnFrameAvailableListener
import com.live.common.util.ToastUtils
import com.live.fusi.helper.live.ResourceHelper
import com.live.fusi.helper.live.player.ByteDanceStreamerBeautyController
import com.live.fusi.helper.live.player.GlUtil2
import com.live.fusi.ui.biz.live.contract.AnchorContract
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.ss.avframework.live.VeLiveAudioFrame
import com.ss.avframework.live.VeLivePusher
import com.ss.avframework.live.VeLivePusherConfiguration
import com.ss.avframework.live.VeLivePusherDef
import com.ss.avframework.live.VeLivePusherDef.VeLiveAudioCaptureType
import com.ss.avframework.live.VeLivePusherDef.VeLiveAudioChannel
import com.ss.avframework.live.VeLivePusherDef.VeLiveAudioSampleRate
import com.ss.avframework.live.VeLivePusherDef.VeLiveFirstFrameType
import com.ss.avframework.live.VeLivePusherDef.VeLiveNetworkQuality
import com.ss.avframework.live.VeLivePusherDef.VeLivePusherErrorCode
import com.ss.avframework.live.VeLivePusherDef.VeLivePusherStatistics
import com.ss.avframework.live.VeLivePusherDef.VeLivePusherStatisticsObserver
import com.ss.avframework.live.VeLivePusherDef.VeLivePusherStatus
import com.ss.avframework.live.VeLivePusherDef.VeLiveVideoCaptureType
import com.ss.avframework.live.VeLivePusherDef.VeLiveVideoCodec
import com.ss.avframework.live.VeLivePusherDef.VeLiveVideoEffectCallback
import com.ss.avframework.live.VeLivePusherDef.VeLiveVideoEffectLicenseConfiguration
import com.ss.avframework.live.VeLivePusherDef.VeLiveVideoEncoderConfiguration
import com.ss.avframework.live.VeLivePusherDef.VeLiveVideoFrameListener
import com.ss.avframework.live.VeLivePusherDef.VeLiveVideoFrameSource
import com.ss.avframework.live.VeLivePusherDef.VeLiveVideoMirrorType
import com.ss.avframework.live.VeLivePusherDef.VeLiveVideoResolution
import com.ss.avframework.live.VeLivePusherObserver
import com.ss.avframework.live.VeLiveVideoFrame
import java.nio.ByteBuffer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * presenter may be any BaseLivePresent; anchor-only notifications go through a cast to
 * AnchorPresent and are skipped silently for any other presenter.
 */
class ByteDanceStreamer(private val presenter: BaseLiveContract.BaseLivePresent<*, *>) : IStreamer {

    /**
     * Push address. startStreaming sets it only while the engine is not pushing;
     * onResumeAndStartStream pushes to it and restartEngine resumes only when it is non-empty.
     */
    var url = ""
    /**
     * Set true by startStreaming and onResumeAndStartStream, false by stopAndRelease;
     * restartEngine and startAudioCaptureIfNeed read it to decide whether pushing is active.
     */
    private var startedPush = false
    private lateinit var roomScope: CoroutineScope
    /**
     * Set by init; its context feeds system services and effect resources, and its post queue runs
     * status handling, so observer callbacks and isConnectedToInternet require init to have run.
     */
    lateinit var surfaceView: View
    /**
     * Built in init and rebuilt by each restartEngine; it stays initialized after release, so the
     * isInitialized guards only cover the time before the first init.
     */
    private lateinit var livePusher: VeLivePusher
    private var isMirror = false

    /**
     * Counts external audio frames so that only every 100th one is logged.
     */
    private var logIndex = 0

    /**
     * Filled by setResolution; both stay 0 until setConfig receives a resolution from 0 to 4.
     */
    private var videoWidth = 0
    private var videoHeight = 0
    private var streamListener: IStreamer.StreamerStateListener? = null

    /**
     * Remaining statistics callbacks that should still report bitrate to the listener;
     * reportVideoBitrate sets it and onStatistics counts it down to 0.
     */
    private var shouldReportTimes = 0

    /**
     * Run on the UI thread when the engine reports VeLivePushStatusConnectStop; set through
     * setPrepareRtcCallback.
     */
    private var finishCallback: (() -> Unit)? = null
    private var onFrameAvailableListener: OnFrameAvailableListener? = null
    /**
     * Camera used by setConfig, onResume and switchCamera. It survives restartEngine because only
     * the engine is rebuilt, so a rear camera stays rear after a restart.
     */
    private var nowCapture = VeLiveVideoCaptureType.VeLiveVideoCaptureFrontCamera
    /**
     * Created by restartEngine just before capture restarts and completed by onCameraOpened with
     * the open flag.
     */
    var cameraOpenDeferred: CompletableDeferred<Boolean>? = null

    /**
     * Only the pre-encode hook forwards frames, handing each to callbackFrameData; the capture
     * hook does only the default behaviour.
     */
    private val videoFrameListener: VeLiveVideoFrameListener = object : VeLiveVideoFrameListener {
        override fun onCaptureVideoFrame(frame: VeLiveVideoFrame) {
            super.onCaptureVideoFrame(frame)
        }

        override fun getObservedVideoFrameSource(): VeLiveVideoFrameSource {
            return VeLiveVideoFrameSource(3)
        }

        override fun onPreEncodeVideoFrame(frame: VeLiveVideoFrame) {
            super.onPreEncodeVideoFrame(frame)
            callbackFrameData(frame)
        }
    }
    /**
     * Engine event handler registered in init. Status handling runs on the UI thread through
     * surfaceView.post, while the other callbacks run on whatever thread the engine calls them
     * from.
     */
    private val liveObserver: VeLivePusherObserver = object : VeLivePusherObserver {
        override fun onError(code: Int, subCode: Int, msg: String?) {
            super.onError(code, subCode, msg)
            // Camera and microphone capture errors both map to the fixed code 126977; every other
            // error is reported as the generic VeLivePusherError value, so code, subCode and msg
            // reach only the log.
            if (code == VeLivePusherErrorCode.VeLivePusherVideoCaptureError.value() || code == VeLivePusherErrorCode.VeLivePusherAudioCaptureError.value()) {
                streamListener?.onError(126977)
            } else {
                streamListener?.onError(VeLivePusherErrorCode.VeLivePusherError.value())
            }

            log("onError code: $code, subCode: $subCode, msg: $msg")
        }

        override fun onCameraOpened(open: Boolean) {
            super.onCameraOpened(open)

            // Runs on every open callback, including a failed one with open false, and before the
            // deferred completes, so camera beauty data is loaded before restartEngine goes on.
            BeautyHelper.loadCurrentCameraData(surfaceView.context)

            // 通知相机打开完成
            cameraOpenDeferred?.let { deferred ->
                if (deferred.isActive) {
                    deferred.complete(open)
                }
            }
        }

        override fun onStatusChange(status: VeLivePusherStatus) {
            super.onStatusChange(status)
            log("onStatusChange status: $status")
            // Each status is checked on its own after the audio helper records it. Connecting and
            // Reconnecting both tell the RTMP pusher that work is in progress, but only
            // Reconnecting also notifies the listener.
            surfaceView.post {
                AudioHelper.getInstance().pushStreamState = status
                if (status == VeLivePusherStatus.VeLivePushStatusConnectStop) {
                    finishCallback?.invoke()
                }

                if (status == VeLivePusherStatus.VeLivePushStatusConnectSuccess) {
                    streamListener?.onStreamingSuccess()
                    val anchorPresenter = getAnchorPresenter()
                    anchorPresenter?.getRtmpPusher()?.onByteDancePushStreamOnSuccess()
                }
                if (status == VeLivePusherStatus.VeLivePushStatusConnecting) {
                    val anchorPresenter = getAnchorPresenter()
                    anchorPresenter?.getRtmpPusher()?.onByteDancePushStreamOnDoingRtmpSth()
                }
                if (status == VeLivePusherStatus.VeLivePushStatusReconnecting) {
                    val anchorPresenter = getAnchorPresenter()
                    anchorPresenter?.getRtmpPusher()?.onByteDancePushStreamOnDoingRtmpSth()
                    streamListener?.onReconnecting()
                }
            }
        }

        override fun onFirstVideoFrame(type: VeLiveFirstFrameType?, timestampMs: Long) {
            super.onFirstVideoFrame(type, timestampMs)

            // 推流端设置自动对焦
            if (livePusher.cameraDevice != null) {
                livePusher.cameraDevice.enableAutoFocus(true)
                logEngine(" livePusher.cameraDevice.enableAutoFocus(true)")
            }

        }

        override fun onNetworkQuality(quality: VeLiveNetworkQuality?) {
            super.onNetworkQuality(quality)

            // The listener is warned on Bad quality before the numeric state is worked out below.
            if (quality == VeLiveNetworkQuality.VeLiveNetworkQualityBad) {
                streamListener?.onNetworkSlowly()
            }
            //the network state are defined in VeLiveNetworkQuality
            val tmpState = when (quality) {
                VeLiveNetworkQuality.VeLiveNetworkQualityBad -> 1
                VeLiveNetworkQuality.VeLiveNetworkQualityPoor -> 2
                VeLiveNetworkQuality.VeLiveNetworkQualityGood -> 3
                else -> -1
            }

            // 质量差时只有仍连接网络才上报 1，否则上报 0
            val stateToInt = if (tmpState == 1) {
                if (isConnectedToInternet()) {
                    1
                } else {
                    0
                }
            } else if (tmpState == 2) {
                2
            } else if (tmpState == 3 || isConnectedToInternet()) {
                3
            } else {
                0
            }
            streamListener?.onNetworkStateChange(stateToInt)
        }
    }

    /**
     * Registered in init with interval 1. Every callback forwards the transport video bitrate to
     * the anchor RTMP pusher, and the listener receives it only while shouldReportTimes is above
     * 0.
     */
    private val staticsObserver: VeLivePusherStatisticsObserver =
        object : VeLivePusherStatisticsObserver {
            override fun onStatistics(statistics: VeLivePusherStatistics) {
                super.onStatistics(statistics)
                // Example: reportVideoBitrate(3) makes the next three callbacks report to the
                // listener, then the count reaches 0 and reporting stops until it is set again.
                if (shouldReportTimes > 0) {
                    streamListener?.onVideoBitrateCollectOnShot(statistics.transportVideoBitrate)
                    shouldReportTimes--
                }
                (presenter as? AnchorContract.AnchorPresent<*, *>)?.getRtmpPusher()?.onBytedancePushBitrateChange(
                    statistics.transportVideoBitrate
                )
            }
        }

    /**
     * Builds a new pusher on each call, which restartEngine relies on. Capture is not started
     * here; setConfig does that.
     */
    override fun init(v: View) {
        // Hands the presenter's scope to the audio helper so that its coroutines follow the room
        // lifecycle.
        AudioHelper.getInstance().roomScope = presenter.roomScope
        surfaceView = v

        // Capture is fixed at 720x1280 and 15 fps; the encoder resolution and fps set later by
        // setConfig are separate and can differ.
        val videoEncoderConfig = VeLivePusherDef.VeLiveVideoCaptureConfiguration()
        videoEncoderConfig.width = 720
        videoEncoderConfig.height = 1280
        videoEncoderConfig.fps = 15

        val captureConfig = VeLivePusherDef.VeLiveAudioCaptureConfiguration()
        captureConfig.sampleRate = VeLiveAudioSampleRate.VeLiveAudioSampleRate44100
        captureConfig.channel = VeLiveAudioChannel.VeLiveAudioChannelMono

        val config = VeLivePusherConfiguration()
        config.context = surfaceView.context
        // The engine retries a dropped connection up to 10 times, 5 seconds apart, before giving
        // up.
        config.reconnectCount = 10
        config.reconnectIntervalSeconds = 5

        config.videoCaptureConfig = videoEncoderConfig
        config.audioCaptureConfig = captureConfig

        // Observers are attached right after build so that no early status or error event is
        // missed.
        livePusher = config.build()
        livePusher.setObserver(liveObserver)
        logEngine("livePusher.setObserver(liveObserver)")
        livePusher.setStatisticsObserver(staticsObserver, 1)

        logEngine("livePusher.setStatisticsObserver(staticsObserver, 1)")

        // Needs livePusher already built and surfaceView set, because it reads the effect manager
        // and the view's context.
        setupEffectSDK()

        (presenter as? AnchorContract.AnchorPresent<*, *>)?.getRtmpPusher()?.onByteStreamerInit(
            livePusher
        ) {
            // Failure callback given to the RTMP pusher together with the new pusher; it reports
            // error -1 to the listener.
            streamListener?.onError(-1)
        }
    }

    /**
     * Stores the scope only; it is not used elsewhere in this class.
     */
    override fun setRoomScope(roomScope: CoroutineScope) {
        this.roomScope = roomScope
    }

    /**
     * 异步重启引擎的核心方法
     */
    suspend fun restartEngine() {
        // Tears down and rebuilds the engine in steps: release on Main, wait 500 ms, init and
        // setConfig on Main with the saved settings, suspend until the camera reports open, then
        // resume the push on Main if it was active.
        log("restartEngine: start - 当前摄像头状态: ${if (nowCapture == VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureFrontCamera) "前置" else "后置"}")

        // Captured before stopAndRelease because that call resets startedPush to false.
        val wasPushing = startedPush

        // 在主线程销毁当前引擎
        withContext(Dispatchers.Main) {
            stopAndRelease()
        }

        // 稍微等待一段时间
        delay(500)

        // 重新初始化引擎（在主线程进行）
        withContext(Dispatchers.Main) {
            // 重新初始化引擎
            if (::surfaceView.isInitialized) {
                // Reuses the same view, so the new pusher renders where the old one did and the
                // observers and beauty controller are registered again.
                init(surfaceView)

                // 创建相机打开的Deferred
                cameraOpenDeferred = CompletableDeferred()

                log("restartEngine: 恢复配置，保持摄像头状态: ${if (nowCapture == VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureFrontCamera) "前置" else "后置"}")
                // 重新应用配置
                setConfig(
                    configFps,
                    configTargetBitrate,
                    configAutobitrate,
                    configMaxbitrate,
                    configMinbitrate,
                    configResolution,
                    configCodecmode,
                    configBitrateAdaptStrategy,
                    configUrl
                )
            } else {
                log("restartEngine: surfaceView not initialized, cannot restart")
            }
        }

        // 在协程中异步等待相机打开完成
        log("restartEngine: waiting for camera open")
        try {
            // Suspends until onCameraOpened completes the deferred; a null deferred returns null
            // at once. Any exception is only logged, and the restart still goes on to the resume
            // step.
            val cameraOpened = cameraOpenDeferred?.await()
            log("restartEngine: camera open result = $cameraOpened")
        } catch (e: Exception) {
            log("restartEngine: error waiting for camera - ${e.message}")
        }

        // 在主线程恢复推流
        withContext(Dispatchers.Main) {
            // Resumes only if pushing was active and url is set, and only through the anchor RTMP
            // pusher, so a non-anchor presenter never resumes here.
            if (wasPushing && url.isNotEmpty()) {
                log("restartEngine: resuming push")
                (presenter as? AnchorContract.AnchorPresent<*, *>)?.getRtmpPusher()?.startStreamWithByteDance(
                    url
                )
            }
        }

        log("restartEngine: end")
    }

    /**
     * 初始化特效SDK
     */
    private fun setupEffectSDK() {
        // Builds a beauty controller on the current pusher's effect manager and makes it the
        // shared BeautyHelper controller, so each init replaces it. The controller is set up with
        // the license and model paths and then enabled.
        logEngine("livePusher.getVideoEffectManager()")
        val videoEffectManager = livePusher.videoEffectManager
        val beautyController = ByteDanceStreamerBeautyController(videoEffectManager)
        BeautyHelper.setBeautyController(beautyController)
        val effectLicensePath = ResourceHelper.getLicensePath(surfaceView.context)

        val effectModelPath = ResourceHelper.getModelDir(surfaceView.context)

        VeLiveVideoEffectLicenseConfiguration.create(effectLicensePath)
        // 配置SDK参数
        val beautyConfig = BeautyConfig(
            effectLicensePath,
            effectModelPath
        )
        beautyController.setupWithConfig(beautyConfig)
        beautyController.setEnable(true)

    }

    fun pushExternalAudioFrame(audioFrame: VeLiveAudioFrame) {
        // Example: with DEBUG_MODE on, frames 100, 200 and 300 log the remaining buffer size and
        // notify the RTMP pusher; all other frames are only forwarded.
        logIndex++
        if (logIndex % 100 == 0) {
            if (CommonConfig.DEBUG_MODE) {
                log("pushExternalAudioFrame->" + audioFrame.buffer.remaining())
                val anchorPresenter = getAnchorPresenter()
                anchorPresenter?.getRtmpPusher()?.pushAudioFrame100Times()
            }
        }
        // Frames that arrive before init are dropped silently.
        if (::livePusher.isInitialized) {
            logEngine("livePusher.pushExternalAudioFrame($audioFrame)")
            livePusher.pushExternalAudioFrame(audioFrame)
        }
    }

    private fun getAnchorPresenter(): AnchorContract.AnchorPresent<*, *>? {
        // Returns the presenter as AnchorPresent, or null when it is another kind of presenter.
        return if (presenter is AnchorContract.AnchorPresent<*, *>) {
            presenter as AnchorContract.AnchorPresent<*, *>
        } else {
            null
        }
    }

    private fun callbackFrameData(videoFrame: VeLiveVideoFrame) {
        // Runs for every pre-encode frame. A listener that wants only the texture gets null data
        // and the texture id; any other listener gets the frame read back into bytes through
        // GlUtil2. Each path passes its own fixed last argument: 10 for texture-only and 4 for
        // bytes.
        if (onFrameAvailableListener != null) {
            if (onFrameAvailableListener!!.onlyFrameTextureId()) {
                onFrameAvailableListener!!.onFrameAvailable(
                    null,
                    videoFrame.getWidth(),
                    videoFrame.getHeight(),
                    videoFrame.getTextureId(),
                    10
                )
            } else {
                // When captureRenderResult returns null, the frame is skipped and the listener is
                // not called.
                val byteBuffer: ByteBuffer = GlUtil2.captureRenderResult(
                    videoFrame.getTextureId(),
                    videoFrame.getWidth(), videoFrame.getHeight()
                )
                    ?: return

                // ByteBuffer.array() works only on an array-backed buffer, so captureRenderResult
                // must return one.
                val datas = byteBuffer.array()
                onFrameAvailableListener?.onFrameAvailable(
                    datas,
                    videoFrame.getWidth(),
                    videoFrame.getHeight(),
                    videoFrame.getTextureId(),
                    4
                )
            }
        }
    }

    private fun isConnectedToInternet(): Boolean {
        // Returns false when there is no active network or its capabilities cannot be read;
        // otherwise it reports whether that network claims internet capability.
        val connectivityManager =
            surfaceView.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun log(msg: String) {
        LogUtils.i("ByteDanceStreamer==>$msg")
    }

    private fun setResolution(resolution: Int, videoEncoderConfig: VeLiveVideoEncoderConfiguration) {
        // Maps 0 to 4 to 360P, 480P, 540P, 720P and 1080P and records the matching portrait size.
        // Example: 2 gives 540P and 540x960. Any other value leaves both the encoder resolution
        // and the stored size unchanged.
        when (resolution) {
            0 -> {
                videoEncoderConfig.resolution =
                    VeLiveVideoResolution.VeLiveVideoResolution360P
                videoWidth = 360
                videoHeight = 640
            }

            1 -> {
                videoEncoderConfig.resolution =
                    VeLiveVideoResolution.VeLiveVideoResolution480P
                videoWidth = 480
                videoHeight = 864
            }

            2 -> {
                videoEncoderConfig.resolution =
                    VeLiveVideoResolution.VeLiveVideoResolution540P
                videoWidth = 540
                videoHeight = 960
            }

            3 -> {
                videoEncoderConfig.resolution =
                    VeLiveVideoResolution.VeLiveVideoResolution720P
                videoWidth = 720
                videoHeight = 1280
            }

            4 -> {
                videoEncoderConfig.resolution =
                    VeLiveVideoResolution.VeLiveVideoResolution1080P
                videoWidth = 1080
                videoHeight = 1920
            }
        }

    }

    // 存储原始配置
    private var configFps = 0
    /**
     * Last values passed to setConfig; restartEngine passes them back unchanged after rebuilding
     * the engine.
     */
    private var configTargetBitrate = 0
    private var configAutobitrate = 0
    private var configMaxbitrate = 0
    private var configMinbitrate = 0
    private var configResolution = 0
    private var configCodecmode = 0
    private var configBitrateAdaptStrategy = 0
    private var configUrl: String? = null


    /**
     * Requires init to have run, since it uses livePusher and surfaceView without a guard. It
     * encodes H.264 with the given fps and bitrates, attaches the preview, starts the chosen
     * camera and the microphone, and only then registers the frame listener.
     */
    override fun setConfig(
        fps: Int, targetBitrate: Int, autobitrate: Int,
        maxbitrate: Int, minbitrate: Int, resolution: Int,
        codecmode: Int, configBitrateAdaptStrategy: Int, url: String?
    ) {
        // 保存原始配置供重启使用
        configFps = fps
        configTargetBitrate = targetBitrate
        configAutobitrate = autobitrate
        configMaxbitrate = maxbitrate
        configMinbitrate = minbitrate
        configResolution = resolution
        configCodecmode = codecmode
        this.configBitrateAdaptStrategy = configBitrateAdaptStrategy
        configUrl = url

        // The debug toast runs on the application scope after 1 second, so it is independent of
        // this streamer's lifecycle.
        BaseApplication.applicationScope.launch {
            delay(1000)
            ToastUtils.debugApp("当前使用旧版字节推拉流")
        }
        val videoEncoderConfig = VeLiveVideoEncoderConfiguration()

        // Also updates videoWidth and videoHeight, which getVideoSizeWidth and getVideoSizeHeight
        // return.
        setResolution(resolution, videoEncoderConfig)

        videoEncoderConfig.codec =
            VeLiveVideoCodec.VeLiveVideoCodecH264

        videoEncoderConfig.bitrate = targetBitrate
        videoEncoderConfig.minBitrate = minbitrate
        videoEncoderConfig.maxBitrate = maxbitrate

        videoEncoderConfig.fps = fps

        // B-frames are disabled and hardware acceleration is requested together with the short
        // GOP.
        videoEncoderConfig.gopSize = 2
        videoEncoderConfig.isEnableBFrame = false
        videoEncoderConfig.isEnableAccelerate = true
        livePusher.videoEncoderConfiguration = videoEncoderConfig
        logEngine(" livePusher.videoEncoderConfiguration = videoEncoderConfig")

        // The render view is attached before capture starts so that the preview shows the camera
        // from its first frame.
        livePusher.setRenderView(surfaceView)
        logEngine("livePusher.setRenderView(surfaceView)")
        logEngine("livePusher.startVideoCapture($nowCapture)")
        livePusher.startVideoCapture(nowCapture)
        logEngine("livePusher.startAudioCapture(VeLiveAudioCaptureType.VeLiveAudioCaptureMicrophone)")
        livePusher.startAudioCapture(VeLiveAudioCaptureType.VeLiveAudioCaptureMicrophone)
        // 初始化成功
        streamListener?.onInitSuccess()

        logEngine("livePusher.addVideoFrameListener(videoFrameListener)")
        // The listener's registration result is logged but not checked.
        log("addVideoFrameListenerResult=" + livePusher.addVideoFrameListener(videoFrameListener))
    }

    /**
     * If the engine is already pushing, url is left unchanged and the RTMP pusher is not asked
     * again, but startedPush is still set to true.
     */
    override fun startStreaming(url: String?, newUrl: String?, channelId: String, view: BaseView) {
        if (!livePusher.isPushing) {
            this.url = url.orEmpty()
            (presenter as? AnchorContract.AnchorPresent<*, *>)?.getRtmpPusher()?.startStreamWithByteDance(
                this.url
            )
        }
        startedPush = true
    }

    override fun changeVoice(state: Int) {
        // Delegates to the audio helper with this streamer and no second target.
        AudioHelper.getInstance().changeVoice(this, null, state)
    }

    override fun setPrepareRtcCallback(callback: (() -> Unit)?) {
        // The callback runs when the engine reports a stopped connection.
        this.finishCallback = callback
    }

    override fun onPause() {
        // Keeps the stream alive while paused by switching capture to the last frame instead of
        // stopping it.
        logEngine("livePusher.switchVideoCapture(VeLiveVideoCaptureType.VeLiveVideoCaptureLastFrame)")
        livePusher.switchVideoCapture(VeLiveVideoCaptureType.VeLiveVideoCaptureLastFrame)
    }

    override fun switchCamera(): Boolean {
        // 切换摄像头状态
        if (nowCapture == VeLiveVideoCaptureType.VeLiveVideoCaptureFrontCamera) {
            nowCapture = VeLiveVideoCaptureType.VeLiveVideoCaptureBackCamera
        } else {
            nowCapture = VeLiveVideoCaptureType.VeLiveVideoCaptureFrontCamera
        }

        logEngine("livePusher.switchVideoCapture($nowCapture)")

        // 确保livePusher已初始化
        if (::livePusher.isInitialized) {
            livePusher.switchVideoCapture(nowCapture)

            // 在日志中打印当前摄像头状态
            log("摄像头切换完成，当前摄像头：${if (nowCapture == VeLiveVideoCaptureType.VeLiveVideoCaptureFrontCamera) "前置" else "后置"}")
        } else {
            log("警告：livePusher未初始化，无法切换摄像头")
        }

        return true
    }

    override fun setFlashLight(flashLight: Boolean): Boolean {
        // A request to turn the torch on with the front camera is refused without touching the
        // device; turning it off always goes through.
        if (flashLight && nowCapture == VeLiveVideoCaptureType.VeLiveVideoCaptureFrontCamera) {
            //前置不开
            return false
        }
        logEngine("livePusher.cameraDevice.enableTorch($flashLight)")
        // Success only when enableTorch returns 0; it also needs init, since cameraDevice is used
        // without a guard.
        return livePusher.cameraDevice.enableTorch(flashLight) == 0
    }

    override fun onResume() {
        // Switches capture back from the last-frame mode set in onPause to the remembered camera.
        if (::livePusher.isInitialized) {
            logEngine("livePusher.switchVideoCapture($nowCapture)")
            livePusher.switchVideoCapture(nowCapture)
        }
    }

    override fun onResumeAndStartStream(anchorMute: Boolean) {
        if (::livePusher.isInitialized) {
            // Restores the audio helper's voice state first, then starts pushing to the current
            // url directly on the engine and restarts the microphone, and finally applies the
            // anchor's mute flag.
            AudioHelper.getInstance().changeVoice(this, null, AudioHelper.getInstance().punishInLivePusher,false)
            logEngine("livePusher.startPush($url)")
            livePusher.startPush(url)
            startedPush = true
            logEngine("livePusher.startAudioCapture(VeLiveAudioCaptureType.VeLiveAudioCaptureMicrophone)")
            livePusher.startAudioCapture(VeLiveAudioCaptureType.VeLiveAudioCaptureMicrophone)

            // 恢复直播
            setMuteLocalAudioCapture(anchorMute)
            (presenter as? AnchorContract.AnchorPresent<*, *>)?.getRtmpPusher()?.onResumePushRtmp()
        }
        log("startPush(url=$url)")
    }

    override fun getVideoSizeHeight(): Int {
        // Stays 0 until setConfig has applied a known resolution.
        return videoHeight
    }

    override fun getVideoSizeWidth(): Int {
        return videoWidth
    }

    override fun reportVideoBitrate(frequency: Int) {
        // Ignored before init, so a count set earlier cannot carry over into the first statistics
        // callbacks.
        if (!::livePusher.isInitialized) return
        shouldReportTimes = frequency
    }

    override fun setStreamingListener(streamingListener: IStreamer.StreamerStateListener?) {
        this.streamListener = streamingListener
    }

    override fun stopAndRelease() {
        // Does nothing before the first init. The audio helper is destroyed first, then push,
        // video capture, audio capture, view and engine are stopped in that order.
        if (!::livePusher.isInitialized) return
        startedPush = false
        
        AudioHelper.getInstance().onDestroy()
        
        // 按照顺序释放资源
        try {
            // 首先停止推流
            livePusher.stopPush()
            
            // 停止视频采集
            livePusher.stopVideoCapture()
            
            // 停止音频采集
            livePusher.stopAudioCapture()
            
            // 断开视图连接
            livePusher.setRenderView(null)
            
            // 最后释放引擎
            livePusher.release()

            // Reached only when every step succeeded; an exception skips the remaining steps, but
            // steamRelease on the RTMP pusher and the logs below still run.
            logEngine("livePusher released")
        } catch (e: Exception) {
            // 捕获并记录可能的异常
            logEngine("release error: ${e.message}")
        }
        
        (presenter as? AnchorContract.AnchorPresent<*, *>)?.getRtmpPusher()?.steamRelease()
        log("stopPush")
        log("release")
    }

    fun switchAudioCapture(veLiveAudioCaptureExternal: VeLiveAudioCaptureType) {
        // Switches the audio source only after init; earlier calls are ignored.
        if (::livePusher.isInitialized) {
            log("switchAudioCapture isMicrophoneCapture->" + veLiveAudioCaptureExternal.isMicrophoneCapture())
            logEngine("livePusher.switchAudioCapture($veLiveAudioCaptureExternal)")
            livePusher.switchAudioCapture(veLiveAudioCaptureExternal)
        }
    }

    fun startAudioCaptureIfNeed(veLiveAudioCaptureExternal: VeLiveAudioCaptureType) {
        // Starts the given audio source only while a push is marked active, so it does nothing
        // before streaming begins or after stopAndRelease.
        if (::livePusher.isInitialized && startedPush) {
            log("startAudioCapture isMicrophoneCapture->" + veLiveAudioCaptureExternal.isMicrophoneCapture())
            logEngine("livePusher.startAudioCapture($veLiveAudioCaptureExternal)")
            livePusher.startAudioCapture(veLiveAudioCaptureExternal)
        }
    }

    override fun prepareToRtc() {
        // The RTMP pusher is told to prepare for RTC only once the engine exists.
        if (::livePusher.isInitialized) {
            (presenter as? AnchorContract.AnchorPresent<*, *>)?.getRtmpPusher()?.preToSwitchRTC()
        }
    }

    override fun setMuteLocalAudioCapture(b: Boolean) {
        // Requires init, since livePusher is used without a guard.
        logEngine("livePusher.isMute = $b")
        livePusher.isMute = b
        log("isMute=$b")
    }

    override fun isMute(): Boolean {
        // Reads the mute flag back from the engine, so it also requires init.
        return livePusher.isMute
    }

    override fun setUseBeautyFilter(b: Boolean) {
    }

    /**
     * Mirrors both the local preview and the pushed stream with the same flag, so viewers see what
     * the anchor sees; the flag is kept for isMirror.
     */
    override fun mirror(b: Boolean) {
        this.isMirror = b
        logEngine("livePusher.setVideoMirror(VeLivePusherDef.VeLiveVideoMirrorType.VeLiveVideoMirrorPreview, $b)")
        livePusher.setVideoMirror(
            VeLiveVideoMirrorType.VeLiveVideoMirrorPreview,
            b
        )
        logEngine("livePusher.setVideoMirror(VeLivePusherDef.VeLiveVideoMirrorType.VeLiveVideoMirrorPushStream, $b)")
        livePusher.setVideoMirror(
            VeLiveVideoMirrorType.VeLiveVideoMirrorPushStream,
            b
        )
        log("setVideoMirror VeLiveVideoMirrorPreview=$b")
        log("setVideoMirror VeLiveVideoMirrorPushStream=$b")
    }

    override fun setOnFrameAvailableListener(onFrameAvailableListener: OnFrameAvailableListener?) {
        this.onFrameAvailableListener = onFrameAvailableListener
    }

    override fun updateOption(option: BitrateOptions) {
        // Reads the current encoder settings and changes only fps and the three bitrates, keeping
        // resolution, codec and GOP, then writes the settings back.
        logEngine("livePusher.videoEncoderConfiguration (get)")
        val encoderConfiguration = livePusher.videoEncoderConfiguration
        encoderConfiguration.fps = option.fps
        encoderConfiguration.bitrate = option.targetbitrate
        encoderConfiguration.maxBitrate = option.maxbitrate
        encoderConfiguration.minBitrate = option.minbitrate
        logEngine("livePusher.videoEncoderConfiguration (set)")
        livePusher.videoEncoderConfiguration = encoderConfiguration

        var isBeautyFilter = option.isbeautyfilter
        logEngine("livePusher.videoEffectManager.setEnable(${isBeautyFilter == 1}, ...)")
        // Beauty is enabled only when isbeautyfilter equals 1; the callback's result is ignored.
        livePusher.videoEffectManager.setEnable(option.isbeautyfilter == 1, object : VeLiveVideoEffectCallback {
            override fun onResult(result: Int, msg: String?) {
            }
        })
        log("updateOption option=$option")
    }

    /**
     * Returns the last flag passed to mirror, not a value read from the engine.
     */
    override fun isMirror(): Boolean {
        return isMirror
    }

    /**
     * Tags engine calls so they can be told apart from the other messages in the log.
     */
    private fun logEngine(string: String) {
        log("logEngine->$string")
    }


}
