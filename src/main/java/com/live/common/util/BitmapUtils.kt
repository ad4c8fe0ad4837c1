package com.live.common.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object BitmapUtils {
    /**
     * Draws the view at its own width and the given height (measured with heightMode; by default
     * its own height too). Null when it measures empty.
     */
    @JvmStatic
    @JvmOverloads
    fun transViewToBitmap(view: View, height: Int = 0, heightMode: Int = View.MeasureSpec.UNSPECIFIED): Bitmap? {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(height, heightMode)
        )
        if (view.measuredWidth <= 0 || view.measuredHeight <= 0) return null
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
