package com.live.common.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.caldalio.ext.toDp
import com.live.common.R

class RichWidget : View {
    /**
     * Zero or negative levels hide the whole view, and positive levels show it.
     */
    var richLevel: Int = 0
        set(value) {
            field = value
            visibility = if (field > 0) VISIBLE else GONE
            invalidate()
        }
    var showVipIcon: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Decoded once per widget, on first draw that needs it.
     */
    private val svipIconRef by lazy { BitmapFactory.decodeResource(resources, R.mipmap.icon_svip) }
    private val vipIconRef by lazy { BitmapFactory.decodeResource(resources, R.mipmap.icon_vip) }
    private val paint = Paint()

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showVipIcon) {
            // Levels 1..30 draw the VIP icon and 31 and above draw the SVIP icon. With showVipIcon
            // false nothing is drawn.
            when (richLevel) {
                in 1..30 -> drawScaledBitmapBottomCenter(canvas,vipIconRef)
                in 31.. Int.MAX_VALUE -> drawScaledBitmapBottomCenter(canvas,svipIconRef)
            }
        }
    }

    /**
     * Scales the icon to 12dp tall while keeping its aspect ratio. It is centered horizontally
     * with its bottom edge height / 6 above the view's bottom. For example, a height of 60 and an
     * icon of 36 puts the top at 60 - 36 - 10 = 14.
     */
    private fun drawScaledBitmapBottomCenter(canvas: Canvas,originalBitmap: Bitmap) {
        val targetHeightDp = 12.toDp().toFloat()
        val scaleRatio = targetHeightDp / originalBitmap.height
        val scaledBitmap =
            Bitmap.createScaledBitmap(
                originalBitmap,
                (originalBitmap.width * scaleRatio).toInt(),
                targetHeightDp.toInt(),
                true
            )
        val left = (width - originalBitmap.width * scaleRatio) / 2f
        canvas.drawBitmap(
            scaledBitmap,
            left,
            height - targetHeightDp - height / 6,
            paint
        )
    }
}
