/*
 * Adapts a media3 ExoPlayer to the AbsPlayer interface by turning player callbacks into the base
 * class's prepared, first-frame, error and completion listeners. initMediaPlayer must run first,
 * because every other method uses the lateinit player. setSurface must come before setDataSource,
 * which reads the stored surface. In the usual path, setDataSource stores a MediaItem and stops
 * the player. prepareAsync then loads that item with playWhenReady set, and the move to
 * STATE_READY reports onPrepared. Video dimensions arrive through onVideoSizeChanged and are
 * returned by getVideoInfo.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.Surface
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.ss.ugc.android.alpha_player.model.VideoInfo
import com.ss.ugc.android.alpha_player.player.AbsPlayer
import com.ss.ugc.android.alpha_player.player.IMediaPlayer

class ExoPlayerImpl(private val context: Context) : AbsPlayer(context) {
    /**
     * Created in initMediaPlayer; reaching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var exoPlayer: ExoPlayer

    private lateinit var surface: Surface

    /**
     * Set by setDataSource and used by prepareAsync; while it is null, prepareAsync does nothing.
     */
    private var mediaItem: MediaItem? = null

    private var isLooping = false

    /**
     * These stay zero until the first onVideoSizeChanged, so getVideoInfo reports 0 by 0 before
     * then.
     */
    private var currVideoWidth = 0
    private var currVideoHeight = 0

    private val exoPlayerListener: Player.Listener = object : Player.Listener {

        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
            preparedListener?.onFirstFrameRendered()
        }

        override fun onPlayerError(error: PlaybackException) {
            // Both numeric codes are passed as 0, so only the message text carries error detail.
            errorListener?.onError(0, 0, "ExoPlayer on error: ${error.message}")
            log(error.message.toString())
        }

        override fun onEvents(player: Player, events: Player.Events) {
            super.onEvents(player, events)
            for (index in 0 until events.size()) {
                log("onEvents-${events[index]}")
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_IDLE -> {
                    log("onPlaybackStateChanged STATE_IDLE")
                }

                Player.STATE_BUFFERING -> {
                    log("onPlaybackStateChanged STATE_BUFFERING")
                }

                Player.STATE_READY -> {
                    log("onPlaybackStateChanged STATE_READY")
                    // onPrepared is reported only when playback is requested, and it fires on
                    // every move into READY, including after rebuffering.
                    if (exoPlayer.playWhenReady) {
                        preparedListener?.onPrepared()
                    }
                }

                Player.STATE_ENDED -> {
                    log("onPlaybackStateChanged STATE_ENDED")
                    completionListener?.onCompletion()
                }
            }
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            // Every size change, not only the first, also calls the first-frame listener.
            currVideoWidth = videoSize.width
            currVideoHeight = videoSize.height
            log("第一帧")
            firstFrameListener?.onFirstFrame()
        }
    }

    override fun initMediaPlayer() {
        exoPlayer = ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(context))
            .setHandleAudioBecomingNoisy(true)
            .build()
        exoPlayer.addListener(exoPlayerListener)
    }

    override fun setMute(mute: Boolean) {
        if (mute) {
            // Muting sets volume 0, and unmuting always restores full volume 1 rather than any
            // earlier level.
            exoPlayer.volume = 0f
        } else {
            exoPlayer.volume = 1f
        }
        log("Set mute: $mute")
    }

    override fun setScreenOnWhilePlaying(onWhilePlaying: Boolean) {
    }

    override fun setSurface(surface: Surface) {
        this.surface = surface
        exoPlayer.setVideoSurface(surface)
    }

    override fun setDataSource(dataPath: String) {
        log("开始准备播放：$dataPath")
        // Reads the lateinit surface, so setSurface must have run first.
        exoPlayer.setVideoSurface(surface)
        mediaItem = MediaItem.fromUri(dataPath)
        // reset only stops the player; the new item is loaded later by prepareAsync.
        reset()
    }

    override fun prepareAsync() {
        mediaItem?.let {
            exoPlayer.setMediaItem(it)
            log("prepare")
            exoPlayer.prepare()
            // With playWhenReady set, playback begins once the player reaches READY, which
            // triggers onPrepared.
            exoPlayer.playWhenReady = true
        }
    }

    override fun isPlaying(): Boolean {
        return exoPlayer.isPlaying
    }

    override fun start() {
        exoPlayer.playWhenReady = true
        log("start")
    }

    override fun pause() {
        // Pausing only clears playWhenReady, so the loaded item stays in place and start can
        // resume it.
        exoPlayer.playWhenReady = false
    }

    override fun stop() {
        exoPlayer.stop()
    }

    override fun reset() {
        // reset and stop act the same here, since both call exoPlayer.stop.
        exoPlayer.stop()
    }

    override fun release() {
        exoPlayer.release()
    }

    override fun setLooping(looping: Boolean) {
        isLooping = looping
        // REPEAT_MODE_ALL replays the loaded item, and REPEAT_MODE_OFF plays it once.
        exoPlayer.repeatMode = if (looping) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
    }

    override fun getVideoInfo(): VideoInfo {
        return VideoInfo(currVideoWidth, currVideoHeight)
    }

    override fun getPlayerType(): String {
        return "ExoPlayerImpl"
    }

    private fun log(msg: String) {
        Log.i("ExoPlayerImpl", "ExoPlayerImpl->$msg")
    }

}
