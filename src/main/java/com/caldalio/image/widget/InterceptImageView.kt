/*
 * Image view that never consumes touch events: onTouchEvent always returns false, so a touch that
 * reaches it is left for its parent to handle.
 */
package com.caldalio.image.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

class InterceptImageView : AppCompatImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

}
