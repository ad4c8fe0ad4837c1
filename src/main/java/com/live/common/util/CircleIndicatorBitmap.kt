package com.live.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.caldalio.utils.DensityUtil
import com.live.common.R

/**
 * The mark under a selected tab title: a filled circle of the given size (px) and colour. A size
 * of 0 means 6dp, a colour of 0 the text colour.
 */
fun createCircleBitmap(context: Context, width: Int = 0, height: Int = 0, color: Int = 0): Bitmap {
    val w = if (width > 0) width else DensityUtil.dip2px(context, 6f)
    val h = if (height > 0) height else w
    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = if (color != 0) color else ResourceUtils.getColor(R.color.text_color) }
    Canvas(bitmap).drawOval(0f, 0f, w.toFloat(), h.toFloat(), paint)
    return bitmap
}
