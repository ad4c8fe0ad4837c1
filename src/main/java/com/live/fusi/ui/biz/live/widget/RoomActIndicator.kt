package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.util.AttributeSet
import com.live.common.ui.widget.indicator.BaseIndicator

/**
 * The dots under the room's activity banner: the common page indicator under the name the room's
 * layout gives it.
 */
class RoomActIndicator : BaseIndicator {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
}
