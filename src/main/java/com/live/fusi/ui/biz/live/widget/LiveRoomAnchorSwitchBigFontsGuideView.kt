package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.live.fusi.R

/**
 * The anchor's hint, once streaming starts, that a horizontal swipe switches the room between the
 * big-text and the standard layout. It covers the room dimmed; a tap anywhere takes it away.
 */
class LiveRoomAnchorSwitchBigFontsGuideView(context: Context) : FrameLayout(context) {

    init {
        setBackgroundColor(0x99000000.toInt())
        addView(TextView(context).apply {
            setText(R.string.room_anchor_big_fonts_guide)
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            gravity = Gravity.CENTER
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setOnClickListener { dismiss() }
    }

    fun show(root: ViewGroup) {
        if (parent == null) {
            root.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }
}
