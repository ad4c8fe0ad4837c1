package com.caldalio.gsyplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The preview player area of a home live card. Nothing in the app plays into it yet, so it is a
 * plain area that lies over the card's cover.
 */
class GsyPlayerView : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
