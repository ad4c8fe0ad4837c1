package com.caldalio.widget

import android.content.Context
import android.util.AttributeSet
import com.bigkoo.convenientbanner.ConvenientBanner

/** The app's image banner: stops turning when taken off the screen, unless told otherwise. */
open class Banner<T> : ConvenientBanner<T> {
    var stopTurningOnDetach = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (stopTurningOnDetach) stopTurning()
    }
}
