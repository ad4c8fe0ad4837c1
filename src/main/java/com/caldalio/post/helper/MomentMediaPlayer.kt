/*
 * Wraps one IjkMediaPlayer that plays a single looping URL into a TextureView tied to a Fragment,
 * and reports progress to a PlayerStateListener. registerFragment must come first (it creates the
 * player and the progress timer), then bindPlayView and prepare or resumeCurrent start playback,
 * and onPause, onResume and onDestroy follow the host lifecycle. playerState tracks the init,
 * preparing, playing and pause stages, while playerButtonPause and isOnPause keep a user pause
 * apart from a lifecycle pause, so onPrepared and onResume do not restart playback the user
 * stopped. The Surface is attached right away when the TextureView is ready, or later through
 * TextureViewAvailableListener. Errors trigger a delayed reset and replay.
 */
package com.caldalio.post.helper

import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.caldalio.post.R
import com.caldalio.utils.ScreenUtils
import com.caldalio.utils.TimerTaskHelper
import com.live.common.base.BaseApplication
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class MomentMediaPlayer {

    /**
     * Values stored in playerState; seek acts only in PAUSE or PLAYING, and resumeCurrent has no
     * branch for PLAYING.
     */
    companion object {
        const val PLAYER_STATE_INIT = 0
        const val PLAYER_STATE_PREPARING = 1
        const val PLAYER_STATE_PLAYING = 2
        const val PLAYER_STATE_PAUSE = 3
    }

    var playerState: Int = 0 // 播放器状态   0初始化  1准备  2播放  3暂停
    private var fullScreen: Boolean = false //是否全屏
    /**
     * Set true once playLogic gets past the call check, and set back to false only in onDestroy;
     * pausing leaves it true.
     */
    var isMediaPlaying: Boolean = false
    private var mediaPlayer: IjkMediaPlayer? = null
    private var surface: Surface? = null
    /**
     * Set by the public pauseCurrent and cleared by resumeCurrent and playLogic; while true,
     * onPrepared pauses instead of starting and onResume does not resume.
     */
    private var playerButtonPause: Boolean = false //记录是否按下播放器的暂停按钮
    private var isOnPause: Boolean = false //记录是否生命周期走了pause方法
    /**
     * prepare compares against this to ignore a repeated URL; onDestroy clears it so the same URL
     * can be prepared again.
     */
    private var playUrl = ""
    private var textureView: TextureView? = null
    var fragment: Fragment? = null
    /**
     * Raised once per error; retries go on while it is at most 3, so 0 to 3 each allow a retry and
     * 4 stops, giving four reconnects.
     */
    private var reconnectTime: Int = 0//播放重连次数
    private var rotation: Int? = null//视频旋转角度
    var playerStateListener: PlayerStateListener? = null
    /**
     * Makes onVideoPlaying send onFirstFrameRender once per URL; prepare resets it.
     */
    private var firstFrameHasRender = false//首帧是否已经渲染完成


    /**
     * Creates the player only when none exists, so calling registerFragment again keeps the
     * current instance.
     */
    private fun initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = IjkMediaPlayer()
        }
    }

    /**
     * Needed before playback: the timer dereferences fragment with !!, and every mediaPlayer?.
     * call does nothing until the player exists.
     */
    fun registerFragment(fragment: Fragment) {
        this.fragment = fragment
        initTimerTaskHelper()
        initMediaPlayer()
    }

    //每100毫秒回调一次当前播放进度
    private fun initTimerTaskHelper() {
        // Ticks report only while mediaPlayer is non-null, so after onDestroy nulls it no more
        // positions are sent.
        TimerTaskHelper.scheduleLooper(100L, fragment!!) {
            mediaPlayer?.also {
                playerStateListener?.onPlayerTikTok(it.currentPosition)
            }
        }
    }


    /**
     * Also called from onPrepared to reattach the surface and resize the view once the video is
     * known.
     */
    fun bindPlayView(textureView: TextureView, fullScreen: Boolean) {
        this.fullScreen = fullScreen
        this.textureView = textureView
        setDisplay()
        log("bindPlayView->fullScreen=$fullScreen")
    }


    /**
     * When the player is already playing, as after onResume, size and onFirstFrameRender are sent
     * again so a newly bound view gets its layout and total duration.
     */
    private fun setDisplay() {
        textureView?.also {
            if (it.isAvailable) {
                surface = Surface(it.surfaceTexture)
                mediaPlayer?.setSurface(surface)
                log("iJkmediaPlayer->setSurface")
                log("setDisplay--setSurface-${surface}}")
            } else {
                textureView?.surfaceTextureListener = TextureViewAvailableListener()
            }
        }

        if (mediaPlayer?.isPlaying == true) {
            onPlayerSizeChange(mediaPlayer!!.videoWidth, mediaPlayer!!.videoHeight, rotation ?: 0)
            playerStateListener?.onFirstFrameRender(mediaPlayer?.duration ?: 0L)
        }

        log("setDisplay--playerState=$playerState}  isPlaying=${mediaPlayer?.isPlaying}")
    }


    /**
     * A new URL resets the player to idle and state INIT; without auto-play nothing loads until
     * resumeCurrent sends INIT through playLogic.
     */
    fun prepare(mediaUrl: String, isAutoPlay: Boolean? = false) { //未加载,准备  播放  暂停  到需要播放的时候
        if (playUrl == mediaUrl) {
            return
        }
        playUrl = mediaUrl
        mediaPlayer?.reset()
        playerState = PLAYER_STATE_INIT
        firstFrameHasRender = false
        if (isAutoPlay == true) {
            playLogic()
        }
    }


    /**
     * Listeners are registered again on every call, including each reconnect; onPrepared then
     * decides whether to start or hold paused.
     */
    private fun playLogic() {
        val service = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
        /*正在通话中*/
        if (service == null || service.isCalling() != false) {
            // A missing app service is treated like an ongoing call: a toast is shown and
            // playerState stays as it was.
            ToastUtils.show(ResourceUtils.getString(R.string.voice_in_calling))
            return
        }
        playerButtonPause = false
        isMediaPlaying = true

        log("playLogic->${playUrl}")
        mediaPlayer?.setDataSource(fragment?.context, Uri.parse(playUrl))
        log("iJkmediaPlayer->setDataSource")
        onPreparing()
        mediaPlayer?.prepareAsync()
        log("iJkmediaPlayer->prepareAsync")

        mediaPlayer?.isLooping = true  //设置是否循环播放

        //监听信息更改
        mediaPlayer?.setOnInfoListener { mp, what, extra ->
            log("iJkmediaPlayer->setOnInfoListener--what=$what  extra=$extra")
            when (what) {
                IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> { //开始渲染绘制
                    // The view is sized when rendering starts, using the last reported rotation or
                    // 0.
                    onPlayerSizeChange(mp!!.videoWidth, mp.videoHeight, rotation ?: 0)
                }
                IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED -> { //视频朝向变化
                    rotation = extra
                }
                IMediaPlayer.MEDIA_INFO_BUFFERING_START -> { //缓存开始
                    onCaching()
                }
                IMediaPlayer.MEDIA_INFO_BUFFERING_END -> {   //缓冲结束
                    playerStateListener?.onCached()
                    // Only a player that is really running moves to PLAYING; onVideoPlaying sends
                    // the first-frame callback if it has not been sent yet.
                    if (mp.isPlaying == true) {
                        onVideoPlaying()
                        playerState = PLAYER_STATE_PLAYING
                    }
                }
            }

            false
        }

        // onPrepared starts playback only while the state is still PREPARING.
        playerState = PLAYER_STATE_PREPARING

        //播放寻址完成后的回调
        mediaPlayer?.setOnSeekCompleteListener {
            // seek reports caching before seeking; this ends that by reporting playing or paused
            // according to the state.
            if (playerState == PLAYER_STATE_PLAYING) {
                onVideoPlaying()
            } else {
                onVideoPause()
            }
        }

        //监听播放器准备就绪
        mediaPlayer?.setOnPreparedListener {
            // Without a view the player is neither started nor paused here, and the state stays
            // PREPARING.
            if (textureView == null) return@setOnPreparedListener
            log("iJkmediaPlayer->onPrepared--playerButtonPause=${playerButtonPause} isOnPause=${isOnPause}")
            bindPlayView(textureView!!, fullScreen)
            // A pause requested while loading, by the user or by onPause, wins over auto-start; if
            // the state is not PREPARING and no pause flag is set, neither branch runs.
            if (playerState == PLAYER_STATE_PREPARING && !playerButtonPause && !isOnPause) {
                it.start()
                log("onFirstFrameRender->宽-{${it.videoWidth} 高-{${it.videoHeight}}")
                playerStateListener?.onFirstFrameRender(it.duration)
                firstFrameHasRender = true
                playerState = PLAYER_STATE_PLAYING
            } else if (playerButtonPause || isOnPause) {
                it.pause()
                log("iJkmediaPlayer->pause")
                onVideoPause()
                playerState = PLAYER_STATE_PAUSE
            }
        }

        //播放错误回调
        mediaPlayer?.setOnErrorListener { _, i, i2 ->
            log("OnError：i->$i  i2->$i2")
            if (reconnectTime > 3) {
                log("已经连接了${reconnectTime},不再重连，播放失败")
                return@setOnErrorListener true
            }
            // Returning true marks the error as handled.
            reconnectTime += 1
            startReconnectDelay()
            true
        }
    }

    private fun startReconnectDelay() {
        log("5秒后重连")
        // The retry runs on the main thread like the other calls; reset returns the player to idle
        // so setDataSource can be called again.
        GlobalScope.launch(Dispatchers.Main) {
            delay(5 * 1000L)
            log("开始重连，当前重连次数：$reconnectTime")
            mediaPlayer?.reset()
            playLogic()
        }
    }


    private fun onPreparing() {
        playerStateListener?.onPreparing()
    }

    /**
     * The first call after prepare reports onFirstFrameRender with the duration in place of
     * onVideoPlaying.
     */
    private fun onVideoPlaying() {
        if (firstFrameHasRender) {
            log("onVideoPlaying")
            playerStateListener?.onVideoPlaying()
        } else {
            log("onFirstFrameRender")
            playerStateListener?.onFirstFrameRender(mediaPlayer?.duration ?: 0L)
            firstFrameHasRender = true
        }
    }

    private fun onVideoPause() {
        log("onVideoPause")
        playerStateListener?.onVideoPause()
    }

    private fun onCaching() {
        log("onVideoPause")
        playerStateListener?.onCaching()
    }

    /**
     * onCaching is sent even when the seek is skipped; after a real seek the seek-complete
     * listener reports playing or paused.
     */
    fun seek(duration: Long) { //暂停或者播放的时候seek有效,准备或者初始化状态seek无效
        log("seek->$duration")
        onCaching()
        if (playerState == PLAYER_STATE_PAUSE || playerState == PLAYER_STATE_PLAYING) {
            mediaPlayer?.seekTo(duration)
            log("iJkmediaPlayer->seekTo")
        }
    }

    /**
     * In PLAYING no branch runs and only the user-pause flag is cleared.
     */
    fun resumeCurrent() { //恢复播放  调用start
        log("resumeCurrent")
        when (playerState) {
            PLAYER_STATE_INIT -> {
                playLogic() //需要播放
            }
            PLAYER_STATE_PREPARING -> {
                onPreparing() //不需要播放,加载中
            }
            PLAYER_STATE_PAUSE -> { //需要播放
                log("onVideoPlaying")
                onVideoPlaying()
                mediaPlayer?.start()
                playerState = PLAYER_STATE_PLAYING
            }
        }
        playerButtonPause = false
    }

    /**
     * onVideoPause is reported even when not playing; a lifecycle pause passes false so the
     * user-pause flag stays as it was.
     */
    private fun pauseCurrent(fromUser: Boolean) {//暂停播放
        onVideoPause()
        if (playerState == PLAYER_STATE_PLAYING) {
            log("pauseCurrent")
            mediaPlayer?.pause()
            log("iJkmediaPlayer->pause")
            playerState = PLAYER_STATE_PAUSE
        }
        if (fromUser) {
            playerButtonPause = true
        }
    }

    fun pauseCurrent() {//暂停播放
        pauseCurrent(true)
    }

    /**
     * The view is rotated by the video rotation, and its layout size is set so the rotated picture
     * fills the screen width.
     */
    private fun onPlayerSizeChange(videoWidth: Int, videoHeight: Int, rotation: Int) {
        if (rotation != 0) {
            textureView?.rotation = rotation.toFloat()
        }
        val parent = textureView?.parent
        val currParent = parent as? ViewGroup

        //根据视频旋转角度调整TextureView宽高
        val isSwitchHeightWidth = rotation % 180 != 0

        if (currParent != null) {
            log("onPlayerSizeChange--fullScreen=$fullScreen  switchWidthHeight=${isSwitchHeightWidth}")

            if (isSwitchHeightWidth) {
                //切换宽高,则TextureView的高被当成宽
                val screenWidth = ScreenUtils.getScreenWidth(BaseApplication.appContext)
                // Example: a 1920x1080 video at 90 degrees with screen width 1080 gives width
                // 1920*1080/1080 = 1920 and height 1080, which shows as 1080 wide after rotation.
                var textureViewWidth = (videoWidth * screenWidth) / videoHeight.toFloat()
                textureView?.layoutParams?.width = textureViewWidth.toInt()
                log("textureViewWidth->$textureViewWidth")
                textureView?.layoutParams?.height = screenWidth
                log("textureViewHeight->$screenWidth")
            } else {
                val screenWidth = ScreenUtils.getScreenWidth(BaseApplication.appContext)
                textureView?.layoutParams?.width = screenWidth
                log("textureViewWidth->$screenWidth")
                // Example: a 1280x720 video with screen width 1080 gives height 720*1080/1280 =
                // 607.5, stored as 607.
                var textureViewHeight = (videoHeight * screenWidth) / videoWidth.toFloat()
                textureView?.layoutParams?.height = textureViewHeight.toInt()
                log("textureViewHeight->$textureViewHeight")
            }

            textureView?.requestLayout()
        }

    }


    private fun log(msg: String) {
        LogUtils.i("MomentMediaPlayer->$msg")
    }

    /**
     * Detaches and frees only the Surface; the TextureView stays bound, so setDisplay can create a
     * new one.
     */
    fun releaseSurface() {
        mediaPlayer?.setSurface(null)
        surface?.release()
        surface = null
    }

    /**
     * isOnPause is set after pausing, so a later onPrepared holds the video paused.
     */
    fun onPause() {
        log("onPause")
        mediaPlayer?.setSurface(null)
        surface?.release()
        surface = null
        if (playerState != MomentMediaPlayer.PLAYER_STATE_PAUSE) {
            pauseCurrent(false)
        }
        isOnPause = true
    }

    fun onResume() {
        log("onResume")
        setDisplay()
        // Resumes only what the lifecycle paused, not what the user paused.
        if (isOnPause && !playerButtonPause) {
            resumeCurrent()
        }
        isOnPause = false
    }

    /**
     * Releases the player and clears every reference, so registerFragment must run again before
     * further playback.
     */
    fun onDestroy() {
        playerState = MomentMediaPlayer.PLAYER_STATE_INIT
        playerButtonPause = false
        log("onDestroy")
        mediaPlayer?.release()
        log("iJkmediaPlayer->release")
        mediaPlayer = null
        surface?.release()
        surface = null
        playerStateListener = null
        fragment = null
        fullScreen = false
        playUrl = ""
        textureView = null
        isOnPause = false
        isMediaPlaying = false
    }


    interface PlayerStateListener {

        fun onPreparing()

        fun onVideoPause()

        fun onVideoPlaying()

        fun onFirstFrameRender(totalDuration: Long)

        fun onCaching()

        fun onCached()

        fun onPlayerTikTok(currentDuration: Long)

    }


    /**
     * Attaches the SurfaceTexture to the player once the TextureView makes it available.
     */
    inner class TextureViewAvailableListener : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            this@MomentMediaPlayer.surface = Surface(surface)
            mediaPlayer?.setSurface(this@MomentMediaPlayer.surface)
            log("onSurfaceTextureAvailable----->setSurface${surface}}")
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }

    }


}
