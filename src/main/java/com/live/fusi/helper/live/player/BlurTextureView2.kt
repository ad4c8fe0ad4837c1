/*
 * A GLTextureView subclass that adds nothing of its own and only exposes the two standard view
 * constructors.
 */
package com.live.fusi.helper.live.player

import android.content.Context
import android.util.AttributeSet
import com.ss.ugc.android.alpha_player.widget.GLTextureView

class BlurTextureView2 : GLTextureView {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
}
