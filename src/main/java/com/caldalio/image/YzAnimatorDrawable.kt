/*
 * Abstract animatable Drawable base whose first-frame lookup returns null and whose frame jump
 * does nothing unless overridden.
 */
package com.caldalio.image

import android.content.res.Resources
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

abstract class YzAnimatorDrawable : Drawable(), Animatable {
    open fun getFirstFrame(resources: Resources): Drawable? = null
    open fun jumpToFrame(frameIndex: Int) {}
}
