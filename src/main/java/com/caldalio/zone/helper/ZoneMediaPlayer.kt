/*
 * Plays one video URL at a time through an IjkMediaPlayer drawn onto a caller's TextureView, and
 * reports progress to a PlayerStateListener. playVideo rebuilds the player, then either runs
 * playLogic or waits for resumeCurrent. playLogic prepares asynchronously, and its prepared, info
 * and seek listeners move playerState among the companion constants and fire the callbacks. Two
 * flags gate starting: playerButtonPause for user pauses and isOnPause for the host's
 * onPause/onResume. A 100 ms lifecycle-bound timer reports the position, phone call states mute
 * audio until the call ends, and onDestroy releases the player, surface, listener and
 * subscriptions.
 */
package com.caldalio.zone.helper

import android.content.Context
import android.graphics.SurfaceTexture
import android.net.Uri
import android.telephony.TelephonyManager
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.caldalio.entity.eventbus.CallEvent
import com.caldalio.utils.PhoneCompatCallback
import com.caldalio.utils.PhoneManagerCompat
import com.caldalio.utils.TimerTaskHelper
import com.hwangjr.rxbus.annotation.Subscribe
import com.live.common.base.BaseApplication
import com.live.common.util.LogUtils
import com.live.fusi.lib_event_bus.EventBus

