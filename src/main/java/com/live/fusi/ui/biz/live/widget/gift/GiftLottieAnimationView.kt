package com.live.fusi.ui.biz.live.widget.gift

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/**
 * The room's Lottie view for gift effects and the dew award, built from the layouts.
 */
class GiftLottieAnimationView : LottieAnimationView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
