/*
 * Draws a thin rounded outline in the text colour, at a size handed in by the caller rather than
 * taken from layout measurement. Nothing is drawn until setTargetView1 builds the rectangle and
 * calls invalidate; onDraw then strokes that rectangle with the shared paint.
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

class PkWaveView : View {

    var targetWidth = 0f
    var targetHeight = 0f
    var targetRadius = 0f
    var paint: Paint
    var rect: RectF? = null


    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    init {
        paint = Paint()
        paint.color = ResourceUtils.getColor(R.color.firefly_text_color)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = (1.toDp()).toFloat()
        paint.isAntiAlias = true
    }

    fun setTargetView1(width: Float, height: Float) {
        this.targetWidth = width
        this.targetHeight = height

        // The rectangle is inset by half the stroke width so the whole line stays inside the
        // target box; a stroke of 2 with width 100 spans 1 to 99.
        rect = RectF(
            paint.strokeWidth / 2,
            paint.strokeWidth / 2,
            this.targetWidth - paint.strokeWidth / 2,
            this.targetHeight - paint.strokeWidth / 2
        )
        // The radius is half the width, so a square target rounds into a circle.
        this.targetRadius = this.targetWidth / 2
        invalidate()
    }


    /**
     * rect is null before the first setTargetView1 call, so the view paints nothing until then.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rect?.let {
            canvas.drawRoundRect(it, targetRadius, targetRadius, paint)
        }
    }
}
