/*
 * Outlines a target view with a stroked rounded rectangle and moves itself over that target.
 * setTargetView records the target's size, corner radius and screen position. After the next post,
 * it sets the translation through the IGuideTipsHelper default getTranYCircle and makes itself
 * visible. Leaving the window clears targetView and rect, so setTargetView must be called again
 * before anything is drawn after reattaching.
 */
package com.live.common.ui.widget.guideTips

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.caldalio.utils.SystemTool
import com.live.common.R
import com.live.common.util.ResourceUtils

class TipsAnimationCircle :View,IGuideTipsHelper{
    /**
     * Thin 6 px stroke-only outline with anti-aliasing off.
     */
    constructor(context: Context) : super(context){
        paint = Paint()
        paint.color = ResourceUtils.getColor(R.color.firefly_text_color)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth =6.0f
        paint.isAntiAlias = false

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        paint = Paint()
        paint.color = ResourceUtils.getColor(R.color.firefly_text_color)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth =6.0f
        paint.isAntiAlias = false

    }
    var paint:Paint
    private var topOrBottom :Int = 0
    /**
     * 使用注意：需要容器有足够的空间可以使绘制的路径不被 ViewGroup 剪裁
     */
    var targetView:View ?=null

    var targetWidth = 0f
    var targetHeight = 0f
    var targetRadius =0f
    var rect :RectF?=null
    var oriLX =0f
    var oriLY =0f
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (targetView == null || rect == null) {
            return
        }
        canvas.drawRoundRect(rect!!,targetRadius,targetRadius,paint)
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        targetView = null
        rect = null
    }

    /**
     * Changes only the paint. The rect inset is computed in setTargetView from the stroke width at
     * that time, so call this first if the outline should fit the new width.
     */
    fun setCircleStrokeWidth(width:Float){
       paint ?.strokeWidth = width
    }

    override fun isTopOrBottom(): Int {
        return topOrBottom
    }

    override fun setTopOrBottom(isTopOrBottom: Int) {
        topOrBottom = isTopOrBottom
    }
    private var forceY = 0f
    fun getForceY(): Float {
        return forceY
    }

    fun setForceY(forceY: Float) {
        this.forceY = forceY
    }
    /**
     * Position is the target's screen location minus the status bar height, so a target at screen
     * y 300 under a 75 px status bar gives oriLY 225. A nonzero forceY replaces oriLY even when
     * targetView is null. In wrap mode no translation is set, only layout, redraw and VISIBLE;
     * otherwise X becomes oriLX and Y becomes oriLY.
     */
    fun setTargetView(targetView: View?, context: Context, isWrap: Boolean) {
        this.targetView =targetView
        // With a null target the size, rect and position keep their previous values.
        if (this.targetView != null) {
            this.targetWidth = this.targetView!!.measuredWidth.toFloat()
            this.targetHeight = this.targetView!!.measuredHeight.toFloat()
           val mStrokeWidth = this.paint.strokeWidth/2
            this.rect = RectF(
                mStrokeWidth,
                mStrokeWidth,
                this.targetWidth - mStrokeWidth,
                this.targetHeight - mStrokeWidth
            )
            if(this.targetView!!.background is GradientDrawable){
                val gradientDrawable  = targetView!!.background as GradientDrawable
                this.targetRadius = gradientDrawable.cornerRadius
            }
            val statusBarHeight = SystemTool.getStatusBarHeight(context)
            val loc = IntArray(2)
            this.targetView!!.getLocationOnScreen(loc)
            this.oriLX = loc[0].toFloat()
            this.oriLY = loc[1].toFloat() -statusBarHeight
        }
        if(forceY!=0f){
            oriLY = forceY
        }
        post {
            requestLayout()
            invalidate()
            if (!isWrap) {
                setTranslationX(oriLX)
            }
            getTranYCircle(this,isWrap,oriLY)
            visibility =View.VISIBLE
        }
    }
}
