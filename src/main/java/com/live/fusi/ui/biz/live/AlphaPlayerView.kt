package com.live.fusi.ui.biz.live

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import com.live.common.base.BaseView
import com.live.fusi.helper.live.MiniLivePlayerHelper
import com.ss.ugc.android.alpha_player.player.IMediaPlayer
import com.ss.ugc.android.alpha_player.widget.GLTextureView
import unnamed.ExoPlayerImpl

/**
 * Plays a gift or mount video over the room: initPlayerController makes the player, attachView
 * puts the video surface in, startVideoGift plays one file and the view hides when it ends.
 */
open class AlphaPlayerView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    lateinit var baseView: BaseView
    protected var mPlayerController: IMediaPlayer? = null
    private var textureView: GLTextureView? = null
    private var surface: Surface? = null
    private var pendingUrl: String? = null

    /** Called when a video has played to its end or failed, after the view is hidden. */
    var onPlayEnd: (() -> Unit)? = null

    fun initPlayerController(context: Context, baseView: BaseView) {
        this.baseView = baseView
        if (mPlayerController != null) return
        mPlayerController = ExoPlayerImpl(context).apply {
            initMediaPlayer()
            setOnPreparedListener(object : IMediaPlayer.OnPreparedListener {
                override fun onPrepared() {
                    onMuteChange()
                }

                override fun onFirstFrameRendered() {}
            })
            setOnCompletionListener { playEnd() }
            setOnErrorListener { _, _, _ -> playEnd() }
        }
    }

    fun attachView() {
        if (textureView != null) return
        textureView = GLTextureView(context).apply {
            isOpaque = false
            surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
                    val s = Surface(texture)
                    surface = s
                    mPlayerController?.setSurface(s)
                    pendingUrl?.let { pendingUrl = null; play(it) }
                }

                override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

                override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
                    surface?.release()
                    surface = null
                    return true
                }

                override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
            }
        }
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Plays the video at url (a file path or address); waits for the surface when it is not ready.
     */
    fun startVideoGift(url: String) {
        visibility = View.VISIBLE
        if (surface == null) {
            pendingUrl = url
            return
        }
        play(url)
    }

    private fun play(url: String) {
        mPlayerController?.apply {
            setDataSource(url)
            prepareAsync()
        }
    }

    private fun playEnd() {
        visibility = View.GONE
        onPlayEnd?.invoke()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (::baseView.isInitialized && mPlayerController == null) initPlayerController(context, baseView)
    }

    override fun onDetachedFromWindow() {
        mPlayerController?.release()
        mPlayerController = null
        super.onDetachedFromWindow()
    }

    /**
     * Sets the sound as the room's mute state says; subclasses decide for their own kind of video.
     */
    open fun onMuteChange() {
        mPlayerController?.setMute(MiniLivePlayerHelper.isMute())
    }
}
