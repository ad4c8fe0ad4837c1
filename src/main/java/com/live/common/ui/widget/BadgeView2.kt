/*
 * Styles itself entirely in code as a white 10 sp label on a red rounded pill at least 16 dp wide,
 * and shows a count through setBadgeCount.
 */
package com.live.common.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.caldalio.ext.toDp

/**
 * A red count badge: hidden at zero, the number up to 99, "99+" above.
 */
class BadgeView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        textSize = 10f
        setTextColor(Color.WHITE)
        minWidth = 16.toDp()
        setPadding(4.toDp(), 0, 4.toDp(), 0)
        background = GradientDrawable().apply {
            cornerRadius = 8.toDp().toFloat()
            setColor(Color.RED)
        }
        // The badge starts hidden until a count above zero is set.
        setBadgeCount(0)
    }

    fun setBadgeCount(count: Int) {
        // A count of 150 shows as "99+"; zero and negative counts hide the view with GONE, so it
        // takes no space.
        text = if (count > 99) "99+" else count.toString()
        visibility = if (count > 0) VISIBLE else GONE
    }
}
