/*
 * Draws a pill-shaped background with a gradient fill and a gradient border. setBounds derives two
 * rects: a fill rect inset by the full stroke width and a stroke rect inset by half of it. Because
 * the stroke is centred on its rect, it covers the outer band without overlapping the fill. draw
 * paints the fill first and then the stroke, reusing one Paint. Each gradient is built once, on
 * its first draw, from its rect's size at that moment.
 */
package com.caldalio.lib.ui.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import kotlin.math.min

/**
 *自定义圆角背景drawable
 *支持内部渐变
 *支持描边渐变
 * 如果外部调用的时候没有给矩形一个合理的边界的话就不会显示
 * 因为这里是代码直接设置的外边界，如果想通过xml文件控制可以自己实现
 *
 */
 class
 RoundAngelDrawable(private val strokeWidth: Float, private val strokeStartColor: Int, private val strokeEndColor: Int, strokeOrientation: Int,
        private val solidStartColor: Int, private val solidEndColor: Int, solidOrientation: Int) : Drawable() {
    private val paint = Paint()

    private var solidRectF = RectF()
    private var strokeRectF = RectF()

    // 方向为0时水平渐变，否则竖直渐变
    private val solidShader: LinearGradient by lazy {
        // Orientation 0 runs the gradient left to right at mid height. Any other value runs it top
        // to bottom at mid width.
        if (solidOrientation == 0)
            LinearGradient(0f, solidRectF.height() / 2, solidRectF.width(), solidRectF.height() / 2, intArrayOf(solidStartColor, solidEndColor), null, Shader.TileMode.CLAMP)
        else
            LinearGradient(solidRectF.width() / 2, 0f, solidRectF.width() / 2, solidRectF.height(), intArrayOf(solidStartColor, solidEndColor), null, Shader.TileMode.CLAMP)
    }

    private val strokeShader: LinearGradient by lazy {
        if (strokeOrientation == 0)
            LinearGradient(0f, strokeRectF.height() / 2, strokeRectF.width(), strokeRectF.height() / 2, intArrayOf(strokeStartColor, strokeEndColor), null, Shader.TileMode.CLAMP)
        else
            LinearGradient(strokeRectF.width() / 2, 0f, strokeRectF.width() / 2, strokeRectF.height(), intArrayOf(strokeStartColor, strokeEndColor), null, Shader.TileMode.CLAMP)
    }

    override fun draw(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        paint.shader = solidShader
        paint.isAntiAlias = true
        // This width matters only to the stroke pass below, which keeps the same paint.
        paint.strokeWidth = strokeWidth
        // The radius is half the shorter side, so each short end becomes a semicircle; a 92×32
        // fill rect gets radius 16.
        canvas.drawRoundRect(solidRectF, min(solidRectF.width() / 2, solidRectF.height() / 2), min(solidRectF.width() / 2, solidRectF.height() / 2), paint)

        //stroke
        paint.style = Paint.Style.STROKE
        paint.shader = strokeShader
        canvas.drawRoundRect(strokeRectF, Math.min(strokeRectF.width() / 2, strokeRectF.height() / 2), Math.min(strokeRectF.width() / 2, strokeRectF.height() / 2), paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // Example: bounds 0,0,100,40 with stroke 4 give a fill of 4,4,96,36 and a stroke rect of
        // 2,2,98,38. The 4 px stroke then spans 0 to 4 and ends exactly where the fill begins.
        solidRectF = RectF(left + strokeWidth, top + strokeWidth, right - strokeWidth, bottom - strokeWidth)
        strokeRectF = RectF(left + strokeWidth / 2, top + strokeWidth / 2, right - strokeWidth / 2, bottom - strokeWidth / 2)
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
