/*
 * Shows a guide tip next to another view. setTargetView places it above or below the target and to
 * one side of it, setData fills in its icon and text, and setTipsShow plays an entry animation.
 * The view starts fully transparent. Each animation first records the full measured width in
 * oriMeasureWidth, collapses the tip to a tagWidth by tagHeight tag and fades it in over alphaFlip
 * ms, then widens it back over flipTime ms. Left tips resize the whole view; right tips mirror the
 * layout direction and resize binding.container instead. oriMeasureWidth also acts as a played
 * flag and is reset only when visibility becomes GONE.
 */
package com.live.common.ui.widget.guideTips

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.caldalio.ext.alphaOb
import com.caldalio.ext.initAn
import com.caldalio.ext.startAn
import com.caldalio.ext.toDp
import com.caldalio.utils.SystemTool
import com.live.common.R
import com.live.common.databinding.LayoutGuideTipsBinding
import com.live.common.util.ResourceUtils

class GuideTipsView :ConstraintLayout ,IGuideTipsHelper{
    /**
     * Starts transparent so nothing shows before the fade-in; the first access to the lazy binding
     * inflates the layout here.
     */
    constructor(context: Context) : super(context){
        alpha = 0f
        addView(binding.root, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        alpha = 0f
        addView(binding.root, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }
   var marginleftIcon :Int = 20.toDp()
   var marginRightIcon :Int = 15.toDp()
    private var topOrBottom :Int = 55.toDp()
    var isLeft :Boolean =false
    /**
     * Inflated with a null parent, so the constructors add its root themselves at wrap-content
     * size.
     */
    private val binding: LayoutGuideTipsBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_guide_tips,null,true)
    }

    override fun isTopOrBottom(): Int {
       return topOrBottom
    }

    override fun setTopOrBottom(isTopOrBottom: Int) {
        topOrBottom = isTopOrBottom
    }
    fun setGuideDrawable(guideDrawable :Int){
        if(guideDrawable!=0){
            binding.icon.setImageDrawable( ResourceUtils.getDrawable(guideDrawable))
        }
    }

    fun setData( icon :Drawable?,text:String?){
        binding.icHi.setImageDrawable(icon)
        binding.ivText.setText(text)
    }

    fun setIIcon(icon: Drawable){
        binding.icHi.setImageDrawable(icon)
    }

    fun setIText(icText: String){
        binding.ivText.setText(icText)
    }

    /**
     * Showing sets VISIBLE and, after the next layout pass, animates only if oriMeasureWidth is 0,
     * so showing twice without hiding in between does not replay the animation. Hiding sets GONE,
     * which resets oriMeasureWidth.
     */
    fun setTipsShow(isShow :Boolean){
        visibility = View.VISIBLE
        if(isShow){
            post {
                if (oriMeasureWidth == 0) {
                    setForceStartAnimation(isLeft)
                }
            }
        }else{
            visibility =View.GONE
        }
    }

    fun setILeft(isLeft :Boolean){
        this.isLeft =isLeft
    }

    private fun setForceStartAnimation(left: Boolean) {
        if(left) startLeftAnimation() else startRightAnimation()
    }

