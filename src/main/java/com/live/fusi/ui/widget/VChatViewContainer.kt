package com.live.fusi.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The frame a call's video (the local camera or the other side's picture) is put in; the call
 * moves one video view between such frames, e.g. from the call screen to the floating window.
 */
class VChatViewContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
