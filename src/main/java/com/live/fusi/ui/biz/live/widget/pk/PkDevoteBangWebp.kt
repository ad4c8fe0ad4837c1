/*
 * A WebpAnimationView2 subclass with the two standard view constructors. Its setVisibility
 * override only forwards to the parent, so it behaves like WebpAnimationView2.
 */
package com.live.fusi.ui.biz.live.widget.pk

import android.content.Context
import android.util.AttributeSet
import com.caldalio.image.widget.WebpAnimationView2

class PkDevoteBangWebp : WebpAnimationView2 {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }
}
