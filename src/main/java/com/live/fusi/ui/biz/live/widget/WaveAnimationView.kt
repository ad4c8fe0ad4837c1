/*
 * Draws a ripple from three stacked circles; each grows from 60% to full size while fading out
 * over 1.5 s, and repeats forever. The constructors add the circles, so they hold child indexes
 * 0–2, and any children added after them are centred on top. startAnimation builds each circle's
 * animator, or reuses the one kept in its tag, and staggers the starts. stopAnimation cancels the
 * animators and hides the circles. The animationStart flag turns a repeated start or stop into a
 * no-op.
 */
package com.live.fusi.ui.biz.live.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.live.common.util.LogUtils
import com.live.fusi.R

class WaveAnimationView :ViewGroup{

    constructor(context: Context?):super(context){
        addWaveViews()
    }

    constructor(context: Context?,attrs:AttributeSet?):super(context,attrs){
        addWaveViews()
    }

    private var animationStart = false

    private val circularCount = 3

    private fun addWaveViews() {
        repeat(circularCount){
            val view = View(getContext())
            view.setBackgroundResource(R.drawable.shape_wave)
            view.visibility = View.INVISIBLE
            addView(view)
        }


    }

    public fun startAnimation(){

        if (animationStart) return

        LogUtils.i("开始水波纹")
        animationStart = true

        repeat(circularCount){
            // The AnimatorSet is stored in the child's tag on the first start, so later starts
            // reuse it. A tag holding anything other than an Animator falls through to a freshly
            // built animator.
            val animator = getChildAt(it).tag as? Animator ?: getAnimator(getChildAt(it))
            try {
                animator.cancel()
                // Delays of 0, 500 and 1000 ms space the three rings a third of the 1500 ms cycle
                // apart. Calling cancel first resets any earlier run before the new delay applies.
                animator.startDelay = 500L * it
                getChildAt(it).tag = animator
                animator.start()
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
    }

    /**
     * Cancelling leaves each ring at whatever scale and alpha it had reached, so the rings are
     * hidden here. The scaleX listener shows each ring again on the next start.
     */
    public fun stopAnimation(){
        if (!animationStart) return
        LogUtils.i("结束水波纹")
        animationStart = false
        repeat(circularCount){
            val animator = getChildAt(it).tag as? Animator
            animator?.cancel()
            getChildAt(it).visibility = View.INVISIBLE
        }

    }

    /**
     * Rings are placed at the top-left corner at their measured size. Extra children are centred:
     * in a 200×200 view, a 60×40 child lands at left 70, top 80.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        repeat(circularCount){
            getChildAt(it).layout(0,0,getChildAt(it).measuredWidth,getChildAt(it).measuredHeight)
        }
        if (childCount > circularCount) {
            for (index in circularCount until childCount) {
                val childAt = getChildAt(index)
                var childLeft = (measuredWidth - childAt.measuredWidth) / 2
                var childTop = (measuredHeight - childAt.measuredHeight) / 2

                getChildAt(index).layout(
                    childLeft,
                    childTop,
                    childAt.measuredWidth + childLeft,
                    childAt.measuredHeight + childTop
                )
            }
        }

    }

    /**
     * Each ring scales from 0.6 to 1.0 while its alpha falls from 1 to 0, linearly over 1500 ms.
     * The cycle restarts indefinitely.
     */
    private fun getAnimator(view: View) : Animator{
          val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.6f, 1.0f)
          val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.6f, 1.0f)
          val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f)

        scaleXAnimator.setRepeatMode(ValueAnimator.RESTART)
        scaleYAnimator.setRepeatMode(ValueAnimator.RESTART)
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE)
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE)
        alphaAnimator.setRepeatMode(ValueAnimator.RESTART)
        alphaAnimator.setRepeatCount(ValueAnimator.INFINITE)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator)
        animatorSet.setDuration(1500)
        animatorSet.setInterpolator(LinearInterpolator())
        // 动画开始时让水波纹可见
        scaleXAnimator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(arg0: Animator) {
                LogUtils.i("KAISH")
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(arg0: Animator) {
            }

            override fun onAnimationCancel(arg0: Animator) {
            }

            override fun onAnimationRepeat(arg0: Animator) {
            }
        })
        return animatorSet
    }

    /**
     * measureChildren measures every child that is not GONE, the invisible rings included, with
     * this view's own specs.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        LogUtils.i("onMeasure")
        measureChildren(widthMeasureSpec,heightMeasureSpec)
    }


}
