package com.live.common.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup

import androidx.core.view.children

object ViewUtilsKt {

    /**
     * The view must already be laid out. A width or height of 0 makes Bitmap.createBitmap throw.
     */
    fun captureWithSoftwareRender(targetView: View): Bitmap {
        val originalLayerTypes = mutableMapOf<View, Int>()
        // Puts the whole view tree on software layers so it can be drawn into the bitmap
        fun setSoftwareLayer(view: View) {
            if (view is ViewGroup) {
                view.children.forEach(::setSoftwareLayer)
            }
            originalLayerTypes[view] = view.layerType
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        return try {
            setSoftwareLayer(targetView)
            val bitmap = Bitmap.createBitmap(targetView.width, targetView.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            targetView.draw(canvas)
            bitmap
        } finally {
            // Posted, so it runs after drawing even if drawing throws. Every view is set back to
            // its original layer type.
            targetView.post {
                originalLayerTypes.forEach { (view, layerType) -> view.setLayerType(layerType, null) }
            }
        }
    }
}
