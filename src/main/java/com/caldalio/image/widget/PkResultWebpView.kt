/*
 * WebpAnimationView2 with both view constructors; its setVisibility override only calls super, so
 * visibility behaves as in the parent.
 */
package com.caldalio.image.widget

import android.content.Context
import android.util.AttributeSet

class PkResultWebpView : WebpAnimationView2 {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }
}
