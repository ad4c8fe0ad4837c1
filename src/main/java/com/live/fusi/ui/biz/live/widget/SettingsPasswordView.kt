/*
 * Declares an empty FrameLayout with the constructors used from code and from XML inflation.
 */
package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 *
 *  描述:设置密码的弹框
 */
class SettingsPasswordView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    )
}
