/*
 * Wraps the VeLivePusher SDK as an ICapture camera source for live streaming.
 * initCaptureWithConfig builds the pusher, then connects the beauty effect controller, encoder
 * settings, a frame listener and an event observer to it. Camera open and close requests wait on
 * cameraChannel, which the observer's onCameraOpened callback fills. Frames about to be encoded go
 * to the registered OnFrameAvailableListener, either as a bare texture id or as bytes read back
 * from that texture. Most methods use livePusher without checking it, so initCaptureWithConfig has
 * to run first.
 */
package com.live.fusi.helper.beauty

import android.content.Context
import android.view.View

import com.caldalio.lib.bytedance.beauty.BeautyConfig
import com.caldalio.lib.bytedance.beauty.BeautyHelper
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.helper.cam.ICapture
import com.live.common.helper.cam.OnFrameAvailableListener
import com.live.common.util.ToastUtils
import com.live.common.util.ex.launch
import com.live.fusi.R
import com.live.fusi.helper.live.ResourceHelper
import com.live.fusi.helper.live.player.ByteDanceStreamerBeautyController
import com.live.fusi.helper.live.player.GlUtil2
import com.live.fusi.helper.vchat.CallHelper2
import com.live.fusi.ui.biz.main.activity.MainActivity
import com.ss.avframework.live.VeLivePusher
import com.ss.avframework.live.VeLivePusherConfiguration
import com.ss.avframework.live.VeLivePusherDef
import com.ss.avframework.live.VeLivePusherObserver
import com.ss.avframework.live.VeLiveVideoFrame

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel

/**
 * 字节的相机抓取
 */
class BytedanceCameraCapture(private val context: Context) : ICapture {
    /**
     * Replaced by a new buffered channel on every openCamera and closeCamera call, so each call
     * waits only for callbacks that arrive after its own switch. Sends into a channel that has
     * already been closed fail and are caught in onCameraOpened.
     */
    private var cameraChannel: Channel<Boolean>? = null
    /**
     * Holds the last value passed to mirror; isMirror returns this and does not ask the pusher.
     */
    private var isMirror = false
    private var onFrameAvailableListener: OnFrameAvailableListener? = null
    private var renderView: View? = null
    /**
     * Assigned only in initCaptureWithConfig. Only setCameraRenderView checks isInitialized, so
     * any other method called before init throws UninitializedPropertyAccessException.
     */
    private lateinit var livePusher: VeLivePusher
    private var nowCapture: VeLivePusherDef.VeLiveVideoCaptureType =
        VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureFrontCamera //当前相机类型
    private var toggle = false //是否打开闪光灯
    private fun log(msg: String) {
        CallHelper2.log("BytedanceCameraCapture=>$msg")
    }

    /**
     * Capture uses the caller's width, height and fps. Audio is fixed at 44.1 kHz mono, and the
     * pusher reconnects up to 3 times, 5 seconds apart. The build has to come before
     * setupEffectSDK and setConfig, because both of them read livePusher.
     */
    override fun initCaptureWithConfig(context: Context, videoWidth: Int, videoHeight: Int, fps: Int) {
        // Runs on the application scope after a 1000 ms delay, so the debug toast never holds up
        // init.
        BaseApplication.applicationScope.launch {
            delay(1000)
            ToastUtils.debugApp("当前使用声网RTC")
        }

        log("initWithConfig:videoWidth:$videoWidth videoHeight:$videoHeight fps:$fps")
        val videoCapture = VeLivePusherDef.VeLiveVideoCaptureConfiguration().also {
            it.width = videoWidth
            it.height = videoHeight
            it.fps = fps
        }

        //音频配置
        val audioCapture = VeLivePusherDef.VeLiveAudioCaptureConfiguration().also {
            it.sampleRate = VeLivePusherDef.VeLiveAudioSampleRate.VeLiveAudioSampleRate44100
            it.channel = VeLivePusherDef.VeLiveAudioChannel.VeLiveAudioChannelMono
        }
        val configuration = VeLivePusherConfiguration().also {
            it.context = context
            it.reconnectCount = 3
            it.reconnectIntervalSeconds = 5
            it.videoCaptureConfig = videoCapture
            it.audioCaptureConfig = audioCapture
        }
        livePusher = configuration.build()
        setupEffectSDK()
        setConfig()
    }

    override fun setOnFrameAvailableListener(onFrameAvailableListener: OnFrameAvailableListener?) {
        log("setOnFrameAvailableListener:$onFrameAvailableListener")
        this.onFrameAvailableListener = onFrameAvailableListener
    }

