package com.caldalio.zone.helper

import android.media.MediaPlayer
import com.live.common.util.LogUtils

/**
 * Plays one voice sign (a local file or a URL) at a time. startPlay resumes a paused play of the
 * same source and otherwise starts the source from its beginning; the finish callback runs when a
 * play reaches its end, the interrupt callback when the player fails mid-way.
 */
class VoicePlayerHelper private constructor() {

    companion object {
        private val helper by lazy { VoicePlayerHelper() }

        @JvmStatic
        fun getInstance(): VoicePlayerHelper = helper
    }

    private var mediaPlayer: MediaPlayer? = null
    private var playPath: String? = null
    private var paused = false
    private var finishCallback: (() -> Unit)? = null
    private var intercuptCallback: (() -> Unit)? = null

    fun setFinishCallback(callback: () -> Unit) {
        finishCallback = callback
    }

    fun setIntercuptCallback(callback: () -> Unit) {
        intercuptCallback = callback
    }

    fun startPlay(path: String) {
        val player = mediaPlayer
        if (player != null && paused && path == playPath) {
            paused = false
            player.start()
            return
        }
        onReset()
        playPath = path
        try {
            mediaPlayer = MediaPlayer().apply {
                setDataSource(path)
                setOnCompletionListener {
                    onReset()
                    finishCallback?.invoke()
                }
                setOnErrorListener { _, what, extra ->
                    LogUtils.i("VoicePlayerHelper--->error $what $extra")
                    onReset()
                    intercuptCallback?.invoke()
                    true
                }
                setOnPreparedListener { it.start() }
                prepareAsync()
            }
        } catch (e: Exception) {
            LogUtils.i("VoicePlayerHelper--->startPlay failed: ${e.message}")
            onReset()
            intercuptCallback?.invoke()
        }
    }

    fun pausePlay() {
        val player = mediaPlayer ?: return
        try {
            if (player.isPlaying) {
                player.pause()
                paused = true
            }
        } catch (e: IllegalStateException) {
            onReset()
        }
    }

    /** Stops and releases the player; the next startPlay begins from the start. */
    fun onReset() {
        mediaPlayer?.let {
            try {
                it.stop()
            } catch (e: IllegalStateException) {
            }
            it.release()
        }
        mediaPlayer = null
        playPath = null
        paused = false
    }
}
