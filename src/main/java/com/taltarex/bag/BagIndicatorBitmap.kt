/*
 * Makes the bag tab's selection mark: a square ARGB bitmap whose side is 6dp converted to pixels,
 * holding an anti-aliased circle in the text colour. The circle's centre and radius are both half
 * the side, so it touches every edge.
 */
package com.taltarex.bag

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.caldalio.biz_bag.R
import com.caldalio.utils.DensityUtil
import com.live.common.util.ResourceUtils

/** The mark under the selected bag tab: a small filled circle. */
fun createCircleBitmapJavaDefault(context: Context): Bitmap? {
    val size = DensityUtil.dip2px(context, 6f)
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ResourceUtils.getColor(R.color.text_color) }
    Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f, paint)
    return bitmap
}
