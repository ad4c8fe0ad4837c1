package com.live.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.caldalio.lib.ui.widget.SimpleMarqueeTextView

/**
 * The room's name on the anchor's card: scrolls when too long, after the default wait.
 */
class MarqueeView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleMarqueeTextView(context, attrs, defStyleAttr) {

    fun setTextDelayLive(text: String?) {
        this.text = text
    }
}
