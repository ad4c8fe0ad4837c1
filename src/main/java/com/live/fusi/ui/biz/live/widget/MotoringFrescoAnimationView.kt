package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.util.AttributeSet
import com.caldalio.image.widget.WebpAnimationView2

/**
 * The room's animated (WebP) picture of a car (mount) riding in, built from the live panel's layout.
 */
class MotoringFrescoAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebpAnimationView2(context, attrs)
