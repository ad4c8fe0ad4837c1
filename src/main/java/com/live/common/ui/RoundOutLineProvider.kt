package com.live.common.ui

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.caldalio.ext.toDp

/**
 * Gives a view a rounded-rectangle outline of roundDp corners over its whole size.
 */
class RoundOutLineProvider(val roundDp: Float) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, roundDp.toDp().toFloat())
    }
}
