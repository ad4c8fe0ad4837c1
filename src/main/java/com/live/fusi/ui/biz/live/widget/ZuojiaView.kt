/*
 * A frame layout that shows a mount either as a still image, from a URL or a bitmap, or as an MP4
 * in the gift player view. Every setter makes one of the two children visible and hides the other,
 * so only one is ever shown. initZuojiaView sets up the player with the given BaseView, and
 * setMp4Url starts a video on that player.
 */
package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.live.common.base.BaseView
import com.live.fusi.databinding.ViewZuojiaBinding

/**
 * <pre>
 *     desc   : 坐骑view
 * </pre>
 */
class ZuojiaView : FrameLayout {
    /**
     * Both constructors inflate the binding with attachToParent set to true, so the image and
     * player views become children of this layout.
     */
    private val binding: ViewZuojiaBinding
    private var baseView: BaseView? = null

    constructor(context: Context) : super(context) {
        this.binding = ViewZuojiaBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.binding = ViewZuojiaBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun initZuojiaView(view: BaseView) {
        // The player controller is initialised with the BaseView before attachView is called on
        // the player.
        binding.giftPlayerView.initPlayerController(context, view)
        binding.giftPlayerView.attachView()
        this.baseView = view
    }

    /**
     * Changes the image source, shows the image and hides the video player.
     */
    fun setImageUrl(url: String?) {
        binding.zuojiaFresco.setImageUrl(url)
        binding.zuojiaFresco.visibility = View.VISIBLE
        binding.giftPlayerView.visibility = View.GONE
    }

    fun setMp4Url(url: String) {
        // Playback starts first, and only then is the image hidden and the player shown.
        binding.giftPlayerView.startVideoGift(url)
        binding.zuojiaFresco.visibility = View.GONE
        binding.giftPlayerView.visibility = View.VISIBLE
    }

    /**
     * A null bitmap is still passed to the image view, and the image view is still made visible.
     */
    fun setImageBitmap(bitmap: Bitmap?) {
        binding.zuojiaFresco.setImageBitmap(bitmap)
        binding.zuojiaFresco.visibility = View.VISIBLE
        binding.giftPlayerView.visibility = View.GONE
    }
}
