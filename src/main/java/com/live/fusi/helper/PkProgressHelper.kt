/*
 * Draws a two-sided PK bar: it colours each side pink or blue, loads popularity or gift icons, and
 * sizes the left and right bars in proportion to each side's popularity value. leftQi and rightQi
 * hold the last known values. updateQiWithAnimation changes them and plays a bounce on the
 * matching icon only when a value actually changes. The width update then runs inside
 * runAfterMeasured, so widths are read from views that have a size. The running animators are kept
 * so that a new change cancels the old bounce before starting another.
 */
package com.live.fusi.helper

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.doOnPreDraw

import com.caldalio.ext.runAfterMeasured
import com.caldalio.image.FrescoImageLoader
import com.caldalio.image.widget.FrescoImageView
import com.caldalio.utils.LogUtils
import com.live.fusi.R
import com.live.fusi.helper.live.PkHelper
import com.live.fusi.helper.live.PkTypeConfig

class PkProgressHelper {

    /**
     * Last known popularity per side, 0 until the first update; a null argument keeps the previous
     * value, so text and widths use these fields rather than the arguments.
     */
    private var leftQi = 0L
    private var rightQi = 0L


    /**
     * Kept so the next change can cancel the running bounce; otherwise two sets would animate the
     * same scale at once.
     */
    private var leftQiIconAnimator: Animator? = null
    private var rightQiIconAnimator: Animator? = null

    /** 适配两边卷轴样式 */
    fun initPkProgress(
        leftPink: Boolean, leftCircular: View, rightCircular: View, leftProgress: View, rightProgress: View,
        leftProgressMargin: View, rightProgressMargin: View, type: Int = 0,
        leftIcon: ImageView? = null, rightIcon: ImageView? = null,
        leftQiIcon: FrescoImageView? = null, rightQiIcon: FrescoImageView? = null,
        leftGiftIcon: FrescoImageView? = null, rightGiftIcon: FrescoImageView? = null,
        clickLeft: Boolean? = null) {

        val colorLeftC = if (leftPink) R.drawable.shape_pink_circular else R.drawable.shape_blue_circular
        val colorRightC = if (leftPink) R.drawable.shape_blue_circular else R.drawable.shape_pink_circular

        val colorBlue = Color.parseColor("#0EB0EC")        // 蓝色
        val colorPink = Color.parseColor("#F83EA7")        // 粉色

        // A null or true clickLeft gives the same colouring, with the left side pink when leftPink
        // is set. False swaps every colour, so the left side takes the right side's colours.
        if (clickLeft == null) {
            leftCircular.setBackgroundResource(colorLeftC)
            rightCircular.setBackgroundResource(colorRightC)

            // 进度条背景色设置
            leftProgress.setBackgroundColor(if (leftPink) colorPink else colorBlue)
            leftProgressMargin.setBackgroundColor(if (leftPink) colorPink else colorBlue)
            rightProgress.setBackgroundColor(if (leftPink) colorBlue else colorPink)
            rightProgressMargin.setBackgroundColor(if (leftPink) colorBlue else colorPink)
        } else {
            if (clickLeft) {
                leftCircular.setBackgroundResource(colorLeftC)
                rightCircular.setBackgroundResource(colorRightC)

                // 进度条背景色设置
                leftProgress.setBackgroundColor(if (leftPink) colorPink else colorBlue)
                leftProgressMargin.setBackgroundColor(if (leftPink) colorPink else colorBlue)
                rightProgress.setBackgroundColor(if (leftPink) colorBlue else colorPink)
                rightProgressMargin.setBackgroundColor(if (leftPink) colorBlue else colorPink)
            } else {
                leftCircular.setBackgroundResource(colorRightC)
                rightCircular.setBackgroundResource(colorLeftC)

                // 进度条背景色设置
                leftProgress.setBackgroundColor(if (leftPink) colorBlue else colorPink)
                leftProgressMargin.setBackgroundColor(if (leftPink) colorBlue else colorPink)
                rightProgress.setBackgroundColor(if (leftPink) colorPink else colorBlue)
                rightProgressMargin.setBackgroundColor(if (leftPink) colorPink else colorBlue)
            }
        }

        // 设置人气图
        val iconQi = PkTypeConfig.getPkIcon(1)
        // Icons load only when all four image views are given and getPkIcon(1) is non-null. Gift
        // PK swaps icons 7 and 8 between sides by leftPink; otherwise both sides show the same
        // icon.
        if (iconQi != null && leftQiIcon != null && rightQiIcon != null && leftGiftIcon != null && rightGiftIcon != null) {
            if (PkTypeConfig.isGiftPk()) {
                val iconLeftGift = if (leftPink) PkTypeConfig.getPkIcon(7) else PkTypeConfig.getPkIcon(8)
                val iconRightGift = if (leftPink) PkTypeConfig.getPkIcon(8) else PkTypeConfig.getPkIcon(7)

                FrescoImageLoader.loadImageWidthWrap(leftGiftIcon, iconLeftGift)
                FrescoImageLoader.loadImageWidthWrap(rightGiftIcon, iconRightGift)
            } else {
                FrescoImageLoader.loadImageWidthWrap(leftQiIcon, iconQi)
                FrescoImageLoader.loadImageWidthWrap(rightQiIcon, iconQi)
            }
        }
    }

