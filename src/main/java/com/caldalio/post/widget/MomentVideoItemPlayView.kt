package com.caldalio.post.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.caldalio.post.R
import com.caldalio.post.helper.MomentMediaPlayer

/**
 * The moment's video in the detail list: the player's surface (textureView_moment), a play button
 * that shows while the video is paused, a loading wheel while it prepares or caches, and the played
 * time. A tap pauses a playing video and plays a paused one.
 */
open class MomentVideoItemPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    layoutId: Int = R.layout.view_moment_video_item_play
) : FrameLayout(context, attrs) {

    @set:JvmName("assignMediaPlayer")
    var mediaPlayer: MomentMediaPlayer? = null

    private val playButton: ImageView
    private val loading: ProgressBar
    private val timeText: TextView
    private var totalDuration = 0L

    init {
        LayoutInflater.from(context).inflate(layoutId, this, true)
        playButton = findViewById(R.id.iv_video_play)
        loading = findViewById(R.id.pb_video_loading)
        timeText = findViewById(R.id.tv_video_time)
        setOnClickListener {
            mediaPlayer?.let { player ->
                if (player.playerState == MomentMediaPlayer.PLAYER_STATE_PLAYING) player.pauseCurrent() else player.resumeCurrent()
            }
        }
    }

    fun setMediaPlayer(mediaPlayer: MomentMediaPlayer?) {
        this.mediaPlayer = mediaPlayer
    }

    /** Shows the player's states on this view from now on. */
    fun setPlayStateListener() {
        mediaPlayer?.playerStateListener = object : MomentMediaPlayer.PlayerStateListener {
            override fun onPreparing() = showState(loadingShown = true, playShown = false)

            override fun onVideoPause() = showState(loadingShown = false, playShown = true)

            override fun onVideoPlaying() = showState(loadingShown = false, playShown = false)

            override fun onFirstFrameRender(totalDuration: Long) {
                this@MomentVideoItemPlayView.totalDuration = totalDuration
                onFirstFrame()
                showState(loadingShown = false, playShown = false)
            }

            override fun onCaching() = showState(loadingShown = true, playShown = playButton.visibility == View.VISIBLE)

            override fun onCached() = showState(loadingShown = false, playShown = playButton.visibility == View.VISIBLE)

            override fun onPlayerTikTok(currentDuration: Long) {
                timeText.text = formatTime(currentDuration) + "/" + formatTime(totalDuration)
            }
        }
    }

    /** The first frame is on the surface. */
    protected open fun onFirstFrame() {}

    private fun showState(loadingShown: Boolean, playShown: Boolean) {
        loading.visibility = if (loadingShown) View.VISIBLE else View.GONE
        playButton.visibility = if (playShown) View.VISIBLE else View.GONE
    }

    /** Milliseconds as m:ss. */
    private fun formatTime(millis: Long): String {
        val seconds = millis / 1000
        return String.format("%d:%02d", seconds / 60, seconds % 60)
    }
}
