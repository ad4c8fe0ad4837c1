package com.live.fusi.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One entry row of the "me" page's list (bag, settings, help, ...): its icon (android:src) and label
 * (android:text); its clicks are set by the binding.
 */
open class ViewZoneItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src, android.R.attr.text))
        val size = (24 * resources.displayMetrics.density).toInt()
        addView(ImageView(context).apply { setImageDrawable(attributes.getDrawable(0)) }, LayoutParams(size, size))
        addView(TextView(context).apply {
            text = attributes.getText(1)
            textSize = 15f
            setTextColor(Color.BLACK)
            setPadding(size / 2, 0, 0, 0)
        })
        attributes.recycle()
    }
}
