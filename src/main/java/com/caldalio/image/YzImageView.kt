package com.caldalio.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The app's plain image view. With RTL support on, the image is mirrored in right-to-left
 * layouts.
 */
open class YzImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun setSupportRTL(support: Boolean) {
        scaleX = if (support && layoutDirection == LAYOUT_DIRECTION_RTL) -1f else 1f
    }
}
