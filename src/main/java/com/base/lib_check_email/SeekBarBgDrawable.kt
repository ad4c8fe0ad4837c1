/*
 * Draws one centred line of hint text as a seekbar progress layer, at reduced alpha and with no
 * background of its own. Its size starts at 100×30dp. The host replaces it with the seekbar's
 * measured size through setWidth and setHeight, and draw uses those stored values rather than the
 * drawable's bounds.
 */
package com.base.lib_check_email

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.live.common.util.DensityUtil
import com.live.common.util.ResourceUtils

class SeekBarBgDrawable : Drawable() {
    private val paint: Paint = Paint()

    init {
        paint.color = ResourceUtils.getColor(R.color.seekbar_text_color)
        paint.textSize = ResourceUtils.getDimensionPixel(R.dimen.seek_bar_text).toFloat()
        paint.textAlign = Paint.Align.CENTER
        // Alpha 80 of 255 draws the text at roughly a third of full opacity.
        setAlpha(80)
    }

    private var mText = ResourceUtils.getString(R.string.tuodongwancheng)

    private var bgWidth = DensityUtil.dip2px(100f)

    private var bgHeight = DensityUtil.dip2px(30f)

    override fun draw(canvas: Canvas) {
        val tempBounds = Rect()
        paint.getTextBounds(mText, 0, mText.length, tempBounds)

        // drawText takes the horizontal position first, so y here is half the width, which is the
        // centre because the text is centred. x is the baseline at half the height plus 5dp. For
        // example, width 300 and height 80 give 150 across and a baseline of 40px plus 5dp.
        val x = DensityUtil.dip2px(5f) + (bgHeight.toFloat() / 2f)
        val y = bgWidth.toFloat() / 2

        canvas.drawText(mText, y, x, paint)
    }

    fun setWidth(width: Int) {
        bgWidth = width
    }

    fun setHeight(height: Int) {
        bgHeight = height
    }

    override fun getIntrinsicHeight(): Int = bgHeight

    override fun getIntrinsicWidth(): Int = bgWidth

    override fun setAlpha(alpha: Int) {
        this.paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        this.paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
