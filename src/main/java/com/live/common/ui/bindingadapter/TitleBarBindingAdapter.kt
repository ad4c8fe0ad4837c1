package com.live.common.ui.bindingadapter

import android.view.View
import com.live.common.ui.widget.YZTitleBar

/**
 * Binding adapters of YZTitleBar, called by the generated bindings.
 */
object TitleBarBindingAdapter {
    @JvmStatic
    fun setTitleText(titleBar: YZTitleBar, title: CharSequence?) {
        titleBar.setTitleText(title)
    }

    @JvmStatic
    fun setOnTitlebarClickListener(titleBar: YZTitleBar, listener: YZTitleBar.OnTitlebarClickListener?) {
        titleBar.setOnTitlebarClickListener(listener)
    }

    /** The back button's click. */
    @JvmStatic
    fun leftClick(titleBar: YZTitleBar, listener: View.OnClickListener?) {
        titleBar.leftView.setOnClickListener(listener)
    }

    /** The right action's click. */
    @JvmStatic
    fun leftRight(titleBar: YZTitleBar, listener: View.OnClickListener?) {
        titleBar.rightView.setOnClickListener(listener)
    }
}
