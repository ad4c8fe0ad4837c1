/*
 * Wraps a VideoLiveManager that plays either a live pull URL or a looping local file into a
 * TextureView, and observes its callbacks as a VeLivePlayerObserver. prepareStart resets the
 * player, reattaches the bound view's Surface and starts play. onPause, onResume, release and
 * reset drive the lifecycle around it. Text SEI messages are parsed from JSON, and size or
 * PK/mic/video-user state is passed to listener only when it differs from the cached values.
 * Statistics callbacks count zero-bitrate ticks, which can start a reconnect coroutine in
 * playerScope. onPlayingListener receives a loading flag plus the video size at each stage.
 */
package com.live.fusi.helper.live.player

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView

import com.caldalio.analytics.YzLogReporter
import com.caldalio.lib.bytedance.beauty.IExtraPlayerController
import com.caldalio.lib.bytedance.beauty.IFireflyLivePlayer
import com.caldalio.lib.bytedance.beauty.ITalkingUserCallback
import com.caldalio.lib.bytedance.beauty.PlayerListener
import com.caldalio.lib.bytedance.beauty.entity.PlayerSeiData
import com.caldalio.lib.bytedance.beauty.entity.SeiAppData
import com.caldalio.lib.bytedance.beauty.view.IPlayerView
import com.caldalio.utils.JsonUtils
import com.google.gson.Gson
import com.ss.ugc.android.alpha_player.render.GaussianBlurVideoRenderer
import com.ss.ugc.android.alpha_player.widget.BlurGLTextureView
import com.ss.videoarch.liveplayer.IABRObserver
import com.ss.videoarch.liveplayer.VeLivePlayer
import com.ss.videoarch.liveplayer.VeLivePlayerConfiguration
import com.ss.videoarch.liveplayer.VeLivePlayerDef
import com.ss.videoarch.liveplayer.VeLivePlayerError
import com.ss.videoarch.liveplayer.VeLivePlayerObserver
import com.ss.videoarch.liveplayer.VeLivePlayerStatistics
import com.ss.videoarch.liveplayer.VideoLiveManager
import com.ss.videoarch.liveplayer.log.VeLivePlayerLogConfig
import com.ss.videoarch.liveplayer.model.LiveURL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * When playerScope is null, triggerReconnect launches nothing as well. reconnectCount then stays
 * 0, so a stuck stream is only logged and the stall path never reaches retryFail.
 */