    fun setQiNum(
        rootView: View, leftQiL: Long? = null, rightQiL: Long? = null, pkProgressQiLeft: ImageView, pkProgressQiRight: ImageView,
        progress: ImageView, leftProgress: View, rightProgress: View, leftQiText: TextView, rightQiText: TextView) {

        updateQiWithAnimation(leftQiL, rightQiL, pkProgressQiLeft, pkProgressQiRight)

        progress.runAfterMeasured {
            // Measured from the left bar's left edge to the right bar's right edge, so any gap
            // between the two bars counts toward the width that is shared out.
            val totalWidth = rightProgress.right - leftProgress.left

            // 更新进度条
            val total = this.leftQi + this.rightQi
            // Example: leftQi 300, rightQi 100 gives total 400 and leftP 0.75. With totalWidth
            // 400px that makes 300px and 100px. Both at 0 splits the width evenly instead of
            // dividing by zero.
            val leftP = if (total == 0L) 0.5F else (this.leftQi.toFloat() / total) // 左边比例 (左边人气 / 总人气)
            val rightP = 1 - leftP                                            // 右边比例
            val leftLayoutParams = leftProgress.layoutParams.apply {
                width = (totalWidth.toFloat() * leftP).toInt()
            }
            LogUtils.i("左边进度宽度：${leftLayoutParams.width} 总宽度:$totalWidth 总宽度2->{$totalWidth} 左边比例$leftP")
            leftProgress.layoutParams = leftLayoutParams
            val rightLayoutParams = rightProgress.layoutParams.apply {
                width = (totalWidth.toFloat() * rightP).toInt()
            }
            LogUtils.i("右边边进度宽度：${rightLayoutParams.width} 总宽度:$totalWidth 总宽度2->{$totalWidth} 右边边比例$rightP")
            rightProgress.layoutParams = rightLayoutParams

            leftQiText.text = this.leftQi.toString()
            rightQiText.text = this.rightQi.toString()
        }

        // Runs right away and may log before the measured block above has run.
        LogUtils.i("当前左边 qi=$leftQi, 右边 qi=$rightQi")
    }

