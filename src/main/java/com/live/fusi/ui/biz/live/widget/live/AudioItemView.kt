/*
 * A single seat view that binds a MicUser into its inflated layout, runs a wave animation while
 * the user speaks and plays a gift animation once each time the user is flagged as having received
 * a gift.
 */
package com.live.fusi.ui.biz.live.widget.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.caldalio.image.ImageLoaderHelper
import com.live.common.util.UiTool
import com.live.fusi.R
import com.live.fusi.databinding.ViewMicUserBinding
import com.live.fusi.entity.net.room.MicUser

class AudioItemView : FrameLayout, IAudioItemView<MicUser> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val binding = DataBindingUtil.inflate<ViewMicUserBinding>(
        LayoutInflater.from(context),
        R.layout.view_mic_user,
        this,
        true
    )

    override fun onSpeaker() {
        post { binding.waveAnimationView.startAnimation() }
    }

    /**
     * Set by updateView and read by startAudioAnimation, so updateView must be called first.
     */
    lateinit var micUser: MicUser

    fun startAudioAnimation(giftResource: String) {
        // The flag is cleared before playing, so the gift plays once for each time isGetGift is
        // set to true.
        if (micUser.isGetGift) {
            micUser.isGetGift = false
            ImageLoaderHelper.getInstance().loadGifImage(
                binding.giftAnimatoion, UiTool.getSrcPic(giftResource),
                R.mipmap.icon_gift_placehold, null
            )
            binding.giftAnimatoion.startGiftAnimation()
        }
    }

    override fun onStopSpeaker() {
        post { binding.waveAnimationView.stopAnimation() }
    }

    override fun updateView(obj: MicUser) {
        // The layout and micUser always get the same object.
        binding.bean = obj
        micUser = obj
    }

}
