/*
 * Blur-capable GL texture view with the two constructors needed for code creation and XML
 * inflation.
 */
package com.live.fusi.helper.live.player

import android.content.Context
import android.util.AttributeSet
import com.ss.ugc.android.alpha_player.widget.BlurGLTextureView

class PlayerTextureView : BlurGLTextureView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

}
