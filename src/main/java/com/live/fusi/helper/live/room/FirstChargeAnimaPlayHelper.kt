package com.live.fusi.helper.live.room

import android.view.View

/**
 * The first-recharge entry's picture in the room: shown again once its animation is over.
 */
class FirstChargeAnimaPlayHelper(private val imageView: View) {
    fun imageVisible() {
        imageView.visibility = View.VISIBLE
    }
}
