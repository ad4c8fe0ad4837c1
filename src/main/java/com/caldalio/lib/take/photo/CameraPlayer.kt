package com.caldalio.lib.take.photo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView

/**
 * Shows what the camera screen took: a photo or a recording's first frame on the view's photo
 * view, and a recorded video, looping, on its texture view.
 */
class CameraPlayer(private val view: CameraPlayerView) {
    private var player: MediaPlayer? = null
    private var surface: Surface? = null

    init {
        view.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
                surface = Surface(texture)
                player?.setSurface(surface)
            }

            override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

            override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
                player?.setSurface(null)
                surface?.release()
                surface = null
                return true
            }

            override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
        }
    }

    /** Shows the photo at path, decoded no larger than about twice the view. */
    fun displayPhoto(path: String?) {
        if (path == null) return
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        val target = maxOf(view.width, view.height, 1)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= target) sample *= 2
        view.photoView.setImageBitmap(BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }))
    }

    fun setRecorderFirstFrame(bitmap: Bitmap) {
        view.photoView.setImageBitmap(bitmap)
    }

    /** Loads the video at path; onPrepared runs once it can be played. */
    fun prepareVideo(path: String?, onPrepared: () -> Unit) {
        if (path == null) return
        val mediaPlayer = player ?: MediaPlayer().also { player = it }
        mediaPlayer.reset()
        try {
            mediaPlayer.setDataSource(path)
            mediaPlayer.setSurface(surface)
            mediaPlayer.isLooping = true
            mediaPlayer.setOnPreparedListener { onPrepared() }
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            mediaPlayer.reset()
        }
    }

    fun start() {
        try {
            player?.start()
        } catch (ignored: IllegalStateException) {
        }
    }

    fun pause() {
        try {
            player?.pause()
        } catch (ignored: IllegalStateException) {
        }
    }

    /** Stops playing and unloads the video. */
    fun stop() {
        player?.reset()
    }

    fun release() {
        player?.release()
        player = null
        surface?.release()
        surface = null
    }
}
