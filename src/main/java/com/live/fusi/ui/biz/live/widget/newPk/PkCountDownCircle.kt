package com.live.fusi.ui.biz.live.widget.newPk

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.caldalio.ext.toDp
import com.live.common.util.ResourceUtils
import com.live.fusi.R

/**
 * The ring around the inviter's face in the PK invite dialog: the arc shows the share of the
 * invite countdown that is left (100 = full ring).
 */
class PkCountDownCircle : View {

    private val paint = Paint().apply {
        color = ResourceUtils.getColor(R.color.firefly_text_color)
        style = Paint.Style.STROKE
        strokeWidth = 2.toDp().toFloat()
        isAntiAlias = true
    }
    private val rect = RectF()
    private var progress = 100f

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    fun setCurrentProgress(value: Float) {
        progress = value.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = paint.strokeWidth / 2
        rect.set(half, half, width - half, height - half)
        canvas.drawArc(rect, -90f, progress / 100f * 360f, false, paint)
    }
}