    fun setQiNum1(
        rootView: View, leftQiL: Long? = null, rightQiL: Long? = null, pkProgressQiLeft: ImageView, pkProgressQiRight: ImageView,
        progress: ImageView, leftProgress: View, rightProgress: View, leftQiText: TextView, rightQiText: TextView,
        clickLeft: Boolean) {

        rootView.doOnPreDraw { }

        updateQiWithAnimation(leftQiL, rightQiL, pkProgressQiLeft, pkProgressQiRight)

        progress.runAfterMeasured {
            // Sum of the two bars' current measured widths, so the shared width stays the same
            // however the split changes.
            val totalWidth = if (clickLeft) leftProgress.measuredWidth + rightProgress.measuredWidth else leftProgress.measuredWidth + rightProgress.measuredWidth

            // 更新进度条
            val total = this.leftQi + this.rightQi
            var leftP = 0.5F
            // With clickLeft false, leftP becomes 1 - leftQi/total, which is rightQi/total.
            // Example: 300 vs 100 gives leftP 0.25, so the left bar is sized by the right side's
            // value.
            if (clickLeft) {
                leftP = if (total == 0L) 0.5F else (this.leftQi.toFloat() / total) // 左边比例 (左边人气 / 总人气)
            } else {
                val rightP = if (total == 0L) 0.5F else (this.leftQi.toFloat() / total)
                leftP = 1 - rightP                                              // 左右互换时取反比例
            }
            // Only the left bar's width is set here; rightProgress's layout params are left as
            // they are.
            val leftLayoutParams = (leftProgress.layoutParams as ViewGroup.LayoutParams).apply {
                // A ratio of exactly 0, for example leftQi 0 with a non-zero total, sets a width
                // of 1px instead of 0.
                if (leftP != 0F) {
                    width = (totalWidth.toFloat() * leftP).toInt()
                } else {
                    width = 1
                }
            }
            LogUtils.i("左边进度宽度：${leftLayoutParams.width} 总宽度:$totalWidth 总宽度2->{$totalWidth} 左边比例$leftP")
            leftProgress.layoutParams = leftLayoutParams

            leftProgress.requestLayout()

            leftQiText.text = this.leftQi.toString()
            rightQiText.text = this.rightQi.toString()
        }

        LogUtils.i("当前左边 qi=$leftQi, 右边 qi=$rightQi")
    }

    /** 更新左右气值, 带抖动动画效果 */
    private fun updateQiWithAnimation(leftQiL: Long?, rightQiL: Long?, pkProgressQiLeft: View, pkProgressQiRight: View) {
        PkHelper.log("左边人气值：$leftQiL")
        PkHelper.log("右边人气值：$rightQiL")

        // A null or unchanged value updates nothing and plays no bounce, so repeated identical
        // pushes do not shake the icon.
        leftQiL?.let {
            if (it != this.leftQi) {
                this.leftQi = it
                // 停止之前的动画, 重新播放
                this.leftQiIconAnimator?.cancel()
                this.leftQiIconAnimator = startBubbleShake(pkProgressQiLeft)
            }
        }

        rightQiL?.let {
            if (it != this.rightQi) {
                this.rightQi = it
                // 停止之前的动画, 重新播放
                this.rightQiIconAnimator?.cancel()
                this.rightQiIconAnimator = startBubbleShake(pkProgressQiRight)
            }
        }
    }

    // 抖动
    private fun startBubbleShake(bubble: View): Animator {

        // 第一次跳动
        val bounceUp1 = ObjectAnimator.ofPropertyValuesHolder(
            bubble,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.2f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.2f)
        )
        bounceUp1.duration = 120

        val bounceDown1 = ObjectAnimator.ofPropertyValuesHolder(
            bubble,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1.2f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.2f, 1f)
        )
        bounceDown1.duration = 100

        // 第二次跳动（幅度更小）
        val bounceUp2 = ObjectAnimator.ofPropertyValuesHolder(
            bubble,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f)
        )
        bounceUp2.duration = 100

        val bounceDown2 = ObjectAnimator.ofPropertyValuesHolder(
            bubble,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1.1f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.1f, 1f)
        )
        bounceDown2.duration = 80

        // 组合动画
        val animatorSet = AnimatorSet()
        // Plays the four steps in order, 120 + 100 + 100 + 80 = 400ms in all: a bounce up to 1.2x
        // and back, then a smaller one to 1.1x and back. The set's interpolator is applied to each
        // child animation.
        animatorSet.playSequentially(bounceUp1, bounceDown1, bounceUp2, bounceDown2)
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.start()
        return animatorSet
    }

    // 辅助方法：dp转px
    private fun dpToPx(context: Context, dp: Float): Int {
        // Multiplies dp by the display density and truncates. Example: 10dp at density 2.75 gives
        // 27.5, which becomes 27px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics
        ).toInt()
    }
}
