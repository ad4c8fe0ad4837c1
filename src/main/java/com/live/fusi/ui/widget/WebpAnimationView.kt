package com.live.fusi.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.caldalio.image.widget.WebpAnimationView2

/**
 * The app module's animated webp view (task button, PK first-blood light): the image module's
 * WebpAnimationView2 under the name the app's layouts give it.
 */
open class WebpAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebpAnimationView2(context, attrs)