    /**
     * Wraps the pusher's video effect manager in a controller and registers it with BeautyHelper,
     * so beauty settings changed elsewhere reach this pusher. License and model paths come from
     * ResourceHelper, and effects are switched on at once.
     */
    private fun setupEffectSDK() {
        val videoEffectManager = livePusher.videoEffectManager
        val effectManager = ByteDanceStreamerBeautyController(videoEffectManager)
        BeautyHelper.setBeautyController(effectManager)
        val licensePath = ResourceHelper.getLicensePath(context)
        val modelDir = ResourceHelper.getModelDir(context)
        VeLivePusherDef.VeLiveVideoEffectLicenseConfiguration.create(licensePath)
        effectManager.setupWithConfig(BeautyConfig(licensePath, modelDir))
        effectManager.setEnable(true)
    }

    /**
     * Encoding is fixed at 720P H.264 and 30 fps with no B-frames. The target is 1200 kbps,
     * allowed to move between 800 and 1900 kbps. These settings do not depend on the capture size
     * passed to initCaptureWithConfig.
     */
    private fun setConfig() {
        //视频编码配置
        val videoEncoderConfiguration = VeLivePusherDef.VeLiveVideoEncoderConfiguration()
        videoEncoderConfiguration.resolution =
            VeLivePusherDef.VeLiveVideoResolution.VeLiveVideoResolution720P
        videoEncoderConfiguration.codec = VeLivePusherDef.VeLiveVideoCodec.VeLiveVideoCodecH264
        videoEncoderConfiguration.bitrate = 1200 //设置目标码率为1200kbps
        videoEncoderConfiguration.minBitrate = 800//设置最低码率为800kbps
        videoEncoderConfiguration.maxBitrate = 1900//设置最高码率为1900kbps
        videoEncoderConfiguration.gopSize = 2
        videoEncoderConfiguration.fps = 30
        videoEncoderConfiguration.enableBFrame = false
        videoEncoderConfiguration.enableAccelerate = true
        livePusher.setVideoEncoderConfiguration(videoEncoderConfiguration)
        //设置视频帧回调监听
        livePusher.addVideoFrameListener(videoFrameListener)
        //设置livePusher事件监听,用于接收livePusher相关的直播事件
        livePusher.setObserver(object : VeLivePusherObserver {
            override fun onError(code: Int, subCode: Int, msg: String?) {
                super.onError(code, subCode, msg)
                log("發生錯誤：$code msg:$msg")
            }

            // Reloads the beauty data for the current camera, then passes the open flag to the
            // current waiter. The send runs on MainActivity.instance. If that is null, nothing is
            // sent, and a pending openCamera or closeCamera times out after 5 s and returns false.
            override fun onCameraOpened(open: Boolean) {
                super.onCameraOpened(open)
                BeautyHelper.loadCurrentCameraData(context)
                log("onCameraOpened$open")
                (MainActivity.instance as BaseView?)?.launch {
                    try {
                        // This can throw when a newer open or close call, or onDestroy, has
                        // already closed the channel. The exception is caught and logged so the
                        // callback does not crash.
                        cameraChannel?.send(open)
                    } catch (e: Throwable) {
                        log("onCameraOpened send failed: ${e.message}")
                    }
                }
            }

            override fun onStatusChange(status: VeLivePusherDef.VeLivePusherStatus?) {
                super.onStatusChange(status)
                log("onStatusChange$status")
            }
        })
    }


    /**
     * The fresh channel is created before switchVideoCapture, so the callback cannot arrive before
     * a channel exists to receive it. If the callback sends true within 5000 ms the result is
     * true; a timeout gives null, which becomes false.
     */
    private suspend fun openCamera(): Boolean {
        log("openCamera")
        cameraChannel?.close()
        cameraChannel = Channel(Channel.BUFFERED)
        livePusher.switchVideoCapture(nowCapture)
        val result = withTimeoutOrNull(5000) {
            cameraChannel!!.receive()
        }
        val success = result ?: false
        log("openCamera是否成功:$success")
        return success
    }

    /**
     * Switching to last-frame capture is expected to produce onCameraOpened(false), so the
     * received flag is negated: receiving false means the close succeeded. A timeout or any other
     * exception returns false.
     */
    private suspend fun closeCamera(): Boolean {
        return try {
            cameraChannel?.close()
            cameraChannel = Channel(Channel.BUFFERED)
            livePusher.switchVideoCapture(VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureLastFrame)
            val result = withTimeoutOrNull(5000) {
                !cameraChannel!!.receive()
            }
            val success = result ?: false
            log("closeCamera是否成功:$success")
            success
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled caller actually stops instead of getting
            // false back.
            if (e is CancellationException) throw e
            log("closeCamera failed: ${e.message}")
            false
        }
    }

