/*
 * Paints a rounded-rectangle button background: a filled pass with one horizontal gradient, then a
 * stroked border pass with a second gradient on the same shape. A bounds change builds the inset
 * rect and both gradients. setBorder and setMainColor store their values, rebuild whatever depends
 * on them if bounds already exist, and then invalidate. A corner size of -1 means the radius
 * follows half the rect's height.
 */
package com.caldalio.lib.ui.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * 圆角按钮背景，填充和描边都是水平渐变；圆角为-1时取高度的一半
 */
class ButtonDrawable(var xRoundSize: Float = -1F, var yRoundSize: Float = -1F) : Drawable() {

    /**
     * One Paint serves both passes, so draw must set the shader, width and style before each
     * drawRoundRect.
     */
    private val paint: Paint by lazy {
        Paint().apply { flags = Paint.ANTI_ALIAS_FLAG }
    }
    /**
     * Set only in onBoundsChange: a button that has had no bounds yet (one of no size) draws nothing.
     */
    private lateinit var roundRect: RectF
    private var borderShader: Shader? = null
    private var buttonShader: Shader? = null
    /**
     * All four colors stay 0 until setBorder or setMainColor is called, and each bounds change
     * rebuilds both gradients from them.
     */
    private var borderStartColor: Int = 0
    private var borderEndColor: Int = 0
    private var buttonStartColor: Int = 0
    private var buttonEndColor: Int = 0
    private var borderWidth: Float = 0F


    override fun draw(canvas: Canvas) {
        if (!::roundRect.isInitialized) return
        paint.apply {
            shader = buttonShader
            strokeWidth = 1F
            style = Paint.Style.FILL
        }

        // Example: bounds 0,0,200,80 with a 4 px border give a rect of 2,2,198,78 (height 76), so
        // -1 yields a radius of 38 and fully round ends.
        val rx = if (xRoundSize == -1F) roundRect.height() / 2 else xRoundSize

        val ry = if (yRoundSize == -1F) roundRect.height() / 2 else yRoundSize

        canvas.drawRoundRect(roundRect, rx, ry, paint)

        paint.apply {
            shader = borderShader
            strokeWidth = borderWidth
            style = Paint.Style.STROKE
        }

        canvas.drawRoundRect(roundRect, rx, ry, paint)
    }

    override fun onBoundsChange(bounds: Rect) {
        // The rect is inset by half the border width because the stroke is centred on the rect's
        // edge, which keeps the whole border inside the bounds.
        super.onBoundsChange(bounds)
        // 描边这根线分内外侧
        roundRect = RectF(bounds.left + borderWidth / 2, bounds.top + borderWidth / 2, bounds.right - borderWidth / 2, bounds.bottom - borderWidth / 2)
        updateShader()
    }

    private fun updateShader() {
        // Each gradient runs across the full bounds width at mid height and clamps past its ends,
        // so the color changes only from left to right.
        borderShader = LinearGradient(0F, bounds.height() / 2F, bounds.width().toFloat(), bounds.height() / 2F, intArrayOf(borderStartColor, borderEndColor), null, Shader.TileMode.CLAMP)

        buttonShader = LinearGradient(0F, bounds.height() / 2F, bounds.width().toFloat(), bounds.height() / 2F, intArrayOf(buttonStartColor, buttonEndColor), null, Shader.TileMode.CLAMP)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }


    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    fun setBorder(width: Int, startColor: Int, endColor: Int) {
        this.borderStartColor = startColor
        this.borderEndColor = endColor
        this.borderWidth = width.toFloat()
        // A new width changes the inset, so the rect is rebuilt along with the shaders. With empty
        // bounds, the next bounds change picks up the stored values.
        if (!bounds.isEmpty) onBoundsChange(bounds)
        invalidateSelf()
    }

    fun setMainColor(startColor: Int, endColor: Int) {
        this.buttonStartColor = startColor
        this.buttonEndColor = endColor
        // Only the fill colors changed, so the rect is kept and just the gradients are rebuilt.
        if (!bounds.isEmpty) updateShader()
        invalidateSelf()
    }
}