import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class ZoneMediaPlayer(
    lifecycleOwner: LifecycleOwner, private val context: Context
) : TextureView.SurfaceTextureListener {
    /**
     * True after a user pause or a playVideo without autoPlay. While set, the prepared listener
     * pauses instead of starting and onResume does not resume; resumeCurrent clears it.
     */
    var playerButtonPause = false

    interface PlayerStateListener {
        fun onFirstFrameRender(totalDuration: Long)
        fun onPlayerTikTok(currentDuration: Long)
        fun onPreparing()
        fun onVideoPlaying()
        fun onVideoPause()
        fun onVideoSizeChange(width: Int, height: Int, rotation: Int)
        fun onCaching()
        fun onCached()
    }

    private var playerStateListener: PlayerStateListener? = null
    private var surface: Surface? = null
    private var textureView: TextureView? = null
    /**
     * Set by onPause and cleared by the delayed block in onResume. While true, a prepare that
     * completes leaves the video paused.
     */
    private var isOnPause = false
    private var playUrl: String? = null
    /**
     * Lets onVideoPlaying turn the first playing notification into onFirstFrameRender with the
     * duration. playVideo resets it for each new URL.
     */
    private var firstFrameHasRender = false
    private var mediaPlayer: IjkMediaPlayer? = null
    /**
     * Holds one of the PLAYER_STATE_* constants; 0 is PLAYER_STATE_INIT, which makes resumeCurrent
     * run playLogic from scratch.
     */
    private var playerState = 0
    var mute = false
        /**
         * Renamed so the generated setter does not clash on the JVM with the explicit
         * setMute(Boolean) function below.
         */
        @JvmName("assignMute")
        set(value) {
            field = value
            // Applies at once to the current player; with no player the value is only stored, and
            // playVideo applies it to the new instance.
            setVolumeMute(mute)
        }
    /** The call form of the mute setter, as the zone's video card writes it. */
    fun setMute(mute: Boolean) {
        this.mute = mute
    }

    private fun setVolumeMute(mutePlay: Boolean) {
        if (mutePlay) {
            setVolume(0f)
        } else {
            setVolume(1f)
        }
    }

    fun playVideo(
        playerStateListener: PlayerStateListener?,
        playUrl: String,
        textureView: TextureView,
        autoPlay: Boolean,
        mutePlay:Boolean = false
    ) {
        // Subscribes this object for CallEvent delivery to onEventMainThread; onDestroy
        // unregisters it.
        EventBus.get().register(this)
        // Runs the mute setter, which still acts on the old player, so the new player gets its
        // volume set again below after it is created.
        mute = mutePlay
        this.playerStateListener = playerStateListener
        surface?.release()
        surface = null
        firstFrameHasRender = false
        this@ZoneMediaPlayer.playerState = 0
        this.playUrl = playUrl
        this.textureView = textureView
        // The previous player and surface are torn down before a new IjkMediaPlayer is made, so
        // only one player per helper is alive.
        mediaPlayer?.reset()
        log("iJkmediaPlayer->reset")
        mediaPlayer?.release()
        log("iJkmediaPlayer->release")
        mediaPlayer = IjkMediaPlayer()
        if (mutePlay) {
            mediaPlayer!!.setVolume(0f, 0f)
        } else {
            mediaPlayer!!.setVolume(1f, 1f)
        }
        if (autoPlay) {
            playLogic()
        } else {
            // playerState stays INIT here, so a later resumeCurrent runs playLogic and clears this
            // flag.
            playerButtonPause = true
        }
    }

    /**
     * Its callback is registered in init and removed in onDestroy.
     */
    val phoneManagerCompat = PhoneManagerCompat(BaseApplication.appContext)

    private fun onCallStateListenChange(state: Int) {
        when(state){
            TelephonyManager.CALL_STATE_IDLE -> {
                onCallIdle()
            }
            TelephonyManager.CALL_STATE_RINGING -> {
                onCallRing()
            }
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                onCallOffhook()
            }
        }
    }
    private fun onCallRing() {
        LogUtils.i("CALL_STATE_RINGING响铃")
        setVolumeMute(true)
    }

    private fun onCallOffhook() {
        LogUtils.i("CALL_STATE_OFFHOOK接通")
        setVolumeMute(true)
    }

    /**
     * Restores sound after a call only if the user has not muted, so the mute choice survives the
     * call.
     */
    private fun onCallIdle() {
        LogUtils.i("CALL_STATE_IDLE挂断")
        if (!mute) {
            setVolumeMute(false)
        }
    }

    private fun log(msg: String) {
        LogUtils.i("ZoneMediaPlayer->$msg")
    }

    fun setVolume(volume: Float) {
        mediaPlayer?.setVolume(volume, volume)
    }

    var disableFitDisplayView = false
    /**
     * Reuses an existing Surface if there is one. Otherwise it wraps the TextureView's
     * SurfaceTexture when available, or registers this as the listener so
     * onSurfaceTextureAvailable attaches it later.
     */
    fun setDisplay() {
        if (surface == null) {
            if (textureView != null) {
                if (textureView!!.isAvailable) {
                    surface = Surface(textureView!!.surfaceTexture)
                    mediaPlayer?.setSurface(surface)
                    log("iJkmediaPlayer->setSurface")
                    log("setSurface" + surface + "}")
                } else {
                    textureView!!.surfaceTextureListener = this
                }
            }
        } else {
            mediaPlayer?.setSurface(surface)
        }
    }
    private var rotation: Int? = null
    /**
     * Clears the user pause, sets the source, attaches the display and starts an asynchronous
     * prepare, then installs the listeners that drive state and callbacks. It sets the state to
     * PREPARING, which the prepared listener checks before starting.
     */
    private fun playLogic() {
        playerButtonPause = false
        log("playLogic->$playUrl")
        mediaPlayer?.setDataSource(context, Uri.parse(playUrl))
        log("iJkmediaPlayer->setDataSource")
        setDisplay()
        onPreparing()
        mediaPlayer?.prepareAsync()
        log("iJkmediaPlayer->prepareAsync")
        mediaPlayer?.isLooping = true
        mediaPlayer?.setOnErrorListener { _, what, extra ->
            log("發生錯誤--->$what" + "   第二-->" + extra)
            false
        }
        mediaPlayer?.setOnInfoListener { mp, what, extra ->
            when (what) {
                IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED -> {
                    // The rotation in degrees is kept for the size fit at render start, and the
                    // view is turned to match.
                    rotation = extra
                    textureView?.rotation = extra.toFloat()
                }
                IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                    //首帧
                    onPlayerSizeChange(mp.videoWidth, mp.videoHeight, rotation ?: 0)
                }
                IMediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                    //缓冲中
                    onCaching()
                }
                IMediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                    //缓冲完成
                    playerStateListener?.onCached()
                    // Buffering can end while paused, so playing is reported only if the player is
                    // actually running.
                    if (mp.isPlaying) {
                        onVideoPlaying()
                        playerState = PLAYER_STATE_PLAYING
                    }
                }
            }
            false
        }
        playerState = PLAYER_STATE_PREPARING
        // A seek shows caching, and its completion restores the playing or paused callback from
        // playerState.
        mediaPlayer?.setOnSeekCompleteListener {
            if (playerState == PLAYER_STATE_PLAYING) {
                onVideoPlaying()
            } else {
                onVideoPause()
            }
        }
        mediaPlayer?.setOnPreparedListener { mp: IMediaPlayer ->
            if (playerState == PLAYER_STATE_PREPARING && !playerButtonPause && !isOnPause) {
                mp.start()
                log("onFirstFrameRender->宽-{" + mp.videoWidth + " 高-{" + mp.videoHeight + "}")
                playerStateListener?.onFirstFrameRender(mp.duration)
                firstFrameHasRender = true
                playerState = PLAYER_STATE_PLAYING
            } else if (playerButtonPause||isOnPause) {
                mp.pause()
                log("iJkmediaPlayer->pause")
                onVideoPause()
                playerState = PLAYER_STATE_PAUSE
            }
        }
    }

    companion object {
        const val PLAYER_STATE_INIT = 0
        const val PLAYER_STATE_PREPARING = 1
        const val PLAYER_STATE_PLAYING = 2
        const val PLAYER_STATE_PAUSE = 3
    }


    /**
     * Always tells the listener it paused, but pauses the player only when PLAYING. Only a user
     * pause sets playerButtonPause, which blocks the automatic resume in onResume.
     */
    private fun pauseCurrent(fromUser: Boolean) {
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

    fun pauseCurrent() {
        pauseCurrent(true)
    }

    fun seek(duration: Long) {
        log("seek->$duration")
        onCaching()
        // Seeks only once prepared, meaning PAUSE or PLAYING; in other states only the caching
        // callback fires.
        if (playerState == PLAYER_STATE_PAUSE || playerState == PLAYER_STATE_PLAYING) {
            mediaPlayer?.seekTo(duration)
            log("iJkmediaPlayer->seekTo")
        }
    }

    /**
     * INIT runs the whole playLogic, and PREPARING only re-reports preparing; clearing the flag
     * lets the prepared listener start. PAUSE starts the player, and PLAYING changes nothing.
     */
    fun resumeCurrent() {
        log("resumeCurrent")
        if (playerState == PLAYER_STATE_INIT) {
            playLogic()
        } else if (playerState == PLAYER_STATE_PREPARING) {
            onPreparing()
        } else if (playerState == PLAYER_STATE_PAUSE) {
            log("onVideoPlaying")
            onVideoPlaying()
            mediaPlayer?.start()
            playerState = PLAYER_STATE_PLAYING
        }
        playerButtonPause = false
    }

    /**
     * Detaches and frees the surface because the view may lose it while hidden. The pause is
     * marked as not from the user, so onResume can resume.
     */
    fun onPause() {
        log("onPause")
        mediaPlayer?.setSurface(null)
        surface?.release()
        surface = null
        if (playerState != PLAYER_STATE_PAUSE) {
            pauseCurrent(false)
        }
        isOnPause = true
    }

    fun onResume() {
        // The work runs 200 ms later on the TextureView. With no TextureView nothing runs, and
        // isOnPause stays true.
        textureView?.postDelayed({
            log("onResume")
            setDisplay()
            if (isOnPause && !playerButtonPause) {
                resumeCurrent()
            }
            isOnPause = false
        }, 200)
    }

    /**
     * Second route for call states, delivered through EventBus; it maps them to the same mute
     * handlers as the phone listener.
     */
    @Subscribe
    fun onEventMainThread(event: CallEvent) {
        when (event.callState) {
            TelephonyManager.CALL_STATE_IDLE -> {
                onCallIdle()
            }
            TelephonyManager.CALL_STATE_RINGING -> {
                onCallRing()
            }
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                onCallOffhook()
            }
        }
    }

    /**
     * Resets the state to INIT and marks a user pause before releasing. This way nothing restarts,
     * and later calls see a null player and no listener.
     */
    fun onDestroy() {
        EventBus.get().unregister(this)
        playerState = 0
        playerButtonPause = true
        log("onDestroy")
        mediaPlayer?.release()
        log("iJkmediaPlayer->release")
        mediaPlayer = null
        surface?.release()
        surface = null
        playerStateListener = null
        phoneManagerCompat.unregister()
    }

    init {
        // Every 100 ms, while the lifecycle owner allows, reports the current position to the
        // listener if a player exists.
        TimerTaskHelper.scheduleLooper(100, lifecycleOwner) {
            mediaPlayer?.let {
                playerStateListener?.onPlayerTikTok(it.currentPosition)
            }
        }
        phoneManagerCompat.listenPhoneState(object : PhoneCompatCallback {
            override fun onCallStateChanged(state: Int, phoneNumber: String) {
                onCallStateListenChange(state)
            }
        })
    }
    /**
     * 当界面大小发生改变时触发
     * @param surface The SurfaceTexture that is updating its size.
     * @param width The new width of the SurfaceTexture.
     * @param height The new height of the SurfaceTexture.
     */
    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        log("onSurfaceTextureSizeChanged")
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        log("onSurfaceTextureUpdated")
    }

    /**
     * 当SurfaceTexture将被销毁时触发
     * @param surface The SurfaceTexture that is about to be destroyed.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returning true lets the TextureView release the SurfaceTexture itself; the Surface
        // wrapping it is freed here first.
        log("onSurfaceTextureDestroyed")
        mediaPlayer?.setSurface(null)
        this.surface?.release()
        this.surface = null
        return true
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // Keeps an existing Surface; a new one is made only after onPause, the destroy callback or
        // playVideo cleared it.
        if (this.surface == null) {
            this.surface = Surface(surface)
        }
        mediaPlayer?.setSurface(this.surface)
        log("setSurface" + surface + "}")
    }

    /**
     * Fits the TextureView to the parent's width, keeping aspect. For example, a 1920x1080 video
     * in a 1080-wide parent at rotation 0 gets height 1080*1080/1920 = 607. At 90 or 270 degrees
     * the view is turned, so its height takes the parent width and its width is
     * height*videoWidth/videoHeight.
     */
    private fun onPlayerSizeChange(videoWidth: Int, videoHeight: Int, rotation: Int) {
        if (!disableFitDisplayView) {
            val parent = textureView?.parent
            val parentView = if (parent is ViewGroup) parent else null
            val isHorizontal = rotation % 180 != 0
            // With no ViewGroup parent, no resize happens and the size callback is not fired.
            if (parentView != null) {
                if (isHorizontal) {
                    val textureViewHeight = parentView.width
                    val textureViewWidth =
                        (textureViewHeight * videoWidth).toFloat() / videoHeight
                    textureView?.layoutParams?.width = textureViewWidth.toInt()
                    textureView?.layoutParams?.height = textureViewHeight
                    log("textureViewWidth->$textureViewWidth")
                    log("textureViewHeight->$textureViewHeight")
                } else {
                    val textureViewWidth = parentView.width
                    val textureViewHeight =
                        (textureViewWidth * videoHeight).toFloat() / videoWidth
                    textureView?.layoutParams?.width = textureViewWidth
                    textureView?.layoutParams?.height = textureViewHeight.toInt()
                    log("textureViewWidth->$textureViewWidth")
                    log("textureViewHeight->$textureViewHeight")
                }
                textureView?.requestLayout()
                playerStateListener?.onVideoSizeChange(videoWidth, videoHeight, rotation)
            }
        } else {
            playerStateListener?.onVideoSizeChange(videoWidth, videoHeight, rotation)
        }
    }

    private fun onPreparing() {
        playerStateListener?.onPreparing()
    }

    /**
     * The first call after a new URL reports onFirstFrameRender instead of playing, covering
     * resumes that reach playing without the prepared listener's start.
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


    /**
     * Called at seek start and at buffering start; the prepared, buffering-end or seek-complete
     * paths report what follows.
     */
    private fun onCaching() {
        log("onVideoPause")
        playerStateListener?.onCaching()
    }

}
