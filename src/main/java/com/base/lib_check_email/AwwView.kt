package com.base.lib_check_email

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.live.common.entity.AWWBean

/**
 * The slider check's picture: a track and the piece the seek bar drags along it once a check
 * (setData) is there. progressFix is the seek bar's range: the piece stands progress / progressFix
 * of realProgress(), the length it can travel, from the start.
 */
class AwwView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val progressFix = 100f
    private var progress = 0
    private var bean: AWWBean? = null
    private val trackPaint = Paint().apply { color = 0xFFE0E0E0.toInt() }
    private val piecePaint = Paint().apply { color = 0xFF2196F3.toInt() }

    fun setData(bean: AWWBean) {
        this.bean = bean
        progress = 0
        invalidate()
    }

    fun setProgressChanged(progress: Int) {
        this.progress = progress
        invalidate()
    }

    /** The length in px the piece can travel: the width less the piece, a square of the height. */
    fun realProgress(): Float = (width - height).coerceAtLeast(0).toFloat()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), trackPaint)
        if (bean == null) return
        val left = progress / progressFix * realProgress()
        canvas.drawRect(left, 0f, left + height, height.toFloat(), piecePaint)
    }
}
