/*
 * An overlay for a live stream that shows a background image, an icon and a tip text. It moves
 * between a loading state, a paused state, an icon-hidden state and a fully gone state.
 * loadingType picks the icon and tip for PK or NORMAL, so set it before calling showLoading or
 * showPause. The background comes from a resource, a cached avatar bitmap or a given bitmap. The
 * icon stays square at a quarter of the view width.
 */
package com.live.fusi.ui.biz.live.widget.live

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.caldalio.ext.toDp
import com.caldalio.ext.inflaterBindingView
import com.caldalio.image.FrescoImageLoader
import com.caldalio.image.ImageUtil
import com.live.common.util.LogUtils
import com.live.fusi.R
import com.live.fusi.databinding.ViewLiveLoading2Binding

class LiveLoadingView : ConstraintLayout {

    private val binding: ViewLiveLoading2Binding =
        inflaterBindingView(this, R.layout.view_live_loading2)

    var loadingType = LoadingType.NORMAL
        set(value) {
            field = value
            // Every assignment resets the background to the same broadcast image, whatever the
            // type. This replaces any avatar or bitmap set before.
            binding.ivBg.setImageResource(R.mipmap.broadcast_live_bg)
        }

    /**
     * Shrinks the icon to 20 dp and the tip to 8 sp for the small floating window. The next
     * onSizeChanged replaces the icon size again.
     */
    fun setMiniFloatWindow() {
        binding.ivLoading.layoutParams.width = 20.toDp()
        binding.ivLoading.layoutParams.height = 20.toDp()
        binding.tvLoadingTip.textSize = 8f
        binding.ivLoading.requestLayout()
    }

    /**
     * Loads the avatar through Fresco's cache with the flag true, and sets the result as the
     * background in the callback.
     */
    fun setBlurAvatarUrl(url: String) {
        FrescoImageLoader.getFrescoCacheBitmap(
            url.replaceDefaultAvatar(),
            context,
            true
        ) {
            binding.ivBg.setImageBitmap(it)
        }
    }

    private fun String.replaceDefaultAvatar(): String {
        // A default avatar URL is swapped for a fixed local mipmap resource URI.
        return if (FrescoImageLoader.isDefaultAvatar(this)) "res://mipmap/2131690952" else this
    }

    fun setBlurBitmap(bitmap: Bitmap?, isBlur: Boolean) {
        bitmap ?: return
        // When isBlur is true the bitmap is used as it is. Otherwise it is blurred with radius 10
        // first. A null bitmap leaves the background unchanged.
        binding.ivBg.setImageBitmap(if (isBlur) bitmap else ImageUtil.getBlurBitmap(bitmap, 10))
    }

    private fun showLoadingAnimation() {
        binding.ivLoading.setImageResource(R.drawable.anim_live_loading_new)
        (binding.ivLoading.drawable as AnimationDrawable).start()
    }

    /**
     * Shows the view and sets the pause icon, small for PK and large for others. The tip is fully
     * opaque and shows the "anchor paused" text. Icon visibility is not reset here.
     */
    fun showPause() {
        show()
        log("showPause")
        with(binding) {
            when (loadingType) {
                LoadingType.PK -> {
                    binding.ivLoading.setImageResource(R.mipmap.icon_live_pause_small)
                }

                else -> {
                    binding.ivLoading.setImageResource(R.mipmap.icon_live_pause)
                }
            }
            binding.tvLoadingTip.alpha = 1f
            binding.tvLoadingTip.setText(R.string.tips_anchor_pause_and_come_back_soon)
        }
        requestLayout()
    }

    /**
     * Keeps the icon square at a quarter of the width. For example, w = 400 gives a 100 × 100
     * icon.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 设置暂停icon的宽高一致
        val wh = w / 4
        binding.ivLoading.layoutParams.width = wh
        binding.ivLoading.layoutParams.height = wh
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    private fun log(msg: String) {
        LogUtils.i("liveLoadingView->$tag $msg")
    }

    /**
     * Makes the icon and tip visible again after hideLoadingOnly. It then starts the frame
     * animation. PK shows the connecting text. NORMAL sets the tip's alpha to 0, so it still takes
     * up space but cannot be seen.
     */
    fun showLoading() {
        log("showLoading")
        show()
        binding.ivLoading.visibility = View.VISIBLE
        binding.tvLoadingTip.visibility = View.VISIBLE

        with(binding) {
            when (loadingType) {
                LoadingType.PK -> {
                    showLoadingAnimation()
                    log("showLoading PK")
                    binding.tvLoadingTip.alpha = 1f
                    binding.tvLoadingTip.setText(R.string.av_connecting)
                }

                LoadingType.NORMAL -> {
                    log("showLoading NORMAL")
                    showLoadingAnimation()
                    binding.tvLoadingTip.alpha = 0f
                }
            }
        }
    }

    /**
     * Hides only the icon and tip. The view and its background stay visible.
     */
    fun hideLoadingOnly() {
        binding.ivLoading.visibility = View.GONE
        binding.tvLoadingTip.visibility = View.GONE
    }

    /**
     * Hides the whole view, background included. Only showLoading or showPause makes it visible
     * again.
     */
    fun cancel() {
        visibility = View.GONE
        log("cancel")
    }

    private fun show() {
        visibility = View.VISIBLE
    }

    enum class LoadingType {
        NORMAL, PK
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        LogUtils.i("LiveLoadingView->onMeasure->")

    }
}