    /**
     * Flips between the front and back camera. Going back to the front camera clears toggle,
     * because setFlashLight refuses the torch on that camera. Returns true without waiting for
     * onCameraOpened.
     */
    override fun switchCamera(): Boolean {
        log("switchCamera")
        nowCapture = if (nowCapture == VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureFrontCamera) {
            VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureBackCamera
        } else {
            toggle = false
            VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureFrontCamera
        }
        livePusher.switchVideoCapture(nowCapture)

        return true
    }

    override fun setCameraRenderView(textureOrSurfaceView: View) {
        log("setCameraRenderView:$textureOrSurfaceView")
        // The view is remembered only once it has been applied. A call made before init is
        // dropped, and calling again after init will apply it.
        if (renderView != textureOrSurfaceView) {
            if (this::livePusher.isInitialized) {
                livePusher.setRenderView(textureOrSurfaceView)
                renderView = textureOrSurfaceView
            }
        }
    }

    override fun setFlashLight(flashLight: Boolean): Boolean {
        log("setFlashLight:$flashLight")
        // Turning the torch on is refused on the front camera, with a toast. Turning it off always
        // goes through to the device.
        if (flashLight && nowCapture == VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureFrontCamera) {
            toggle = false
            ToastUtils.show(R.string.plz_switch_camera)
            return false
        }
        // enableTorch returning 0 counts as success, and only then does toggle change; otherwise
        // toggle keeps its previous value.
        val result = livePusher.cameraDevice.enableTorch(flashLight)
        if (result == 0) {
            toggle = flashLight
        }
        return result == 0
    }

    override fun mute(b: Boolean) {
        log("mute:$b")
        livePusher.setMute(b)
    }

    override fun mirror(b: Boolean) {
        log("mirror:$b")
        isMirror = b
        // Mirroring is applied to both the local preview and the pushed stream, so both show the
        // same orientation.
        livePusher.setVideoMirror(VeLivePusherDef.VeLiveVideoMirrorType.VeLiveVideoMirrorPreview, b)
        livePusher.setVideoMirror(VeLivePusherDef.VeLiveVideoMirrorType.VeLiveVideoMirrorPushStream, b)
    }

    /**
     * Closes and then reopens in sequence, ignoring both results. Each step can wait up to 5 s, so
     * a restart can take about 10 s.
     */
    override suspend fun restartVideoCapture() {
        log("restartVideoCapture")
        closeCamera()
        openCamera()
    }

    override fun isMirror(): Boolean {
        log("isMirror")
        return isMirror
    }

    override fun isMute(): Boolean {
        log("isMute")
        return (livePusher.isMute)
    }

    /**
     * The channel is closed after release, so any late camera callback's send fails and is caught.
     */
    override fun onDestroy() {
        log("onDestroy")
        livePusher.release()
        cameraChannel?.close()
    }

    override fun isToggle(): Boolean {
        log("isToggle")
        return toggle
    }

    /**
     * Starts with nowCapture, so calling switchCamera before this picks which camera starts.
     */
    override fun startVideoCapture() {
        log("startVideoCapture")
        livePusher.startVideoCapture(nowCapture)
    }

    private suspend fun restartEngine(){
    }

    /**
     * Created when the object is constructed and registered with the pusher in setConfig.
     */
    private val videoFrameListener = object : VeLivePusherDef.VeLiveVideoFrameListener {
        override fun onCaptureVideoFrame(frame: VeLiveVideoFrame) {
            super.onCaptureVideoFrame(frame)
        }

        override fun getObservedVideoFrameSource(): VeLivePusherDef.VeLiveVideoFrameSource {
            return VeLivePusherDef.VeLiveVideoFrameSource(3)
        }

        // If the listener wants only the texture, it gets null data plus the texture id. Otherwise
        // the texture is read back through GlUtil2 and the buffer's backing array is passed along
        // with the frame size.
        override fun onPreEncodeVideoFrame(frame: VeLiveVideoFrame) {
            super.onPreEncodeVideoFrame(frame)
            onFrameAvailableListener?.let {
                if (it.onlyFrameTextureId()) {
                    it.onFrameAvailable(null, frame.width, frame.height, frame.textureId, 10)
                } else {
                    val buffer =
                        GlUtil2.captureRenderResult(frame.textureId, frame.width, frame.height)
                    // Because let is inline, this return leaves onPreEncodeVideoFrame, so a failed
                    // read-back silently drops this frame.
                    if (buffer == null)
                        return
                    val data = buffer.array()
                    onFrameAvailableListener?.onFrameAvailable(
                        data,
                        frame.width,
                        frame.height,
                        frame.textureId,
                        4
                    )
                }
            }
        }
    }
}
