package com.live.fusi.ui.biz.live.widget.gift

import android.content.Context
import android.util.AttributeSet
import com.caldalio.image.widget.FrescoImageView

/**
 * The image view a call's big gift effects (animated WebP) play on, built from the call's layout.
 */
class GiftFrescoAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrescoImageView(context, attrs)
