/*
 * A three-step progress indicator for starting a live broadcast, built by inflating a data-bound
 * layout into this ConstraintLayout. setProgress picks a stage and sets the step images and view
 * visibility. In stage 2 it also calls modifyProgressWidth to enlarge the third slot and starts
 * the animation view with the "live_state" asset. modifyProgressWidth changes only the third
 * slot's left margin and size, so it can be called on its own in any order.
 */
package com.live.fusi.ui.biz.live.widget.start

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import com.live.common.util.DensityUtil
import com.live.fusi.R
import com.live.fusi.databinding.StartLiveProgressBinding

/**
 * 开始直播-直播间进度条View
 */
class StartLiveProgressView : ConstraintLayout {
    
    /**
     * attachToRoot is true, so the layout's children become direct children of this view;
     * modifyProgressWidth relies on this when it clones the constraints and looks up
     * R.id.iv_progress_light3.
     */
    private val binding = DataBindingUtil.inflate<StartLiveProgressBinding>(
        LayoutInflater.from(context),
        R.layout.start_live_progress,
        this,
        true
    )
    
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    
    /**
     * 设置进度,只能传0-2,其他值抛出异常
     */
    fun setProgress(progress: Int) {
        // Stages 0 and 1 differ only in ivProgressLight2's image. Both keep the small third slot,
        // show the static ivProgressLight3 and hide the animation view.
        when (progress) {
            0 -> {
                modifyProgressWidth(false)
                binding.ivProgressLight2.setImageResource(R.mipmap.icon_start_live_progress)
                binding.ivProgressLight3.setImageResource(R.mipmap.icon_start_live_progress)
                binding.ivProgressAnimation.visibility = View.GONE
                binding.ivProgressLight3.visibility = View.VISIBLE
            }
            1 -> {
                modifyProgressWidth(false)
                binding.ivProgressLight2.setImageResource(R.mipmap.icon_start_live_progress_selected)
                binding.ivProgressLight3.setImageResource(R.mipmap.icon_start_live_progress)
                binding.ivProgressAnimation.visibility = View.GONE
                binding.ivProgressLight3.visibility = View.VISIBLE
            }
            // Stage 2 swaps the static third light for the animation view. Calling with 0 or 1
            // afterwards hides the animation view and shows the static light again.
            2 -> {
                modifyProgressWidth(true)
                binding.ivProgressLight2.setImageResource(R.mipmap.icon_start_live_progress_selected)
                binding.ivProgressAnimation.visibility = View.VISIBLE
                binding.ivProgressAnimation.setAssetName("live_state")
                binding.ivProgressAnimation.start(-1)
                binding.ivProgressLight3.visibility = View.GONE
            }
            else -> {
                // Any value outside 0..2, including negatives, throws instead of being clamped.
                throw IllegalArgumentException("参数错误，setProgress()方法必须传入0-2的整数")
            }
        }
    }
    
    /**
     * 修改进度条的宽度
     */
    fun modifyProgressWidth(isBig: Boolean) {
        // The constraints are cloned from this layout first, so the other children keep their
        // constraints when applyTo writes the set back. Only the third slot's left margin, width
        // and height change.
        ConstraintSet().apply {
            clone(this@StartLiveProgressView)
            // Worked values: big gives a 20dp left margin and a 32x32dp slot; small gives a 10dp
            // margin and a 20x20dp slot.
            if (isBig) {
                setMargin(
                    R.id.iv_progress_light3,
                    ConstraintSet.LEFT,
                    DensityUtil.dip2px(context, 20f)
                )
                constrainWidth(R.id.iv_progress_light3, DensityUtil.dip2px(32f))
                constrainHeight(R.id.iv_progress_light3, DensityUtil.dip2px(32f))
            } else {
                setMargin(
                    R.id.iv_progress_light3,
                    ConstraintSet.LEFT,
                    DensityUtil.dip2px(context, 10f)
                )
                constrainWidth(R.id.iv_progress_light3, DensityUtil.dip2px(20f))
                constrainHeight(R.id.iv_progress_light3, DensityUtil.dip2px(20f))
            }
            applyTo(this@StartLiveProgressView)
        }
    }
}