class ByteDancePlayerWrapper(
    context: Context,
    private val extraController: IExtraPlayerController?,
    private var playerTag: String,
    private val playerScope :(()->CoroutineScope)?//生命周期绑定scope可以为空，空的时候就不监听码率
) : IFireflyLivePlayer, VeLivePlayerObserver {

    // 视图数据
    private var surface: Surface? = null
    /**
     * Remembered so that bindPlayerView can tell when the view's texture has been replaced and a
     * new Surface is needed.
     */
    private var surfaceTexture: SurfaceTexture? = null
    override var playerView: com.caldalio.lib.bytedance.beauty.view.IPlayerView?=null
    override var url: String? = null
    /**
     * The last size taken from an SEI canvas. It is null until the first canvas arrives and after
     * reset(), and videoWidth/videoHeight read null as 0.
     */
    private var lastVideoWidth: Int? = null
    private var lastVideoHeight: Int? = null
    /**
     * Kept so that onResume and reconnect replay prepareStart in the same pull or local mode.
     */
    private var isPullUrl = true
    // SEI的数据状态
    private var lastOnPk: Boolean? = null
    private var lastOnAudioMicModel: Boolean? = null
    private var lastHasVideoUser: Boolean? = null
    //是否多流画面
    override var multipleStreamVideo: Boolean = false
    override var listener: PlayerListener?=null
    override var isLoading = true
    private var micTalkingUserCallback: ITalkingUserCallback?=null
    private val TAG = javaClass.simpleName

    override val videoWidth: Int
        get() = lastVideoWidth?:0

    override val videoHeight: Int
        get() = lastVideoHeight?:0

    override fun logTag(): String {
        return playerTag
    }

    /**
     * The safe casts make this a no-op unless the display view is a BlurGLTextureView with a
     * GaussianBlurVideoRenderer. Otherwise the radius is 20 when PlayerManager2.blurVideo is set
     * and 0 when it is not.
     */
    override fun updateBlur() {
        ((playerView?.targetDisplayView() as? BlurGLTextureView)?.render as? GaussianBlurVideoRenderer).let {
               if (PlayerManager2.blurVideo){
                   it?.setBlurRadius(20f)
               }else it?.setBlurRadius(0f)
        }
    }

    /**
     * Becomes true only in onFirstVideoFrameRender. It is cleared by pause, release, reset, error
     * and reconnect.
     */
    override var isPlaying = false
        private set

    override var onPlayingListener: ((isLoading: Boolean, videoWidth: Int, videoHeight: Int, player: IFireflyLivePlayer) -> Unit)?=null

    /**
     * A reconnect needs this many consecutive statistics callbacks with zero bitrate. After this
     * many reconnect attempts without a first frame, the code calls retryFail instead.
     */
    private val MAX_ZERO_COUNT = 5
    private val MAX_RECONNECT_COUNT = 3
    private var zeroBitrateCount = 0
    private var reconnectCount = 0
    private var reconnectJob: Job? = null

    /**
     * Invoked when the reconnect cap is hit or when the player reports an internal retry failure.
     */
    var retryFail :(()->Unit)?=null

    private lateinit var mediaPlayer: VideoLiveManager

    /**
     * Sets up the player so it delivers text SEI only (binary off), statistics on an interval of
     * 1, up to 100 internal retries, this class as observer, and aspect-fill rendering.
     */
    init {
        log( "ByteDancePlayerWrapper==>初始化")
        VeLivePlayer.setLogLevel(VeLivePlayerLogConfig.VeLivePlayerLogLevel.VeLivePlayerLogLevelVerbose)
        mediaPlayer = VideoLiveManager(context)
        val config = VeLivePlayerConfiguration().apply {
            enableSei = true
            enableBinarySei = false
            statisticsCallbackInterval= 1
            enableStatisticsCallback = true
            retryMaxCount = 100
        }
        mediaPlayer.setConfig(config)
        mediaPlayer.setObserver(this)
        //VeLivePlayerFillModeAspectFill 等比例填充
                mediaPlayer.setRenderFillMode(VeLivePlayerDef.VeLivePlayerFillMode.VeLivePlayerFillModeAspectFill)
        }

    private  val gson = Gson()

    /**
     * A message that is null, empty or not valid JSON is dropped after logging. Otherwise the size
     * is checked first, then the stream count, then app_data.
     */
    override fun onReceiveSeiMessage(player: VeLivePlayer?, message: String?) {
        super.onReceiveSeiMessage(player, message)
        if (message.isNullOrEmpty()) { return }
        log("收到SEI原始消息->$message")
        val parsed = runCatching {
            gson.fromJson(message, PlayerSeiData::class.java)
        }
        parsed.exceptionOrNull()?.let { e -> log("解析SEI包装结构失败，当前先保留日志等待确认格式，error=${e.message} raw=$message") }
        val seiData = parsed.getOrNull()?:return
        //判断视频分辨率变化
        seiData.canvas?.let {
            val newWidth = it.w
            val newHeight = it.h
            if (seiData.canvas!=null && (newWidth != lastVideoWidth || newHeight != lastVideoHeight)){
                listener?.onVideoSizeChange(newWidth!!,newHeight!!)
                lastVideoWidth = newWidth
                lastVideoHeight = newHeight
            }

        }
        //判断多流画面
        multipleStreamVideo = (seiData.regions?.size ?: 0) > 1

        //开始解析app_data
        if (seiData.app_data==null || seiData.app_data?.length?:0 <= 0) {
            log("收到SEI消息，但未发现app_data包装字段，当前先保留原始日志等待确认格式，raw=$message")
            listener?.onSeiDataReceived(seiData)
            return
        } else {
            // The parsed app data is attached before the callback so that the listener sees both
            // layers.
            val seiApp = JsonUtils.getBean(com.caldalio.lib.bytedance.beauty.entity.SeiAppData::class.java, seiData.app_data) as SeiAppData
            seiData.appDataEntity = seiApp
            // 统一抛出原始数据回调
            listener?.onSeiDataReceived(seiData)
            //对比状态，触发监听
            val current_onPk = seiApp.onPk
            val current_onAudioMicModel = seiApp.onAudioMicModel
            // True when at least one RTC user has muteVideo false. An empty user map gives false.
            val current_hasVideoUser = seiApp.rtcUsers.values.count { !it.muteVideo } >= 1
            // For example, if onPk goes from false to true while the other two stay the same,
            // onVideoDataSateChange is called once and the caches are updated.
            if (current_onPk != lastOnPk || current_onAudioMicModel!= lastOnAudioMicModel || current_hasVideoUser != lastHasVideoUser){
                listener?.onVideoDataSateChange(current_onPk,current_onAudioMicModel, current_hasVideoUser)
                // 更新缓存状态
                lastOnPk = current_onPk
                lastOnAudioMicModel = current_onAudioMicModel
                lastHasVideoUser = current_hasVideoUser
            }
            //处理音频音量
            val users = seiApp.rtcUsers.values
            // Volume indication is sent only in audio-mic mode. It passes every RTC user, with 100
            // as the second argument.
            if (seiApp.onAudioMicModel) {
                micTalkingUserCallback?.onAudioVolumeIndication(users.toMutableList(), 100)
            }
        }
    }

    override fun onReceiveBinarySeiMessage(player: VeLivePlayer?, message: ByteArray?) {
        super.onReceiveBinarySeiMessage(player, message)
        log("onReceiveBinarySeiMessage收到二进制的sei信息->$message")
    }
    //此处判断需要静音的时候，设置为静音，不播放声音
    override fun onFirstAudioFrameRender(player: VeLivePlayer?, isFirstFrame: Boolean) {
        super.onFirstAudioFrameRender(player, isFirstFrame)
        // Runs on the first-audio-frame callback. With no controller, or when needMute() is false,
        // the volume is left unchanged.
        extraController?.let {
            if (it.needMute()) {
                mediaPlayer.setPlayerVolume(0f)
            }
        }
    }


    // 音量控制
    override fun setVolumes(leftVolume: Float, rightVolume: Float) {
        // Only leftVolume is applied, and rightVolume is ignored.
        mediaPlayer.setPlayerVolume(leftVolume)
        log( "setVolumes->$leftVolume")
        Thread.dumpStack()
    }

    override fun setMicUserTalkingCallback(iTalkingUserCallback: ITalkingUserCallback?) {
        micTalkingUserCallback = iTalkingUserCallback
    }

    // 绑定视图
    override fun bindPlayerView(liveView: IPlayerView?) {
        // A null view detaches the output Surface, and playerView is then set to null below.
        if (liveView==null){
            mediaPlayer.setSurface(null)
        }else{
            log( "bindPlayerView->${liveView.idTag}")
            // If the texture is ready, the Surface is attached now. If not, the listener below
            // attaches it once the texture becomes available.
            if (liveView.targetDisplayView() is TextureView && (liveView.targetDisplayView()  as TextureView).isAvailable){
                // Reuses the existing Surface for the same view and texture; a new view, a new
                // texture or no surface yet gets a new one built on its texture, and the old one is released.
                if (surface==null ||playerView!=liveView || surfaceTexture!=(liveView.targetDisplayView()  as TextureView).surfaceTexture){
                    log("创建surface")
                    surface?.release()
                    surfaceTexture = (liveView.targetDisplayView()  as TextureView).surfaceTexture
                    surface = Surface((liveView.targetDisplayView()  as TextureView).surfaceTexture)
                }
                mediaPlayer.setSurface(surface)
            }else{
                (liveView.targetDisplayView() as? TextureView)?.surfaceTextureListener = TextureAvailableListener()
            }
        }
        // Assigned last so that the comparison above still sees the previously bound view.
        playerView = liveView
    }
    /**
     * When a texture becomes available, it releases the old Surface, wraps the new texture and
     * hands it to the player.
     */
    private inner class TextureAvailableListener : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            log("onSurfaceTextureSizeChanged ${playerView?.idTag}")
        }

        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            log("bindPlayerView->创建surface ${playerView?.idTag}")
                this@ByteDancePlayerWrapper.surface?.release()
            this@ByteDancePlayerWrapper.surfaceTexture = surface
            this@ByteDancePlayerWrapper.surface = Surface(surface)
            mediaPlayer.setSurface(this@ByteDancePlayerWrapper.surface)
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            return true  // 返回 true，由系统释放 SurfaceTexture
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

        }
    }

    /**
     * Calls onPrepareVideo first, even when the URL is ignored as a duplicate.
     */
    override fun prepareStart(url: String, forcePlay: Boolean,isPullUrl:Boolean) {
        this.isPullUrl = isPullUrl
        listener?.onPrepareVideo()
        log( "调用prepareStart：${this.url} 当前强制播放=$forcePlay")
        // For the same URL without forcePlay, the player is not reset. The listener just hears the
        // current state, with loading true unless a frame has already played.
        if (IFireflyLivePlayer.isSamePlayUrl(url,this.url,isPullUrl) && !forcePlay) {
            log("设置的播放地址与原地址相同，忽略")
            isLoading = false
            onPlayingListener?.invoke(!isPlaying,mediaPlayer.videoWidth, mediaPlayer.videoHeight,this)
            return
        }
        this.url = url
        log("重置播放器，准备播放：${this.url}")
        // Reset comes before rebinding, so bindPlayerView then reapplies the current view's
        // Surface to the player.
        mediaPlayer.reset()
        isLoading = true
        playerView?.let { bindPlayerView(it) }
        // Reports loading with a size of 0x0 until the stream reports its own size.
        onPlayingListener?.invoke(true, 0, 0,this )
        if (isPullUrl){
            // A pull URL is played as a single LiveURL carrying an h264 codec hint as JSON.
            val liveURLs = arrayOf(LiveURL(url,null,"{\"VCodec\":\"h264\"}"))
            log("开始设置播放地址：${this.url}")
            mediaPlayer.setPlayURLs(liveURLs)
        }else{
            // A local source is set to loop.
            mediaPlayer.setLooping(true)
            mediaPlayer.setLocalURL(this.url)
        }
        log("开始播放：${this.url}")
        mediaPlayer.play()

    }

    /**
     * Cancels any pending reconnect and resets the player, but keeps url so that onResume can
     * restart it.
     */
    override fun onPause() {
        isPlaying = false
        reconnectJob?.cancel()
        mediaPlayer.reset()
        listener?.onPauseVideo()
        log( "onPause")
    }

    override fun onResume() {
        // Does nothing when url is null, which is the case after reset() or before any
        // prepareStart. Otherwise it forces a restart of the saved URL.
        val tempUrl = url
        tempUrl?.let {
            log("onResume->prepareStart：$tempUrl")
            prepareStart(tempUrl,true,isPullUrl)
            listener?.onResumeVideo()
        }
    }

    /**
     * Releases the player and the Surface. The url and the cached SEI state are kept.
     */
    override fun release() {
        isPlaying = false
        mediaPlayer.release()
        surface?.release()
        surface = null
        surfaceTexture = null
        log( "release")
        reconnectJob?.cancel()
    }

    /**
     * Clearing the caches makes the next SEI size and state read as changes again. playerView
     * stays bound but is reset.
     */
    override fun reset() {
        url = null
        lastVideoWidth = null
        lastVideoHeight = null
        lastOnPk = null
        lastOnAudioMicModel = null
        lastHasVideoUser = null
        isPlaying = false
        isLoading = true
        mediaPlayer.reset()
        log( "reset")
        reconnectJob?.cancel()
        playerView?.reset()
    }

    /**
     * Once per second, for times seconds, it reads the player's staticLog JSON and passes it on
     * along with the integer under the key "下载码率:" (0 when absent). The try only covers invoking
     * the scope and launching. Failures inside the coroutine go to the scope.
     */
    override fun reportBitrate(
        videoBitrateCallback : (info:String, kbps: Double) -> Unit,
        times: Int
    ) {
        try {
            playerScope?.invoke()?.launch {
                repeat(times) { // 每秒上报一次，共 times 次
                    delay(1000L)
                    val obj = mediaPlayer.staticLog
                    val diam = obj.optInt("下载码率:", 0)
                    videoBitrateCallback.invoke(obj.toString(), diam.toDouble())
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * A null statistics object counts as zero bitrate. For example, bitrates 0,0,300,0 reset the
     * count at 300, while five zeros in a row trigger a reconnect and restart the count.
     */
    override fun onStatistics(
        player: VeLivePlayer?,
        statistics: VeLivePlayerStatistics?
    ) {
        super.onStatistics(player, statistics)
        val currentBitrate = statistics?.bitrate ?: 0L
        log("播放状态周期调用, 当前码率: $currentBitrate")
        if (currentBitrate <= 0) {
            zeroBitrateCount++
            log("码率为0，累计次数=$zeroBitrateCount")
        } else {
            zeroBitrateCount = 0
        }
        if (zeroBitrateCount >= MAX_ZERO_COUNT) {
            log("检测到连续 $MAX_ZERO_COUNT 次码率为0，判定为卡流，执行重连")
            zeroBitrateCount = 0
            triggerReconnect()
        }
    }
    /**
     * Each call cancels the previous job, and the count rises inside the coroutine. After three
     * launched attempts with no first frame, every further call only invokes retryFail, until
     * onFirstVideoFrameRender sets the count back to 0.
     */
    private fun triggerReconnect() {
        if (reconnectCount >= MAX_RECONNECT_COUNT) {
            log("重连次数已达上限，触发失败回调")
            retryFail?.invoke()
            return
        }
        reconnectJob?.cancel()
        reconnectJob = playerScope?.invoke()?.launch {
            reconnectCount++
            log("开始执行第 $reconnectCount 次重连...")
            isPlaying = false
            isLoading = true
            mediaPlayer.reset()
            // Waits 500 ms after reset before prepareStart is forced on the same URL and mode.
            delay(500L)
            url?.let {
                log("重连 -> prepareStart: $it")
                prepareStart(it,true,isPullUrl)
            }
        }
    }
    override fun onResolutionSwitch(
        player: VeLivePlayer?,
        resolution: VeLivePlayerDef.VeLivePlayerResolution?,
        error: VeLivePlayerError?,
        reason: VeLivePlayerDef.VeLivePlayerResolutionSwitchReason?
    ) {
        super.onResolutionSwitch(player, resolution, error, reason)
        log( "切换分辨率：${resolution} 错误：${error?.mErrorMsg}")
    }
    /**
     * Rejects every automatic switch, so adaptive bitrate keeps a fixed resolution.
     */
    override fun shouldAutomaticallySwitch(
        player: VeLivePlayer?,
        currentResolution: VeLivePlayerDef.VeLivePlayerResolution?,
        targetResolution: VeLivePlayerDef.VeLivePlayerResolution?,
        json: JSONObject?
    ): IABRObserver.SwitchPermissionRequestResult {
       return  IABRObserver.SwitchPermissionRequestResult.REJECTED_FOR_FIXED_RESOLUTION
    }
    override fun didAutomaticallySwitch(
        player: VeLivePlayer?,
        currentResolution: VeLivePlayerDef.VeLivePlayerResolution?,
        targetResolution: VeLivePlayerDef.VeLivePlayerResolution?,
        json: JSONObject?
    ) {
    }
    override fun onStallStart( player: VeLivePlayer?) {
        log( "开始卡顿 onVideoRenderStall")

    }
    override fun onStallEnd(player: VeLivePlayer?) {
        log( "卡顿结束 onStallEnd")
    }

    override fun onVideoRenderStall(player: VeLivePlayer?, timeIntervalInMills: Long) {
        super.onVideoRenderStall(player, timeIntervalInMills)
        log( "渲染卡顿 onVideoRenderStall：$timeIntervalInMills")
    }

    /**
     * On the Playing status it clears isLoading but still passes true as the first argument. The
     * false report comes from onFirstVideoFrameRender.
     */
    override fun onPlayerStatusUpdate(player: VeLivePlayer?, status: VeLivePlayerDef.VeLivePlayerStatus?) {
        super.onPlayerStatusUpdate(player, status)
        log("播放状态变化: $status")
        if (status== VeLivePlayerDef.VeLivePlayerStatus.VeLivePlayerStatusPlaying){
            isLoading = false
            onPlayingListener?.invoke(true, mediaPlayer.videoWidth, mediaPlayer.videoHeight,this)
        }
    }

    /**
     * Marks playing and resets reconnectCount so that a later stall gets all three attempts. It
     * then reports loading false with the real size and calls listener.onFirstFrame.
     */
    override fun onFirstVideoFrameRender(
        player: VeLivePlayer?,
        isFirstFrame: Boolean
    ) {
        super.onFirstVideoFrameRender(player, isFirstFrame)
        isPlaying = true
        val height = mediaPlayer.videoHeight
        val width = mediaPlayer.videoWidth
        isLoading = false

        // 重置重连计数器
        reconnectCount = 0

        onPlayingListener?.invoke(false, width, height,this)
        listener?.onFirstFrame()
        log("onFirstFrame -> 高:$height 宽:$width")
    }

    override fun onVideoSizeChanged(
        player: VeLivePlayer?,
        width: Int,
        height: Int
    ) {
        super.onVideoSizeChanged(player, width, height)
        log("onVideoSizeChanged->宽:$width 高:$height" )
    }

    /**
     * NoError returns early. An internal retry failure also calls retryFail. A null error only
     * clears isPlaying, while a non-null one is reported under "20_21" and signalled as loading.
     */
    override fun onError(
        player: VeLivePlayer?,
        error: VeLivePlayerError?
    ) {
        super.onError(player, error)
        val errorCode = error?.mErrorCode
        val errorMsg = error?.mErrorMsg
        log("LISTENER onError-code->$errorCode=>$errorMsg")
        if (error?.mErrorCode == VeLivePlayerError.VeLivePlayerErrorCode.VeLivePlayerNoError) {
            return
        }
        if (error?.mErrorCode== VeLivePlayerError.VeLivePlayerErrorCode.VeLivePlayerErrorInternalRetryFailed){
            retryFail?.invoke()
        }
        isPlaying = false
        error?.let {
            YzLogReporter.logNormal("20_21", it.mErrorMsg, null)
            isLoading = true
            onPlayingListener?.invoke(true,
                mediaPlayer.videoWidth, mediaPlayer.videoHeight,this)
        }
    }
}
