/*
 * Paints a filled white rounded shape whose size comes from setTargetView1, not from measurement.
 * Until that call rect is null and onDraw paints nothing; after it, the shape is redrawn at the
 * new size.
 */
package com.live.fusi.ui.biz.live.widget.newPk.pkCircle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.caldalio.ext.toDp
import com.live.common.util.ResourceUtils
import com.live.fusi.R

class TipsItemWave2 : View {

    var targetWidth = 0f
    var targetHeight = 0f
    var targetRadius = 0f
    var paint: Paint
    var rect: RectF? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    init {
        paint = Paint()
        paint.color = ResourceUtils.getColor(R.color.white)
        // FILL_AND_STROKE fills the inside and also paints the stroke band around it, which is why
        // the rectangle below is inset by half the stroke.
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = (2.toDp()).toFloat()
        paint.isAntiAlias = true
    }

    fun setTargetView1(width: Float, height: Float) {
        this.targetWidth = width
        this.targetHeight = height

        // With stroke 4 and size 80 by 40, the rect runs from 2 to 78 across and 2 to 38 down, so
        // the painted edge meets the target bounds.
        rect = RectF(
            paint.strokeWidth / 2,
            paint.strokeWidth / 2,
            this.targetWidth - paint.strokeWidth / 2,
            this.targetHeight - paint.strokeWidth / 2
        )
        // The radius comes from the width alone, so equal width and height give a circle.
        this.targetRadius = this.targetWidth / 2
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rect?.let {
            canvas.drawRoundRect(it, targetRadius, targetRadius, paint)
        }
    }
}
