/*
 * AlphaPlayerView subclass adding the two standard view constructors; mute changes go straight to
 * the parent's handling.
 */
package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.util.AttributeSet
import com.live.fusi.ui.biz.live.AlphaPlayerView

class GiftPlayerView : AlphaPlayerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    override fun onMuteChange() {
        super.onMuteChange()
    }
}