    /**
     * Clearing oriMeasureWidth on GONE makes the next show record the full width again and replay
     * the animation.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if(visibility ==GONE){
            oriMeasureWidth = 0
        }
    }


    /**
     * The target's Y is its screen position minus the status bar height, and a nonzero forceOriY
     * replaces it. Horizontal placement waits for post so that this view's measuredWidth is known.
     * For example, a target at x 100 with width 80 has its centre at 140. A 200 px left tip with
     * marginleftIcon 60 px and 2.toDp() of 6 px gets 140 - 200 + 60 - 6 = -6. A right tip with
     * marginRightIcon 45 px gets 140 - 45 = 95.
     */
    fun setTargetView(targetView :View, isLeft :Boolean, isTop:Boolean, isWrap:Boolean){
        val statusBarHeight = SystemTool.getStatusBarHeight(context)
        val loc = IntArray(2)
        targetView.getLocationOnScreen(loc)
        val targetX:Float = loc[0].toFloat()
        val targetY:Float = loc[1].toFloat() -statusBarHeight
        val  i =if (forceOriY != 0f) forceOriY else targetY
        //设置上下位置
        getTranY(this,isTop,isWrap,i)

        post {
            if(isLeft){
                //设置左右位置
                setTranslationX( targetX+(targetView.getMeasuredWidth()/2) -this.measuredWidth + marginleftIcon -2.toDp())
            }else{
                setTranslationX( targetX -marginRightIcon+(targetView.getMeasuredWidth()/2))
            }
        }
    }
    var forceOriY = 0f
    var flipTime: Long =0
    var alphaFlip :Long = 0
    var tagWidth=  0
    var tagHeight= 0
    /**
     * Full width before collapsing; 0 means not yet recorded since the last GONE.
     */
    var oriMeasureWidth =0
    /**
     * flipTime and alphaFlip are the widening and fade durations in ms; tagWidth and tagHeight
     * give the collapsed size.
     */
    init {
        flipTime =600
        this.alphaFlip = 500
        this.tagWidth = 30.toDp()
        this.tagHeight = 30.toDp()
    }
    fun startLeftAnimation() {
        post {
            if (oriMeasureWidth == 0) {
                oriMeasureWidth = measuredWidth
            }
            val width = tagWidth
            val height = tagHeight
            val layoutParams = getLayoutParams()
            // Collapses the whole view to the tag size before the fade; flipLeft and flipRight are
            // the start and end widths of the widening that follows.
            layoutParams.width = width
            layoutParams.height = height
            setLayoutParams(layoutParams)
            requestLayout()
            invalidate()
            var flipLeft: Float = tagWidth.toFloat()
            var flipRight :Float= oriMeasureWidth.toFloat()
            val an = initAn(this, false)
            an.setDoOnEnd({
                rightItemAnimation(flipLeft, flipRight)
            })
            startAn(alphaOb(an, 0f, 1.0f), alphaFlip,false,false)
        }
    }

    fun startRightAnimation() {
        post {
            if (oriMeasureWidth == 0) {
                oriMeasureWidth = measuredWidth
            }
            // Mirrors the layout direction here and on oriContainer. oriContainer is fixed at
            // container's current full size, so once container shrinks to the tag size,
            // oriContainer's measured width still gives the width to widen to.
            setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            binding.oriContainer.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            val layoutParams = binding.oriContainer.getLayoutParams()
            layoutParams.width = binding.container.getWidth()
            layoutParams.height = binding.container.getHeight()
            binding.oriContainer.setLayoutParams(layoutParams)
            val layoutParams2= binding.container.getLayoutParams()
            layoutParams2.width = tagWidth
            layoutParams2.height = tagHeight
            binding.container.setLayoutParams(layoutParams2)
            binding.container.requestLayout()
            binding.oriContainer.requestLayout()

            // The whole view turns opaque at once; only binding.container fades.
            setAlpha(1f)
            val an = initAn(binding.container, false)
            an.setDoOnEnd({
                val objectAnimatorOfFloat =
                    ValueAnimator.ofFloat(tagWidth.toFloat(), binding.oriContainer.measuredWidth.toFloat())
                objectAnimatorOfFloat.setDuration(flipTime)
                objectAnimatorOfFloat.setInterpolator(LinearInterpolator())
                objectAnimatorOfFloat.addUpdateListener { valueAnimator ->
                    val animatedValue = (valueAnimator.animatedValue) as Float
                    val layoutParams = binding.container.getLayoutParams()
                    layoutParams.width = animatedValue.toInt()
                    binding.container.setLayoutParams(layoutParams)
                    binding.container.requestLayout()
                }
                objectAnimatorOfFloat.start()
            })
            startAn(alphaOb(an, 0f, 1.0f),  alphaFlip, false,  false)


        }
    }


    /**
     * Linearly widens this view from flipLeft to flipRight over flipTime ms. The width is written
     * into the existing layoutParams object, and requestLayout applies it on each frame.
     */
    private fun rightItemAnimation(flipLeft: Float, flipRight: Float ) {

        val objectAnimatorOfFloat: ValueAnimator =
            ValueAnimator.ofFloat(flipLeft, flipRight )
        objectAnimatorOfFloat.setDuration(flipTime)
        objectAnimatorOfFloat.setInterpolator(LinearInterpolator())
        objectAnimatorOfFloat.addUpdateListener { valueAnimator: ValueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Float
            val layoutParams = layoutParams
            layoutParams.width = animatedValue.toInt()
            requestLayout()
        }
        objectAnimatorOfFloat.start()
    }



}
