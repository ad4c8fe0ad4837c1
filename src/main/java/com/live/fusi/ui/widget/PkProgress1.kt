/*
 * Shows a PK score bar that can be laid out from either side, chosen by isLeftClick.
 * initPkProgress must run first. It stores leftPink and isLeftClick, binds the layout to this view
 * and a lifecycle owner, and publishes the side into clickLeftIni. For the right side it mirrors
 * the bar with rotationY, and only one of the two value containers, qiLeft or qiRight, is shown.
 * setQiNum takes local and remote values from a PkHelper and goes through the base class's
 * updateQiData. onQiDataChanged then sends them to pkProgressHelper.setQiNum1 with the views of
 * the visible container. The cover drawable and the move animation's translation both depend on
 * isLeftClick and leftPink.
 */
package com.live.fusi.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.caldalio.ext.toDp
import com.caldalio.image.FrescoImageLoader
import com.caldalio.image.widget.WebpAnimationView2
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseView
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.ViewProgress1Binding
import com.live.fusi.helper.live.PkHelper
import com.live.fusi.helper.live.PkTypeConfig

class PkProgress1 : BasePkProgress {
    private val binding: ViewProgress1Binding =
            ViewProgress1Binding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts as true. Only initPkProgress writes it, with the clickLeft it receives.
     */
    val clickLeftIni =InitMutableLiveData(true)
    var leftPink = false//主播粉方更改特殊处理
    /**
     * Set in onQiDataChanged to mirror isLeftClick before the helper fills the values.
     */
    val leftShowQiValue=InitMutableLiveData(true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getWebpAnimationView2(): WebpAnimationView2 {
        return binding.pkProgressMove
    }

    /**
     * isLeftClick is set before updateQiData so the container choice and cover lookup use the new
     * side. If pkView is null, both values passed on are null.
     */
    fun  setQiNum(pkHelper: PkHelper,isLeftClick:Boolean){
        this.isLeftClick = isLeftClick
        updateQiData(pkHelper.pkView?.localValue, pkHelper.pkView?.remoteValue)
    }

    /**
     * For a gift PK, the leftpink cover is returned when isLeftClick equals leftPink and the right
     * cover otherwise. For example, with isLeftClick false and leftPink false it returns
     * pk_cover_progress_leftpink. Game PKs use the car cover, and anything else uses the
     * pk_progress1 mipmap.
     */
    fun getPkTypeProgressCover(): Drawable {
        if (PkTypeConfig.pkGameType == PkTypeConfig.TYPE_GIFT_PK) {
            if (this.isLeftClick){
                if(leftPink){
                    return ResourceUtils.getDrawable(R.drawable.pk_cover_progress_leftpink)
                } else{
                    return ResourceUtils.getDrawable(R.drawable.pk_cover_progress_right)
                }
            }else{
                if(!leftPink){
                    return ResourceUtils.getDrawable(R.drawable.pk_cover_progress_leftpink)
                }else{
                    return ResourceUtils.getDrawable(R.drawable.pk_cover_progress_right)
                }
            }
        } else if (PkTypeConfig.pkGameType == PkTypeConfig.TYPE_GAME_PK) {
            return ResourceUtils.getDrawable(R.drawable.pk_progress1_car)
        } else {
            return ResourceUtils.getDrawable(R.mipmap.pk_progress1)
        }
    }

    /**
     * The two branches differ only in the flag they post and which container's icons and texts
     * they hand over. Both share the same bar views and pass isLeftClick on.
     */
    override fun onQiDataChanged(leftQiL: Long?, rightQiL: Long?) {
        if(this.isLeftClick){
            leftShowQiValue.setValueAndPost(true)
            pkProgressHelper.setQiNum1(
                this,
                leftQiL, rightQiL,
                binding.qiLeft.pkProgressQiLeft,
                binding.qiLeft.pkProgressQiRight,
                binding.progress,
                binding.leftProgress,
                binding.rightProgress,
                binding.qiLeft.leftQiText,
                binding.qiLeft.rightQiText,
                this.isLeftClick
            )
        }else{
            leftShowQiValue.setValueAndPost(false)
            pkProgressHelper.setQiNum1(
                this,
                leftQiL, rightQiL,
                binding.qiRight.pkProgressQiLeft,
                binding.qiRight.pkProgressQiRight,
                binding.progress,
                binding.leftProgress,
                binding.rightProgress,
                binding.qiRight.leftQiText,
                binding.qiRight.rightQiText,
                this.isLeftClick
            )
        }
    }

    /**
     * Picks one of four translations for the move animation from side and isInBaoji. In the
     * right-side baoji case, 5f is applied as pixels without toDp, unlike the other three.
     * -0.toDp() comes to zero.
     */
    override fun updateBaojiTran() {
        if (this.isLeftClick){
            if(!isInBaoji){
                binding.pkProgressMove.translationX = -0.6.toDp().toFloat()
            }else{
                binding.pkProgressMove.translationX=-2.toDp().toFloat()
            }
        }else{
            if(!isInBaoji){
                binding.pkProgressMove.translationX=-0.toDp().toFloat()
            }else{
                binding.pkProgressMove.translationX=5f
            }
        }
    }

    /**
     * The two flags are stored before the helper call and before updateBaojiTran, both of which
     * read them. The cast throws ClassCastException if baseView is not a LifecycleOwner.
     */
    fun initPkProgress(leftPink: Boolean,clickLeft:Boolean,baseView: BaseView) {
        this.leftPink=leftPink
        this.isLeftClick = clickLeft
        binding.view = this
        binding.lifecycleOwner = baseView as LifecycleOwner
        clickLeftIni.setValueAndPost(clickLeft)
        pkProgressHelper.initPkProgress(
            leftPink,
            binding.leftCircular,
            binding.rightCircular,
            binding.leftProgress,
            binding.rightProgress,
            binding.leftProgressMargin,
            binding.rightProgressMargin,
            clickLeft = clickLeft
        )
        if(clickLeft){
            binding.qiLeftContainer.visibility = View.VISIBLE
            binding.qiRightContainer.visibility = View.GONE
            // Runs after the side is known, so the left-side translation applies.
            updateBaojiTran()
        }else{
            // The container gets rotationY 180 to mirror the bar, and the move animation gets its
            // own rotationY of -180.
            binding.pkProgressMove.rotationY=-180f
            binding.progressContainer.rotationY=180f
            binding.qiLeftContainer.visibility = View.GONE
            binding.qiRightContainer.visibility = View.VISIBLE
            updateBaojiTran()

        }

        // Gift PKs skip this. For other types, icons 4 and 5 are loaded into the two slots of each
        // container in swapped order.
        if (!isGiftPkType()) {
            val icon4 = PkTypeConfig.getPkIcon(4)
            val icon5 = PkTypeConfig.getPkIcon(5)
            FrescoImageLoader.loadImageWidthWrap(binding.qiLeft.pkProgressQiLeft, icon5)
            FrescoImageLoader.loadImageWidthWrap(binding.qiLeft.pkProgressQiRight, icon4)
            FrescoImageLoader.loadImageWidthWrap(binding.qiRight.pkProgressQiLeft, icon4)
            FrescoImageLoader.loadImageWidthWrap(binding.qiRight.pkProgressQiRight, icon5)
        }
    }

    /**
     * Delegates to the global PkTypeConfig, so the answer follows the current game type, not one
     * stored here.
     */
    fun isGiftPkType() = PkTypeConfig.isGiftPk()

}
