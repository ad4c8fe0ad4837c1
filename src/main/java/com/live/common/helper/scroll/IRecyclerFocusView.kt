package com.live.common.helper.scroll

import android.graphics.drawable.Drawable

/** A list row that can be lit up for a moment when the list scrolls to it. */
interface IRecyclerFocusView {
    fun setFocusDrawable(drawable: Drawable)

    fun resetDrawable()
}
