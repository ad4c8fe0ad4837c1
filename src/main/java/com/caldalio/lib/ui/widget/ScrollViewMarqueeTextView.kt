package com.caldalio.lib.ui.widget

import android.content.Context
import android.util.AttributeSet

/**
 * A broadcast line of the room: a [SimpleMarqueeTextView] that scrolls a long message through.
 */
class ScrollViewMarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleMarqueeTextView(context, attrs, defStyleAttr)
