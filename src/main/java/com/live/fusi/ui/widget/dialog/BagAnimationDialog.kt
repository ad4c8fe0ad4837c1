/*
 * Shows a full-screen dialog that plays a two-phase animation for a received item. The init block
 * reads animatorType, fromType and goodsType to choose the phase durations and which lights and
 * background show, then builds both animation lists once. After construction, setData must be
 * called: it resets the views, fills in the image and name, plays a sound and starts the first
 * list. When the first list ends it starts the second, in which ivGift moves by a fixed offset
 * while ivGift and tvDew shrink and fade; when that ends, endCallBack runs and the dialog
 * dismisses itself.
 */
package com.live.fusi.ui.widget.dialog

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.caldalio.constants.DialogID
import com.caldalio.ext.toDp
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.lib.ui.dialog.CustomDialog
import com.caldalio.utils.ScreenUtils
import com.live.common.base.BaseView
import com.live.common.helper.SoundPoolManager
import com.live.common.ui.dialog.AnimationWithViewData
import com.live.common.ui.dialog.CustomAnimationHelper
import com.live.fusi.R
import com.live.fusi.databinding.AnimationBagViewBinding

class BagAnimationDialog(
    val baseView: BaseView,
    val animatorType: Int = 0,
    val goodsType: Int,
    val fromType: Int
) :
    CustomDialog<AnimationBagViewBinding>(
        R.layout.animation_bag_view,
        baseView.context,
        R.style.transparent_dialog
    ) {
    /**
     * Invoked when the second animation list finishes, just before dismiss().
     */
    var endCallBack: (() -> Unit)? = null
    /**
     * First phase: each entry animates alpha with both values at 1f over alphaTime, so the views
     * stay fully visible for that time before the second phase starts.
     */
    private val animatorAlphaStateList = ArrayList<AnimationWithViewData>()
    /**
     * Second phase, started from the first phase's end callback. Its entries are built in init
     * with the moveTime and translation values current at that moment.
     */
    internal val animatorSecStateList = ArrayList<AnimationWithViewData>()

    /**
     * Translation targets and durations are set in init before the lists are built; changing them
     * later does not affect the lists that were already built.
     */
    private var mTranslationX = 0f
    private var mTranslationY = 0f
    private var moveTime = 0L
    private var alphaTime = 0L

    override fun initView() {
        super.initView()
        fullScreen()

    }

    /**
     * resetTran runs first so that a second call starts from the rest position rather than the
     * shrunk, moved end state. The stopAnimation call acts on the shared CustomAnimationHelper
     * instance, so it also stops any animation started elsewhere through that helper.
     */
    fun setData(url: String, name: String, isAutoUse: Boolean) {
        resetTran()
        CustomAnimationHelper.getInstance().stopAnimation()
        binding.ivGiftImg.setImageUrl(ResourceUrlGetter.getSrcPic(url))
        binding.tvGift.text = name
        SoundPoolManager.play(13)
        // zhuangpei and emptySpace are always shown or hidden together.
        if (isAutoUse) {
            binding.zhuangpei.visibility = View.VISIBLE
            binding.emptySpace.visibility = View.VISIBLE
        } else {
            binding.zhuangpei.visibility = View.GONE
            binding.emptySpace.visibility = View.GONE
        }
        startAnimation(animatorAlphaStateList, true)
    }

    init {
        // The screen width is divided as an integer before the float subtraction. For example, a
        // width of 1081 gives 540, and if 30.toDp() is 90, mTranslationX is 450f. A height of 2340
        // gives mTranslationY = 780f.
        mTranslationX = ScreenUtils.getScreenWidth(context) / 2 - 30.toDp().toFloat()
        mTranslationY = (ScreenUtils.getScreenHeight(context) / 3).toFloat()
        moveTime = 1000L
        alphaTime = 500L

        with(binding) {
            val ivGift = binding.ivGift
            val tvDew = binding.tvDew

            // Every branch sets alphaTime to 1000L, so animatorType only changes the two lights.
            // Type 0 and any unlisted value leave the lights as the layout declares them; 1 hides
            // both; 2 shows and starts only receiveBagLight; 3 shows and starts both.
            when (animatorType) {
                0 -> {
                    alphaTime = 1000L
                }
                1 -> {
                    binding.receiveBagLight.visibility = View.GONE
                    binding.iconBagLight.visibility = View.GONE

                    alphaTime = 1000L
                }
                2 -> {
                    binding.receiveBagLight.visibility = View.VISIBLE
                    binding.receiveBagLight.startAnimation()

                    binding.iconBagLight.visibility = View.GONE

                    alphaTime = 1000L
                }
                3 -> {
                    binding.receiveBagLight.visibility = View.VISIBLE
                    binding.receiveBagLight.startAnimation()

                    binding.iconBagLight.visibility = View.VISIBLE
                    binding.iconBagLight.startAnimation()
                    alphaTime = 1000L
                }
                else -> {
                    alphaTime = 1000L

                }
            }

            // fromType 1 or 2 shortens the move phase to 400 ms; any other fromType keeps the 1000
            // ms set above.
            if (fromType == 1 || fromType == 2) {
                alphaTime = 1000L
                moveTime = 400L
            }

            if (goodsType == 2) {
                binding.giftBg.visibility = View.VISIBLE
            } else {
                binding.giftBg.visibility = View.GONE
            }


            animatorAlphaStateList.add(AnimationWithViewData(ivGift, "alpha", true, alphaTime, 1f, 1f))
            animatorAlphaStateList.add(AnimationWithViewData(tvDew, "alpha", true, alphaTime, 1f, 1f))

            // Each translation entry passes a single target value, unlike the scale and alpha
            // entries, which pass both a start value and an end value.
            animatorSecStateList.add(AnimationWithViewData(ivGift, "translationX", true, moveTime, mTranslationX))
            animatorSecStateList.add(AnimationWithViewData(ivGift, "translationY", true, moveTime, mTranslationY))
            animatorSecStateList.add(AnimationWithViewData(ivGift, "scaleX", true, moveTime, 1f, 0f))
            animatorSecStateList.add(AnimationWithViewData(ivGift, "scaleY", true, moveTime, 1f, 0f))
            animatorSecStateList.add(AnimationWithViewData(ivGift, "alpha", true, moveTime, 1f, 0f))

            animatorSecStateList.add(AnimationWithViewData(tvDew, "scaleX", true, moveTime, 1f, 0f))
            animatorSecStateList.add(AnimationWithViewData(tvDew, "scaleY", true, moveTime, 1f, 0f))
            animatorSecStateList.add(AnimationWithViewData(tvDew, "alpha", true, moveTime, 1f, 0f))
        }
    }

    /**
     * Restores the translation and scale that the second phase changes, plus tvDew's alpha.
     */
    fun resetTran() {
        binding.ivGift.translationX = 0f
        binding.ivGift.translationY = 0f

        binding.ivGift.scaleX = 1f
        binding.ivGift.scaleY = 1f

        binding.tvDew.scaleX = 1f
        binding.tvDew.scaleY = 1f

        binding.tvDew.alpha = 1f
    }

    /**
     * The phases are chained through recursion. Passing isFirst=true makes the end callback start
     * animatorSecStateList with isFirst=false. That second run then fires endCallBack and
     * dismisses the dialog. Calling this directly with isFirst=false skips the first phase.
     */
    fun startAnimation(list: ArrayList<AnimationWithViewData>, isFirst: Boolean) {
        CustomAnimationHelper.getInstance()
            .startSequentiallyAndTogetherAnimation(0L, 0L, list, object : CustomAnimationHelper.AnimatorCallBack {
                override fun onAnimationEnd() {
                    if (isFirst) {
                        startAnimation(animatorSecStateList, false)
                    } else {
                        endCallBack?.invoke()
                        dismiss()
                    }
                }
            })

    }

    companion object {
        /**
         * Builds the dialog and shows it through the BaseView under BAG_ANIMATION_DIALOG. setData
         * must still be called on the returned instance.
         */
        fun showBagAnimationDialog(
            baseView: BaseView,
            animatorType: Int,
            goodsType: Int,
            fromType: Int
        ): BagAnimationDialog {
            val bagAnimationDialog = BagAnimationDialog(baseView, animatorType, goodsType, fromType)
            baseView.showDialog(bagAnimationDialog, DialogID.BAG_ANIMATION_DIALOG)
            return bagAnimationDialog
        }
    }
}
