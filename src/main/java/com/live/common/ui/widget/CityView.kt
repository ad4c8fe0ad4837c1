/*
 * Shows a city as the view's text and hides the view with GONE, which frees its space, when the
 * address is null, empty or only whitespace.
 */
package com.live.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A user's city; hidden while there is none.
 */
class CityView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setAddress(address: String?) {
        text = address
        visibility = if (address.isNullOrBlank()) GONE else VISIBLE
    }
}
