package com.live.fusi.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.live.fusi.ui.widget.zuojia.ZuoJiaEnterRoomView

/**
 * The room chat panel's enter-room banner (view_zuojia_enter): the same banner as the live
 * panel's ZuoJiaEnterRoomView, under the name the room chat layout gives it.
 */
class ZuojiaEnterView : ZuoJiaEnterRoomView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
}
