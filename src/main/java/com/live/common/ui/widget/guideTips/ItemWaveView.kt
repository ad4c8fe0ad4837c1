/*
 * Draws a white, filled and stroked rounded rectangle that matches the size and corner radius of a
 * target view. setTargetView1 copies the target's measured size, and its corner radius when its
 * background is a GradientDrawable, then redraws. onDraw draws nothing until both a target and a
 * rect exist.
 */
package com.live.common.ui.widget.guideTips

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.caldalio.ext.toDp
import com.live.common.R
import com.live.common.util.ResourceUtils

class ItemWaveView : View {
    var paint:Paint
    /**
     * 使用注意：需要容器有足够的空间可以使绘制的路径不被 ViewGroup 剪裁
     */
    var targetView:View ?=null

    var targetWidth = 0f
    var targetHeight = 0f
    var targetRadius =0f
    var rect :RectF?=null
    constructor(context: Context?) : super(context){
        paint = Paint()
        paint.color = ResourceUtils.getColor(R.color.white)
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth =2.toDp().toFloat()
        paint.isAntiAlias = true

    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        paint = Paint()
        paint.color = ResourceUtils.getColor(R.color.white)
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth =2.toDp().toFloat()
        paint.isAntiAlias = true
    }

    /**
     * The target must already be measured. The rect is inset by half the stroke width so the
     * stroke stays within the target's size: a 200 px wide target with a 6 px stroke gives left 3
     * and right 197. A null target keeps the old rect but stops drawing.
     */
    fun setTargetView1(v1: View?) {
        targetView = v1
        if (targetView != null) {
            targetWidth = targetView!!.measuredWidth.toFloat()
            targetHeight = targetView!!.measuredHeight.toFloat()
         val   strokeWidth = paint.strokeWidth
            val mStrokeWidth = strokeWidth / 2
            rect = RectF(mStrokeWidth, mStrokeWidth, targetWidth - mStrokeWidth, targetHeight - mStrokeWidth)
            if(targetView!!.background is GradientDrawable){
                val gradientDrawable  = targetView!!.background as GradientDrawable
                targetRadius = gradientDrawable.cornerRadius
            }
        }
        invalidate()
    }




    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (targetView == null || rect == null) {
            return
        }

        canvas.drawRoundRect(rect!!,targetRadius,targetRadius,paint)
    }
}
