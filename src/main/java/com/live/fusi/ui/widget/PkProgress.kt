/*
 * Shows a PK score bar whose layout is inflated and attached to this view when it is constructed.
 * initPkProgress has to run before the bar is used. It stores the side colour flag, binds the
 * layout to this view and its lifecycle owner, publishes the current game type into pkType, and
 * passes the circles, bars and icons to pkProgressHelper. After that, setQiNum hands values to the
 * base class's updateQiData, and onQiDataChanged passes them with the bound views to
 * pkProgressHelper.setQiNum. getPkTypeProgressCover reads the global PkTypeConfig.pkGameType on
 * each call.
 */
package com.live.fusi.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.lifecycle.LifecycleOwner

import com.caldalio.image.widget.WebpAnimationView2
import com.live.common.base.BaseView
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.ViewProgressBinding
import com.live.fusi.helper.live.PkTypeConfig

class PkProgress : BasePkProgress {
    /**
     * attachToRoot is true, so the inflated layout becomes a child of this view at construction
     * time.
     */
    private val binding: ViewProgressBinding =
            ViewProgressBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts as true and is overwritten by initPkProgress. Only the gift-PK branch of
     * getPkTypeProgressCover reads it.
     */
    var leftPink=true//主播粉方更改特殊处理

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getWebpAnimationView2(): WebpAnimationView2 {
        return binding.progressCoverMove
    }

    /**
     * For a gift PK, returns pk_cover_progress_gift1 when leftPink is true and
     * pk_cover_progress_gift otherwise. A game PK gets the car cover, and any other type falls
     * back to the pk_progress mipmap.
     */
    fun getPkTypeProgressCover(): Drawable {
        if (PkTypeConfig.pkGameType == PkTypeConfig.TYPE_GIFT_PK) {
            if (leftPink) {
                return ResourceUtils.getDrawable(R.drawable.pk_cover_progress_gift1)
            }else{
                return ResourceUtils.getDrawable(R.drawable.pk_cover_progress_gift)
            }
        } else if (PkTypeConfig.pkGameType == PkTypeConfig.TYPE_GAME_PK) {
            return ResourceUtils.getDrawable(R.drawable.pk_cover_progress_car)
        } else {
            return ResourceUtils.getDrawable(R.mipmap.pk_progress)
        }
    }


    fun setQiNum(leftQiL: Long? = null, rightQiL: Long? = null) {
        updateQiData(leftQiL, rightQiL)

    }

    /**
     * Both values may be null. The text, bar and icon views are passed in so the helper owns all
     * the layout work.
     */
    override fun onQiDataChanged(leftQiL: Long?, rightQiL: Long?) {
        pkProgressHelper.setQiNum(
            this,
            leftQiL,
            rightQiL,
            binding.pkProgressQiLeft,
            binding.pkProgressQiRight,
            binding.progress,
            binding.leftProgress,
            binding.rightProgress,
            binding.leftQiText,
            binding.rightQiText
        )
    }

    /**
     * Left empty: this bar does not adjust the move animation's translation the way PkProgress1
     * does.
     */
    override fun updateBaojiTran() {
    }

    /**
     * leftPink is stored first so the helper and later cover lookups see it. The cast throws
     * ClassCastException if baseView is not a LifecycleOwner.
     */
    fun initPkProgress(leftPink: Boolean, baseView: BaseView) {
        this.leftPink=leftPink
        binding.view = this
        binding.lifecycleOwner = baseView as LifecycleOwner
        pkType.setValueAndPost(PkTypeConfig.pkGameType)
        pkProgressHelper.initPkProgress(
            leftPink,
            binding.leftCircular,
            binding.rightCircular,
            binding.leftProgress,
            binding.rightProgress,
            binding.leftProgressMargin,
            binding.rightProgressMargin,
            leftQiIcon = binding.pkProgressQiLeft,
            rightQiIcon = binding.pkProgressQiRight,
            leftGiftIcon = binding.icGiftLeft, rightGiftIcon = binding.icGiftRight,
            clickLeft = null
        )

    }

}
